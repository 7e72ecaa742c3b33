/*
 * Stand-in for the ad service's interstitial load callback (ads are not rebuilt).
 */
package interstitial;

public abstract class FullScreenAdLoadCallback {
    public void onLoaded(Object ad) {
    }
}
