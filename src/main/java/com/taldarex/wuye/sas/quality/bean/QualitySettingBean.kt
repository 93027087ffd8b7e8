/*
 * Mutable settings record whose fields all have defaults, so a no-argument instance exists.
 */
package com.taldarex.wuye.sas.quality.bean

/**
 * inspectionMethod is never null and starts as a fresh InspectionMethod().
 */
data class QualitySettingBean (
    var id: String? = "",
    var inspectionMethod : InspectionMethod = InspectionMethod(),
    var processNodes : List<String>? = null,
    var tenantId : String? = "",
    var ifForcePhoto : Boolean? = false,
    var checkPackageFinishWay : String? = null,
    var ifAlbum : Boolean? = false
)
