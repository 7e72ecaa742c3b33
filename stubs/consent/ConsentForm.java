/*
 * Stand-in for the consent form (consent is not rebuilt). No form is needed here, so show()
 * reports it dismissed at once, with no error.
 */
package consent;

import android.app.Activity;

public class ConsentForm {
    public static void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        dismissedListener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
