/*
 * Filter dialog for a stock query with three selectors: warehouse, storehouse and inventory types.
 * Each selector starts a pick through the base class under its own request code, and
 * onActivityResult stores the result in a field and shows it. Picking a new warehouse clears the
 * storehouse and type choices, because both are picked under the current orgItem. On confirm the
 * chosen ids are put into a JsonObject, handed to filterListener, and then the dialog is
 * dismissed.
 */
package com.taldarex.node.warehouse.dialog

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.FilterSelectLayoutBinding

/**
 * @description 实物库存查询筛选
 */
class GoodsInStockFilterDialog : BaseBillFilterDialog() {

    /**
     * All three bindings are set only in initView, so initValue, reset and onActivityResult must
     * not run before it.
     */
    private lateinit var orgViewBinding: FilterSelectLayoutBinding
    private lateinit var storeHouseViewBinding: FilterSelectLayoutBinding
    private lateinit var typeViewBinding: FilterSelectLayoutBinding

    private var orgItem: ICheckedItem? = null //仓库
    private var storeHouseItem: ICheckedItem? = null //库区
    private var inventoryTypeItems: List<ICheckedItem>? = null //库存状态
    /**
     * Receives the condition built on confirm; when it is null, confirm still dismisses without
     * reporting anything.
     */
    var filterListener: ((filterCondition: JsonObject) -> Unit)? = null

    override fun initView(viewGroup: ViewGroup) {
        orgViewBinding = getFilterSelectViewBinding(viewGroup)
        orgViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aabh))
        orgViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aany)
        orgViewBinding.btnSelectTv.setOnClickListener {
            // Request code 1001 is what onActivityResult matches to store the picked warehouse.
            selectOrg(1001)
        }

        storeHouseViewBinding = getFilterSelectViewBinding(viewGroup)
        storeHouseViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aabi))
        storeHouseViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aanz)
        storeHouseViewBinding.btnSelectTv.setOnClickListener {
            // Passes the current orgItem, which may be null, so the storehouse is picked under it;
            // the result comes back under 1002.
            selectStorehouse(1002, orgItem)
        }

        typeViewBinding = getFilterSelectViewBinding(viewGroup)
        typeViewBinding.titleTv.setText(I18Utils.getString(this, R.string.module_node_aaoa))
        typeViewBinding.btnSelectTv.hint = I18Utils.getString(this, R.string.module_node_aaob)
        typeViewBinding.btnSelectTv.setOnClickListener {
            selectInventoryType(1003, orgItem)
        }

        // Fills the selectors from the current fields, so choices kept from earlier show again.
        initValue()
    }

    /**
     * Clears all three choices, then redraws the texts so the emptied selectors show blank.
     */
    override fun reset() {
        orgItem = null
        storeHouseItem = null
        inventoryTypeItems = null
        initValue()
    }

    fun initValue() {
        orgViewBinding.btnSelectTv.setText(orgItem?.getItemName() ?: "")
        storeHouseViewBinding.btnSelectTv.setText(storeHouseItem?.getItemName() ?: "")
        resetInventoryType()
    }

    /**
     * Shows blank for a null or empty list, else a count text: for 3 items it is the aaoc string,
     * then "3", then the aaoa string.
     */
    private fun resetInventoryType() {
        if (inventoryTypeItems.isNullOrEmpty()) {
            typeViewBinding.btnSelectTv.setText("")
        } else {
            typeViewBinding.btnSelectTv.setText(
                I18Utils.getString(
                    this,
                    R.string.module_node_aaoc
                ) + inventoryTypeItems!!.size + I18Utils.getString(this, R.string.module_node_aaoa)
            )
        }
    }

    override fun confirm() {
        val query = assembleQueryCondition()
        filterListener?.invoke(query)
        dismiss()
    }

    /**
     * A key is added only for a chosen value, and each value is a JsonArray, even the single
     * warehouse or storehouse id. With a warehouse and two types but no storehouse, the result has
     * only orgId with one id and invTypeId with two ids. With nothing chosen it is an empty
     * object.
     */
    private fun assembleQueryCondition(): JsonObject {
        val query = JsonObject()
        if (orgItem != null) {
            val orgIdArray = JsonArray()
            orgIdArray.add(orgItem!!.getItemId())
            query.add("orgId", orgIdArray)
        }

        if (storeHouseItem != null) {
            val storeHouseIdArray = JsonArray()
            storeHouseIdArray.add(storeHouseItem!!.getItemId())
            query.add("storeHouseId", storeHouseIdArray)
        }

        if (!inventoryTypeItems.isNullOrEmpty()) {
            val inventoryTypeIddArray = JsonArray()
            inventoryTypeItems?.forEach {
                inventoryTypeIddArray.add(it.getItemId())
            }
            query.add("invTypeId", inventoryTypeIddArray)
        }
        return query
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is not RESULT_OK or carries no data leaves the current choice unchanged.
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    orgItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                    orgViewBinding.btnSelectTv.setText(orgItem!!.getItemName())
                    // Storehouse and types were picked under the old warehouse, so both are
                    // cleared along with their texts.
                    storeHouseItem = null
                    storeHouseViewBinding.btnSelectTv.setText("")
                    inventoryTypeItems = null
                    typeViewBinding.btnSelectTv.setText("")
                }
            }
            1002 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    storeHouseItem = data.getSerializableExtra("checkedItem") as ICheckedItem
                    storeHouseViewBinding.btnSelectTv.setText(storeHouseItem!!.getItemName())
                }
            }
            1003 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The list does not travel in the intent; the string under "checkDataKey" is
                    // passed to IntentDataHelper.getData to fetch it.
                    inventoryTypeItems = IntentDataHelper.getData(data.getStringExtra("checkDataKey")) as List<ICheckedItem>?
                    resetInventoryType()
                }
            }
        }
    }
}
