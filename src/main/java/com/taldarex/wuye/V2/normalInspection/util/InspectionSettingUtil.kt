/*
 * Loads the current user's last InspectionBaseSetting row from LitePal on the first getter call
 * and caches it in baseSetting, which every getter then reads. Missing rows or fields fall back to
 * each getter's own default. isShowOverdueBill combines overdueSubmit and displayedWithTimeOut to
 * decide whether a task is listed. Setting baseSetting to null makes the next getter reload the
 * row.
 */
package com.taldarex.wuye.V2.normalInspection.util

import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.V2.normalInspection.bean.InspectionBaseSetting

import kotlin.jvm.JvmStatic

import org.litepal.LitePal

object InspectionSettingUtil {
    @JvmStatic
    var baseSetting: InspectionBaseSetting? = null

    @JvmStatic
    fun isInspectionBaseSettingExist(): Boolean {
        // Queries the database directly instead of using baseSetting, so it also sees rows saved
        // after the cache was filled.
        return LitePal
            .where(
                "userId = ?", UserInfoUtil.getInstance().userId
            )
            .findLast(InspectionBaseSetting::class.java) != null
    }

    /**
     * 任务是否可以从相册选择照片
     * @return true 允许  false 不可以
     */
    @JvmStatic
    fun taskIsSelectAlbum(): Boolean {
        // When the user has no row, baseSetting stays null and every later call queries again.
        if (baseSetting == null) {
            baseSetting = LitePal
                .where(
                    "userId = ?", UserInfoUtil.getInstance().userId
                )
                .findLast(InspectionBaseSetting::class.java)
        }
        return baseSetting?.taskIsSelectAlbum ?: false
    }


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
                .findLast(InspectionBaseSetting::class.java)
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
                .findLast(InspectionBaseSetting::class.java)
        }
        return baseSetting?.displayedWithTimeOut ?: true
    }

    /**
     * 是否显示过期的巡检任务
     */
    @JvmStatic
    fun isShowOverdueBill(status: String) = when {
        //当不允许过期提交时，过期的任务不显示
        overdueSubmit() -> {
            false
        }
        // Reached only when overdue submission is allowed; for status 进行中 the timeout setting
        // decides, and any other status is shown.
        status == "进行中" -> {
            displayedWithTimeOut()
        }
        else -> {
            true
        }
    }

    /**
     * 任务是拍照还是拍视频，未设置时默认为 "1"
     */
    @JvmStatic
    fun taskIsPhotoOrVideo(): String {
        if (baseSetting == null) {
            baseSetting = LitePal
                .where(
                    "userId = ?", UserInfoUtil.getInstance().userId
                )
                .findLast(InspectionBaseSetting::class.java)
        }
        // A null or blank stored value gives "1"; any other value is returned as stored, so "2"
        // stays "2".
        return baseSetting?.taskIsPhotoOrVideo.run {
            if (this.isNullOrBlank()) {
                "1"
            } else {
                baseSetting?.taskIsPhotoOrVideo!!
            }
        }
    }
}
