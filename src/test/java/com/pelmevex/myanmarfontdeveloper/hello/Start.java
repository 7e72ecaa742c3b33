/*
 * Launches the app the way the launcher does, reading the launcher activity from the manifest
 * instead of naming it, and returns the activity that the launcher starts. The other tests call
 * launch(), and start() prints what the VPN screen shows.
 */
package com.pelmevex.myanmarfontdeveloper.hello;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.listeners.VpnFragment;
import bindings.FragmentMainBinding;

/**
 * Starts the app as the launcher does and prints the VPN screen (mvn test -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Opens the launcher activity, then the activity that it starts, and returns that one's
     * controller.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        // Resolves the manifest's launcher activity for this package.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        // Robolectric records the started intent without creating that activity, so it is built
        // here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Returned after setup, that is, already created, started and resumed, so callers can
        // still pause or stop it.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup();
    }

    @Test
    public void start() throws Exception {
        Activity main = launch().get();
        FragmentMainBinding screen = ((VpnFragment) main.getFragmentManager().findFragmentById(R.id.vpnFragment)).binding;
        // isShown needs the view and all its ancestors to be visible, unlike getVisibility.
        System.out.println(main.getClass().getSimpleName() + " shows: status \"" + screen.statusText.getText()
                + "\", switch " + (screen.connectSwitch.isChecked() ? "checked" : "unchecked")
                + ", hint " + (screen.connectHint.isShown() ? "shown: \"" + screen.connectHint.getText() + "\"" : "hidden")
                + ", connect animation " + (((AnimationDrawable) screen.animationImage.getBackground()).isRunning() ? "running" : "stopped"));
    }
}
