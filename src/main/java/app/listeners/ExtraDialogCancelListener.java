/*
 * On cancel, dismisses the extraDialog field of the A100 it was built with and ignores which
 * dialog the callback reports.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class ExtraDialogCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;

    public ExtraDialogCancelListener(A100 activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.extraDialog.dismiss();
    }
}
