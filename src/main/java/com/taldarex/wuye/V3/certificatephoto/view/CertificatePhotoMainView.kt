package com.taldarex.wuye.V3.certificatephoto.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean

/**
 *describe: 主界面的view
 */
interface CertificatePhotoMainView: BaseView {

    /**
     * 返回项目列表
     * @param houseTreeBeans 项目列表
     */
    fun putProjectList(houseTreeBeans:MutableList<HouseTreeBean>?)

    /**
     * 获取选中的项目id
     */
    val selectProjectId: String

    /**
     * 返回statusID和数量
     * @param currStatus 列表查询的状态
     */
    fun resetStateCount(currStatus:String, countMap:Map<String, String>?)
}
