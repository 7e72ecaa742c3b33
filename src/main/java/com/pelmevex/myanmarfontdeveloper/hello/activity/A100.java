/*
 * Builds all six dialogs of the main screen in onCreate and shows the no-internet one when no
 * connected network is active. It then shows the consent form, whose dismissal listener calls
 * onReady, which starts an interstitial load only when consentInformation allows ads. The dialog
 * listeners and the consent listener each receive this activity, and tests reach the dialogs
 * through the public fields.
 */
package com.pelmevex.myanmarfontdeveloper.hello.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.myanmarfontdeveloper.hello.R;

import app.listeners.ConsentFormDismissedListener;
import app.listeners.ExtraDialogCancelListener;
import app.listeners.ExtraDialogDismissListener;
import app.listeners.InterstitialAdLoader;
import app.listeners.NoInternetDialogCancelListener;
import app.listeners.NoInternetDialogDismissFinishListener;
import app.listeners.NoInternetDialogDismissSplashListener;
import app.listeners.PromptDialogCancelListener;
import app.listeners.PromptDialogDismissListener;
import app.listeners.RateDialogCancelListener;
import app.listeners.RateDialogDismissListener;
import app.listeners.RateDialogDismissRefreshListener;
import app.listeners.RefreshClickListener;
import app.listeners.ServerDialogCancelListener;
import app.listeners.ServerDialogDismissListener;
import app.listeners.UpdateDialogCancelListener;
import app.listeners.UpdateDialogDismissFinishListener;
import consent.ConsentForm;
import consent.ConsentInformation;

/**
 * The main screen: hosts VpnFragment through its layout, builds the dialogs that the listeners of
 * app.listeners close, and asks for consent before loading ads.
 */
public class A100 extends Activity {
    /**
     * Public so the listeners given this activity, and the tests, can show or dismiss each dialog.
     */
    public Dialog extraDialog;
    public Dialog noInternetDialog;
    public Dialog promptDialog;
    public Dialog rateDialog;
    public Dialog serverDialog;
    public Dialog updateDialog;
    /**
     * Set in onCreate and read by ConsentFormDismissedListener through canRequestAds; it is null
     * before onCreate.
     */
    public ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every dialog is built here but left hidden; of the six, this method shows only
        // noInternetDialog.
        noInternetDialog = dialog(R.string.no_internet, R.string.exit, new NoInternetDialogDismissFinishListener(this),
                R.string.retry, new NoInternetDialogDismissSplashListener(this), new NoInternetDialogCancelListener(this));
        updateDialog = dialog(R.string.update_text, R.string.exit, new UpdateDialogDismissFinishListener(this),
                R.string.update, new RefreshClickListener(this), new UpdateDialogCancelListener(this));
        rateDialog = dialog(R.string.rate_text, R.string.later, new RateDialogDismissListener(this),
                R.string.rate, new RateDialogDismissRefreshListener(this), new RateDialogCancelListener(this));
        // Passing second text 0 with a null listener hides the second button, so the 0 is never
        // given to setText.
        serverDialog = dialog(R.string.server_text, R.string.close, new ServerDialogDismissListener(this),
                0, null, new ServerDialogCancelListener(this));
        promptDialog = dialog(R.string.prompt_text, R.string.close, new PromptDialogDismissListener(this),
                0, null, new PromptDialogCancelListener(this));
        extraDialog = dialog(R.string.extra_text, R.string.close, new ExtraDialogDismissListener(this),
                0, null, new ExtraDialogCancelListener(this));

        // getActiveNetworkInfo returns null when no network is active, so a null network and a
        // network that is not connecting both show the dialog; onCreate still goes on to the
        // consent form.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnectedOrConnecting()) {
            noInternetDialog.show();
        }
        // Assigned before the form is shown, because the dismissal listener reads it.
        consentInformation = new ConsentInformation();
        ConsentForm.show(this, new ConsentFormDismissedListener(this));
    }

    /**
     * A dialog with a line of text and one or two buttons; the second is left out when its
     * listener is null.
     */
    private Dialog dialog(int text, int first, View.OnClickListener firstListener, int second,
                          View.OnClickListener secondListener, DialogInterface.OnCancelListener cancelListener) {
        // setContentView must come before the findViewById calls, which return null until the
        // layout is set.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        ((TextView) dialog.findViewById(R.id.dialogText)).setText(text);
        Button button = dialog.findViewById(R.id.firstButton);
        button.setText(first);
        button.setOnClickListener(firstListener);
        button = dialog.findViewById(R.id.secondButton);
        // GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
        if (secondListener == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(second);
            button.setOnClickListener(secondListener);
        }
        // Runs on the back key and on any other cancel; DialogsTest checks that back closes every
        // dialog.
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    /**
     * Runs once consent allows ads: starts loading an interstitial.
     */
    public void onReady() {
        // The loader object is not kept; AdsAndConsentTest shows the loaded ad landing in the
        // static InterstitialAdLoader.interstitialAd once the main looper runs.
        new InterstitialAdLoader(this);
    }

    /**
     * Opens this app's page in the store.
     */
    public void openStoreListing() {
        // The id parameter is getPackageName(), so the URI follows the package; DialogsTest checks
        // the resulting intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
