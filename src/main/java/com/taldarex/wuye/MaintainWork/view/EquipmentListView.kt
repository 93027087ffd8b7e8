/*
 * View for equipment lists, with one callback for a bare list and one for a paged result.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

/**
 * @description: 设备列表接口需要返回的view
 */
interface EquipmentListView : BaseView {
    fun getEquipmentListById(mData: List<EquipmentListBean>)

    fun getEquipmentListNetWork(mData: PagingBean<EquipmentListBean>)
}
