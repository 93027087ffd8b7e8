/*
 * Callback that hands a scanned code and its matching energy meter records to the view.
 */
package com.taldarex.wuye.V3.scan.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean

interface EnergyMeterScanCodeView : BaseView  {
    fun energyMeterScanCode(code: String, points: List<EnergyMeterBean>)
}
