/*
 * Shows download progress notifications, one per registered key; tapping a notification opens
 * MineDownloadActivity. A caller first calls setManager to map a key to a notification id. show
 * then posts or updates that id with the latest progress text, and does nothing for keys never
 * registered. All keys share one lazily built NotificationCompat.Builder, so each show call
 * rewrites its title, text and intent before posting.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.activity.MineDownloadActivity;

import java.util.HashMap;
import java.util.Map;

public class NotificationMg {
    //用于存放不同key的进度通知  <key ，通知id>
    private Map<String, Integer> mMap = new HashMap<>();
    /**
     * Created on the first show that finds a registered key. Values set for one key stay on the
     * builder until the next show overwrites them.
     */
    private NotificationCompat.Builder builder;

    private static class NotificationMgHolder {
        static final NotificationMg mInstance = new NotificationMg();
    }

    public static NotificationMg getInstance() {
        return NotificationMgHolder.mInstance;
    }

    /**
     * Registering the same key again replaces its id. For example, setManager("lesson", 3)
     * followed by show("lesson", "40%") posts notification 3.
     */
    public void setManager(String key, int flag) {
        mMap.put(key, flag);
        App.getMyApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }


    public NotificationManager getManager() {
        return ((NotificationManager) App.getMyApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }


    public Integer getNotificationFlag(String key) {
        return mMap.get(key);
    }

    /**
     * True only when the key maps to a non-null id; getNotificationFlag alone would return null
     * for an unknown key.
     */
    public boolean hasNotification(String key) {
        if (mMap.size() > 0 && mMap.get(key) != null) {
            return true;
        }

        return false;
    }

    public void show(String key, String progress) {

        if (hasNotification(key)) {
            if (builder == null) {
                String channelId = "download";
                // Notification channels exist only from API 26 (O). The channel is created once,
                // together with the builder, and below O the builder's channel id has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getManager().createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
                }
                builder = new NotificationCompat.Builder(App.getMyApplication(), channelId);
            }
            builder.setAutoCancel(true);
            builder.setContentTitle(key);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // The unboxing cannot hit null here, because hasNotification has already checked the
            // key.
            int flag = getNotificationFlag(key);


            builder.setContentIntent(setIntent(flag));
            builder.setContentText(App.getMyApplication().getString(R.string.download_progress) + "    " + progress);
            // Posting with the same id replaces the earlier notification, so repeated calls update
            // one entry per key instead of stacking new ones.
            getManager().notify(flag, builder.build());
        }
    }

    private PendingIntent setIntent(int flag) {
        Intent intent = new Intent(App.getMyApplication(), MineDownloadActivity.class);

        // 点击通知打开下载页，请求码用通知id区分
        PendingIntent pendingIntent = PendingIntent.getActivity
                (App.getMyApplication(), flag, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        return pendingIntent;
    }

}
