/*
 * Routes a scanned code to one of four domain helpers, for normal inspection, maintenance,
 * renovation inspection and energy meter reading, and later starts that domain's detail flow.
 * Callers first call a ScanCode method to get the matches, optionally narrowed by a bill id. They
 * then pass those matches and a chosen way to the matching Start method. Each helper is created on
 * first use and reused, so both calls for a domain go through the same instance.
 */
package com.taldarex.wuye.V3.scan.scancode

import android.content.Context

import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple
import com.taldarex.wuye.V3.scan.scancode.helper.EnergyMeterScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.helper.IScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.helper.MaintainScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.helper.NormalInspectionScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.helper.RenovationInspectionScanCodeHelper
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.widget.CommonToast

import kotlin.jvm.JvmStatic

object ScanCodeHelper {

    /**
     * Kotlin lazy delegates synchronise initialisation by default, so concurrent first calls still
     * build only one helper.
     */
    private val normalInspectionScanCodeHelper: NormalInspectionScanCodeHelper by lazy {
        NormalInspectionScanCodeHelper()
    }

    private val renovationInspectionScanCodeHelper: RenovationInspectionScanCodeHelper by lazy {
        RenovationInspectionScanCodeHelper()
    }

    private val energyMeterScanCodeHelper: EnergyMeterScanCodeHelper by lazy {
        EnergyMeterScanCodeHelper()
    }

    private val maintainScanCodeHelper: MaintainScanCodeHelper by lazy {
        MaintainScanCodeHelper()
    }

    /**
     * 巡检扫码
     *
     * @param code  二维码扫描出来的结果
     * @param taskBillId 过滤之用
     */
    @JvmStatic
    fun normalInspectionScanCode(code: String, taskBillId: String=""):List<NormalInspectionTuple>{
        val normalInspectionTuples= normalInspectionScanCodeHelper.scanCode(code)
        // An empty or blank id, including the default, skips filtering and returns every tuple the
        // helper found.
        if(taskBillId.isNullOrBlank()){
            return normalInspectionTuples
        }
        // Keeps only tuples whose point belongs to the given bill, so scanning with id A over
        // points from bills A and B leaves the A ones, possibly none.
        return normalInspectionTuples.filter {
            it.point.taskbillId==taskBillId
        }
    }

    /**
     * 维保设施设备扫码
     *
     * @param code  二维码扫描出来的结果
     * @param taskBillId 过滤之用
     */
    @JvmStatic
    fun maintainScanCode(code: String, taskBillId: String=""):List<MaintainTuple>{
        val maintainTuples= maintainScanCodeHelper.scanCode(code)
        if(taskBillId.isNullOrBlank()){
            return maintainTuples
        }
        return maintainTuples.filter {
            // Maintenance matches the bill id against the equipment's billId field rather than a
            // point's taskbillId.
            it.equipment.billId==taskBillId
        }
    }

    /**
     * 装修巡检扫码
     *
     * @param code  二维码扫描出来的结果
     */
    @JvmStatic
    fun renovationInspectionScanCode(code: String):List<RenovationInspectionBean>{
        // No bill filter is offered for renovation or meter scans, so results come straight from
        // the helper.
        return renovationInspectionScanCodeHelper.scanCode(code)
    }


    /**
     * 抄表扫码
     *
     * @param code  二维码扫描出来的结果
     */
    @JvmStatic
    fun energyMeterScanCode(code: String):List<EnergyMeterBean>{
        return  energyMeterScanCodeHelper.scanCode(code)
    }



    /**
     * Validates the data for the chosen way first, and only if that passes opens details with just
     * the entries the helper keeps for that way.
     */
    private fun <T>helperStart(helper: IScanCodeHelper<T>, code:String,data: List<T>, realWay: String, context: Context){
        val error= helper.checkData(data,realWay)
        // A null or blank result from checkData means the data passed. Any other text is shown as
        // a toast and nothing is opened.
        if(!error.isNullOrBlank()){
            CommonToast.getInstance(error).show()
            return
        }
        helper.jumpToScanCodeDetails(code,helper.filterByInspectionWay(data,realWay),context)
    }


    /**
     * Each Start wrapper only binds its domain's helper, and the type parameter ties the data list
     * to that helper's element type.
     */
    @JvmStatic
    fun normalInspectionStart(code:String,data: List<NormalInspectionTuple>, realWay:String, context: Context){
        helperStart(normalInspectionScanCodeHelper,code,data,realWay,context)
    }

    @JvmStatic
    fun renovationInspectionStart(code:String,data: List<RenovationInspectionBean>, realWay:String, context: Context){
        helperStart(renovationInspectionScanCodeHelper,code, data, realWay,context)
    }


    @JvmStatic
    fun energyMeterStart(code: String, data: List<EnergyMeterBean>, realWay: String, context: Context) {
        helperStart(energyMeterScanCodeHelper,code,data,realWay,context)
    }

    @JvmStatic
    fun maintainStart(code: String, data: List<MaintainTuple>, realWay: String, context: Context) {
        helperStart(maintainScanCodeHelper,code,data,realWay,context)
    }
}
