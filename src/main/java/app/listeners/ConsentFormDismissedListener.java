/*
 * Handles the consent form closing: it logs any form error under tag A100, then calls A100.onReady
 * only when the activity's consentInformation allows ads.
 */
package app.listeners;

import android.util.Log;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

import consent.ConsentForm;
import consent.FormError;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final A100 activity;

    public ConsentFormDismissedListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A non-null error is only logged; onReady still runs whenever ads may be requested.
        if (formError != null) {
            // Code 3 with message "form unavailable" is logged as "3: form unavailable".
            Log.w("A100", String.format("%s: %s", formError.errorCode, formError.message));
        }
        if (activity.consentInformation.canRequestAds()) {
            activity.onReady();
        }
    }
}
