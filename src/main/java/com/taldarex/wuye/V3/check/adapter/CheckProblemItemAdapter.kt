/*
 * Binds each checked problem to a row. The row shows the risk level text on a background chosen
 * from that level's name, plus the problem's code, problem type, location detail, creator and
 * creation time.
 */
package com.taldarex.wuye.V3.check.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.bean.CheckProblemItem
import com.taldarex.wuye.V3.check.contant.getRiskLevelBackground

class CheckProblemItemAdapter : BaseQuickAdapter<CheckProblemItem, BaseViewHolder>(
    R.layout.item_check_problem_layout
) {

    override fun convert(helper: BaseViewHolder, item: CheckProblemItem) {
        val riskLevelName = helper.getView<TextView>(R.id.state_tv)
        riskLevelName.text = item.riskLevelName
        // orEmpty passes an empty string instead of null, so getRiskLevelBackground always gets a
        // non-null name.
        riskLevelName.background = getRiskLevelBackground(item.riskLevelName.orEmpty())
        helper.setText(com.czt.saas.R.id.code_tv, item.code)
        helper.setText(R.id.problemTypeName_tv, item.problemTypeName)
        helper.setText(R.id.locationDetail_tv, item.locationDetail)
        helper.setText(R.id.createName_tv, item.createName)
        helper.setText(R.id.createDate_tv, item.createTime)
    }
}
