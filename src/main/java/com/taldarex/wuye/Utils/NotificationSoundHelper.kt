/*
 * Plays a notification sound and vibrates once. It falls back to the default notification sound
 * and a one-second buzz when no sound or pattern is given, and does nothing for a null context.
 */
package com.taldarex.wuye.Utils

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import android.provider.Settings
import android.util.Log

class NotificationSoundHelper {

    companion object {
        fun playSoundAndVibrator(context: Context?, soundUri: Uri?, vibrateArray: LongArray?) {
            if (context == null) {
                return
            }
            try {
                //播放声音
                val uri = soundUri ?: Settings.System.DEFAULT_NOTIFICATION_URI
                RingtoneManager.getRingtone(context, uri).play()
                //震动
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrateArray != null && vibrateArray.isNotEmpty()) {
                    // A repeat index of -1 plays the pattern once, and the pattern's first value
                    // is the delay before vibration starts.
                    vibrator.vibrate(vibrateArray, -1)
                } else {
                    vibrator.vibrate(1000)
                }
                Log.i("notification", "playSoundAndVibrator ")
            } catch (e: Exception) {
                Log.e("notification", "playSoundAndVibrator error: ${e.message}")
            }
        }
    }
}
