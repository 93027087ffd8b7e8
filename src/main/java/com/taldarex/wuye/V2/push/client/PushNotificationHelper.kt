/*
 * Posts push notifications with a per-message sound. A sound name resolves to a raw resource URI
 * when it is one of the names in rawMap, and to the system default notification sound otherwise.
 * notifyShow builds a channel whose id and name are that sound name, posts through
 * NotificationCompatUtil, then plays the sound and vibration itself through
 * NotificationSoundHelper. createChannels separately pre-registers three fixed channels during
 * setup.
 */
package com.taldarex.wuye.V2.push.client

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.NotificationSoundHelper

import kotlin.jvm.JvmStatic

object PushNotificationHelper {
    /**
     * Holds the sound names that have a raw resource; only these names produce a custom sound URI,
     * and any other name falls back to the default sound.
     */
    private val rawMap: MutableMap<String, Int>

    init {
        rawMap = LinkedHashMap()

        rawMap.put("workbill_10101", R.raw.workbill_10101)
        rawMap.put("workbill_10102", R.raw.workbill_10102)
        rawMap.put("workbill_10103", R.raw.workbill_10103)
        rawMap.put("workbill_10104", R.raw.workbill_10104)
        rawMap.put("workbill_10105", R.raw.workbill_10105)
        rawMap.put("workbill_10106", R.raw.workbill_10106)
        rawMap.put("workbill_10107", R.raw.workbill_10107)
        rawMap.put("workbill_10108", R.raw.workbill_10108)
        rawMap.put("workbill_10109", R.raw.workbill_10109)
        rawMap.put("workbill_10110", R.raw.workbill_10110)
        rawMap.put("workbill_10111", R.raw.workbill_10111)
        rawMap.put("workbill_10112", R.raw.workbill_10112)
        rawMap.put("workbill_10113", R.raw.workbill_10113)
        rawMap.put("workbill_10114", R.raw.workbill_10114)
        rawMap.put("workbill_10115", R.raw.workbill_10115)
        rawMap.put("workbill_10116", R.raw.workbill_10116)

        rawMap.put("inspection_20101", R.raw.inspection_20101)
        rawMap.put("inspection_20102", R.raw.inspection_20102)
        rawMap.put("inspection_20103", R.raw.inspection_20103)
        rawMap.put("inspection_20104", R.raw.inspection_20104)
        rawMap.put("inspection_20105", R.raw.inspection_20105)
        rawMap.put("inspection_20106", R.raw.inspection_20106)

        rawMap.put("maintain_30101", R.raw.maintain_30101)
        rawMap.put("maintain_30102", R.raw.maintain_30102)
        rawMap.put("maintain_30103", R.raw.maintain_30103)
        rawMap.put("maintain_30104", R.raw.maintain_30104)
        rawMap.put("maintain_30105", R.raw.maintain_30105)
        rawMap.put("maintain_30106", R.raw.maintain_30106)
        rawMap.put("maintain_30107", R.raw.maintain_30107)
        rawMap.put("maintain_30108", R.raw.maintain_30108)
        rawMap.put("maintain_30109", R.raw.maintain_30109)
        rawMap.put("maintain_30110", R.raw.maintain_30110)

        rawMap.put("quality_40101", R.raw.quality_40101)
        rawMap.put("quality_40102", R.raw.quality_40102)
        rawMap.put("quality_40103", R.raw.quality_40103)
        rawMap.put("quality_40104", R.raw.quality_40104)
        rawMap.put("quality_40105", R.raw.quality_40105)
        rawMap.put("quality_40106", R.raw.quality_40106)
        rawMap.put("quality_40107", R.raw.quality_40107)
        rawMap.put("quality_40108", R.raw.quality_40108)
    }

    /**
     * 指定提示音
     */
    @JvmStatic
    fun notifyShow(context: Context, rawName: String, id: Int, title: String?, text: String?,
                   pendingIntent: PendingIntent?) {
        // The sound name is reused as channel id and name, so messages with the same sound share
        // one channel, each with high importance and the same vibration.
        val channel = assembleChannel(rawName, rawName,
            getSoundUriByRawMap(context, rawName))
        notifyShow(context, channel, id, title, text, pendingIntent)
    }

    private fun getSoundUriByRawMap(context: Context, rawName: String): Uri {
        return if(rawName.isBlank()) {
            Settings.System.DEFAULT_NOTIFICATION_URI
        } else {
            // Checking rawMap first means a name the app does not ship still yields a playable
            // URI, namely the default one.
            if(rawMap.containsKey(rawName)) assembleSoundUri(context, rawName) else Settings.System.DEFAULT_NOTIFICATION_URI
        }
    }

    private fun assembleSoundUri(context: Context, rawName: String): Uri {
        return if(rawName.isBlank()) {
            Settings.System.DEFAULT_NOTIFICATION_URI
        } else {
            Uri.parse("android.resource://${context.packageName}/raw/$rawName")
        }
    }

    private fun assembleChannel(channelId: String, name: String, sound: Uri): NotificationCompatUtil.Channel {
        // The vibration pattern alternates off and on durations in milliseconds: wait 0, vibrate
        // 4000, pause 2000, vibrate 4000.
        return NotificationCompatUtil.Channel(channelId, name,
            NotificationManagerCompat.IMPORTANCE_HIGH, lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
            vibrate = longArrayOf(0, 4000, 2000, 4000),
            sound = sound, groupId = "saas_work", groupName = "工作通知")
    }

    /**
     * 创建并注册推送的channel
     * @param rawName 不传默认为系统消息
     */
    @JvmStatic
    fun createChannel(context: Context, channelId: String, channelName: String, rawName: String = ""){
        // Unlike notifyShow, this resolves rawName straight to a resource URI without the rawMap
        // check, so callers must pass a name present under res/raw, or an empty name for the
        // default sound.
        val channel = assembleChannel(channelId, channelName,
            assembleSoundUri(context, rawName))
        NotificationCompatUtil.createChannel(context, channel)
    }

    @JvmStatic
    fun createChannels(context: Context) {
        // These numeric ids are not the sound-name ids that notifyShow passes when posting.
        createChannel(context, "111247", "工作事项提醒")
        createChannel(context, "111279", "工单新增提醒", "workbill_10101")
        createChannel(context, "111280", "工单指派提醒", "workbill_10102")
    }

    private fun notifyShow(context: Context, channel: NotificationCompatUtil.Channel, id: Int, title: String?, text: String?,
                           pendingIntent: PendingIntent?){
        val builder = NotificationCompatUtil.createNotificationBuilder(context, channel, title, text, pendingIntent)
        val notification: Notification = buildDefaultConfig(builder)
        // After the notification is posted, the sound and vibration are played explicitly from the
        // channel's own values.
        NotificationCompatUtil.notify(context, id, notification)
        //播放提示声
        NotificationSoundHelper.playSoundAndVibrator(context, channel.sound, channel.vibrate)
    }

    private fun buildDefaultConfig(builder: NotificationCompat.Builder): Notification {
        builder.apply {
            // Android requires a small icon on every notification, and posting one without it
            // fails.
            setSmallIcon(R.mipmap.ic_launcher)
        }
        return builder.build()
    }
}
