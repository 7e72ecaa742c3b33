/*
 * Feeds intents to MyFirebaseMessagingService as incoming messages and checks the notification it
 * posts, or that it posts none.
 */
package com.pelmevex.myanmarfontdeveloper.hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static ShadowNotificationManager deliver(Intent message) {
        // Calling create and then startCommand hands the intent to the service as one start.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The shadow wraps the application's single notification manager, so notifications from
        // earlier deliveries in the same test are still counted.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void messageWithANotificationIsPostedAndReplacedByTheNext() {
        deliver(new Intent().putExtra("title", "Hello").putExtra("body", "First"));
        ShadowNotificationManager notifications = deliver(new Intent().putExtra("title", "Hello").putExtra("body", "Second"));
        // Two messages leave one notification, so the second replaced the first.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        // The notification is posted on the fcm_default_channel channel, with the launcher's round
        // icon.
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Second", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_launcher_round, notification.getSmallIcon().getResId());
        // Auto-cancel removes the notification when it is tapped, and the tap opens SplashScreen.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutANotificationIsIgnored() {
        // A message with no title or body extras posts nothing.
        assertEquals(0, deliver(new Intent().putExtra("data", "sync")).size());
    }
}
