package com.taldarex.wuye.MaintainWork.view

/**
 * @Description: 通过设备编号查询工单返回的view
 */
interface MaintainByCodeView {
    /**
     * @Description:通过设备编号查询工单返回的view
     */
    fun maintainByCode(realWay: String)
}
