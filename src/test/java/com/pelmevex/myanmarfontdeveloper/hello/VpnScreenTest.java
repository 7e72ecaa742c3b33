/*
 * Runs the VPN screen hosted by A100 against a local HTTP server that serves the flag SVG and the
 * .ovpn configs and records each path it is asked for. setUp clears the static VPN engine state,
 * starts the server on a free port and launches the app, so every test starts with no tunnel.
 * Helpers tap the switch as a finger does, wait for the background config download and its
 * hand-off to the main thread, and send connection-state broadcasts. Tests then assert the screen,
 * the tunnel holder and the logs.
 */
package com.pelmevex.myanmarfontdeveloper.hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.listeners.VpnFragment;
import bindings.FragmentMainBinding;
import broadcast.LocalBroadcastHub;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import model.Server;
import vpnengine.LogWriteHandler;
import vpnengine.VpnProcessHolder;

/**
 * The VPN screen as A100 hosts it, against a local server for the configs and the flag.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {
    private HttpServer http;
    /**
     * Synchronized because the server's handler adds paths on its own thread while the test thread
     * reads them.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    /**
     * Only configDownloadLeavesTheMainThreadFree counts this down; in every other test it stays at
     * one.
     */
    private final CountDownLatch tapReturned = new CountDownLatch(1);
    private ActivityController<? extends Activity> controller;
    private VpnFragment fragment;
    private FragmentMainBinding screen;

    @Before
    public void setUp() throws Exception {
        // These statics outlive a single test in the shared JVM, so each run resets them to no
        // state, an empty log buffer and no tunnel.
        OpenVPNService.lastState = "";
        VpnStatus.logBuffer.clear();
        VpnProcessHolder.process = VpnProcessHolder.controller = null;
        // With a null prepare result, VpnService.prepare returns null, meaning permission is
        // already granted, so taps raise no permission request.
        ShadowVpnService.setPrepareResult(null);
        // Port 0 lets the system pick a free port; server() reads it back through getAddress.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            // "/slow.ovpn" is served once the tap has returned; a tap that waits for it gets a 404.
            if (path.equals("/slow.ovpn") && !tapReturned()) {
                path = "/missing";
            }
            // For example, /flag.svg gets a red 30 by 20 SVG, /noremote.ovpn gets a config with no
            // remote line, /a.ovpn gets one with a remote line, and /missing gets a null body and
            // so a 404.
            String body = path.equals("/flag.svg")
                    ? "<svg xmlns='http://www.w3.org/2000/svg' width='30' height='20'><rect width='30' height='20' fill='red'/></svg>"
                    : path.equals("/noremote.ovpn") ? "client\ndev tun\n"
                    : path.endsWith(".ovpn") ? "client\nremote 127.0.0.1 1194\n" : null;
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpExchange there is no body, which is the case for the empty
            // 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
        launch();
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    private void launch() throws Exception {
        controller = Start.launch();
        fragment = (VpnFragment) controller.get().getFragmentManager().findFragmentById(R.id.vpnFragment);
        screen = fragment.binding;
    }

    private Server server(String config) {
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        // Flag and config share the same base URL; user and secret are the credentials that
        // stoppedScreenKeepsTheServerForTheNextStart expects back.
        return new Server("Testland", base + "/flag.svg", base + config, "user", "secret");
    }

    /**
     * A finger on the switch, as the user taps it.
     */
    private void tap() {
        // The down event comes first so the switch sees a touch before the click, as with a
        // finger; setChecked alone, as in badConfigsLeaveItDisconnected, involves no touch.
        screen.connectSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        screen.connectSwitch.performClick();
    }

    private boolean tapReturned() {
        try {
            // Returns false after two seconds or on interrupt.
            return tapReturned.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, including tasks posted by background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the config download, which runs on its own thread, then runs the main thread and
     * returns what the screen showed right after the download's hand-off: the status, and
     * whether the switch was disabled.
     */
    private String awaitDownload(String config) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds in all, until the server has seen the
        // request.
        for (int i = 0; i < 100 && !requested.contains(config); i++) {
            Thread.sleep(50);
        }
        // Joins, for up to five seconds each, every thread running VpnFragment code at this
        // moment, so the download has posted its hand-off before the screen is read.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().equals(VpnFragment.class.getName()))) {
                thread.getKey().join(5000);
            }
        }
        String[] shown = new String[1];
        // Posted after the hand-off, so on idle it reads the screen right after the hand-off's own
        // tasks and before anything they post later, giving for example "Connecting., switch
        // disabled".
        new Handler(Looper.getMainLooper()).post(() -> shown[0] = screen.statusText.getText()
                + (screen.connectSwitch.isEnabled() ? "" : ", switch disabled"));
        idle();
        return shown[0];
    }

    private void connect() throws Exception {
        fragment.serverConfig = server("/a.ovpn");
        tap();
        assertEquals("Connecting., switch disabled", awaitDownload("/a.ovpn"));
        // The flag loads later; this polls for about five seconds, running the main looper on each
        // pass.
        for (int i = 0; i < 100 && screen.flagImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private boolean animating() {
        return ((AnimationDrawable) screen.animationImage.getBackground()).isRunning();
    }

    private static void broadcast(String state, String duration) {
        // Action connectionState carries the state and duration extras and goes through
        // LocalBroadcastHub; idle() then lets the receivers run.
        Intent intent = new Intent("connectionState").putExtra("state", state).putExtra("duration", duration);
        LocalBroadcastHub.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        idle();
    }

    @Test
    public void launchShowsTheVpnScreen() {
        assertTrue(controller.get() instanceof A100);
        assertTrue(screen.statusText.isShown());
        assertFalse(screen.connectSwitch.isChecked());
        assertEquals(View.VISIBLE, screen.connectHint.getVisibility());
        assertTrue(animating());
    }

    @Test
    public void connectReachesConnectedWithFlagDurationAndOneAd() throws Exception {
        connect();
        assertEquals("Connected", screen.statusText.getText().toString());
        assertTrue(screen.connectSwitch.isChecked());
        assertTrue(screen.connectSwitch.isEnabled());
        assertTrue(fragment.connected);
        assertEquals(View.VISIBLE, screen.flagImage.getVisibility());
        assertNotNull(screen.flagImage.getDrawable());
        assertFalse(animating());
        // The duration starts at zero and moves by one second when the looper clock advances one
        // second.
        assertEquals("00:00:00", screen.durationText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00:01", screen.durationText.getText().toString());
        // Exactly one show is logged under TAG for one connection.
        assertEquals(1, ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("The ad was shown.")).count());
    }

    @Test
    public void disconnectEndsTheTunnel() throws Exception {
        connect();
        // A tap on the checked switch disconnects; afterwards the tunnel holder is empty and
        // stopVpn, with nothing left to stop, returns false.
        tap();
        idle();
        assertNull(VpnProcessHolder.process);
        assertEquals("Disconnected", screen.statusText.getText().toString());
        assertFalse(screen.connectSwitch.isChecked());
        assertTrue(screen.connectSwitch.isEnabled());
        assertEquals(View.VISIBLE, screen.connectHint.getVisibility());
        assertTrue(animating());
        assertFalse(fragment.stopVpn());
    }

    @Test
    public void stateBroadcastsUpdateTheScreenUntilPaused() {
        // Each pair is a broadcast state and the status it shows; null and unrecognized states
        // fall back to No network connection.
        String[][] states = {{"WAIT", "Connecting.."}, {"AUTH", "Connecting..."},
                {"RECONNECTING", "Please change new location"}, {"NOConnection", "No network connection"},
                {null, "No network connection"}, {"UNKNOWN", "No network connection"}};
        for (String[] state : states) {
            broadcast(state[0], "00:00:07");
            assertEquals(state[1], screen.statusText.getText().toString());
        }
        assertEquals("00:00:07", screen.durationText.getText().toString());
        // After pause a broadcast changes nothing, so status and duration keep their earlier
        // values.
        controller.pause();
        broadcast("WAIT", "00:00:08");
        assertEquals("No network connection", screen.statusText.getText().toString());
        assertEquals("00:00:07", screen.durationText.getText().toString());
    }

    @Test
    public void serverChangeReconnectsOnTheNewServer() throws Exception {
        connect();
        // Kept to check that the server change made a new tunnel object.
        VpnProcessHolder.Tunnel first = VpnProcessHolder.process;
        // Changing the server while connected downloads the new config and ends Connected on a
        // different tunnel.
        fragment.onServerChanged(server("/b.ovpn"));
        awaitDownload("/b.ovpn");
        assertTrue(requested.contains("/b.ovpn"));
        assertNotNull(VpnProcessHolder.process);
        assertNotSame(first, VpnProcessHolder.process);
        assertEquals("Connected", screen.statusText.getText().toString());
    }

    @Test
    public void stoppedScreenKeepsTheServerForTheNextStart() throws Exception {
        // No server is set at first launch; a server set before pause and stop comes back after
        // relaunch with all five fields.
        assertNull(fragment.serverConfig);
        fragment.serverConfig = server("/a.ovpn");
        controller.pause().stop();
        launch();
        Server kept = fragment.serverConfig;
        assertEquals("Testland", kept.country);
        assertEquals(server("/a.ovpn").flagUrl, kept.flagUrl);
        assertEquals(server("/a.ovpn").ovpnUrl, kept.ovpnUrl);
        assertEquals("user", kept.ovpnUserName);
        assertEquals("secret", kept.ovpnPassword);
    }

    @Test
    public void noNetworkUndoesTheTap() {
        ConnectivityManager connectivity = (ConnectivityManager) fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap shows a toast, unchecks the switch and never requests
        // the config.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fragment.serverConfig = server("/a.ovpn");
        tap();
        assertEquals("You have no internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.connectSwitch.isChecked());
        assertEquals(View.VISIBLE, screen.connectHint.getVisibility());
        assertTrue(requested.isEmpty());
    }

    @Test
    public void logFileInTheCacheFolderListsTheTunnelStates() throws Exception {
        connect();
        tap();
        idle();
        // Log lines are written on the log writer thread's own looper, which must be idled before
        // the file is read.
        shadowOf(VpnStatus.logWriterThread.getLooper()).idle();
        File log = new File(controller.get().getCacheDir(), LogWriteHandler.LOG_FILE);
        // One line per state, in order, from connecting through disconnecting.
        assertEquals(List.of("WAIT", "AUTH", "CONNECTED", "DISCONNECTED"), Files.readAllLines(log.toPath()));
    }

    @Test
    public void badConfigsLeaveItDisconnected() throws Exception {
        // /missing gives a 404 and /noremote.ovpn gives a config without a remote line; both leave
        // no tunnel and an enabled switch showing Tap to connect.
        for (String config : new String[] {"/missing", "/noremote.ovpn"}) {
            fragment.serverConfig = server(config);
            tap();
            awaitDownload(config);
            assertTrue(requested.contains(config));
            assertFalse(fragment.connected);
            assertNull(VpnProcessHolder.process);
            assertTrue(screen.connectSwitch.isEnabled());
            assertEquals("Tap to connect", screen.statusText.getText().toString());
            screen.connectSwitch.setChecked(false);
        }
    }

    @Test
    public void deniedPermissionUndoesTheTapAndIsAskedAgainAtTheNextTap() throws Exception {
        // A non-null prepare result makes the tap ask for VPN permission by starting an activity
        // for result.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        fragment.serverConfig = server("/a.ovpn");
        // Cleared so that the next activity started for result is the permission request.
        shadowOf(controller.get()).clearNextStartedActivities();
        tap();
        Intent asked = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Deny !! Please allow this step !!", ShadowToast.getTextOfLatestToast());
        // Cancel asks nothing further, and the following tap asks again.
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        assertFalse(screen.connectSwitch.isChecked());
        assertEquals(View.VISIBLE, screen.connectHint.getVisibility());
        tap();
        asked = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("Connecting., switch disabled", awaitDownload("/a.ovpn"));
    }

    @Test
    public void configDownloadLeavesTheMainThreadFree() throws Exception {
        fragment.serverConfig = server("/slow.ovpn");
        tap();
        // Released only after tap() has returned, so a Connecting. status here shows that the
        // download did not run inside the tap.
        tapReturned.countDown();
        assertEquals("Connecting., switch disabled", awaitDownload("/slow.ovpn"));
    }
}
