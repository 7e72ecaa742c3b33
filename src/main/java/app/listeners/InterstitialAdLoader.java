/*
 * Initializes the ad library and requests one full-screen ad, publishing the result through the
 * static interstitialAd field that the fragment reads and InterstitialAdCallback clears. The
 * constructor starts a load at once and then writes default server settings to the "mData"
 * preferences; each later loadInterstitial call starts another initialize and load. On success the
 * inner callback stores the ad and attaches InterstitialAdCallback to it.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import adcore.AdQuery;
import adinit.AdsInitializer;
import adstatus.InitCompleteListener;
import adstatus.InitStatus;
import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

public class InterstitialAdLoader{
    /**
     * Shared by all instances; null until a load succeeds and again after the ad is shown,
     * dismissed or fails.
     */
    public static FullScreenAd interstitialAd;
    public Context context;

    /**
     * Runs on every construction, overwriting these three keys each time; apply() writes in the
     * background.
     */
    public void saveDefaultConfig() {
        // Save default URL, image, and name in SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("mData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("jsonKey", "https://storage.example/vpn/json/servers.json");
        editor.putString("imageKey", "https://storage.example/vpn/images/svg144/sg.svg");
        editor.putString("nameKey", "Default Singapore");
        editor.apply();
    }


    public InterstitialAdLoader(Context context) {
        this.context = context;
        loadInterstitial();
        saveDefaultConfig();
    }

    public void loadInterstitial() {
        InitCompleteListener listener = new InitCompleteListener()
        {
            @Override
            public void onComplete( InitStatus status) {
            }
        };
        AdsInitializer.getInstance().initialize(this.context, null, listener);


        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        AdQuery.Builder builder = new AdQuery.Builder();
        InterstitialAdLoaderCallback callback = new InterstitialAdLoaderCallback();

        AdQuery adRequest = new AdQuery(builder);
        FullScreenAd.load(this.context, adUnitId, adRequest, callback);
    }


    class InterstitialAdLoaderCallback extends FullScreenAdLoadCallback {
        @Override
        public void onLoaded(Object loaded) {
            FullScreenAd ad = interstitialAd = (FullScreenAd) loaded;
            Log.i("ContentValues", "onAdLoaded");
            ad.setContentCallback(new InterstitialAdCallback(this));
        }




    }
}
