/*
 * Home screen contract for paged inspection lists; HouseInspectionPresenterUserProObserver
 * delivers to it only when the presenter's view implements it.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

interface HouseInspectionHomeView : BaseView {

    /**
     * 获取验房列表
     */
    fun getHouseInspectionListData(data: PagingBean<HouseInspectionHomeChildBean>)

}
