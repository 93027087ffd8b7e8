package com.taldarex.wuye.V2.person_location.stepcounter

import android.content.Context
import android.content.Intent

/**
 * 开启、关闭计步服务
 */
object TodayStepManager {

    @JvmStatic
    fun startStepService(context: Context) {
        context.startService(Intent(context, TodayStepService::class.java))
    }

    @JvmStatic
    fun stopStepService(context: Context) {
        context.stopService(Intent(context, TodayStepService::class.java))
    }
}
