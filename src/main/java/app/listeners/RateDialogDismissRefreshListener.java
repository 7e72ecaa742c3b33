/*
 * On click, dismisses the A100's rateDialog and then calls its openStoreListing(), so the dialog
 * is closed before that call runs.
 */
package app.listeners;

import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class RateDialogDismissRefreshListener implements View.OnClickListener {
    public final A100 activity;

    public RateDialogDismissRefreshListener(A100 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.rateDialog.dismiss();
        activity.openStoreListing();
    }
}
