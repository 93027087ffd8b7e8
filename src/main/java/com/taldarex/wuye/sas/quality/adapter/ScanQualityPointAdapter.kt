/*
 * Binds ScanQualityPoint entries, each pairing a check point with its project data. The status
 * text comes from the point's own finish time, while the icons, names, dates, frequency, code and
 * grade come from the project data, laid out like QualityProjectAdapter's rows. Unlike that
 * adapter, it sets no click listeners and no action buttons.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.sas.quality.bean.ScanQualityPoint

//检查点
class ScanQualityPointAdapter(layout: Int) : BaseQuickAdapter<ScanQualityPoint, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: ScanQualityPoint) {
        val projectData = item.projectData
        val qualityPoint = item.qualityPoint
        // An empty or null finishTime on the point shows app_abnf, and any finish time shows
        // app_aafy.
        helper.itemView.findViewById<TextView>(R.id.tv_normal_inspection_status).text = if (qualityPoint.finishTime.isNullOrEmpty()) {
            I18Utils.getString(mContext, R.string.app_abnf).toString()
        } else {
            I18Utils.getString(mContext, R.string.app_aafy).toString()
        }
        // 重点
        if (projectData.emphasis!!) {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = View.GONE
        }
        // 草稿
        if (projectData.saveDraft!! && TextUtils.isEmpty(projectData.finishTime)) {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_draft).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_draft).visibility = View.GONE
        }

        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_name).text = projectData.projectName
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_name).text = projectData.name
        helper.itemView.findViewById<TextView>(R.id.tv_quality_type).text = projectData.subjecName + "/" + projectData.typeName
        val compare = StringUtil.compare(projectData.planStartDate, projectData.planEndDate)
        helper.itemView.findViewById<TextView>(R.id.tv_quality_time).text = compare
        helper.itemView.findViewById<TextView>(R.id.tv_quality_frequency_num).text = projectData.choiceFrequency.toString()
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_code).text = projectData.code
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_value).text = projectData.grade.toString()

    }
}
