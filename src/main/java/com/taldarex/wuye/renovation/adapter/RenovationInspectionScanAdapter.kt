/*
 * Binds one inspection task per row: project, region, the planned start/end pair formatted by
 * StringUtil.compare, and total point count. The status label comes from the first inspection
 * point's result code, mapped to a display word, with unknown codes shown as an empty string.
 */
package com.taldarex.wuye.renovation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

class RenovationInspectionScanAdapter(layout:Int) : BaseQuickAdapter<RenovationInspectionBean, BaseViewHolder>(layout) {
    var status:String=""

    override fun convert(helper: BaseViewHolder, item: RenovationInspectionBean) {
        val time=StringUtil.compare(item.planStartDate,item.planEndDate)
        helper.setText(R.id.project_name_tv,item.projectName)
        helper.setText(R.id.region_name_tv,item.regionName)
        helper.setText(R.id.time_tv,time)
        helper.setText(com.taldarex.wuye.R.id.total_point_num_tv,item.allPoint.toString())
        // With no points the status view is left untouched, so a recycled row may keep its
        // previous text.
        if(!item.decorateBillInspectionPoints.isNullOrEmpty()){
            // Only the first point decides the label, e.g. points with results ABNORMAL then
            // COMPLETE show the abnormal label.
            val status=when(item.decorateBillInspectionPoints!![0].inspectionResult){
                "ABNORMAL"->"异常"
                "UN_COMPLETE"->"未完成"
                "MISS_INSPECTION"->"漏检"
                "COMPLETE"->"已完成"
                else->""
            }
            helper.setText(R.id.status_tv,status)
        }
    }
}
