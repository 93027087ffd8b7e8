/*
 * Specializes the employee work-order screen for orders raised from equipment maintenance, using
 * the EquipmentListBean passed in the "EquipmentBean" extra. initData keeps the bean in a lateinit
 * field and prefills the title, business source, public area and location text, and the other
 * overrides read that field, so initData must run first. Unlike the inspection variant, the
 * equipment is always shown and submitted and the work-type lookup always opens in
 * equipment-repair mode. The order carries the maintenance bill id and is sent through the
 * presenter's equipment-maintenance call.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.content.Intent
import android.text.TextUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderSubmitInfo
import com.taldarex.wuye.V2.works.work_order.presenter.AddWorkOrderPresenter
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.TextDeleteType

/**
 * Employee work order raised from equipment maintenance.
 */
class MaintainRecordOrderActivity : EmployeeRecordOrderActivity() {

    private lateinit var equipmentListBean: EquipmentListBean

    override fun initData() {
        super.initData()
        titleLayout.setContentTitle(I18Utils.getString(this,R.string.app_adxw))
        // The cast throws if the extra is missing or is not an EquipmentListBean.
        equipmentListBean = intent.getSerializableExtra("EquipmentBean") as EquipmentListBean
        business_source_tv.type = TextDeleteType.SHOW
        business_source_tv.textStr = I18Utils.getString(this,R.string.app_adxw)
        val equiAreapubicId = equipmentListBean.equiAreapubicId
        setLocationInfo(equiAreapubicId,equipmentListBean.equiAreapubicName)
        // A non-empty area id locks the location to the equipment's public area.
        isLocationOnlyRead(!TextUtils.isEmpty(equiAreapubicId))
        if (!equipmentListBean.equiLocation.isBlank()) {
            voice_location_content.setText(equipmentListBean.equiLocation)
            voice_location_content.setSelection(equipmentListBean.equiLocation.length)
        }
    }

    override fun toQueryWorkTypeActivity() {
        val intent = Intent(this, QueryWorkTypeActivity::class.java)
        intent.putExtra("projectId", projectBean.treeNodeId)
        // Always true here, since every order from this screen concerns equipment.
        intent.putExtra("isEquipmentRepair",true)
        intent.putExtra("source","保养报单")
        startActivityForResult(intent, Constants.REQUEST_WORK_TYPE)
    }


    /**
     * No other bill id is set here; setEquipmentSubmit adds the maintenance bill id instead.
     */
    override fun setInformantSubmit(submitInfo: WorkOrderSubmitInfo) {
        submitInfo.informantType = "员工"
        submitInfo.way = "员工报单"
    }

    override fun resetEquipmentLayout() {
        super.resetEquipmentLayout()
        // Shown without any condition, unlike the inspection variant.
        equipment_tv.type = TextDeleteType.SHOW
        equipment_tv.textStr = equipmentListBean.equiName
    }

    override fun resetLocationContent() {
        // Location is cleared only when the equipment has no public area.
        if (TextUtils.isEmpty(equipmentListBean.equiAreapubicId)) {
            locationInfo.clear()
            position_tv.textStr = ""
        }

    }

    override fun setEquipmentSubmit(submitInfo: WorkOrderSubmitInfo) {
        // Links the order back to the maintenance bill.
        submitInfo.otherBillId = equipmentListBean.billId
        submitInfo.equipmentId = equipmentListBean.equiId
        submitInfo.equipmentName = equipmentListBean.equiName
    }

    override fun requestAddBill(submitInfo: WorkOrderSubmitInfo) {
        (mPresenter as AddWorkOrderPresenter).equipmentMaintainAddBill(picList, submitInfo)
    }
}
