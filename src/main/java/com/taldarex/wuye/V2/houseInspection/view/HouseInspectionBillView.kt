/*
 * View contract that receives one page of house inspection bill entries wrapped in PagingBean.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionBillBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

interface HouseInspectionBillView: BaseView{

    fun getHouseInspectionBillData(data: PagingBean<HouseInspectionBillBean>)

}
