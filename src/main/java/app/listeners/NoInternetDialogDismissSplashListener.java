/*
 * On click, dismisses the A100's noInternetDialog, starts SplashScreen through an Intent built on
 * the application context, and then finishes the A100, so the splash screen takes its place. The
 * dialog is dismissed before the A100 finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.SplashScreen;
import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class NoInternetDialogDismissSplashListener implements View.OnClickListener {
    public final A100 activity;

    public NoInternetDialogDismissSplashListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.noInternetDialog.dismiss();
        Intent intent = new Intent(activity.getApplicationContext(), SplashScreen.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
