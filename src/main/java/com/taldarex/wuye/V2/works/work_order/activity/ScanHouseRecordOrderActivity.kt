/*
 * Record-order screen started from a scanned house. The house id and name in recordOrderInfo
 * become the location, WorkLocationHandler builds the description from billPositionDescription,
 * and the location is read-only by default. When project settings arrive, the description is
 * rebuilt. resetLocationContent either clears and unlocks the location for equipment repair, or
 * restores the scanned house.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.text.TextUtils

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean
import com.taldarex.wuye.V2.works.work_order.worklocation.WorkLocationHandler

/**
 * @description: 房屋扫描
 */
class ScanHouseRecordOrderActivity : EmployeeRecordOrderActivity() {

    override fun initData() {
        super.initData()

        //用扫码传过来的值
        val houseId = recordOrderInfo.houseId
        val house = recordOrderInfo.house
        if (!TextUtils.isEmpty(houseId)) {
            setLocationInfo(houseId, house)
            setLocationDescription(WorkLocationHandler.getWorkLocationString(billPositionDescription,
                recordOrderInfo))
        } else {
            //必有项 没有位置设置一个默认位置
            position_tv.textStr = I18Utils.getString(this, R.string.app_acnx)
        }
        //默认不能编辑
        isLocationOnlyRead(true)
    }

    override fun getProjectOtherSet(data: ProjectOtherSetBean?) {
        super.getProjectOtherSet(data)
        // This runs after super has handled the settings, so the description uses whatever
        // billPositionDescription holds at that point.
        setLocationDescription(WorkLocationHandler.getWorkLocationString(billPositionDescription,
            recordOrderInfo))
    }

    override fun resetLocationContent() {
        locationInfo.clear()
        // In equipment-repair mode, the scanned house is dropped and the user must choose a
        // location again.
        if (isEquipmentRepair) {
            //房屋扫描的情况下只有取消设备的时候才需要重置位置信息
            isLocationOnlyRead(false)
            position_tv.textStr = ""
            setLocationDescription("")
        } else {
            val houseId = recordOrderInfo.houseId
            val house = recordOrderInfo.house
            if (!TextUtils.isEmpty(houseId)) {
                setLocationInfo(houseId, house)
                setLocationDescription(WorkLocationHandler.getWorkLocationString(billPositionDescription,
                    recordOrderInfo))
            } else {
                //必有项 没有位置设置一个默认位置
                position_tv.textStr = I18Utils.getString(this, R.string.app_acnx)
            }

            // The location is unlocked only when it is public and a public area must be chosen; in
            // every other case it stays locked.
            if (positionContentIsPublic && mustChoosePublicArea) {
                //在公共区域的情况下需要允许重新选择
                isLocationOnlyRead(false)
            } else {
                isLocationOnlyRead(true)
            }
        }
    }
}
