/*
 * Builds the stock-out bill filter: a date range, an organisation picker, a store-house picker and
 * two single-choice lists for stock-out type and bill state. initView creates the five sections
 * through the base-class helpers, then initValue fills them from the selection fields; reset
 * clears those fields and fills them again. Organisation and store-house picks arrive in
 * onActivityResult, keyed by request codes 1001 and 1002, while dates and radio indexes are read
 * back from the views only in confirm. confirm turns that state into a JsonObject for
 * filterListener and closes the dialog only when the date check passes.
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

class OutOfWarehouseFilterDialog : BaseBillFilterDialog() {

    /**
     * Assigned in initView; initValue, confirm and onActivityResult all write or read these, so
     * they must run after initView.
     */
    private lateinit var timeViewBinding: FilterTimeLayoutBinding
    private lateinit var orgViewBinding: FilterSelectLayoutBinding
    private lateinit var storeHouseViewBinding: FilterSelectLayoutBinding
    private lateinit var typeViewBinding: FilterStatusLayoutBinding
    private lateinit var statusViewBinding: FilterStatusLayoutBinding

    /*
     * 选中开始时间
     */
    private var startDate: String = ""

    /*
     * 选中结束时间
     */
    private var endDate: String = ""

    /*
     * 选中组织
     */
    private var orgItem: ICheckedItem? = null

    /*
     * 选中仓库
     */
    private var storeHouseItem: ICheckedItem? = null

    /*
     * 选中出库类型索引
     */
    private var typeIndex: Int = 0

    /*
     * 选中单据状态索引
     */
    private var stateIndex: Int = 0

    /**
     * Each list has its own adapter, and initValue passes each one its own stored index.
     */
    private var typeAdapter = RadioItemAdapter(R.layout.item_common_filter_layout);
    private var stateAdapter = RadioItemAdapter(R.layout.item_common_filter_layout);

    /**
     * Entries are read by position, so typeIndex indexes into this order; the first entry starts
     * checked to match the default index 0. Labels are resolved when the dialog object is
     * constructed.
     */
    private var types: MutableList<RadioItem<String>> = mutableListOf(
        RadioItem(I18Utils.getString(this, R.string.module_node_aaec), true),
        RadioItem(I18Utils.getString(this, R.string.module_node_aang), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaoh), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaoi), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaoj), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaok), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaol), false)
    )
    private var states: MutableList<RadioItem<String>> = mutableListOf(
        RadioItem(I18Utils.getString(this, R.string.module_node_aaec), true),
        RadioItem(I18Utils.getString(this, R.string.module_node_aaaj), false),
        RadioItem(I18Utils.getString(this, R.string.module_node_aanq), false)
    )

    override fun initView(viewGroup: ViewGroup) {
        timeViewBinding = getFilterTimeViewBinding(viewGroup)
        timeViewBinding.let {
            it.titleTv.text = I18Utils.getString(this, R.string.module_node_aadf)
        }

        orgViewBinding = getFilterSelectViewBinding(viewGroup)
        orgViewBinding.let {
            it.titleTv.text = I18Utils.getString(this, R.string.module_node_aabh)
            it.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aany)
            it.btnSelectTv.setOnClickListener {
                // 1001 is the request code that onActivityResult matches to store the chosen
                // organisation.
                selectOrg(1001)
            }
        }

        storeHouseViewBinding = getFilterSelectViewBinding(viewGroup)
        storeHouseViewBinding.let {
            it.titleTv.text = I18Utils.getString(this, R.string.module_node_aabi)
            it.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aanz)
            it.btnSelectTv.setOnClickListener {
                // Passes the current orgItem, which is null until an organisation has been picked.
                selectStorehouse(1002, orgItem)
            }
        }

        typeViewBinding = getFilterStatusViewBinding(viewGroup)
        typeViewBinding.let {
            it.titleTv.text = I18Utils.getString(this, R.string.module_node_aadg)
            initRecyclerView(it.mRecyclerView, typeAdapter, types)
        }

        statusViewBinding = getFilterStatusViewBinding(viewGroup)
        statusViewBinding.let {
            it.titleTv.text = I18Utils.getString(this, R.string.module_node_aadx)
            initRecyclerView(it.mRecyclerView, stateAdapter, states)
        }
        // Runs last because it writes into every binding assigned above.
        initValue()
    }

    override fun reset() {
        startDate = ""
        endDate = ""
        orgItem = null
        storeHouseItem = null
        typeIndex = 0
        stateIndex = 0
        // Fills the views again so they show the cleared defaults; reset neither calls
        // filterListener nor closes the dialog.
        initValue()
    }

    private fun initValue() {
        timeViewBinding.startDateTv.text = startDate
        timeViewBinding.endDateTv.text = endDate
        orgViewBinding.btnSelectTv.text = orgItem?.itemName ?: ""
        storeHouseViewBinding.btnSelectTv.text = storeHouseItem?.itemName ?: ""
        selectItem(typeAdapter, typeIndex)
        selectItem(stateAdapter, stateIndex)
    }

    override fun confirm() {
        // The fields are overwritten before validation, so a failed date check still keeps these
        // new values.
        startDate = timeViewBinding.startDateTv.text.toString()
        endDate = timeViewBinding.endDateTv.text.toString()
        typeIndex = getRadioIndex(types)
        stateIndex = getRadioIndex(states)

        // A null result means the date check failed: the toast has shown, the listener is skipped
        // and the dialog stays open.
        assembleQueryCondition()?.let {
            filterListener?.invoke(it)
            dismiss()
        }
    }

    private fun assembleQueryCondition(): JsonObject? {
        // The label text of the selected radio item goes through mapType; a null or blank result
        // leaves that key out of the query.
        val selType = mapType(types[typeIndex].data)
        val selState = mapType(states[stateIndex].data)
        if (!checkDate(startDate, endDate)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaji)).show()
            return null
        }
        val conditionJson = JsonObject()
        // Blank dates are omitted rather than sent as empty strings.
        if (startDate.isNotBlank()) {
            conditionJson.addProperty("stockOutDateStart", startDate)
        }
        if (endDate.isNotBlank()) {
            conditionJson.addProperty("stockOutDateEnd", endDate)
        }
        orgItem?.let {
            conditionJson.addProperty("orgId", it.itemId)
        }
        storeHouseItem?.let {
            // The store house is sent as a one-element array, so picking an item with id X yields
            // "storeHouseIds": [X].
            val arrayJson = JsonArray()
            arrayJson.add(it.itemId)
            conditionJson.add("storeHouseIds", arrayJson)
        }
        // The type is wrapped in an array like the store house, while state below is sent as a
        // plain property.
        if (!selType.isNullOrBlank()) {
            val arrayJson = JsonArray()
            arrayJson.add(selType)
            conditionJson.add("stockOutTypes", arrayJson)
        }
        if (!selState.isNullOrBlank()) {
            conditionJson.addProperty("state", selState)
        }
        return conditionJson
    }

    /*
     * 回调选择的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> data?.let {
                    // The result intent is expected to carry an ICheckedItem under "checkedItem".
                    val org = it.getSerializableExtra("checkedItem") as ICheckedItem
                    orgItem = org
                    orgViewBinding.btnSelectTv.text = org.itemName

                    // The store-house picker receives orgItem, so a store house chosen under the
                    // previous organisation is cleared.
                    storeHouseItem = null
                    storeHouseViewBinding.btnSelectTv.text = ""
                }
                1002 -> data?.let {
                    val storeHouse = it.getSerializableExtra("checkedItem") as ICheckedItem
                    storeHouseItem = storeHouse
                    storeHouseViewBinding.btnSelectTv.text = storeHouse.itemName
                }
            }
        }
    }

    /**
     * Set by the caller; if it is null, a valid confirm still closes the dialog without delivering
     * the query.
     */
    var filterListener: ((JsonObject) -> Unit)? = null
}
