/*
 * Starts Bugly crash reporting with the app id from string resources, then tags reports with the
 * current user id and the phone model.
 */
package com.taldarex.wuye.V2.bugly

import android.content.Context
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.EquipmentUtil
import com.tencent.bugly.crashreport.CrashReport

object BuglyClient{
    fun init(context: Context){
        // The third argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(context,context.getString(R.string.bugly_app_id),false)
        setUserId(context)
        setDeviceType(context)
    }
    private fun setUserId(context: Context){
        CrashReport.setUserId(context,UserInfoUtil.getInstance().getUserId())
    }
    private fun setDeviceType(context: Context){
        CrashReport.setDeviceModel(context, EquipmentUtil.getPhoneModel())
    }
}
