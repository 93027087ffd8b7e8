/*
 * Retrofit declaration for confirming a QR login, which sends the scanned login id as a query
 * parameter on a GET request.
 */
package com.taldarex.wuye.V3.qrcodeLogin.net

import com.taldarex.base.base.HttpResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface QRCodeLoginService {

    @GET("userauth/account/appAuthorizationQR")
    fun qrcodeLoginConfirm(@Query("loginId") loginId: String): Observable<HttpResult<String>>

}
