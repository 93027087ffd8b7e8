/*
 * Wraps a context to create the low-importance channel for the resident notification. It also
 * builds notifications on that channel that open the app's launcher activity. The channel is
 * created in the constructor, so getAndroidChannelNotification depends on the object having been
 * constructed.
 */
package com.taldarex.wuye.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.taldarex.wuye.R;

/**
 * The channel of the app's resident notification (Android 8+).
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NotificationUtils extends ContextWrapper {
    /**
     * Notifications built elsewhere must use this id to appear under this channel.
     */
    public static final String CHANNEL_ID = "com.czt.saas.foreground";
    private static final String CHANNEL_NAME = "foreground";

    public NotificationUtils(Context base) {
        super(base);
        // Creating a channel whose id already exists does not change its importance, so building
        // this object many times is harmless.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    public Notification.Builder getAndroidChannelNotification(String title, String content) {
        // Tapping the notification opens the app's launch intent. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        PendingIntent pi = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel(false) keeps the notification after it is tapped.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi)
                .setAutoCancel(false);
    }
}
