/*
 * Checks three things: the interstitial load, the ad's show and dismiss when the VPN screen
 * reaches CONNECTED, and the consent callback. All tests share the static
 * InterstitialAdLoader.interstitialAd slot, so each one sets or clears it before relying on it. Ad
 * outcomes are read back from the log under tag TAG.
 */
package com.pelmevex.myanmarfontdeveloper.hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.listeners.ConsentFormDismissedListener;
import app.listeners.InterstitialAdLoader;
import app.listeners.VpnFragment;
import consent.FormError;
import interstitial.FullScreenAd;
import model.Server;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {
    /**
     * Messages come back in logging order, so a test can compare the show, dismiss and failure
     * sequence.
     */
    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("TAG").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void loadFillsTheSlotAndSavesTheDefaults() {
        // The static slot may still hold an ad from an earlier test in this JVM.
        InterstitialAdLoader.interstitialAd = null;
        new InterstitialAdLoader(RuntimeEnvironment.getApplication());
        // Loading finishes through main-looper messages, which run only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAdLoader.interstitialAd);
        // Loading also stores default values in the mData preferences.
        SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("mData", Context.MODE_PRIVATE);
        assertEquals("https://storage.example/vpn/json/servers.json", data.getString("jsonKey", null));
        assertEquals("https://storage.example/vpn/images/svg144/sg.svg", data.getString("imageKey", null));
        assertEquals("Default Singapore", data.getString("nameKey", null));
    }

    @Test
    public void connectedShowsTheAdOnceAndAFailedShowEmptiesTheSlot() throws Exception {
        A100 activity = (A100) Start.launch().get();
        VpnFragment fragment = (VpnFragment) activity.getFragmentManager().findFragmentById(R.id.vpnFragment);
        FullScreenAd ad = InterstitialAdLoader.interstitialAd;
        fragment.serverConfig = new Server("Testland", "http://127.0.0.1:9/flag.svg", null, null, null);
        // Setting the state directly skips the tunnel; reaching CONNECTED shows the loaded ad
        // once, logs show then dismiss, and empties the slot.
        fragment.updateState("CONNECTED");
        assertNull(InterstitialAdLoader.interstitialAd);
        assertEquals(List.of("The ad was shown.", "The ad was dismissed."), adLog());
        // Putting the used ad back and showing it again fails, which logs a third message and
        // empties the slot again.
        InterstitialAdLoader.interstitialAd = ad;
        ad.show(activity);
        assertNull(InterstitialAdLoader.interstitialAd);
        assertEquals("The ad failed to show.", adLog().get(2));
    }

    @Test
    public void consentCallbackLogsTheErrorAndStartsAdsOnlyWhenAllowed() throws Exception {
        A100 activity = (A100) Start.launch().get();
        assertNotNull(InterstitialAdLoader.interstitialAd);
        // Each round clears the slot first, so a non-null result proves this call loaded an ad;
        // with allowed false the slot stays null.
        for (boolean allowed : new boolean[] {true, false}) {
            InterstitialAdLoader.interstitialAd = null;
            activity.consentInformation.canRequestAds = allowed;
            new ConsentFormDismissedListener(activity).onConsentFormDismissed(new FormError(3, "form unavailable"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(allowed, InterstitialAdLoader.interstitialAd != null);
        }
        assertTrue(ShadowLog.getLogsForTag("A100").stream().allMatch(log -> log.msg.equals("3: form unavailable")));
        // The error is logged in both rounds, whatever canRequestAds says, so exactly two
        // identical lines appear.
        assertEquals(2, ShadowLog.getLogsForTag("A100").size());
    }
}
