/*
 * Stand-in for the ad service's interstitial (ads are not rebuilt). A load delivers an ad on the
 * main thread; show() reports shown, then dismissed, as if the user closed it; an ad shows once,
 * and a second show fails to show.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallbacks.FullScreenContentListener;
import adcore.AdFailure;
import adcore.AdQuery;

public class FullScreenAd {
    private FullScreenContentListener contentCallback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdQuery query, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new FullScreenAd()));
    }

    public void setContentCallback(FullScreenContentListener contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        if (shown) {
            contentCallback.onFailedToShow(new AdFailure("The ad was already shown"));
            return;
        }
        shown = true;
        contentCallback.onShown();
        contentCallback.onDismissed();
    }
}
