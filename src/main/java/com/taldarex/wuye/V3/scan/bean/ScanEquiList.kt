package com.taldarex.wuye.V3.scan.bean

import java.io.Serializable

/**
 * 扫码设备相关数据
 */
data class ScanEquiList(
        var amount: Int? = 0,
        var brand: String? = "",
        var code: String? = "",
        var id: String? = "",
        var localtion: String? = "",
        var memo: String? = "",
        var name: String? = "",
        var nfcCode: String? = "",
        var projectName: String? = "",
        var publicAreaId: String? = "",
        var publicAreaName: String? = "",
        var specifications: String? = "",
        var typeId: String? = "",
        var typeName: String? = "",
        var useState: String? = ""
) : Serializable
