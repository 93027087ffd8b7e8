/*
 * View callback receiving the local submit list as rectification child beans.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean

interface HouseInspectionViewProblemView: BaseView{

    fun getLocalSubmitList(data: List<HouseInspectionRectifyChildBean>)

}
