/*
 * Uses the same lazy per-user caching as the inspection settings, but over MaintainBaseSettingBean
 * rows for maintenance tasks. The first getter call loads the user's last row into baseSetting,
 * and both getters then share it. Clearing baseSetting makes the next call reload. With no row,
 * overdueSubmit gives false and displayedWithTimeOut gives true.
 */
package com.taldarex.wuye.V2.normalInspection.util

import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean

import kotlin.jvm.JvmStatic

import org.litepal.LitePal

object MaintainSettingUtil {
    @JvmStatic
    var baseSetting: MaintainBaseSettingBean? = null


    /**
     * 任务是否允许过期提交
     * @return  true 不允许 false 允许
     */
    @JvmStatic
    fun overdueSubmit(): Boolean {
        if (baseSetting == null) {
            baseSetting = LitePal
                    .where(
                            "userId = ?", UserInfoUtil.getInstance().userId
                    )
                    .findLast(MaintainBaseSettingBean::class.java)
        }
        return baseSetting?.overdueSubmit ?: false
    }

    /**
     * 任务列表是否显示执行超时的任务
     * @return true 显示 false 不显示
     */
    @JvmStatic
    fun displayedWithTimeOut(): Boolean {
        if (baseSetting == null) {
            baseSetting = LitePal
                    .where(
                            "userId = ?", UserInfoUtil.getInstance().userId
                    )
                    .findLast(MaintainBaseSettingBean::class.java)
        }
        // Reads the bean's showOverTimeTask field, so a missing row means overtime tasks are
        // shown.
        return baseSetting?.showOverTimeTask ?: true
    }

    /**
     * 是否显示过期的任务
     */
    @JvmStatic
    fun isShowOverdueBill(status: String) = when {
        //当不允许过期提交时，过期的任务不显示
        overdueSubmit() -> {
            false
        }
        status == "进行中" -> {
            displayedWithTimeOut()
        }
        else -> {
            true
        }
    }
}
