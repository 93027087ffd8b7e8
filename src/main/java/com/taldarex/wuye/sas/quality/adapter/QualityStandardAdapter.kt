/*
 * Binds StandardData rows, the standards listed inside a project's details, filling name, type,
 * code and grade and showing a key-point icon for emphasised items. Tapping the row opens the
 * standard detail screen with the StandardData itself. The check button first converts the
 * standard into a QualityCheckDetailData with transformData, then opens the rectify-check screen
 * with the project's org, id and name. isFromHome is read inside the click lambdas, so the value
 * it has at click time, not at bind time, goes into both intents.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.activity.QualityQPIRectifyCheckActivity
import com.taldarex.wuye.sas.quality.activity.QualityStandardDetailActivity
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData
import com.taldarex.wuye.sas.quality.bean.StandardData
import java.io.Serializable

/*
项目明细里面的标准
 */
class QualityStandardAdapter(layout: Int) : BaseQuickAdapter<StandardData, BaseViewHolder>(layout) {

    /**
     * Read when a click fires, so changing it after binding still affects the next screen opened.
     */
    var isFromHome = false

    override fun convert(helper: BaseViewHolder, item: StandardData) {
        // The title label gets the same resource string on every row; only the fields below vary
        // per item.
        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_title).text = I18Utils.getString(mContext, R.string.app_abvq)
        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_name).text = item.name
        // emphasis is read directly here, with no null assertion as in the project adapters.
        if (item.emphasis) {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.tv_quality_type).text = item.subjecName + "/" + item.typeName
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_code).text = item.code
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_value).text = item.grade.toString()

        // qpiRectify is always true from this button, which tells the check screen it was opened
        // from a standard rather than from an existing check.
        helper.itemView.findViewById<TextView>(R.id.quality_standard_check).setOnClickListener {
            // 点击跳转标准质检
            // 包装数据
            mContext.startActivity(Intent(mContext, QualityQPIRectifyCheckActivity::class.java)
                    .putExtra("item", transformData(item) as Serializable) // 需要转换成检查详情数据
                    .putExtra("orgId", item.orgId)
                    .putExtra("projectId", item.projectId)
                    .putExtra("projectName", item.projectName)
                    .putExtra("qpiRectify", true)
                    .putExtra("isFromHome", isFromHome)
            )
        }


        // 点击跳转标准页面
        helper.itemView.setOnClickListener {
            // 跳转到标准页面 同时将点击的项目传递过去
            mContext.startActivity(Intent(mContext, QualityStandardDetailActivity::class.java)
                    .putExtra("item", item)
                    .putExtra("isFromHome", isFromHome)
            )
        }
    }

    // 将标准数据转换为检查详情数据
    private fun transformData(standardData: StandardData) =
            QualityCheckDetailData(
                    0,
                    standardData.checkMethod, standardData.checkStd, null, standardData.grade, standardData.roleId, standardData.gradeStd, standardData.id, "", "", standardData.code, standardData.stdId, "", standardData.subjecName, standardData.typeName, standardData.principalGrade.toDouble(), standardData.principalRoleId, standardData.updateGrade, standardData.emphasis
            )
}
