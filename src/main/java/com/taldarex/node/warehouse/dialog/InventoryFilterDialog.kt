/*
 * Filter dialog for inventory bills that collects a date range, an organization and a storehouse,
 * then passes the chosen criteria as a string map to filterListener. The organization and
 * storehouse pickers open other screens with request codes 1001 and 1002, and onActivityResult
 * stores what they return. confirm validates the dates, builds the map and dismisses the dialog
 * only when the dates pass. reset clears every field and redraws the views through initValue.
 */
package com.taldarex.node.warehouse.dialog

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.FilterSelectLayoutBinding
import com.taldarex.node.databinding.FilterTimeLayoutBinding

/**
 * 盘点单筛选对话框
 */
class InventoryFilterDialog: BaseBillFilterDialog() {

    /**
     * Called only after the dates pass validation. The map holds keys only for criteria that were
     * actually set.
     */
    var filterListener : ((Map<String, String>) -> Unit)? = null

    /**
     * An empty string means that end of the range is open. confirm overwrites it from the date
     * text view.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Set only by a 1001 result. Cleared, together with storeHouseItem, by reset.
     */
    private var orgItem: ICheckedItem? = null
    private var storeHouseItem: ICheckedItem? = null

    private lateinit var timeViewBinding: FilterTimeLayoutBinding
    private lateinit var orgViewBinding: FilterSelectLayoutBinding
    private lateinit var storeHouseViewBinding: FilterSelectLayoutBinding

    override fun initView(viewGroup: ViewGroup) {
        timeViewBinding = getFilterTimeViewBinding(viewGroup)
        timeViewBinding.titleTv.text = I18Utils.getString(this, R.string.module_node_aacv)

        orgViewBinding = getFilterSelectViewBinding(viewGroup)
        orgViewBinding.titleTv.text = I18Utils.getString(this, R.string.module_node_aabh)
        orgViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aany)
        orgViewBinding.btnSelectTv.setOnClickListener {
            // This code must match the 1001 branch in onActivityResult.
            selectOrg(1001)
        }

        storeHouseViewBinding = getFilterSelectViewBinding(viewGroup)
        storeHouseViewBinding.titleTv.text = I18Utils.getString(this, R.string.module_node_aabi)
        storeHouseViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aanz)
        storeHouseViewBinding.btnSelectTv.setOnClickListener {
            // Passes the current organization, which may be null, to the storehouse picker.
            selectStorehouse(1002, orgItem)
        }

        // Runs only after all three bindings are assigned, because initValue reads the lateinit
        // properties.
        initValue()
    }

    override fun reset() {
        startDate = ""
        endDate = ""
        orgItem = null
        storeHouseItem = null
        initValue()
    }

    fun initValue() {
        timeViewBinding.startDateTv.text = startDate
        timeViewBinding.endDateTv.text = endDate
        orgViewBinding.btnSelectTv.text = orgItem?.itemName ?: ""
        storeHouseViewBinding.btnSelectTv.text = storeHouseItem?.itemName ?: ""
    }

    override fun confirm() {
        // The dates are read from the displayed text, so the map gets whatever the views show.
        startDate = timeViewBinding.startDateTv.text.toString()
        endDate = timeViewBinding.endDateTv.text.toString()

        val condition = assembleQueryCondition()
        // A null condition keeps the dialog open after the toast.
        condition?.let {
            filterListener?.invoke(it)
            dismiss()
        }
    }

    private fun assembleQueryCondition(): Map<String, String>? {
        if (!checkDate(startDate, endDate)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaji)).show()
            return null
        }

        val condition = mutableMapOf<String, String>()
        // Blank bounds are left out. For example, setting only a start date gives a map with just
        // preparerStartDate.
        if (startDate.isNotBlank()) {
            condition["preparerStartDate"] = startDate
        }
        if (endDate.isNotBlank()) {
            condition["preparerEndDate"] = endDate
        }
        orgItem?.let {
            condition["orgIds"] = it.itemId
        }
        storeHouseItem?.let {
            condition["stockHouseIds"] = it.itemId
        }
        return condition
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the current selections unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            1001 -> {
                // 选择组织
                orgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                orgViewBinding.btnSelectTv.text = orgItem!!.itemName
                // 组织改变了，仓库也随之改变
                storeHouseItem = null
                storeHouseViewBinding.btnSelectTv.text = ""
            }
            1002 -> {
                // 选择了仓库
                storeHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                storeHouseViewBinding.btnSelectTv.text = storeHouseItem!!.itemName
            }
        }
    }
}
