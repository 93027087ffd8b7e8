/*
 * Starts and stops the background services for personnel positioning, which are the alarm location
 * service and the step counter. Starting happens only when LocationConfig enables location. It
 * then checks, in order, login, attendance sign-in, a nonzero cycleTime from the user info, and
 * location permission, and returns silently at the first check that fails. Stopping stops both
 * services without any checks.
 */
package com.taldarex.wuye.V2.person_location.util

import android.content.Context

import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.person_location.service.AlarmLocationService
import com.taldarex.wuye.V2.person_location.stepcounter.TodayStepManager
import com.taldarex.wuye.config.LocationConfig

import kotlin.jvm.JvmStatic

object LocationLaunchUtil {
    /**
     * 启动定位服务
     */
    @JvmStatic
    fun startLocationService(context: Context) {
        if (LocationConfig.isLocationEnable()) {
            startPersonPosition(context)
        }
    }

    /**
     * 停止定位服务
     */
    @JvmStatic
    fun stopLocationService(context: Context) {
        stopAlarmService(context) //关闭警报服务
        TodayStepManager.stopStepService(context)
    }

    /**
     * 人员定位服务
     */
    private fun startPersonPosition(context: Context) {
        LogUtils.i("人员作业", "尝试开启定位服务")
        if (!UserInfoUtil.getInstance().hasLogin()) { //未登陆状态
            return
        }
        if (!UserInfoUtil.getInstance().signInStatus) { //考勤未签到
            return
        }
        // cycleTime is read again from the user info on each call, and 0 means no positioning
        // interval is set.
        if (cycleTime == 0) { //没有定位间隔
            return
        }
        LogUtils.i("人员作业", "定位间隔大于0")
        if (LocationClientManager.checkLocationPermission()) {
            LogUtils.i("人员作业", "拥有定位权限")
            // Both services start together, and only when the permission check passes; without it
            // neither starts.
            startAlarmService(context) //开启警报服务
            TodayStepManager.startStepService(context) //开启计步服务
        }
    }

    /**
     * @description: 获取定位间隔Time
     */
    private val cycleTime: Int
        get() = UserInfoUtil.getInstance().cycleTime.toInt()

    /**
     * @description: 开启警报服务
     */
    private fun startAlarmService(context: Context) {
        AlarmLocationService.startAlarmService(context)
    }

    /**
     * @description: 关闭警报服务
     */
    private fun stopAlarmService(context: Context) {
        AlarmLocationService.stopAlarmService(context)
    }
}
