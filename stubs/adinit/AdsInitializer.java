/*
 * Stand-in for the ad service's initialiser (ads are not rebuilt): initialising completes at once.
 */
package adinit;

import android.content.Context;

import adstatus.InitCompleteListener;
import adstatus.InitStatus;

public class AdsInitializer {
    private static final AdsInitializer instance = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, String applicationId, InitCompleteListener listener) {
        listener.onComplete(new InitStatus());
    }
}
