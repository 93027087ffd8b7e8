/*
 * Review screen contract receiving review bill entries, submit data for upload, and a deleted
 * local bill's id string with its list position.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData

interface HouseInspectionReviewView: BaseView {

    fun getReviewBillList(data: List<HouseInspectionRectifyChildBean>)

    fun getUploadReviewData(data: List<HouseInspectionSubmitData>)

    fun deleteLocalReviewBillById(data: String, position: Int)

}
