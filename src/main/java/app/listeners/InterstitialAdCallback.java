/*
 * Clears the loader's shared static ad reference after a loaded full-screen ad is shown, dismissed
 * or fails to show, and logs each event, so the fragment's null check skips an ad that has
 * finished.
 */
package app.listeners;

import android.util.Log;

import adcallbacks.FullScreenContentListener;
import adcore.AdFailure;

public class InterstitialAdCallback extends FullScreenContentListener {

    /**
     * The loader callback passed in is not stored.
     */
    public InterstitialAdCallback(InterstitialAdLoader.InterstitialAdLoaderCallback loaderCallback) {}

    @Override
    public void onDismissed() {
        InterstitialAdLoader.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onFailedToShow(AdFailure adError) {
        // Called when fullscreen content failed to show.
        InterstitialAdLoader.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onShown() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
        InterstitialAdLoader.interstitialAd = null;
    }
}
