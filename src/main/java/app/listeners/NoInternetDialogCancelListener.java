/*
 * On cancel, dismisses the noInternetDialog field of the A100 it was built with, whatever dialog
 * the callback passes in.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class NoInternetDialogCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;

    public NoInternetDialogCancelListener(A100 activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.noInternetDialog.dismiss();
    }
}
