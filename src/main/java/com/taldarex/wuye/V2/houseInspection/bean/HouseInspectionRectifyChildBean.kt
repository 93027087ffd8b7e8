/*
 * Holds one rectification item from a house inspection as a mutable data class; every field has a
 * default, so it can be built with no arguments.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

/**
 * fileDocs is the only field that may be null, and equals compares every field, including the
 * isHeader and checked list flags.
 */
data class HouseInspectionRectifyChildBean(
        var id: String = "",
        var roomTypeId: String = "",
        var roomTypeName: String = "",
        var contentId: String = "",
        var contentName: String = "",
        var degree: Int = 0,
        var fileDocs: List<FileInfoBean>? = null,
        var problemDesc: String = "",
        var reformCount: Int = 0,
        var reformDate: String = "",
        //是否是列表Header
        var isHeader: Boolean = false,
        //是否是处于选中状态
        var checked: Boolean = false
)
