/*
 * Reads the ID of NFC tags delivered to the activity by foreground dispatch and returns it as
 * uppercase hex. Call resumeNFC and pauseNFC from resume and pause, and pass new intents to
 * onNewIntent, which returns an empty string when there is no adapter or no intent.
 */
package com.taldarex.wuye.V2.normalInspection.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.util.Log

class NFCUtil(private val activity: Activity) {

    private var mNfcAdapter: NfcAdapter? = null

    init {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
    }

    /**
     * SINGLE_TOP sends tag intents to the running activity's onNewIntent; on Android 12 and up the
     * intent must be mutable so the system can add the tag extra.
     */
    private val pendingIntent: PendingIntent =
        PendingIntent.getActivity(
            activity,
            0,
            Intent(activity, activity.javaClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )

    fun onNewIntent(intent: Intent?): String {
        return if (intent == null) {
            ""
        } else if (mNfcAdapter != null) {
            processIntent(intent)
        } else {
            ""
        }
    }

    private fun processIntent(intent: Intent): String {
        val parcelableExtra = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        // 读取 ID
        val id = parcelableExtra!!.id
        // id 为 byte[]，转换成处理方便的 16进制 字符串
        val idStr = byteArrayToHexString(id)
        Log.i("LYW", "processIntent: $idStr")
        return idStr
    }


    private fun byteArrayToHexString(inArray: ByteArray): String {
        val hex = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F")
        var out = ""
        for (element in inArray) {
            // Masking turns a signed byte into 0..255; for example, byte -66 becomes 190, whose
            // high nibble 11 gives "B" and low nibble 14 gives "E", so the byte becomes "BE".
            val inVal = element.toInt() and 0xff
            out += hex[inVal shr 4 and 0x0f]
            out += hex[inVal and 0x0f]
        }
        return out
    }


    private fun checkIsSupport(): Boolean {
        mNfcAdapter?.run {
            return isEnabled
        }
        return false
    }

    fun resumeNFC() {
        if (checkIsSupport()) {
            mNfcAdapter?.enableForegroundDispatch(activity, pendingIntent, null, null)
        }
    }


    fun pauseNFC() {
        mNfcAdapter?.disableForegroundDispatch(activity)
    }
}
