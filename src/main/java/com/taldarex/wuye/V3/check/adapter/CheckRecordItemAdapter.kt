/*
 * Binds check-record rows showing the code, plan name, check type and planned start–end range,
 * with "---" for a missing code, plan name or type. Whether the start button appears depends on
 * the adapter-wide status rather than on the item.
 */
package com.taldarex.wuye.V3.check.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.bean.CheckRecordItem
import com.taldarex.wuye.V3.check.contant.initShape

class CheckRecordItemAdapter : BaseQuickAdapter<CheckRecordItem, BaseViewHolder>(
    R.layout.item_check_record_home_layout
) {
    /**
     * Shared by every row and read each time a row binds, so set it before the list is shown or
     * refresh the list after changing it.
     */
    var status = ""

    override fun convert(helper: BaseViewHolder, item: CheckRecordItem) {
        val btnStart = helper.getView<TextView>(R.id.btn_start)
        if (isShowStartButton()) {
            btnStart.visibility = View.VISIBLE
            btnStart.background = initShape("#178FFE")
            helper.addOnClickListener(R.id.btn_start)
        } else {
            btnStart.visibility = View.GONE
        }
        helper.setText(com.czt.saas.R.id.code_tv, item.code ?: "---")
        helper.setText(R.id.checkPlanName_tv, item.checkPlanName ?: "---")
        helper.setText(R.id.checkTypeName_tv, item.checkTypeName ?: "---")
        helper.setText(R.id.date_tv, "${item.planStartDate} - ${item.planEndDate}")
    }

    private fun isShowStartButton(): Boolean {
        // Only the exact status "待检查" shows the start button. Its clicks then reach the item child
        // click listener.
        return status == "待检查"
    }

}
