/*
 * Wraps the face-detection network service for the presenter. The token call passes its map to the
 * service as a mutable copy, and the other calls wrap caller-built JSON in a request body. Every
 * call hands the service's Observable through ObservableUtil.ui, and the presenter subscribes to
 * it.
 */
package com.taldarex.wuye.V2.faceDetect.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.faceDetect.bean.AddFaceResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDataResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDetectToken
import com.taldarex.wuye.V2.faceDetect.bean.FaceMatchResult
import com.taldarex.wuye.V2.netservice.FaceDetectService
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class FaceDetectModel:IBaseModel() {

    /**
     * One service instance is created with the model and shared by all four calls.
     */
    private val faceDetectService = NewNetApi.createService(FaceDetectService::class.java, 3)

    fun getToken(map: Map<String,String>):Observable<FaceDetectToken> = ObservableUtil.ui(faceDetectService.getToken(map.toMutableMap()))

    fun addFace(accessToken:String,json:String):Observable<AddFaceResult> {
        // The caller must already have serialised the JSON. It is sent unchanged with an
        // application/json content type, and the access token travels as a separate argument.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return ObservableUtil.ui(faceDetectService.addFace(accessToken,requestBody))
    }

    fun getFaceList(accessToken:String,json:String):Observable<FaceDataResult> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return ObservableUtil.ui(faceDetectService.getFaceList(accessToken,requestBody))
    }

    fun matchFace(accessToken:String,json:String):Observable<FaceMatchResult> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return ObservableUtil.ui(faceDetectService.matchFace(accessToken,requestBody))
    }
}
