package com.taldarex.base.util

import android.content.Intent
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds objects in memory so that only a String key travels through the Intent.
 */
object IntentDataHelper {
    private val bigData: MutableMap<String, Any> = mutableMapOf()
    private val keyCounter = AtomicLong()

    @JvmStatic
    fun putData(data: Any, tag: String = ""): String {
        // The key is tag plus the current milliseconds and a running counter, e.g. "order" +
        // 1700000000000 + "_1". Two puts with the same tag in the same millisecond get distinct
        // keys.
        val key = tag + System.currentTimeMillis() + "_" + keyCounter.incrementAndGet()
        bigData[key] = data
        return key
    }

    @JvmStatic
    fun <T> getData(key: String?): T? {
        key ?: return null
        val data = bigData[key]
        // Each entry can be read once. A second get with the same key returns null.
        bigData.remove(key)
        // The cast is unchecked. A wrong T fails only when the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return data as T?
    }

    @JvmStatic
    fun <T> getData(intent: Intent?, intentKey: String?): T? {
        intent ?: return null
        intentKey ?: return null
        // Returns null when the extra is absent. Otherwise the string extra is treated as a key
        // and consumed.
        if (!intent.hasExtra(intentKey)) return null
        return getData(intent.getStringExtra(intentKey))
    }
}
