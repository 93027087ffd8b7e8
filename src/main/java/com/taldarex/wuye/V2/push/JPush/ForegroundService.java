/*
 * Keeps the app in the foreground by running a service that posts a persistent notification.
 * Callers use the static start and stop helpers, which ask ServiceUtil whether the service is
 * already running. The start helper then calls startForegroundService on Android 8.0 and later, or
 * startService before that. Each onStartCommand builds the notification: on 8.0+ through
 * NotificationUtils' channel builder, and on older versions with a plain builder whose tap opens
 * NewMainActivity. It then promotes the service with a fixed notification id, and onDestroy takes
 * the notification down.
 */
package com.taldarex.wuye.V2.push.JPush;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.Utils.NotificationUtils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.system.ServiceUtil;

/**
 * 前台服务，启动后通过 startForeground() 显示常驻通知
 */
public class ForegroundService extends Service {
    private static final String TAG = "ForegroundService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "onStartCommand");
        Notification notification;

        // 制作适配8.0以上notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils notificationUtils = new NotificationUtils(App.getMyApplication());

            Notification.Builder builder = notificationUtils.getAndroidChannelNotification(
                    I18Utils.INSTANCE.getString(this, R.string.app_advk), I18Utils.INSTANCE.getString(this, R.string.app_advl));
            notification = builder.build();
        } else {
            Notification.Builder nfBuilder = new Notification.Builder(App.getMyApplication());
            Intent nfIntent = new Intent(App.getMyApplication(), NewMainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(App.getMyApplication(), 0,
                    nfIntent, 0);
            nfBuilder.setContentIntent(pendingIntent)
                    .setContentTitle(I18Utils.INSTANCE.getString(this, R.string.app_advk))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(I18Utils.INSTANCE.getString(this, R.string.app_advl))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            notification = nfBuilder.build();
        }
        // Assigning the field replaces any defaults the builders set, so only the default sound is
        // left.
        notification.defaults = Notification.DEFAULT_SOUND;
        // On 8.0+ a service launched with startForegroundService must call startForeground soon
        // after it starts, so this runs on every start command. Reusing id 110 updates the same
        // notification instead of adding a second one.
        startForeground(110, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 启动前台服务
     */
    public static void startNotificationService(Context context) {
        // Skips the start when the service is already running, so repeated calls do not deliver
        // onStartCommand again.
        if (!ServiceUtil.isServiceRunning(context, ForegroundService.class.getName())) {
            Intent intent = new Intent(context, ForegroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    /**
     * 停止前台服务
     */
    public static void stopNotificationService(Context context) {
        if (ServiceUtil.isServiceRunning(context, ForegroundService.class.getName())) {
            Intent intent = new Intent(context, ForegroundService.class);
            context.stopService(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification posted in onStartCommand.
        stopForeground(true);
        super.onDestroy();
    }
}
