/*
 * Confirmation screen for a QR-code login. It reads a login id from the launching intent; the
 * login button sends that id through QRCodeLoginPresenter, and the cancel button just closes the
 * screen. initPresenter wires the presenter to a new QRCodeLoginModel with this activity as its
 * view. When loginResult arrives, the screen shows a localized toast and closes, ignoring the
 * returned string.
 */
package com.taldarex.wuye.V3.qrcodeLogin.activity

import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.qrcodeLogin.model.QRCodeLoginModel
import com.taldarex.wuye.V3.qrcodeLogin.presenter.QRCodeLoginPresenter
import com.taldarex.wuye.V3.qrcodeLogin.view.QRCodeLoginView
import com.taldarex.wuye.databinding.ActivityQrcodeLoginConfirmBinding
import com.taldarex.wuye.widget.CommonToast

class QRCodeLoginConfirmActivity :
    BaseViewBindActivity<ActivityQrcodeLoginConfirmBinding, QRCodeLoginPresenter>(),
    QRCodeLoginView {
    private var loginId: String = ""
    override fun getmViewBinding(): ActivityQrcodeLoginConfirmBinding =
        ActivityQrcodeLoginConfirmBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnLogin.setOnClickListener {
            loginConfirm()
        }
        mViewBinding.btnCancel.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, and loginConfirm still sends it unchanged.
        loginId = intent.getStringExtra("loginId") ?: ""
    }

    override fun initPresenter() {
        mPresenter = QRCodeLoginPresenter()
        mPresenter.initPresenter(QRCodeLoginModel(), this)
    }

    /*
     登录
     */
    private fun loginConfirm() {
        resetToFirstLoad()
        mPresenter.qrcodeLoginConfirm(loginId)
    }

    override fun loginResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adqn)).show()
        finish()
    }
}
