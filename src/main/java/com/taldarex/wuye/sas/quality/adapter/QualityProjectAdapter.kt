/*
 * Binds QualityProjectData rows for a list that several fragment pages share, and shows or hides
 * the action buttons according to the page index stored through setFlagPosition. convert sets the
 * key-point and draft icons, fills the text fields, and shows a check result only when the item
 * has a finish time. It also wires clicks that open the detail, finish and rectify screens, each
 * given the item id. fragmentPosition is adapter-wide state read during binding, so
 * setFlagPosition has to run before rows are bound; rows bound earlier keep their old button
 * visibility until they are bound again.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.sas.quality.activity.QualityFinishActivity
import com.taldarex.wuye.sas.quality.activity.QualityProjectDetailActivity
import com.taldarex.wuye.sas.quality.activity.QualityRectifyActivity
import com.taldarex.wuye.sas.quality.bean.QualityProjectData

/*
listPager 共用的adapter
这里需要根据所在的fragment位置 区分哪些按钮显示  哪些隐藏
 */
class QualityProjectAdapter(layoutId: Int) : BaseQuickAdapter<QualityProjectData, BaseViewHolder>(layoutId) {

    /**
     * Public mutable copy of the constructor argument; the base class got the value at
     * construction, so reassigning this property does not reach it.
     */
    var layoutId = layoutId

    /**
     * Defaults to 0, so the deal-with buttons show until setFlagPosition sets another page; it is
     * also passed to the detail screen when a row is tapped.
     */
    private var fragmentPosition = 0 // 来自哪一个fragment

    override fun convert(helper: BaseViewHolder, item: QualityProjectData) {

        // 得到当前的焦点fragment
        if (fragmentPosition == 0) {
            // 只有位置0显示处理按钮
            helper.itemView.findViewById<LinearLayout>(R.id.ll_quality_deal_with).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.item_quality_finish).setOnClickListener {}
            helper.itemView.findViewById<TextView>(R.id.item_quality_change).setOnClickListener {}
        } else {
            // Recycled rows may come from page 0, so this branch must hide the panel explicitly
            // rather than leave it as it was.
            helper.itemView.findViewById<LinearLayout>(R.id.ll_quality_deal_with).visibility = View.GONE
        }


        // 重点
        if (item.emphasis!!) {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = View.GONE
        }
        // 草稿
        if (item.saveDraft!! && TextUtils.isEmpty(item.finishTime)) {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_draft).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_draft).visibility = View.GONE
        }

        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_name).text = item.projectName
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_name).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tv_quality_type).text = item.subjecName + "/" + item.typeName
        // The planned start and end dates go through StringUtil.compare, and its result is the
        // text of the time field.
        val compare = StringUtil.compare(item.planStartDate, item.planEndDate)
        helper.itemView.findViewById<TextView>(R.id.tv_quality_time).text = compare
        helper.itemView.findViewById<TextView>(R.id.tv_quality_frequency_num).text = item.choiceFrequency.toString()
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_code).text = item.code
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_value).text = item.grade.toString()

        // 检查结果  只有已完成的才显示
        if (item.finishTime.isNullOrEmpty()) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_quality_check_result).visibility = View.GONE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_quality_check_result).visibility = View.VISIBLE
            if (item.finishType == "finish") {
                helper.itemView.findViewById<TextView>(R.id.quality_check_result).text = I18Utils.getString(mContext, R.string.app_aafy)
            } else {
                helper.itemView.findViewById<TextView>(R.id.quality_check_result).text = I18Utils.getString(mContext, R.string.app_aabj)
            }
        }

        // 设置监听
        helper.itemView.setOnClickListener {
            // The row tap always works, and it forwards the page index with the id so the detail
            // screen knows which page it came from.
            mContext.startActivity(Intent(mContext, QualityProjectDetailActivity::class.java)
                    .putExtra("dataId", item.id)
                    .putExtra("fragmentPosition", fragmentPosition)
            )
        }

        // These listeners replace the empty ones set above; the buttons can only be reached on
        // page 0, where their panel is visible.
        helper.itemView.findViewById<TextView>(R.id.item_quality_finish).setOnClickListener {
            // 跳转到完成页面
            mContext.startActivity(Intent(mContext, QualityFinishActivity::class.java)
                    .putExtra("dataId", item.id)
            )
        }
        helper.itemView.findViewById<TextView>(R.id.item_quality_change).setOnClickListener {
            // 跳转到整改活动页面
            mContext.startActivity(Intent(mContext, QualityRectifyActivity::class.java)
                    .putExtra("dataId", item.id)
            )
        }
    }

    /**
     * Sets the page index that convert reads; call it before the data is set or before notifying,
     * so the rows bind with the right buttons.
     */
    fun setFlagPosition(flagPosition: Int) {
        this.fragmentPosition = flagPosition
    }
}
