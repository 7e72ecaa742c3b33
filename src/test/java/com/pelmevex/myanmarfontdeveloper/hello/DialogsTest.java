/*
 * Drives each dialog of A100 through its buttons and the back key, and checks which actions close
 * the dialog, finish the activity or start another activity. getNextStartedActivity pops started
 * intents from a queue, so each check consumes the intent it inspects.
 */
package com.pelmevex.myanmarfontdeveloper.hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private static void click(Dialog dialog, int button) {
        // performClick runs the button's click listener at once, so the next line can assert the
        // result.
        dialog.findViewById(button).performClick();
    }

    private static void assertStoreListingOpened(A100 activity) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The id must equal the application's package name.
        assertEquals("market://details?id=com.pelmevex.myanmarfontdeveloper.hello", store.getDataString());
    }

    @Test
    public void noInternetDialogAtStartExitsOrRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before launch, so onCreate finds no network and shows the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        A100 activity = (A100) Start.launch().get();
        assertTrue(activity.noInternetDialog.isShowing());
        click(activity.noInternetDialog, R.id.firstButton);
        assertFalse(activity.noInternetDialog.isShowing());
        assertTrue(activity.isFinishing());

        // The shadow still reports no network, so the new activity shows the dialog again; retry
        // then starts SplashScreen and finishes.
        activity = (A100) Start.launch().get();
        click(activity.noInternetDialog, R.id.secondButton);
        assertFalse(activity.noInternetDialog.isShowing());
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateButtonDismissesAndOpensTheStoreListing() throws Exception {
        A100 activity = (A100) Start.launch().get();
        // Robolectric reports a connected network by default, so no dialog opens at launch.
        assertFalse(activity.noInternetDialog.isShowing());
        activity.rateDialog.show();
        click(activity.rateDialog, R.id.secondButton);
        assertFalse(activity.rateDialog.isShowing());
        assertStoreListingOpened(activity);
    }

    @Test
    public void otherButtonsAndTheBackKeyCloseTheirDialogs() throws Exception {
        A100 activity = (A100) Start.launch().get();
        for (Dialog dialog : new Dialog[] {activity.rateDialog, activity.serverDialog, activity.promptDialog, activity.extraDialog}) {
            dialog.show();
            click(dialog, R.id.firstButton);
            assertFalse(dialog.isShowing());
        }
        activity.updateDialog.show();
        click(activity.updateDialog, R.id.secondButton);
        // Unlike rate, the update button opens the store but leaves its dialog showing.
        assertTrue(activity.updateDialog.isShowing());
        assertStoreListingOpened(activity);
        for (Dialog dialog : new Dialog[] {activity.noInternetDialog, activity.updateDialog, activity.rateDialog,
                activity.serverDialog, activity.promptDialog, activity.extraDialog}) {
            dialog.show();
            // Back cancels the dialog, and none of the cancel listeners finish the activity, as
            // the check after the loop shows.
            dialog.onBackPressed();
            assertFalse(dialog.isShowing());
        }
        assertFalse(activity.isFinishing());
        activity.updateDialog.show();
        click(activity.updateDialog, R.id.firstButton);
        assertFalse(activity.updateDialog.isShowing());
        assertTrue(activity.isFinishing());
        // The result is null because the store intent was already popped above, and exit starts
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
