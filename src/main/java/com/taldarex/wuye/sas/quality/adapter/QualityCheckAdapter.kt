/*
 * Binds QualityCheckData rows: project, organisation, package name, and planned start and end
 * dates combined by StringUtil.compare. A receive button, shown or hidden for all rows at once,
 * forwards its clicks to the adapter's child-click listener.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.sas.quality.bean.QualityCheckData

class QualityCheckAdapter(layout : Int) :BaseQuickAdapter<QualityCheckData,BaseViewHolder>(layout){
    /**
     * Applies to every row at bind time; after changing it, rows already shown need a notify to
     * update.
     */
    var isShowReceive = false

    override fun convert(helper: BaseViewHolder, item: QualityCheckData) {
        helper.setText(R.id.tv_quality_project_name,item.projectName)
        helper.setText(com.taldarex.wuye.R.id.tv_quality_company_name,item.orgName)
        helper.setText(com.taldarex.wuye.R.id.tv_quality_check_package_name,item.name)
        helper.setText(R.id.tv_quality_time,StringUtil.compare(item.planStartDate,item.planEndDate))
        val receiveBtn = helper.getView<TextView>(com.taldarex.wuye.R.id.receive_btn)
        receiveBtn.visibility = if (isShowReceive) View.VISIBLE else View.GONE
        helper.addOnClickListener(com.taldarex.wuye.R.id.receive_btn)
    }



}
