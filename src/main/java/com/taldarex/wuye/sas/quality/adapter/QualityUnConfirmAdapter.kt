/*
 * Binds QualityChange problem rows awaiting confirmation, each with a checkbox whose state lives
 * in the item's checked field. convert clears the four person and grade fields, then walks
 * gradeList: "管理人" rows fill the responsible name and grade, and every other row sets the penalty
 * grade and adds its name to a comma list. Taps on the check area, delete and rectify-detail
 * buttons go to the host as child clicks. The host then calls checked or checkedAll to change
 * state and refresh.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.bean.QualityChange

//未确认问题整改
class QualityUnConfirmAdapter(layout: Int) : BaseQuickAdapter<QualityChange, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: QualityChange) {
        // The checkbox only mirrors the model; state changes come through checked(position)
        // followed by a rebind.
        helper.setChecked(R.id.check_box, item.checked)
        helper.setText(R.id.operatorName_tv, item.checkName)
        helper.setText(R.id.finishDate_tv, item.planEndDate)
        // This id is taken from the com.czt.saas R class, not from the app's own R.
        helper.setText(com.czt.saas.R.id.memo_tv, item.checkCondition)

        // Every row shows the app_aabj result text, whatever the item contains.
        helper.setText(R.id.finishResults_tv, I18Utils.getString(mContext, R.string.app_aabj))//检查结果


        helper.getView<View>(R.id.rectify_layout).visibility = View.VISIBLE
        helper.setText(R.id.problemName_tv, item.problemName)//问题描述
        val grade = item.gradeList
        val buffer = StringBuffer()
        // Clearing first matters because recycled views keep old text and gradeList may be null or
        // lack one of the types.
        helper.setText(R.id.person_in_charge_name_tv, "")
        helper.setText(R.id.person_in_charge_grade_tv, "")
        helper.setText(R.id.punish_grade_tv, "")
        helper.setText(R.id.punish_persons_tv, "")

        // Later entries overwrite earlier ones: with two "管理人" rows only the last name and grade
        // remain, and the penalty grade is the last non-manager row's value.
        grade?.forEach { gradeData ->
            if (gradeData.type == "管理人") {
                //责任人 管理人
                helper.setText(R.id.person_in_charge_name_tv, gradeData.personName)
                helper.setText(R.id.person_in_charge_grade_tv, gradeData.grade)
            } else {
                //施工人
                helper.setText(R.id.punish_grade_tv, gradeData.grade)
                buffer.append(gradeData.personName).append(",")
            }
        }

        val result = buffer.toString()
        // Trims the final comma, turning "A,B," into "A,B"; with no such rows the buffer is empty
        // and the field stays empty.
        if (!result.isNullOrBlank()) {
            helper.setText(R.id.punish_persons_tv, result.subSequence(0, result.length - 1))
        }

        // Registered as child clicks, so they reach the host's item-child click listener rather
        // than the row click.
        helper.addOnClickListener(R.id.checked_layout)
        helper.addOnClickListener(R.id.btn_delete)
        helper.addOnClickListener(R.id.btn_rectify_detail)
    }

    /**
     * position indexes mData directly, and notifyItemChanged rebinds only that row so its checkbox
     * shows the flipped value.
     */
    fun checked(position: Int) {
        val dataBean = mData.get(position)
        val checked = dataBean.checked
        dataBean.checked = !checked
        notifyItemChanged(position)
    }

    /**
     * Sets every item to the same value and refreshes the whole list, as each row may have
     * changed.
     */
    fun checkedAll(checked: Boolean) {
        for (dataBean in mData) {
            dataBean.checked = checked
        }
        notifyDataSetChanged()
    }

}
