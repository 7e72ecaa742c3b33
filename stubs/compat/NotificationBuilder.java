/*
 * Stand-in for a compat notification builder, over the platform's Notification.Builder:
 * notification holds the small icon, contentIntent the tap's intent.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilder {
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public Notification build() {
        return builder.setSmallIcon(notification.icon).setContentIntent(contentIntent).build();
    }
}
