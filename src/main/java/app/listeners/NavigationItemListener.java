package app.listeners;

import com.google.android.material.navigation.NavigationView;
import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

/**
 * Keeps the activity it was created for and adds no other members.
 */
public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final A100 activity;

    public NavigationItemListener(A100 activity) {
        this.activity = activity;
    }
}
