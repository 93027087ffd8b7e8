/*
 * Callbacks for creating an acceptance: the type list may be null, a single item either
 * initializes or updates the data, and creation returns a nullable string.
 */
package com.taldarex.wuye.renovation.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.renovation.bean.AcceptanceItemBean

interface AcceptanceCreateView : BaseView {
    /*
    * 根据装修工单和施工类型查询验收类型
    * */
    fun getAcceptanceListByType(data: List<AcceptanceItemBean>?)

    /*
    * 初始化数据
    * */
    fun initAcceptanceData(data: AcceptanceItemBean)

    /*
    * 更新数据
    * */
    fun updateAcceptanceData(data: AcceptanceItemBean)

    /*
    * 新建验收
    * */
    fun acceptanceCreate(data: String?)
}
