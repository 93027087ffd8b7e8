/*
 * Stores upgrade bookkeeping in one private SharedPreferences file: download ids under keys the
 * caller picks, and one last-check time under a fixed key. Writes use apply(), so they return
 * before the disk write finishes.
 */
package com.taldarex.upgrade.util

import android.content.Context

object SPUtil {
    private const val NAME = "upgrade_cache"

    fun saveDownLoadId(context: Context, key: String, downLoadId: Long) {
        val sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(key, downLoadId)
        editor.apply()
    }

    fun getDownLoadId(context: Context, key: String): Long {
        val sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        // Returns -1 when nothing was stored under the key, so callers can tell that no download
        // id exists.
        return sharedPreferences.getLong(key, -1L)
    }

    fun saveUpgradeCheckTime(context: Context, time: Long) {
        val sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong("checkTime", time)
        editor.apply()
    }

    fun getUpgradeCheckTime(context: Context): Long {
        val sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        // Defaults to 0 when no check was ever recorded.
        return sharedPreferences.getLong("checkTime", 0)
    }
}
