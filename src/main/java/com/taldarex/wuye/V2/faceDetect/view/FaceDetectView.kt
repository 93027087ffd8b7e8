/*
 * Declares the callbacks, on top of BaseView, that deliver face-detection results to a view; each
 * success callback gets its own result bean, while a failed match arrives as a plain string.
 */
package com.taldarex.wuye.V2.faceDetect.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.faceDetect.bean.AddFaceResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDataResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDetectToken
import com.taldarex.wuye.V2.faceDetect.bean.FaceMatchResult

interface FaceDetectView :BaseView {
    fun getAccessToken(data:FaceDetectToken)
    fun addFace(data: AddFaceResult)
    fun matchFace(data: FaceMatchResult)
    fun getFaceList(data: FaceDataResult)
    fun matchFail(data: String)
}
