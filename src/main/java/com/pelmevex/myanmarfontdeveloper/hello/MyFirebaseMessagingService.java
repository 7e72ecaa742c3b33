/*
 * Turns each incoming Firebase message that carries a notification payload into a local
 * notification that opens SplashScreen when tapped; messages without one are ignored.
 */
package com.pelmevex.myanmarfontdeveloper.hello;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {

            String message = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();

            Intent intent = new Intent(this, SplashScreen.class);
            // CLEAR_TOP closes activities above an existing SplashScreen instead of stacking
            // another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with an equal intent matches the same PendingIntent for every
            // message.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // This channel id must match the channel created below, or newer Android versions drop
            // the notification.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "fcm_default_channel");
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(contentIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist from Android O onwards
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("fcm_default_channel", "Channel hello", NotificationManager.IMPORTANCE_DEFAULT);
                // Re-creating a channel with an existing id does not duplicate it, so doing this
                // on every message is harmless.
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Fixed id 0 makes each new message replace the previous notification rather than
            // adding another.
            notificationManager.notify(0, notificationBuilder.build());

        }

    }
}
