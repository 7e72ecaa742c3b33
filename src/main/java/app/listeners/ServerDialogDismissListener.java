/*
 * On a click of any view it is attached to, dismisses the A100's serverDialog and ignores the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class ServerDialogDismissListener implements View.OnClickListener {
    public final A100 activity;

    public ServerDialogDismissListener(A100 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.serverDialog.dismiss();
    }
}
