/*
 * Keeps a normal-inspection point, its detail and its scan-more point together; as a data class,
 * its equality and copy use all three.
 */
package com.taldarex.wuye.V3.scan.scancode.bean

import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint

data class NormalInspectionTuple(
    var point: NormalInspectionPoint,
    var detail: NormalInspectionDetail,
    var scanMorePoint: ScanMorePoint
)
