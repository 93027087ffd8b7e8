/*
 * Lists UserInfoBean names with checkboxes, and each bean's isChecked flag holds its selection.
 * setCheckedListener installs the row-tap handler: in multi-choice mode a tap toggles one bean,
 * otherwise it leaves only the tapped bean checked. choiceList returns the checked beans. The mode
 * flag is read on every tap, so setMoreChoice takes effect on the next tap whenever it is called.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.view.SingleLine

/**
 * 单线adapter
 */
class SingleLineAdapter(layout: Int) : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(layout) {

    /**
     * Defaults to single choice until setMoreChoice(true) is called.
     */
    private var moreChoice = false //是否可以多选

    override fun convert(helper: BaseViewHolder, item: UserInfoBean) {

        helper.itemView.findViewById<TextView>(R.id.single_line_name).text = item.name

        val checkBox = helper.getView<CheckBox>(R.id.check_box)
        // The checkbox only reflects isChecked; taps change the bean through the item click
        // listener, and the refresh redraws it.
        checkBox.isChecked = item.isChecked

    }

    /**
     * 得到所有已经被选中的数据
     */
    val choiceList: List<SingleLine> get() {
        // UserInfoBean is a SingleLine, so the checked beans are returned as they are.
        return data.filter { it.isChecked }
    }


    /**
     * 设置进来点击的监听
     */
    fun setCheckedListener() {
        // Nothing changes on tap until this is called. In single mode, tapping index 2 of three
        // rows leaves only index 2 checked, and tapping an already checked row keeps it checked.
        this.setOnItemClickListener { _, _, position ->
            if (moreChoice) {
                mData[position].isChecked = !mData[position].isChecked
            } else {
                // 单选：只保留点击的一项被选中
                mData.forEachIndexed { index, bean ->
                    bean.isChecked = index == position
                }
            }
            // Refreshes the full list because single mode can uncheck every other row.
            notifyDataSetChanged()
        }
    }

    /**
     * 设置是否多选
     */
    fun setMoreChoice(moreChoice: Boolean) {
        this.moreChoice = moreChoice
    }

}
