/*
 * Wraps the QR login confirmation endpoint. It builds the service once for each model instance and
 * passes the login id straight to it, returning the observable unchanged.
 */
package com.taldarex.wuye.V3.qrcodeLogin.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V3.qrcodeLogin.net.QRCodeLoginService

import io.reactivex.Observable

import retrofit2.http.Query

class QRCodeLoginModel: IBaseModel() {

    // 1 is NetType.SAS_TYPE
    val service: QRCodeLoginService = NewNetApi.createService(QRCodeLoginService::class.java, 1)

    fun qrcodeLoginConfirm(@Query("loginId") loginId: String): Observable<HttpResult<String>> = service.qrcodeLoginConfirm(loginId)

}
