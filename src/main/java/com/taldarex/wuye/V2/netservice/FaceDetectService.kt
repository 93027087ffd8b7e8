/*
 * Calls an external face recognition REST service: getToken fetches an access token, and the other
 * three add a face to a face set, list stored faces and match faces. Their responses map straight
 * to their own result types rather than to the HttpResult wrapper that the other services here
 * use.
 */
package com.taldarex.wuye.V2.netservice

import com.taldarex.wuye.V2.faceDetect.bean.AddFaceResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDataResult
import com.taldarex.wuye.V2.faceDetect.bean.FaceDetectToken
import com.taldarex.wuye.V2.faceDetect.bean.FaceMatchResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each face call passes its token as the access_token query parameter, and getToken is the call
 * here that obtains one.
 */
interface FaceDetectService {
    /**
     * Every map entry becomes a query parameter, and this POST carries no body.
     */
    @POST("oauth/2.0/token")
    fun getToken(@QueryMap map: MutableMap<String, String>): Observable<FaceDetectToken>

    /**
     * The caller must serialise the face data into entity itself, because only the header marks it
     * as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/2.0/face/v3/faceset/user/add")
    fun addFace(
        @Query("access_token") token: String,
        @Body entity: RequestBody
    ): Observable<AddFaceResult>

    @Headers("Content-Type: application/json")
    @POST("rest/2.0/face/v3/faceset/face/getlist")
    fun getFaceList(
        @Query("access_token") token: String,
        @Body entity: RequestBody
    ): Observable<FaceDataResult>

    /**
     * The faces to compare go in the caller-built JSON body, and the verdict comes back as
     * FaceMatchResult.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/2.0/face/v3/match")
    fun matchFace(
        @Query("access_token") token: String,
        @Body entity: RequestBody
    ): Observable<FaceMatchResult>
}
