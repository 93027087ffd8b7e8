/*
 * Checks a scanned login id, then runs the model's confirmation request on an IO thread. The
 * server's string payload reaches the attached view on the main thread.
 */
package com.taldarex.wuye.V3.qrcodeLogin.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.qrcodeLogin.model.QRCodeLoginModel
import com.taldarex.wuye.V3.qrcodeLogin.view.QRCodeLoginView
import com.taldarex.wuye.widget.CommonToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QRCodeLoginPresenter: BasePresenter<QRCodeLoginModel, QRCodeLoginView>() {

    fun qrcodeLoginConfirm(loginId: String) {
        // An empty or whitespace-only id shows a toast and returns without making any network
        // call.
        if (loginId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aemg)).show()
            return
        }
        model.qrcodeLoginConfirm(loginId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this) {
                override fun _onNext(data: String?) {
                    // The view is nullable here, so a result that arrives after the view detaches
                    // is dropped.
                    view?.loginResult(data)
                }
            })
    }

}
