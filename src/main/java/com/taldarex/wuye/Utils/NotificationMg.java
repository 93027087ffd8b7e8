/*
 * Shows download-progress notifications keyed by a string flag through one shared instance.
 * setManager registers a flag with the integer notification id to use. show posts only for
 * registered flags, reusing one lazily built NotificationCompat.Builder on the "download" channel,
 * so a later show with the same flag replaces the earlier notification.
 */
package com.taldarex.wuye.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;

import java.util.HashMap;
import java.util.Map;

public class NotificationMg {
    private Map<String, Integer> mMap = new HashMap<>();
    private NotificationCompat.Builder builder;

    /**
     * The holder class loads on the first getInstance call, giving lazy creation that class
     * initialization keeps thread-safe.
     */
    private static class NotificationMgHolder {
        static final NotificationMg mInstance = new NotificationMg();
    }

    public static NotificationMg getInstance() {
        return NotificationMgHolder.mInstance;
    }

    /**
     * A repeated flag overwrites its earlier id.
     */
    public void setManager(String flag, int notificationFlag) {
        mMap.put(flag, notificationFlag);
        App.getMyApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationManager getManager() {
        return (NotificationManager) App.getMyApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 获取通知的唯一标志
     */
    public Integer getNotificationFlag(String key) {
        // Null for an unregistered key.
        return mMap.get(key);
    }

    public boolean hasNotification(String flag) {
        return mMap.size() > 0 && mMap.get(flag) != null;
    }

    public void show(String flag, String title) {
        if (hasNotification(flag)) {
            // The channel is created once with low importance, on Android O and later where
            // channels are required, and the builder is then bound to it.
            if (builder == null) {
                String channelId = "download";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getManager().createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
                }
                builder = new NotificationCompat.Builder(App.getMyApplication(), channelId);
            }
            builder.setAutoCancel(true);
            // The flag becomes the title, while the title argument goes into the content text
            // after the progress label.
            builder.setContentTitle(flag);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Unboxing cannot fail here because hasNotification already checked that the id is
            // non-null.
            int nfyFlag = getNotificationFlag(flag);
            builder.setContentText(App.getMyApplication().getString(R.string.download_progress) + "    " + title);
            getManager().notify(nfyFlag, builder.build());
        }
    }
}
