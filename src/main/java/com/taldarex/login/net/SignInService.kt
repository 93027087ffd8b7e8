/*
 * Declares the login module's HTTP endpoints as a Retrofit interface, with every call returning an
 * RxJava Observable. Responses use one of two wrappers: HttpResult for the relative "userauth/..."
 * paths, and ZTHttpResult for the "/api-..." paths. Retrofit resolves paths with a leading slash
 * against the host root, so those drop any path segment of the base URL. Calls that need
 * credentials take the authorization value as a parameter, so the caller must supply it on every
 * call.
 */
package com.taldarex.login.net

import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.ZTHttpResult
import com.taldarex.base.bean.ClientAppInfo
import com.taldarex.login.bean.LoginInfoBean
import com.taldarex.login.bean.ZTLoginInfoBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SignInService {

    @FormUrlEncoded
    @POST("userauth/login/register")
    fun register(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * The clientAppId is sent as a request header, and the caller's map is form-encoded as the
     * body.
     */
    @FormUrlEncoded
    @POST("userauth/login")
    fun loginRequest(@Header("clientAppId")clientAppId: String, @FieldMap params: Map<String, String>): Observable<HttpResult<LoginInfoBean>>

    @FormUrlEncoded
    @POST("userauth/login/sendAuthCode")
    fun sendAuthCode(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    /*发送验证码*/
    @POST("userauth/login/captcha/sendAuthCode")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun sendAuthCodeWithImage(@Body body: RequestBody): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("userauth/account/open/updatePasswordByAuthCode")
    fun updatePasswordByAuthCode(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("userauth/account/updatePasswordByOldPassword")
    fun updatePasswordByOldPassword(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    /**
     * No Content-Type is declared here, so the media type comes from the RequestBody the caller
     * builds.
     */
    @POST("/api-uias/oauth/user/changePassword")
    fun changePassword(@Header("authorization")authorization: String, @Body body: RequestBody): Observable<ZTHttpResult<String>>

    /**
     * Only the user id is sent, as a single form field, and the server's answer is unwrapped as a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("userauth/sign/userSign")
    fun getSignStatus(@Field("userId") userId: String): Observable<HttpResult<Boolean>>

    @FormUrlEncoded
    @POST("userauth/sign/save")
    fun signIn(@FieldMap params: Map<String, String>): Observable<HttpResult<String>>

    @GET
    fun sendSmsCodeCode(@Header("authorization")authorization: String, @Url url: String): Observable<ZTHttpResult<String>>

    /**
     * Takes no parameters, so any identification of the user must come from outside this
     * signature.
     */
    @POST("userauth/account/logout")
    fun logout(): Observable<HttpResult<String>>

    /*智境用户角色类型*/
    @GET("/api-portal/backendapi/system/roleuser/getRoleType")
    fun getRoleType(@Header("authorization")authorization: String):Observable<ZTHttpResult<String>>

    /*智境User登录*/
    @FormUrlEncoded
    @POST("/api-uias/oauth/token")
    @Headers("Content-Type: application/x-www-form-urlencoded","source: android")
    fun loginZTRequest(@Header("authorization")authorization: String, @FieldMap params: Map<String, String>): Observable<ZTHttpResult<ZTLoginInfoBean>>

    /**
     * The caller's map is appended as query parameters on a GET.
     */
    @GET("/api-uias/oauth/logout")
    fun ztLogout(@QueryMap params: Map<String, String>): Observable<ZTHttpResult<String>>

    /*获取商户信息*/
    @GET("userauth/login/getClientAppInfo")
    fun getClientAppInfo(@Query("code") tenantId: String): Observable<HttpResult<ClientAppInfo>>

    /*获取appToken*/
    @GET("userauth/login/open/getAppToken")
    fun getAppToken(@QueryMap params: Map<String, String>): Observable<HttpResult<LoginInfoBean>>
}
