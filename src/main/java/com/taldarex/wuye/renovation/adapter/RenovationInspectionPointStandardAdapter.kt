/*
 * Draws each inspection standard as a numbered row whose detail area expands and collapses, and
 * whose pass/fail radio group depends on the adapter-wide status string and scan flag. Each item's
 * open and result flags drive the layout on every bind, so tapping the title flips open and
 * redraws the list. Set status and scan before the list binds, since convert reads them on every
 * row.
 */
package com.taldarex.wuye.renovation.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.bean.RenovationInspectionStandardBean

class RenovationInspectionPointStandardAdapter(layoutResId: Int) : BaseQuickAdapter<RenovationInspectionStandardBean, BaseViewHolder>(layoutResId) {

    var status = "待接单"

    var scan:Boolean = false

    override fun convert(helper: BaseViewHolder, item: RenovationInspectionStandardBean) {
        // Numbers rows from one, so the row at adapterPosition 0 shows "1." before its content
        // name.
        helper.setText(R.id.standard_content_tv, "${helper.adapterPosition+1}.${item.concentName}")
        helper.setText(R.id.standard_require_tv, item.requirement)
        val radioGroup = helper.getView<RadioGroup>(com.czt.saas.R.id.radio_group)
        val buttonOne = helper.getView<RadioButton>(R.id.radio_button_one)
        val buttonTwo = helper.getView<RadioButton>(R.id.radio_button_two)
        val titleLayout = helper.getView<LinearLayout>(R.id.standard_title_layout)
        val standardLayout = helper.getView<LinearLayout>(R.id.standard_layout)
        // Expansion lives in the item, not the view, so a recycled view picks up the right state
        // each time it is bound.
        standardLayout!!.visibility = if(item.open) View.VISIBLE else View.GONE
        // A true result checks the first button and false checks the second; the group never
        // starts with nothing checked.
        if (item.result) {
            radioGroup.check(R.id.radio_button_one)
        }else{
            radioGroup.check(R.id.radio_button_two)
        }
        titleLayout.setOnClickListener {
            item.open = !item.open
            notifyDataSetChanged()
        }
        when(status) {
            "待接单", "未开始", "转单待接单" -> radioGroup.visibility = View.GONE
            "进行中" -> {
                radioGroup.visibility = View.VISIBLE
                // In the in-progress state the buttons are shown but accept input only while scan
                // is true.
                radioGroup.isEnabled = scan
                buttonOne.isEnabled = scan
                buttonTwo.isEnabled = scan
                // Routes taps on the group to the adapter's child-click listener, so the owner
                // records the chosen result.
                helper.addOnClickListener(com.czt.saas.R.id.radio_group)
            }
            "已完成" -> {
                // In the completed state the result is read-only, and only the button matching the
                // stored result stays visible.
                radioGroup.isEnabled = false
                radioGroup.visibility = View.VISIBLE
                if(item.result){
                    buttonOne.visibility = View.VISIBLE
                    buttonTwo.visibility = View.GONE
                }else{
                    buttonOne.visibility = View.GONE
                    buttonTwo.visibility = View.VISIBLE
                }
            }
        }

    }
}
