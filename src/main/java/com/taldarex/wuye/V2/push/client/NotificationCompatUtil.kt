/*
 * Sets up Android notification channels and posts notifications on them through the platform
 * NotificationManager and the AndroidX compat classes. A Channel value carries all the settings.
 * createChannel registers that value, together with its group when groupId is set.
 * createNotificationBuilder starts a builder tied to the same channelId, and notify posts the
 * result. On Android 8 and later the channel must already exist when a notification built for it
 * is posted.
 */
package com.taldarex.wuye.V2.push.client

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Notification channels (Android 8+) and notifications posted on them.
 */
object NotificationCompatUtil {

    /**
     * An empty groupId means no group. A null vibrate or sound leaves that channel setting at the
     * system default.
     */
    data class Channel(
        val channelId: String,
        val name: String,
        val importance: Int,
        val lockScreenVisibility: Int = NotificationCompat.VISIBILITY_PRIVATE,
        val vibrate: LongArray? = null,
        val sound: Uri? = null,
        val groupId: String = "",
        val groupName: String = ""
    )

    fun createChannel(context: Context, channel: Channel) {
        /**
         * Channels exist only from Android 8 (O). Below it this call does nothing, and the
         * builder's priority takes the channel's place.
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val nc = NotificationChannel(channel.channelId, channel.name, channel.importance)
        nc.lockscreenVisibility = channel.lockScreenVisibility
        /**
         * Vibration is switched on only when a pattern is given.
         */
        channel.vibrate?.let {
            nc.enableVibration(true)
            nc.vibrationPattern = it
        }
        channel.sound?.let {
            nc.setSound(it, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
        }
        /**
         * The group is registered before the channel that names it.
         */
        if (channel.groupId.isNotEmpty()) {
            manager.createNotificationChannelGroup(NotificationChannelGroup(channel.groupId, channel.groupName))
            nc.group = channel.groupId
        }
        manager.createNotificationChannel(nc)
    }

    /**
     * PRIORITY_HIGH has effect only below Android 8, where there are no channels. Auto-cancel
     * removes the notification once it is tapped. The lock-screen visibility is copied from the
     * channel so both levels agree.
     */
    fun createNotificationBuilder(context: Context, channel: Channel, title: String?, text: String?,
                                  pendingIntent: PendingIntent?): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channel.channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(channel.lockScreenVisibility)
    }

    /**
     * The id identifies the notification, so posting again with the same id replaces the earlier
     * one.
     */
    fun notify(context: Context, id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
