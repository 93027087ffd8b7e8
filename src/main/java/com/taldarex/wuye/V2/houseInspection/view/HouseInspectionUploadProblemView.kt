/*
 * View callback receiving the string result of saving rectify data.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView

interface HouseInspectionUploadProblemView : BaseView{

    fun saveRectifyData(data: String)

}
