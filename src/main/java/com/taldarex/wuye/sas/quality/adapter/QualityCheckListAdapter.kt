/*
 * Binds each recorded check result to a row showing operator, time, memo, result text and problem
 * type. A rectification section is added only when the result is not the normal value. Inside that
 * section, grade entries are split by their type into executors and one principal. A generated
 * rectification order turns on a detail link that opens QualityOnLIneRectify read-only. setNames
 * supplies the standard name and check standard copied into that link's payload. Every row's
 * delete button calls the presenter, so setPresenter must run first.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.activity.QualityOnLIneRectify
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityCheckListData
import com.taldarex.wuye.sas.quality.bean.QualityPerson
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter

import java.util.ArrayList

class QualityCheckListAdapter(layoutResId: Int) : BaseQuickAdapter<QualityCheckListData, BaseViewHolder>(layoutResId) {

    /**
     * Set through setPresenter and used only by the delete button.
     */
    private var presenter: QualityProjectCheckPresenter? = null
    /**
     * These default to empty, so the detail link carries empty strings if setNames was never
     * called.
     */
    private var stdName: String = ""
    private var checkStd: String = ""

    override fun convert(helper: BaseViewHolder, item: QualityCheckListData) {
        helper.itemView.findViewById<TextView>(R.id.tv_check_person).text = item.operatorName
        helper.itemView.findViewById<TextView>(R.id.tv_check_time).text = item.finishDate
        helper.itemView.findViewById<TextView>(R.id.tv_check_description).text = item.memo
        // "\u6b63\u5e38" is the "normal" check result
        helper.itemView.findViewById<TextView>(R.id.tv_check_result).text =
                if (item.finishResults == "\u6b63\u5e38") I18Utils.getString(mContext, R.string.app_aafy) else I18Utils.getString(
                        mContext, R.string.app_aabj
                )
        helper.itemView.findViewById<TextView>(R.id.tv_check_type).text = item.problemName
        // A null finishResults is not equal to the normal value, so the rectification section is
        // shown for it.
        if (item.finishResults == "\u6b63\u5e38") {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_rectify_show).visibility = View.GONE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_rectify_show).visibility = View.VISIBLE
            val gradeList: ArrayList<QualityPerson>? = item.gradeList
            var names = ""
            // Rows are recycled, so the four person and grade texts are cleared first. Without
            // this, a row with no principal would keep the previous item's principal.
            helper.itemView.findViewById<TextView>(R.id.tv_check_punish_persons).text = ""
            helper.itemView.findViewById<TextView>(R.id.tv_check_punish_grade).text = ""
            helper.itemView.findViewById<TextView>(R.id.tv_check_pricincal_person).text = ""
            helper.itemView.findViewById<TextView>(R.id.tv_check_pricincal_grade).text = ""
            // A null gradeList leaves the four texts empty and names blank.
            gradeList?.let {
                it.forEachIndexed { _, person ->
                    // executors are collected into a comma-separated list, anyone else is the principal
                    if (person.type == "\u6267\u884c\u4eba") {
                        names = "${names}${person.personName}${","}"
                        // Each executor overwrites the shared grade text, so executors graded 2
                        // and then 5 show 5.
                        helper.itemView.findViewById<TextView>(R.id.tv_check_punish_grade).text = person.grade
                    } else {
                        // Likewise, when several entries are not executors, the last one wins for
                        // both name and grade.
                        helper.itemView.findViewById<TextView>(R.id.tv_check_pricincal_person).text = person.personName
                        helper.itemView.findViewById<TextView>(R.id.tv_check_pricincal_grade).text = person.grade
                    }
                }
            }
            // Each executor name ends with a comma, so one trailing character is dropped: "A,B,"
            // becomes "A,B". Left empty when there are no executors.
            if (!names.isBlank()) {
                helper.itemView.findViewById<TextView>(R.id.tv_check_punish_persons).text = names.substring(
                        0, names.length - 1
                )
            }
            // The text is chosen by generateZg == true, so a null generateZg gets the same text as
            // false.
            helper.itemView.findViewById<TextView>(R.id.tv_check_rectify).text = "${""}${
            if (item.generateZg == true) {
                I18Utils.getString(
                        mContext, R.string.app_aaod
                )
            } else {
                I18Utils.getString(
                        mContext, R.string.app_aaaz
                )
            }
            }"
            // INVISIBLE keeps the link's space in the layout, so row alignment does not shift
            // between items.
            helper.itemView.findViewById<TextView>(R.id.tv_check_detail).visibility =
                    if (item.generateZg == true) View.VISIBLE else View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_check_detail).setOnClickListener {
                // Null item fields become empty strings in the QualityChange payload. onlyRead
                // true and flag 3 go along with it.
                mContext.startActivity(
                        Intent(
                                mContext,
                                QualityOnLIneRectify::class.java
                        ).putExtra(
                                "item",
                                QualityChange(
                                        item.id ?: "", item.memo?: "", item.problemName?: "", stdName,
                                        checkStd, item.projectName?: ""
                                )
                        ).putExtra("onlyRead", true)
                                .putExtra("flag", 3)
                )
            }
        }
        // The delete listener is set on every row, normal or not. A null id is sent as an empty
        // string.
        helper.itemView.findViewById<TextView>(R.id.tv_quality_delete).setOnClickListener {
            // Throws NullPointerException if setPresenter was not called before the tap.
            presenter!!.deleteCheckResult(item.id?:"")
        }
    }

    fun setPresenter(presenter: QualityProjectCheckPresenter) {
        this.presenter = presenter
    }

    /**
     * Call this before rows bind or are tapped, because the detail link reads these values at
     * click time.
     */
    fun setNames(stdName: String, checkStd: String) {
        this.stdName = stdName
        this.checkStd = checkStd
    }
}
