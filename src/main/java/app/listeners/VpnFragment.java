/*
 * Runs a single-switch VPN screen: a user's touch on the switch starts or stops a tunnel, and
 * "connectionState" broadcasts feed the service's state back into the UI through updateState.
 * Starting goes from toggleConnection through a network check and VpnService.prepare, with
 * onActivityResult taking over when consent is needed, to fetchConfig, which downloads the .ovpn
 * text on a worker thread and passes it to VpnLauncher on the main thread. Stopping goes through
 * stopVpn, which ends the process held in VpnProcessHolder. The connected flag, set by these
 * methods and by the CONNECTED and DISCONNECTED states, picks start or stop, while adShown limits
 * ad loading to once per connection.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bindings.FragmentMainBinding;
import broadcast.LocalBroadcastHub;
import callbacks.ServerChangeListener;
import connect.VpnLauncher;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import imageload.SvgImageLoader;
import interstitial.FullScreenAd;
import model.Server;
import prefs.ServerPrefs;
import vpnengine.LogWriteHandler;
import vpnengine.VpnProcessHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

public class VpnFragment extends Fragment implements ServerChangeListener {
    public FragmentMainBinding binding;
    public ServerPrefs prefsStore;
    public Server serverConfig;
    /**
     * Static, so one flag is shared by every instance. The touch listener sets it and the switch
     * listeners clear it, so only a toggle that follows a real touch acts; setChecked calls from
     * code reach the listeners with it false and are ignored.
     */
    public static Boolean userTouched=false;
    /**
     * Becomes true once fetchConfig's start call returns or CONNECTED arrives, and false after a
     * successful stopVpn or DISCONNECTED; toggleConnection uses it to choose between start and
     * stop.
     */
    public boolean connected = false;
    /**
     * Set just before an ad load is started and reset only by the DISCONNECTED state, so each
     * connection triggers at most one such load.
     */
    public boolean adShown;
    public AnimationDrawable connectAnimation;

    /**
     * Created in onCreateView; its only other use is the non-null check in toggleConnection.
     */
    public androidx.appcompat.widget.o_2 widgetHelper;


    /**
     * Receives the result of the VPN consent screen that toggleConnection starts with request code
     * 1; the request code itself is not compared.
     */
    @Override
    public void onActivityResult ( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unless granted, the tap is undone, as with no network, and the permission is asked for
        // again at the next tap, not at once.
        if (resultCode == Activity.RESULT_OK) {
            fetchConfig();
        } else {
            binding.connectSwitch.setChecked(false);
            binding.connectHint.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Permission Deny !! Please allow this step !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates and binds fragment_main in one expression and keeps the binding for every later
     * view access. prefsStore must be set here, as onResume and onStop use it without a null
     * check.
     */
    @Override
    public View onCreateView (LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = (binding = DataBindingUtil.bind(null, layoutInflater.inflate(com.pelmevex.myanmarfontdeveloper.hello.R.layout.fragment_main, viewGroup, false), com.pelmevex.myanmarfontdeveloper.hello.R.layout.fragment_main)).getRoot();
        prefsStore = new ServerPrefs(getContext());
        serverConfig = prefsStore.getServer();
        widgetHelper = new androidx.appcompat.widget.o_2();

        return root;


    }


    @Override
    public void onPause () {
        // Undoes the registration made in onResume, so the receiver gets state broadcasts only
        // while the fragment is resumed.
        LocalBroadcastHub hub = LocalBroadcastHub.getInstance(getActivity());
        BroadcastReceiver receiver = this.stateReceiver;
        // Unregister the state receiver and drop it from every action it listened to
        synchronized (hub.receivers) {
            ArrayList<LocalBroadcastHub.Registration> registrations = hub.receivers.remove(receiver);
            if (registrations != null) {
                for (int i = registrations.size() - 1; i >= 0; i--) {
                    LocalBroadcastHub.Registration registration = registrations.get(i);
                    registration.dead = true;
                    for (int j = 0; j < registration.filter.countActions(); j++) {
                        String action = registration.filter.getAction(j);
                        ArrayList<LocalBroadcastHub.Registration> actionRegistrations = hub.actions.get(action);
                        if (actionRegistrations != null) {
                            // Walked from the end so that removing by index does not skip the
                            // entry after the one removed.
                            for (int k = actionRegistrations.size() - 1; k >= 0; k--) {
                                LocalBroadcastHub.Registration actionRegistration = actionRegistrations.get(k);
                                if (actionRegistration.receiver == receiver) {
                                    actionRegistration.dead = true;
                                    actionRegistrations.remove(k);
                                }
                            }
                            // An action with no receivers left is taken out of the map, so it
                            // never holds an empty list.
                            if (actionRegistrations.size() <= 0) {
                                hub.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }

        super.onPause();
    }

    @Override
    public void onResume () {

        // Adds one Registration to both the per-receiver list and the per-action list for
        // "connectionState", creating each list with capacity 1 on first use; onPause removes
        // both.
        LocalBroadcastHub hub = LocalBroadcastHub.getInstance(getActivity());
        BroadcastReceiver receiver = this.stateReceiver;
        IntentFilter filter = new IntentFilter("connectionState");
        // Register the state receiver for each action of the filter
        synchronized (hub.receivers) {
            LocalBroadcastHub.Registration registration = new LocalBroadcastHub.Registration(filter, receiver);
            ArrayList<LocalBroadcastHub.Registration> registrations = hub.receivers.get(receiver);
            if (registrations == null) {
                registrations = new ArrayList<>(1);
                hub.receivers.put(receiver, registrations);
            }
            registrations.add(registration);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<LocalBroadcastHub.Registration> actionRegistrations = hub.actions.get(action);
                if (actionRegistrations == null) {
                    actionRegistrations = new ArrayList<>(1);
                    hub.actions.put(action, actionRegistrations);
                }
                actionRegistrations.add(registration);
            }
        }
        // Reloads the stored server if none is held, since fetchConfig and updateState read
        // serverConfig's fields directly.
        if (serverConfig == null) {
            serverConfig = prefsStore.getServer();
        }
        super.onResume();
    }

    @Override
    public void onStop () {
        // Writes the five server fields under short keys and commits synchronously before the
        // fragment stops; with no server nothing is written.
        if (serverConfig != null) {
            prefsStore.editor.putString("s_c", serverConfig.country);
            prefsStore.editor.putString("s_f", serverConfig.flagUrl);
            prefsStore.editor.putString("s_o", serverConfig.ovpnUrl);
            prefsStore.editor.putString("s_o_n", serverConfig.ovpnUserName);
            prefsStore.editor.putString("s_o_p", serverConfig.ovpnPassword);
            prefsStore.editor.commit();

        }
        super.onStop();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    public void onViewCreated (View view, Bundle bundle) {


        binding.connectSwitch.setClickable(true);
        // The animation runs while disconnected; updateState stops it on CONNECTED and restarts it
        // on DISCONNECTED.
        connectAnimation = (AnimationDrawable) this.getResources().getDrawable(com.pelmevex.myanmarfontdeveloper.hello.R.drawable.connect_animation);

        binding.animationImage.setBackgroundDrawable(connectAnimation);
        connectAnimation.start();
        // Replays the last state the service reported, so a recreated view shows the current
        // connection without waiting for the next broadcast.
        updateState(OpenVPNService.lastState);

        File cacheDir = getActivity().getCacheDir();
        // Quit the writer thread of an earlier view, then start a new one and hand it the cache
        // directory
        if (VpnStatus.logWriterThread != null) {
            VpnStatus.logWriterThread.quitSafely();
        }
        (VpnStatus.logWriterThread = new HandlerThread("LogFileWriter", 1)).start();
        // The thread is started first because HandlerThread.getLooper waits for the running
        // thread's looper. Message code 102 carries the cache directory as its object to
        // LogWriteHandler.
        Message message = (VpnStatus.logWriteHandler = new LogWriteHandler(VpnStatus.logWriterThread.getLooper())).obtainMessage(102, cacheDir);
        VpnStatus.logWriteHandler.sendMessage(message);
            // The connected label then follows the switch's current checked state.
            binding.connectedText.setVisibility(View.INVISIBLE);

            if (binding.connectSwitch.isChecked()){
                binding.connectedText.setVisibility(View.VISIBLE);

            }else {
                binding.connectedText.setVisibility(View.INVISIBLE);

            }



        // Returning false leaves the touch to the switch, which still toggles and then calls the
        // listeners below with userTouched set.
        binding.connectSwitch.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                userTouched = true;
                return false;  // Allow the event to continue
            }
        });

        // A tap toggles the switch before its click listener runs, so this listener normally
        // handles the tap and clears userTouched, leaving the click listener below with nothing to
        // do.
        binding.connectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(userTouched){

                    binding.connectedText.setVisibility(View.INVISIBLE);
                    binding.connectHint.setVisibility(View.INVISIBLE);
                    userTouched=false;
                    if(isChecked){

                        // An open tunnel is stopped first so that toggleConnection, finding
                        // connected false, starts a new one instead of stopping again.
                        if(connected){
                            stopVpn();
                        }
                        toggleConnection();


                        if (!adShown) {
                            adShown=true;
                            // The loader's constructor already starts one load, so this line
                            // starts a second initialize and load of the same ad.
                            new InterstitialAdLoader(getContext()).loadInterstitial();

                        }


                    }else {
                        stopVpn();
                    }
                }
            }
        });

        // Acts only when the checked-change listener has not already cleared userTouched,
        // repeating the same start and stop steps.
        binding.connectSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(userTouched){
                    userTouched=false;
                    binding.connectedText.setVisibility(View.INVISIBLE);
                    binding.connectHint.setVisibility(View.INVISIBLE);
                    // Handle the toggle state change
                    if(binding.connectSwitch.isChecked()) {

                        if(connected){
                                stopVpn();
                        }
                        toggleConnection();

                      if(!adShown) {
                            adShown=true;
                            new InterstitialAdLoader(getContext()).loadInterstitial();

                        }

                       }
                    else {
                            // User disconnected
                            stopVpn();
                    }
                }
            }
        });

    }

    /**
     * Makes the given server current and connects to it: an open tunnel is stopped first, then
     * toggleConnection starts a new one whose fetchConfig reads the new serverConfig.
     */
    @Override
    public void onServerChanged ( Server server) {

        serverConfig = server;
        if(connected){
            stopVpn();
        }


         toggleConnection();

            if (!adShown) {
                adShown=true;
                new InterstitialAdLoader(getContext()).loadInterstitial();

            }



    }

    /**
     * Downloads the .ovpn text from serverConfig.ovpnUrl on its own thread, as the main thread may
     * do no network I/O, and starts the VPN with it back on the main thread. Each line
     * gets a trailing "\n", so "a","b" becomes "a\nb\n". Only HTTP 200 proceeds. Other codes,
     * IOException and RemoteException leave connected false and the switch enabled. A null
     * serverConfig is not caught here.
     */
    public final void fetchConfig () {
        new Thread(() -> {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(serverConfig.ovpnUrl).openConnection();
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine).append("\n");
                }
                bufferedReader.close();
                // Starting the VPN and touching views go back to the main looper; sb is never
                // reassigned, so the lambda may capture it.
                new Handler(Looper.getMainLooper()).post(() -> {
                try {
                VpnLauncher.startVpn(getContext(), sb.toString(), serverConfig.country, serverConfig.ovpnUserName, serverConfig.ovpnPassword);

                this.connected = true;
                this.binding.statusText.setText("Connecting.");
                this.binding.connectHint.setVisibility(View.INVISIBLE);

                // The switch stays locked until stopVpn or a CONNECTED or DISCONNECTED state
                // enables it again.
                this.binding.connectSwitch.setClickable(false);
                this.binding.connectSwitch.setEnabled(false);

                } catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
                });
            }
            // Runs for every response code, not only 200.
            httpURLConnection.disconnect();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        }).start();

    }


    /**
     * Starts when connected is false and stops otherwise. Starting needs an active network that is
     * connected or connecting; if VpnService.prepare returns an intent, consent is asked and
     * fetchConfig waits for onActivityResult, otherwise fetchConfig runs at once.
     */
    public final void toggleConnection () {
        if (!connected) {
                Objects.requireNonNull(widgetHelper);
                // Only start when a network is connected or connecting
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    Intent prepare = VpnService.prepare(getContext());
                    if (prepare != null) {
                        startActivityForResult(prepare, 1);

                    } else {
                        fetchConfig();
                    }
                    // Runs on both prepare paths, before any download has finished.
                    handleStatus("connecting");
                } else {
                    Toast.makeText(getContext(), "You have no internet connection", Toast.LENGTH_SHORT).show();
                    // Does not loop back into a start, since the listener that called in has
                    // already cleared userTouched.
                    binding.connectSwitch.setChecked(false);
                    binding.connectHint.setVisibility(View.VISIBLE);

                    return;
                }
        } else {
            // Only a successful stop shows the toast and unchecks the switch.
            if (stopVpn()) {
                Toast.makeText(getContext(), "Disconnect Successfully", Toast.LENGTH_SHORT).show();
                binding.connectSwitch.setChecked(false);
            }
        }
    }

    /**
     * Marks the controller stopped and destroys the held process. If any step throws, returns
     * false and leaves connected and the switch unchanged; otherwise resets the UI to idle and
     * returns true.
     */
    public boolean stopVpn () {
        try {
            VpnProcessHolder.controller.markStopped();
                VpnProcessHolder.process.destroy();


            handleStatus("connect");
            connected = false;
            binding.connectSwitch.setClickable(true);
            binding.connectSwitch.setEnabled(true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Maps a state name from the service to the UI; null and names not listed change nothing. Only
     * CONNECTED and DISCONNECTED change connected; WAIT, AUTH, RECONNECTING and NOConnection only
     * set the status text.
     */
    public void updateState ( String status) {

        if (status != null) {


            if (status.equals("CONNECTED")) {
            connected = true;
            handleStatus("connected");
            binding.connectSwitch.setClickable(true);
            binding.connectSwitch.setEnabled(true);
            binding.connectSwitch.setChecked(true);
            binding.statusText.setText("Connected");
            binding.animationImage.setBackgroundDrawable(connectAnimation);
            connectAnimation.stop();
            // serverConfig must be non-null here; its flag URL is loaded as an SVG into flagImage,
            // which takes the animation's place.
            String flagUrl = serverConfig.flagUrl;

            binding.flagImage.setVisibility(View.VISIBLE);
            binding.animationImage.setVisibility(View.INVISIBLE);

            SvgImageLoader.init().with(getContext()).load(Uri.parse(flagUrl), binding.flagImage);
            binding.durationText.setVisibility(View.VISIBLE);
            binding.connectHint.setVisibility(View.INVISIBLE);

                binding.connectedText.setVisibility(View.VISIBLE);


                // Constructing a loader starts another load; the show below uses whatever ad is
                // already stored in the static field, and skips showing when there is none.
                new InterstitialAdLoader(getContext());
            FullScreenAd interstitialAd = InterstitialAdLoader.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                }

            }  else if (status.equals("WAIT")) {
                binding.statusText.setText("Connecting..");

            } else if (status.equals("AUTH")) {
                binding.statusText.setText("Connecting...");

            } else if (status.equals("RECONNECTING")) {
                handleStatus("connecting");

                binding.statusText.setText("Please change new location");

            }else if (status.equals("NOConnection")) {
                binding.statusText.setText("No network connection");

            } else if (status.equals("DISCONNECTED")) {
                handleStatus("connect");
                connected = false;
                // Resetting adShown lets the next connection load a new ad. Clearing lastState stops
                // a recreated view from replaying this state.
                adShown=false;
                OpenVPNService.lastState = "";
                binding.statusText.setText("Disconnected");

                binding.connectSwitch.setChecked(false);
                binding.connectSwitch.setClickable(true);
                binding.connectSwitch.setEnabled(true);
                binding.animationImage.setVisibility(View.VISIBLE);
                binding.flagImage.setVisibility(View.INVISIBLE);
                binding.animationImage.setBackgroundDrawable(connectAnimation);
                connectAnimation.start();
                // Resource id 0 clears the foreground image, leaving the restarted animation
                // background visible.
                binding.animationImage.setImageResource(0);
                binding.durationText.setVisibility(View.INVISIBLE);
                binding.connectHint.setVisibility(View.VISIBLE);
                binding.connectedText.setVisibility(View.INVISIBLE);

            }

        }
    }


    // Status hook; only compares the value and changes nothing
    public void handleStatus ( String status) {
        if (!status.equals("connect") && !status.equals("connecting")) {
            status.equals("connected");
        }
    }


    /**
     * A broadcast may carry a state, a duration or both. The two parts sit in separate try blocks
     * so that a failure while applying the state still lets the duration update; a missing
     * duration clears the text.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive ( Context context, Intent intent) {
            try {
                String state = intent.getStringExtra("state");
                updateState(state);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String duration = intent.getStringExtra("duration");
                if (duration == null) {
                    duration = "";
                }
                binding.durationText.setText(duration);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    };


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public VpnFragment() {
        // Builds a service instance, which is not kept
        new OpenVPNService();
    }

}
