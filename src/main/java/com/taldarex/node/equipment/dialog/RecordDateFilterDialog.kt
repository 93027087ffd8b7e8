/*
 * Date-range filter for records, built on the shared bill filter dialog. It fills the time
 * section, clears it on reset, and on confirm validates both dates before passing them to
 * filterListener as a map.
 */
package com.taldarex.node.equipment.dialog

import android.view.ViewGroup
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.FilterTimeLayoutBinding
import com.taldarex.node.warehouse.dialog.BaseBillFilterDialog

class RecordDateFilterDialog:BaseBillFilterDialog() {
    private lateinit var timeViewBinding: FilterTimeLayoutBinding
    /**
     * An empty string means no bound; the values survive reset and initView so that initValue can
     * show the last confirmed range.
     */
    private var startDate:String = ""
    private var endDate:String = ""
    var filterListener:((Map<String,String>)->Unit)? = null
    override fun initView(viewGroup: ViewGroup) {
        timeViewBinding = this.getFilterTimeViewBinding(viewGroup)
        timeViewBinding.titleTv.setText(I18Utils.getString(this,R.string.module_node_aady))
        initValue()
    }

    override fun reset() {
        startDate = ""
        endDate = ""
        initValue()
    }

    private fun initValue() {
        timeViewBinding.startDateTv.setText(startDate)
        timeViewBinding.endDateTv.setText(endDate)
    }


    override fun confirm() {
        startDate = timeViewBinding.startDateTv.text.toString()
        endDate = timeViewBinding.endDateTv.text.toString()
        // A null map means validation failed, so the listener is skipped and the dialog stays
        // open.
        assembleQueryCondition()?.let {
            filterListener?.invoke(it)
            this.dismiss()
        }
    }


    //组装搜索条件
    private fun assembleQueryCondition(): Map<String,String>? {
        // checkDate from the base class decides validity; on false a toast is shown and null is
        // returned. Otherwise only non-blank bounds are added, start before end. For example, a
        // set start and a blank end give a map holding only startDate.
        if (!checkDate(startDate, endDate)) {
            CommonToast.getInstance(I18Utils.getString(this, com.taldarex.node.R.string.module_node_aaji)).show()
            return null
        }
        return linkedMapOf<String,String>().apply {
            if (startDate.isNotBlank()) {
                put("startDate", startDate)
            }
            if (endDate.isNotBlank()) {
                put("endDate", endDate)
            }
        }
    }
}
