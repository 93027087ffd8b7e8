/*
 * Builds the filter panel for allocation (transfer) bills, covering send-date range, outgoing and
 * incoming organization and storehouse, and a status radio group, and turns the confirmed choices
 * into a JsonObject query handed to filterListener. initView creates each section through
 * base-class helpers, then initValue copies the stored fields into those views. The four pickers
 * are opened with request codes 1001–1004, and onActivityResult matches on those codes to store
 * what was picked. confirm reads the dates and radio index back into the fields and assembles the
 * query. The listener is called and the dialog dismissed only when checkDate accepts the dates.
 */
package com.taldarex.node.warehouse.dialog

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.FilterSelectLayoutBinding
import com.taldarex.node.databinding.FilterStatusLayoutBinding
import com.taldarex.node.databinding.FilterTimeLayoutBinding

class AllocationFilterDialog : BaseBillFilterDialog() {

    /**
     * Null means the filter is off. The field is filled only from a 1001 result and cleared by
     * reset.
     */
    private var outOrgItem: ICheckedItem? = null
    /**
     * Cleared whenever a new outgoing organization is picked. It is also tied to outOrgItem
     * because outOrgItem is passed to selectStorehouse.
     */
    private var outStoreHouseItem: ICheckedItem? = null
    private var inOrgItem: ICheckedItem? = null
    private var inStoreHouseItem: ICheckedItem? = null
    /**
     * Index into states, kept in step with the radio group by confirm and restored into it by
     * initValue. The value 0 matches the entry that starts checked.
     */
    private var stateIndex = 0
    /**
     * An empty or blank date leaves that bound out of the query. The field is only written from
     * the views in confirm or cleared by reset.
     */
    private var startDate = ""
    private var endDate = ""

    private lateinit var timeViewBinding: FilterTimeLayoutBinding
    private lateinit var outOrgViewBinding: FilterSelectLayoutBinding
    private lateinit var outStoreHouseViewBinding: FilterSelectLayoutBinding
    private lateinit var inOrgViewBinding: FilterSelectLayoutBinding
    private lateinit var inStoreHouseViewBinding: FilterSelectLayoutBinding
    private lateinit var statusViewBinding: FilterStatusLayoutBinding
    private val stateAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    /**
     * The list order sets the meaning of stateIndex. Entry 0 is the one checked by default and the
     * one reset returns to.
     */
    private val states = mutableListOf(
        RadioItem(I18Utils.getString(this, R.string.module_node_aaec), true),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaaj), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aanq), false)
    )

    override fun initView(viewGroup: ViewGroup) {
        timeViewBinding = getFilterTimeViewBinding(viewGroup)
        timeViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aanr))

        outOrgViewBinding = getFilterSelectViewBinding(viewGroup)
        outOrgViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aaak))
        outOrgViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aans)
        outOrgViewBinding.btnSelectTv.setOnClickListener {
            // Each code must match a branch in onActivityResult, or the picked item is dropped.
            selectOrg(1001)
        }

        outStoreHouseViewBinding = getFilterSelectViewBinding(viewGroup)
        outStoreHouseViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aaal))
        outStoreHouseViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aant)
        outStoreHouseViewBinding.btnSelectTv.setOnClickListener {
            // outOrgItem may be null here when no outgoing organization has been chosen yet.
            selectStorehouse(1002, outOrgItem)
        }

        inOrgViewBinding = getFilterSelectViewBinding(viewGroup)
        inOrgViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aaan))
        inOrgViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aanu)
        inOrgViewBinding.btnSelectTv.setOnClickListener {
            selectOrg(1003)
        }

        inStoreHouseViewBinding = getFilterSelectViewBinding(viewGroup)
        inStoreHouseViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aaao))
        inStoreHouseViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aanv)
        inStoreHouseViewBinding.btnSelectTv.setOnClickListener {
            selectStorehouse(1004, inOrgItem)
        }

        statusViewBinding = getFilterStatusViewBinding(viewGroup)
        statusViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aadx))
        initRecyclerView(statusViewBinding.mRecyclerView, stateAdapter, states)

        // This must run last because it touches every lateinit binding assigned above.
        initValue()
    }

    /**
     * Clears the fields and the views but does not call filterListener; the empty query only goes
     * out on the next confirm.
     */
    override fun reset() {
        startDate = ""
        endDate = ""
        outOrgItem = null
        outStoreHouseItem = null
        inOrgItem = null
        inStoreHouseItem = null
        stateIndex = 0
        initValue()
    }

    private fun initValue() {
        timeViewBinding.startDateTv.text = startDate
        timeViewBinding.endDateTv.text = endDate
        outOrgViewBinding.btnSelectTv.text = outOrgItem?.itemName ?: ""
        outStoreHouseViewBinding.btnSelectTv.text = outStoreHouseItem?.itemName ?: ""
        inOrgViewBinding.btnSelectTv.text = inOrgItem?.itemName ?: ""
        inStoreHouseViewBinding.btnSelectTv.text = inStoreHouseItem?.itemName ?: ""
        selectItem(stateAdapter, stateIndex)
    }

    /**
     * The fields are updated before validation, so rejected dates are still kept and shown if
     * initValue runs again.
     */
    override fun confirm() {
        startDate = timeViewBinding.startDateTv.text.toString()
        endDate = timeViewBinding.endDateTv.text.toString()
        stateIndex = getRadioIndex(states)
        val queryCondition = assembleQueryCondition()
        if (queryCondition != null) {
            filterListener?.invoke(queryCondition)
            dismiss()
        }
    }

    var filterListener: ((JsonObject) -> Unit)? = null

    /**
     * Returns null when checkDate fails, which tells confirm to keep the dialog open. For example,
     * startDate "2024-01-01", no end date, and only an outgoing organization give {bringDateStart,
     * orgOutId} plus state if the mapped status is not blank.
     */
    private fun assembleQueryCondition(): JsonObject? {
        // The status text is mapped through mapType, and a null or blank result leaves the state
        // key out.
        val stateStr = mapType(states[stateIndex].data)
        if (!checkDate(startDate, endDate)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaji)).show()
            return null
        }
        val jsonObject = JsonObject()
        // 调拨发送日期-开始
        if (startDate.isNotBlank()) {
            jsonObject.addProperty("bringDateStart", startDate)
        }
        // 调拨发送日期-结束
        if (endDate.isNotBlank()) {
            jsonObject.addProperty("bringDateEnd", endDate)
        }
        // 调出组织主键
        outOrgItem?.let {
            jsonObject.addProperty("orgOutId", it.itemId)
        }
        // 调入组织主键
        inOrgItem?.let {
            jsonObject.addProperty("orgInId", it.itemId)
        }
        // 调出仓库主键
        outStoreHouseItem?.let {
            // A single storehouse id is still sent as a one-element array under the plural key.
            val jsonArray = JsonArray()
            jsonArray.add(it.itemId)
            jsonObject.add("storeHouseOutIds", jsonArray)
        }
        // 调入仓库主键
        inStoreHouseItem?.let {
            val jsonArray = JsonArray()
            jsonArray.add(it.itemId)
            jsonObject.add("storeHouseInIds", jsonArray)
        }
        // 状态
        if (!stateStr.isNullOrBlank()) {
            jsonObject.addProperty("state", stateStr)
        }
        return jsonObject
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled picker or one with no data changes nothing, so the earlier selection stays.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1001 -> {//调出组织
                    // The cast throws if the "checkedItem" extra is missing or is not an
                    // ICheckedItem.
                    val entity = data.getSerializableExtra("checkedItem") as ICheckedItem
                    outOrgItem = entity
                    outOrgViewBinding.btnSelectTv.text = entity.itemName

                    //重置调出仓库
                    outStoreHouseItem = null
                    // A storehouse chosen under the previous organization may not belong to the
                    // new one, so the storehouse field and its label are both cleared.
                    outStoreHouseViewBinding.btnSelectTv.text = ""
                }
                1002 -> {//调出仓库
                    val entity = data.getSerializableExtra("checkedItem") as ICheckedItem
                    outStoreHouseItem = entity
                    outStoreHouseViewBinding.btnSelectTv.text = entity.itemName
                }
                1003 -> {//调入组织
                    val entity = data.getSerializableExtra("checkedItem") as ICheckedItem
                    inOrgItem = entity
                    inOrgViewBinding.btnSelectTv.text = entity.itemName

                    //重置调入仓库
                    inStoreHouseItem = null
                    // Same dependency as above, applied to the incoming side.
                    inStoreHouseViewBinding.btnSelectTv.text = ""
                }
                1004 -> {//调入仓库
                    val entity = data.getSerializableExtra("checkedItem") as ICheckedItem
                    inStoreHouseItem = entity
                    inStoreHouseViewBinding.btnSelectTv.text = entity.itemName
                }
            }
        }
    }

}
