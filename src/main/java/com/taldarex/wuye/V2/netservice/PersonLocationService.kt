/*
 * Declares the Retrofit endpoints for staff location tracking: uploading positions, reading track
 * points for chosen users, fetching work bill and inspection locations for a date, reading the
 * upload cycle and fence data, and reporting fence abnormalities. Each call is a cold Observable
 * of HttpResult.
 */
package com.taldarex.wuye.V2.netservice

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean
import com.taldarex.wuye.V2.person_location.bean.LocationPersonPoint
import com.taldarex.wuye.V2.person_location.bean.UserFence
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonLocationService{
    @FormUrlEncoded
    @POST("staffmng/staff/location")
    fun uploadLocation(@FieldMap params:Map<String,String>):Observable<HttpResult<String>>


    /**
     * Each staffIds entry is sent as its own repeated staffIds form field.
     */
    @FormUrlEncoded
    @POST("workbill/bill/app/getBillLocation")
    fun getWorkBillLocation(@Field("date")date:String,@Field("staffIds")staffIds:List<String>): Observable<HttpResult<List<WorkBillInfoBean>>>

    /**
     * List entries are sent as repeated form fields under the key staffId.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/getLocationInfos")
    fun getInspectionLocation(@Field("date")date:String,@Field("staffId")staffIds:List<String>): Observable<HttpResult<List<InspectionInfoBean>>>

    /**
     * Same endpoint as the overload below, but without a date parameter; each user id becomes a
     * repeated userIds query parameter.
     */
    @GET("staffmng/staff/location/today")
    fun queryLocation(@Query("userIds")userIds:List<String>): Observable<HttpResult<List<LocationPersonPoint>>>

    @GET("staffmng/staff/location/today")
    fun queryLocation(@Query("userIds")userIds:List<String>,@Query("date")date:String): Observable<HttpResult<List<LocationPersonPoint>>>

    /**
     * The cycle setting arrives as a string payload.
     */
    @POST("staffmng/staff/location/set/queryCycle")
    fun queryCycle(): Observable<HttpResult<String>>

    @POST("staffmng/electronic/rail/getUserLocation")
    fun getUserLocation(): Observable<HttpResult<List<UserFence>>>

    /**
     * The caller builds the JSON abnormality body; this interface only marks the content type.
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("staffmng/electronic/rail/abnormal/upload")
    fun uploadAbnormal(@Body entity: RequestBody):Observable<HttpResult<String>>
}
