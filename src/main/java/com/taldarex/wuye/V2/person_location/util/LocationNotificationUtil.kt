/*
 * Builds and returns the notification for person positioning on the "person_location" channel,
 * without posting it. On Android O and later the channel is created first, with default
 * importance, lights on and vibration off. Tapping the notification opens NewMainActivity; it
 * stays after a tap and alerts only when first shown.
 */
package com.taldarex.wuye.V2.person_location.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.main.activity.NewMainActivity

import kotlin.jvm.JvmStatic

object LocationNotificationUtil {
    /**
     * Id constant kept with this notification; nothing in this object posts with it.
     */
    const val NOTICE_ID = 1001
    @JvmStatic
    fun createNotification(context: Context): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(App.getMyApplication(), "person_location")
        // Channels exist only from API 26, and creating an existing channel id again does not
        // reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("person_location", "定位通知", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(false)
            manager.createNotificationChannel(notificationChannel)
        }
        // Request code 0 and flags 0 give one shared PendingIntent that opens NewMainActivity.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, NewMainActivity::class.java), 0))
                .setContentTitle(I18Utils.getString(null, R.string.app_adrv))
                .setSmallIcon(R.drawable.app_location_icon)
                .setContentText(I18Utils.getString(null, R.string.app_adth))
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .setWhen(System.currentTimeMillis())
        return builder.build()
    }
}
