/*
 * Collects stock-in bill filter criteria and hands them to `filterListener` as a Gson `JsonObject`
 * query. These criteria are a date range, an organization, a storehouse, a stock-in type and a
 * state. `initView` builds the five sections and then calls `initValue`, which copies the saved
 * fields into the views. `confirm` reads the dates and radio selections back into those fields and
 * passes them to `assembleQueryCondition`; a non-null query is delivered and the dialog closes.
 * The organization and storehouse come back through `onActivityResult` from pickers started with
 * request codes 1001 and 1002.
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

class EnteringWarehouseFilterDialog : BaseBillFilterDialog() {
    private lateinit var timeViewBinding: FilterTimeLayoutBinding
    private lateinit var typeViewBinding: FilterStatusLayoutBinding
    private lateinit var orgViewBinding: FilterSelectLayoutBinding
    private lateinit var storeHouseViewBinding: FilterSelectLayoutBinding
    private lateinit var statusViewBinding: FilterStatusLayoutBinding
    /**
     * Held as the date text views' contents; blank means that bound is left out of the query.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Besides filtering, this is passed to the storehouse picker, so the organization choice must
     * be made first for it to apply there.
     */
    private var orgItem: ICheckedItem? = null
    private var storeHouseItem: ICheckedItem? = null
    /**
     * Indexes into `types` and `states`; they survive between confirms so `initValue` can restore
     * the last applied selection, and 0 matches the entry created checked.
     */
    private var typeIndex = 0
    private var stateIndex = 0
    private val typeAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    private val stateAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)
    /**
     * Invoked only when `confirm` produces a query whose dates pass `checkDate`.
     */
    var filterListener: ((JsonObject) -> Unit)? = null
    /**
     * The position of each entry is what `typeIndex` stores, so reordering changes which type a
     * saved index refers to.
     */
    private val types = mutableListOf(
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aaec),
            true
        ),
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aamj),
            false
        ),
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aanw),
            false
        ),
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aamk),
            false
        ),
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aanx),
            false
        ),
    )

    private val states = mutableListOf(
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aaec),
            true
        ),
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aaaj),
            false
        ),
        RadioItem(
            I18Utils.getString(this, R.string.module_node_aanq),
            false
        ),
    )

    override fun initView(viewGroup: ViewGroup) {
        timeViewBinding = getFilterTimeViewBinding(viewGroup).apply {
            titleTv.text = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aabj)
        }
        orgViewBinding = getFilterSelectViewBinding(viewGroup).apply {
            titleTv.text = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aabh)
            btnSelectTv.hint = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aany)
            btnSelectTv.setOnClickListener {
                // The request code must stay in step with the 1001 branch in `onActivityResult`.
                selectOrg(1001)
            }
        }
        storeHouseViewBinding = getFilterSelectViewBinding(viewGroup).apply {
            titleTv.text = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aabi)
            btnSelectTv.hint = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aanz)
            btnSelectTv.setOnClickListener {
                // `orgItem` is read at click time, so it may still be null if no organization has
                // been picked.
                selectStorehouse(1002, orgItem)
            }
        }
        typeViewBinding = getFilterStatusViewBinding(viewGroup).apply {
            titleTv.text = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aabk)
        }
        initRecyclerView(
            typeViewBinding.mRecyclerView,
            typeAdapter,
            types
        )

        statusViewBinding = getFilterStatusViewBinding(viewGroup).apply {
            titleTv.text = I18Utils.getString(this@EnteringWarehouseFilterDialog, R.string.module_node_aadx)
        }
        initRecyclerView(
            statusViewBinding.mRecyclerView,
            stateAdapter,
            states
        )
        // Runs last because `initValue` touches every lateinit binding assigned above.
        initValue()
    }

    /**
     * Only clears state and refreshes the views; the listener is not called, so the cleared filter
     * applies only on the next `confirm`.
     */
    override fun reset() {
        startDate = ""
        endDate = ""
        orgItem = null
        storeHouseItem = null
        typeIndex = 0
        stateIndex = 0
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
        // The dates are read from the views, while the organization and storehouse fields were
        // already updated when their pickers returned. These fields are stored before validation,
        // so a rejected date range is still restored by the next `initValue`.
        startDate = timeViewBinding.startDateTv.text.toString()
        endDate = timeViewBinding.endDateTv.text.toString()

        typeIndex = getRadioIndex(types)
        stateIndex = getRadioIndex(states)

        // On a null result the toast has already shown and the dialog stays open for correction.
        assembleQueryCondition()?.also { query ->
            filterListener?.invoke(query)
            dismiss()
        }
    }

    /**
     * For example, with only an organization and storehouse picked and both radios on entry 0, the
     * query holds `orgId` and a one-element `storeHouseIds` array. That assumes `mapType` of entry
     * 0 is blank.
     */
    private fun assembleQueryCondition(): JsonObject? {
        val stockType = mapType(types[typeIndex].data)
        val state = mapType(states[stateIndex].data)
        // Validation happens after both mappings but before any property is added, so an invalid
        // range yields no partial query.
        if (!checkDate(startDate, endDate)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaji)).show()
            return null
        }
        val query = JsonObject()
        if (startDate.isNotBlank()){
            query.addProperty("stockInDateStart", startDate)
        }
        if (endDate.isNotBlank()){
            query.addProperty("stockInDateEnd", endDate)
        }
        orgItem?.also {
            query.addProperty("orgId", it.itemId)
        }
        storeHouseItem?.also {
            val storeHouseIds = JsonArray()
            storeHouseIds.add(it.itemId)
            query.add("storeHouseIds", storeHouseIds)
        }
        // Like the storehouse id, the stock type is sent wrapped in a single-element array,
        // whereas `state` below is a plain property.
        if (!stockType.isNullOrBlank()){
            val arr = JsonArray()
            arr.add(stockType)
            query.add("stockInTypes", arr)
        }
        if (!state.isNullOrBlank()){
            query.addProperty("state", state)
        }
        return query
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty picker results leave the current selections untouched.
        if (resultCode == Activity.RESULT_OK && data != null){
            // 1001: organization picker, 1002: storehouse picker
            when (requestCode) {
                1001 -> {
                    orgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                    orgViewBinding.btnSelectTv.text = orgItem!!.itemName

                    // The previous storehouse was chosen under the old organization, so it is
                    // dropped whenever a new organization is picked.
                    storeHouseItem = null
                    storeHouseViewBinding.btnSelectTv.text = ""
                }
                1002 -> {
                    storeHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                    storeHouseViewBinding.btnSelectTv.text = storeHouseItem!!.itemName

                }
            }
        }
    }

}
