/*
 * When time is earlier than currentTime, this stops the activity's loading and shows a toast
 * asking the user to enable the network. Otherwise it has no effect.
 */
package com.taldarex.wuye.MaintainWork.activity

import com.taldarex.wuye.widget.CommonToast
import org.joda.time.DateTime

suspend fun checkSyncTime(time: DateTime, currentTime: DateTime, activity: EquipmentPointActivity) {
    if (time.isBefore(currentTime)) {
        activity.stopLoading()
        CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试").show()
        return
    }
}
