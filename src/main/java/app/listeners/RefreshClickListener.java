/*
 * On click, calls openStoreListing() on the A100 it was built with and does not touch any dialog.
 */
package app.listeners;

import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class RefreshClickListener implements View.OnClickListener {
    public final A100 activity;

    public RefreshClickListener(A100 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.openStoreListing();
    }
}
