/*
 * View callback receiving a possibly null rectification detail bean for review history.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyDetailBean

interface HouseInspectionReviewHistoryView : BaseView{

    fun getReviewHistoryById(data: HouseInspectionRectifyDetailBean?)
}
