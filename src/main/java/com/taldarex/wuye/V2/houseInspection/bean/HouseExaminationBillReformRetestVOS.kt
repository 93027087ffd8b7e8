/*
 * Holds one retest record with its attached files, result and status; every field defaults to
 * empty.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

data class HouseExaminationBillReformRetestVOS (
    val createTime: String = "",
    val fileDocs: MutableList<FileInfoBean> = ArrayList(),
    val id: String = "",
    val retestResult: String = "",
    val retestStatus: String = "",
)
