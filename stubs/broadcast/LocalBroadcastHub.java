/*
 * Stand-in for a local (in-process) broadcast manager. Callers register and unregister by
 * editing receivers and actions under a lock on receivers; sendBroadcast hands the intent to the
 * receivers of its action on the main thread, skipping registrations that died meanwhile.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class LocalBroadcastHub {
    private static LocalBroadcastHub instance;

    public final HashMap<BroadcastReceiver, ArrayList<Registration>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<Registration>> actions = new HashMap<>();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocalBroadcastHub(Context context) {
        this.context = context;
    }

    /**
     * One hub per application.
     */
    public static synchronized LocalBroadcastHub getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcastHub(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns false when no receiver listens to the intent's action.
     */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<Registration> targets;
        synchronized (receivers) {
            ArrayList<Registration> registrations = actions.get(intent.getAction());
            if (registrations == null) {
                return false;
            }
            targets = new ArrayList<>(registrations);
        }
        mainHandler.post(() -> {
            for (Registration registration : targets) {
                if (!registration.dead) {
                    registration.receiver.onReceive(context, intent);
                }
            }
        });
        return true;
    }

    public static class Registration {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        public Registration(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
