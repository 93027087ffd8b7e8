/*
 * Adds bill-filter helpers on top of the filter dialog: it opens routed pickers for organization,
 * warehouse and inventory type, normalizes a type label and checks a date range. The warehouse and
 * inventory-type pickers need an organization item. Without one they show a toast and open
 * nothing, so the organization must be chosen first. Each picker is opened from this fragment with
 * the caller's requestCode.
 */
package com.taldarex.node.warehouse.dialog

import android.widget.Toast
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.therouter.TheRouter
import java.text.SimpleDateFormat
import java.util.Locale

abstract class BaseBillFilterDialog: BaseFilterDialog() {

    /**
     * Shared by checkDate. Date strings must be in year-month-day form, or parsing fails.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun selectOrg(requestCode: Int) {
        TheRouter.build("app/saas/select/organizationTree")
            .navigation(this, requestCode)
    }

    /**
     * Warehouses are listed per organization, so the chosen organization's itemId is sent as
     * orgId.
     */
    fun selectStorehouse(requestCode: Int, orgItem: ICheckedItem?) {
        if (orgItem == null) {
            Toast.makeText(requireContext(), I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
            return
        }
        TheRouter.build("app/saas/select/warehouse")
            .withString("orgId", orgItem.itemId)
            .navigation(this, requestCode)
    }

    fun selectInventoryType(requestCode: Int, orgItem: ICheckedItem?) {
        if (orgItem == null) {
            Toast.makeText(requireContext(), I18Utils.getString(this, R.string.module_node_aali), Toast.LENGTH_SHORT).show()
            return
        }
        TheRouter.build("app/saas/select/inventoryTypeList")
            .withString("orgId", orgItem.itemId)
            .navigation(this, requestCode)
    }

    /**
     * A null type stays null, the "all" label becomes an empty string, and any other value passes
     * through unchanged.
     */
    fun mapType(type: String?): String? {
        if (type == null)  {
            return null
        }
        // "全部" (all) means no type filter
        if (type == "全部") {
            return ""
        }
        return type
    }

    /**
     * Returns true when either side is blank or both strings are equal. Otherwise it returns true
     * only when start is strictly before end, so a reversed range gives false.
     */
    fun checkDate(startDateStr: String, endDateStr: String): Boolean {
        if (startDateStr.isBlank() || endDateStr.isBlank() || startDateStr == endDateStr) {
            return true
        }
        val startDate = simpleDateFormat.parse(startDateStr)
        val endDate = simpleDateFormat.parse(endDateStr)
        if (startDate!!.before(endDate)) {
            return true
        }
        return false
    }


}
