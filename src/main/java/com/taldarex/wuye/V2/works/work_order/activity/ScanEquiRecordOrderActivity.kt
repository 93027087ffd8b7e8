/*
 * Record-order screen started from a scanned device, which is read from the "equipment" extra. It
 * uses the device's public area as the location and locks the location when an area id exists. It
 * also fills the location text, shows the device in the equipment field, and writes the device id
 * and name into the submit info. The work-type picker is opened in equipment-repair mode.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.content.Intent
import android.text.TextUtils

import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderSubmitInfo
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.TextDeleteType

/**
 * @description: 设备扫描
 */
class ScanEquiRecordOrderActivity : EmployeeRecordOrderActivity() {
    private lateinit var equipmentListBean: ScanEquiList

    override fun initData() {
        super.initData()
        // The extra is required: the hard cast throws if it is absent or of another type.
        this.equipmentListBean = intent.getSerializableExtra("equipment") as ScanEquiList

        val publicAreaId = equipmentListBean.publicAreaId
        setLocationInfo(publicAreaId, equipmentListBean.publicAreaName)
        val isEmpty = TextUtils.isEmpty(publicAreaId)
        // The location is read-only only when the device has a public area id.
        isLocationOnlyRead(!isEmpty)
        val localtion = equipmentListBean.localtion
        // A null or blank location leaves the field as it is; otherwise the cursor is put at the
        // end of the text.
        if (localtion != null && !localtion.isBlank()) {
            //  不为空
            with(voice_location_content) {
                setText(localtion)
                setSelection(localtion.length)
            }
        }
    }

    override fun toQueryWorkTypeActivity() {
        //工种
        val workTypeIntent = Intent(this, QueryWorkTypeActivity::class.java)
        workTypeIntent.putExtra("projectId", projectBean.treeNodeId)
        workTypeIntent.putExtra("isEquipmentRepair", true)
        workTypeIntent.putExtra("source", "员工App")
        startActivityForResult(workTypeIntent, Constants.REQUEST_WORK_TYPE)
    }

    override fun resetEquipmentLayout() {
        super.resetEquipmentLayout()
        equipment_tv.type = TextDeleteType.SHOW
        equipment_tv.textStr = equipmentListBean.name
    }

    override fun resetLocationContent() {
        //非公共区域的扫码需要根据手动选择的位置信息重新赋值
        //公共区域的扫码的位置信息不变
        if (TextUtils.isEmpty(equipmentListBean.publicAreaId)) {
            locationInfo.clear()
            position_tv.textStr = ""
        }
    }

    override fun setEquipmentSubmit(submitInfo: WorkOrderSubmitInfo) {
        submitInfo.equipmentId = equipmentListBean.id
        submitInfo.equipmentName = equipmentListBean.name
    }
}
