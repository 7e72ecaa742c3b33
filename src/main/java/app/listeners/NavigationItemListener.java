package app.listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

/**
 * Keeps the activity it was created for. This version's menu has no items to act on.
 */
public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final A100 activity;

    public NavigationItemListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // No item is acted on, so none is shown as selected.
        return false;
    }
}
