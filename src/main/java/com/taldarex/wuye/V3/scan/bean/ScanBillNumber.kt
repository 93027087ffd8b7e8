package com.taldarex.wuye.V3.scan.bean

import java.io.Serializable

/**
 * 扫码完成数据
 */

data class ScanBillNumber(
        var completeNum: Int = 0, //完成的巡检个数
        var orderNum: Int = 0//当前设备一共巡检的条数
) : Serializable
