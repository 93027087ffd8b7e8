/*
 * Receives the QR login confirmation payload, which may be null, from the presenter.
 */
package com.taldarex.wuye.V3.qrcodeLogin.view

import com.taldarex.base.base.BaseView

interface QRCodeLoginView: BaseView {

    fun loginResult(data: String?)

}
