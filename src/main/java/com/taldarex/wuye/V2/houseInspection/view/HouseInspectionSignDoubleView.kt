/*
 * View callback receiving the string-to-string map returned by a sign upload.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView

interface HouseInspectionSignDoubleView : BaseView {

    fun uploadSignResult(data: Map<String,String>)
}
