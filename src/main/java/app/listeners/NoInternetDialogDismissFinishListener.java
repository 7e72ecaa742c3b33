/*
 * On click, dismisses the A100's noInternetDialog and then calls finish() on the A100, in that
 * order, and ignores the clicked view.
 */
package app.listeners;

import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class NoInternetDialogDismissFinishListener implements View.OnClickListener {
    public final A100 activity;

    public NoInternetDialogDismissFinishListener(A100 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.noInternetDialog.dismiss();
        activity.finish();
    }
}
