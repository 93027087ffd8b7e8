/*
 * Wraps a FaceListBean of faces with the inherited error_code, error_msg and log_id fields.
 */
package com.taldarex.wuye.V2.faceDetect.bean

data class FaceDataResult(var result: FaceListBean?) : FaceDetectResult()
