/*
 * Limits permission prompts: a request is allowed once interval hours have passed since the time
 * saved with saveRequestPermissionTime, or when the stored time is zero or below.
 */
package com.taldarex.wuye.V2.main.util

import android.app.Activity
import android.content.Context
import com.taldarex.wuye.system.SpUtils
import kotlin.math.abs

object XYPermissionUtil {

    const val interval=24
    fun isRequestPermissionEnable(activity: Activity):Boolean{
        val requestPermissionTime = getRequestPermissionTime(activity);
        if(requestPermissionTime <=0){
            return true
        }
        // Hours are whole and truncated, so a time saved 23.5 hours ago gives 23 and blocks the
        // request. Because of abs, a clock set backwards still counts as elapsed time.
        return abs(System.currentTimeMillis() - requestPermissionTime) / (1000 * 60 * 60) >=interval
    }

    fun saveRequestPermissionTime(context: Context,time:Long){
        SpUtils.writeLongConfig("RequestTime",time,context)
    }

    private fun getRequestPermissionTime(context: Context,): Long {
        return SpUtils.readLongConfig("RequestTime", context)
    }

}
