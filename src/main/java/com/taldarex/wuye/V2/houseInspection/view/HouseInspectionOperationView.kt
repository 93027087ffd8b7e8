/*
 * View callbacks for the nullable string results of starting an inspection and cancelling a
 * receipt.
 */
package com.taldarex.wuye.V2.houseInspection.view

import com.taldarex.base.base.BaseView

interface HouseInspectionOperationView: BaseView {
    fun startHouseInspectionResult(data: String?)
    fun cancelReceiveResult(data: String?)
}
