/*
 * Specializes the employee work-order screen for orders raised from an inspection point. initData
 * reads the NormalInspectionPoint passed in the "pointBean" extra and uses it to prefill the
 * title, business source, public area and location text. The point is kept in a lateinit field
 * that every later override reads, so initData must run before any of them. A matching inspection
 * type turns on isEquipmentRepair, which makes the equipment layout and the submitted equipment
 * come from the point's objId and objName. On submit, the order is tagged with employee informant
 * fields and the task bill and point ids, then sent through the presenter's equipment-inspection
 * call.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.content.Intent
import android.text.TextUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderSubmitInfo
import com.taldarex.wuye.V2.works.work_order.presenter.AddWorkOrderPresenter
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.TextDeleteType

/**
 * Employee work order raised from an inspection point.
 */
class InspectionRecordOrderActivity : EmployeeRecordOrderActivity() {

    /**
     * Assigned in initData; any override reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var normalInspectionPoint: NormalInspectionPoint

    override fun initData() {
        super.initData()
        titleLayout.setContentTitle(I18Utils.getString(this,R.string.app_adxv))
        // The cast throws if the extra is missing or is not a NormalInspectionPoint.
        normalInspectionPoint = intent.getSerializableExtra("pointBean") as NormalInspectionPoint
        business_source_tv.type = TextDeleteType.SHOW
        business_source_tv.textStr = I18Utils.getString(this,R.string.app_adxv)
        val publicAreaId = normalInspectionPoint.publicAreaId
        setLocationInfo(publicAreaId,normalInspectionPoint.publicArea)
        // A non-empty public area id makes the location read-only, so the area taken from the
        // point stays fixed; an empty id leaves it editable.
        isLocationOnlyRead(!TextUtils.isEmpty(publicAreaId))
        if (!normalInspectionPoint.objLocaltion.isNullOrBlank()) {
            voice_location_content.setText(normalInspectionPoint.objLocaltion)
            // Puts the cursor after the prefilled text.
            voice_location_content.setSelection(normalInspectionPoint.objLocaltion.length)
        }
        // Only this inspection type turns equipment repair on, and nothing here sets it back to
        // false.
        if (recordOrderInfo.inspectionType == "设备巡检"){
            isEquipmentRepair = true
        }
    }

    override fun setInformantSubmit(submitInfo: WorkOrderSubmitInfo) {
        submitInfo.informantType = "员工"
        submitInfo.way = "员工报单"
        // Links the order back to the inspection task bill and to the point it came from.
        submitInfo.otherBillId = normalInspectionPoint.taskbillId
        submitInfo.inspectionPointId = normalInspectionPoint.objId
    }

    override fun resetLocationContent() {

        // Location is cleared only when the point has no public area, so a preset area survives a
        // reset.
        if (TextUtils.isEmpty(normalInspectionPoint.publicAreaId)) {
            locationInfo.clear()
            position_tv.textStr = ""
        }

    }

    override fun requestAddBill(submitInfo: WorkOrderSubmitInfo) {
        submitInfo.ifRepairs = true
        (mPresenter as AddWorkOrderPresenter).equipmentInspectionAddBill(picList, submitInfo)
    }

    override fun resetEquipmentLayout() {
        super.resetEquipmentLayout()
        // Without equipment repair, the base layout is left as the superclass set it.
        if (isEquipmentRepair) {
            equipment_tv.type = TextDeleteType.SHOW
            equipment_tv.textStr = normalInspectionPoint.objName
        }
    }

    override fun setEquipmentSubmit(submitInfo: WorkOrderSubmitInfo?) {
        if (isEquipmentRepair) {
            // A null submitInfo skips both assignments.
            submitInfo?.let { submitInfo.equipmentId = normalInspectionPoint.objId  }
            submitInfo?.let { submitInfo.equipmentName = normalInspectionPoint.objName  }
        }
    }

    override fun toQueryWorkTypeActivity() {
        val intent = Intent(this, QueryWorkTypeActivity::class.java)
        intent.putExtra("projectId", projectBean.treeNodeId)
        // The flags tell the work-type screen where the order came from; its result comes back
        // under REQUEST_WORK_TYPE.
        intent.putExtra("source","巡检报单")
        intent.putExtra("isEquipmentRepair",isEquipmentRepair)
        startActivityForResult(intent, Constants.REQUEST_WORK_TYPE)
    }
}
