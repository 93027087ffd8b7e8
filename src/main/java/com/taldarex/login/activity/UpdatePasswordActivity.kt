/*
 * Changes the signed-in user's password: each confirm click reads three trimmed fields, stops at
 * the first failed check with a localized toast, and otherwise sends account id, old and new
 * password through LoginPresenter, which reports success back via updatePasswordResult.
 */
package com.taldarex.login.activity

import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.serviceProvider.ServiceProvider
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.login.R
import com.taldarex.login.databinding.ActivityUpdatePasswordBinding
import com.taldarex.login.model.LoginModel
import com.taldarex.login.presenter.LoginPresenter
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.login.view.UpdatePasswordView

class UpdatePasswordActivity : BaseViewBindActivity<ActivityUpdatePasswordBinding, LoginPresenter>(), UpdatePasswordView {
    override fun getmViewBinding(): ActivityUpdatePasswordBinding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
    override fun getTitleLayout(): View = mViewBinding.mTitleLayout



    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.confirmBtn.setOnClickListener {
            updatePasswordByOldPassword()
        }
    }

    override fun initPresenter() {
        mPresenter = LoginPresenter()
        // The activity passes itself as the view so the presenter can call updatePasswordResult
        // back on it.
        mPresenter.initPresenter(LoginModel(), this@UpdatePasswordActivity)
    }

    private fun updatePasswordByOldPassword() {
        // Trimming drops surrounding spaces before every check and before sending, so ' abc123 '
        // is sent as 'abc123'.
        val oldPassword =mViewBinding.passwordOldTv.text.toString().trim()
        val newPassword = mViewBinding.passwordNewTv.text.toString().trim()
        val confirmPassword = mViewBinding.passwordConfirmTv.text.toString().trim()
        if (oldPassword.isBlank()){
            //原密码为空
            CommonToast.getInstance(I18Utils.getString(this@UpdatePasswordActivity,R.string.module_login_aaag)).show()
            return
        }
        if (newPassword.isBlank()){
            //新密码为空
            CommonToast.getInstance(I18Utils.getString(this@UpdatePasswordActivity,R.string.module_login_aaai)).show()
            return
        }
        if (confirmPassword.isBlank()){
            //确认密码为空
            CommonToast.getInstance(I18Utils.getString(this@UpdatePasswordActivity,R.string.module_login_aaak)).show()
            return
        }
        if (newPassword != confirmPassword){
            //两次密码不一致
            CommonToast.getInstance(I18Utils.getString(this@UpdatePasswordActivity,R.string.module_login_aabc)).show()
            return
        }
        // By now new and confirm are equal, so this checks the new password; '12345' twice passes
        // the match check but stops here since 5 < 6.
        if (confirmPassword.length < 6){
            //密码长度小于6
            CommonToast.getInstance(I18Utils.getString(this@UpdatePasswordActivity,R.string.module_login_aabd)).show()
            return
        }
        val account = UserInfoUtil.getInstance().getLoginInfoBean().account
        val accountId = account.accountId
        // LinkedHashMap keeps the keys in insertion order.
        val requestData: MutableMap<String, String> = LinkedHashMap()
        requestData["accountId"] = accountId
        requestData["oldPassword"] = oldPassword
        // The new password goes under the key password, taken from the confirm field, which equals
        // it after the checks above.
        requestData["password"] = confirmPassword
        resetToFirstLoad()
        mPresenter.updatePasswordByOldPassword(requestData)

    }

    /**
     * The data argument is not read; every success callback shows the same toast and then calls
     * againLogin.
     */
    override fun updatePasswordResult(data: String) {
        CommonToast.getInstance(I18Utils.getString(this@UpdatePasswordActivity,R.string.module_login_aabe)).show()
        ServiceProvider.getAppService().againLogin()
    }
}
