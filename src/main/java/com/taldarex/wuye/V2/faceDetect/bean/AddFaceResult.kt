/*
 * Pairs an added face's token and location with the inherited error_code, error_msg and log_id.
 */
package com.taldarex.wuye.V2.faceDetect.bean

data class AddFaceResult(var result: AddFaceBean?) : FaceDetectResult()
