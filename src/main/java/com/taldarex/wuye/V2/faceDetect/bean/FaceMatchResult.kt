/*
 * Couples a non-null FaceMatchBean, which must be supplied, with the inherited error fields and
 * log_id.
 */
package com.taldarex.wuye.V2.faceDetect.bean

data class FaceMatchResult(var result: FaceMatchBean) : FaceDetectResult()
