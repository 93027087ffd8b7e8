/*
 * Ends EquipmentPointActivity after a successful save. It stops loading, posts refresh events over
 * EventBus, shows a toast, and returns RESULT_OK with scanMorePoint set to true.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.app.Activity
import android.content.Intent
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.widget.CommonToast
import org.greenrobot.eventbus.EventBus

suspend fun notifySaveSuccess(activity: EquipmentPointActivity) {
    activity.stopLoading()
    // 通知最新的保养任务列表数据变化
    EventBus.getDefault().post(RefreshData("进行中", true))
    // The three RefreshData posts cover 进行中 with both flag values and 已完成 with true.
    EventBus.getDefault().post(RefreshData("进行中", false))
    EventBus.getDefault().post(RefreshData("已完成", true))
    // 查询任务信息列表
    EventBus.getDefault().post("查询本地")
    CommonToast.getInstance("保存成功").show()

    // The result must be set before finish() for the caller to receive it.
    activity.setResult(
        Activity.RESULT_OK,
        Intent().putExtra(
            "scanMorePoint",
            true
        )
    )
    activity.finish()
}
