/*
 * Stand-in for the ad service's full-screen content callback (ads are not rebuilt).
 */
package adcallbacks;

import adcore.AdFailure;

public abstract class FullScreenContentListener {
    public void onDismissed() {
    }

    public void onFailedToShow(AdFailure error) {
    }

    public void onShown() {
    }
}
