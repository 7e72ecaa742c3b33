/*
 * Stand-in for the VPN engine's process holder (a device; not rebuilt). process is the running
 * tunnel and controller its management side; both are null when no tunnel runs. The tunnel
 * reports its states as "connectionState" broadcasts with "state" and "duration" extras, and logs
 * each state: into the buffer VpnStatus.logBuffer and, once the log writer runs, to
 * VpnStatus.logWriteHandler.
 */
package vpnengine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import broadcast.LocalBroadcastHub;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

public class VpnProcessHolder {
    public static Tunnel process;
    public static Tunnel controller;

    public static class Tunnel implements Runnable {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long seconds;

        /**
         * Starts the tunnel: it reports WAIT, AUTH and CONNECTED, then the duration every second.
         */
        public Tunnel(Context context) {
            this.context = context.getApplicationContext();
            process = controller = this;
            report("WAIT");
            report("AUTH");
            report("CONNECTED");
            handler.postDelayed(this, 1000);
        }

        @Override
        public void run() {
            seconds++;
            report(null);
            handler.postDelayed(this, 1000);
        }

        /**
         * The stop is asked for: no more duration reports.
         */
        public void markStopped() {
            handler.removeCallbacks(this);
        }

        /**
         * Ends the tunnel, which reports DISCONNECTED.
         */
        public void destroy() {
            handler.removeCallbacks(this);
            process = controller = null;
            report("DISCONNECTED");
        }

        private void report(String state) {
            Intent intent = new Intent("connectionState");
            if (state != null) {
                OpenVPNService.lastState = state;
                intent.putExtra("state", state);
                LogRecord record = new LogRecord(state);
                synchronized (VpnStatus.logBuffer) {
                    VpnStatus.logBuffer.add(record);
                    if (VpnStatus.logWriteHandler != null) {
                        VpnStatus.logWriteHandler.obtainMessage(103, record).sendToTarget();
                    }
                }
            }
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            LocalBroadcastHub.getInstance(context).sendBroadcast(intent);
        }
    }
}
