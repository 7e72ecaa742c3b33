/*
 * On a click of any view it is attached to, dismisses the extraDialog field of the held A100 and
 * ignores the clicked view.
 */
package app.listeners;

import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class ExtraDialogDismissListener implements View.OnClickListener {
    public final A100 activity;

    public ExtraDialogDismissListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.extraDialog.dismiss();
    }
}
