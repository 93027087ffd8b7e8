/*
 * Runs the model's sign requests on the io scheduler and delivers their results on the main
 * thread. signIn shows loading and passes each HttpResult to processSingInResult, which calls
 * SignInView.signIn on success. getSignStatus and autoSign store the server's status through
 * saveSignStatus, and autoSign also sends a sign-in when that status is false. Errors from those
 * two are dropped silently.
 */
package com.taldarex.wuye.V2.sign.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.HttpResult
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.sign.model.SignInModel
import com.taldarex.wuye.V2.sign.view.SignInView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The view is typed as BaseView, so SignInView calls need a safe cast.
 */
class SignInPresenter : BasePresenter<SignInModel, BaseView>() {

    /**
     * 签到
     */
    fun signIn(map: Map<String, String>, signInStr: String) {
        model.signIn(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HttpResult<String>> {
                    override fun onSubscribe(d: Disposable) {
                        // Loading starts at subscription and ends in onComplete or onError,
                        // whichever ends the stream.
                        view?.startLoading()
                    }

                    override fun onError(e: Throwable) {
                        // The message is looked up with a null context.
                        view?.showMessage(I18Utils.getString(null, R.string.app_ackg))
                        view?.stopLoading()
                    }

                    override fun onNext(t: HttpResult<String>) {
                        // Each response goes to processSingInResult together with the label the
                        // activity passed in.
                        processSingInResult(t, signInStr)
                    }

                    override fun onComplete() {
                        view?.stopLoading()
                    }
                })
    }

    fun getSignStatus(userId: String) {
        model.getSignStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HttpResult<Boolean>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: HttpResult<Boolean>) {
                        // A non-200 code or null data leaves the stored status unchanged.
                        if (t.code != 200) return
                        val status = t.data ?: return
                        saveSignStatus(status)
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    fun autoSign(userId: String) {
        // Nothing is requested until the subscribe call at the end of this chain.
        val signStatus = model.getSignStatus(userId)

        signStatus.flatMap {
            // The status is read only after throwsError; any exception thrown in this lambda goes
            // to the empty error handler.
            throwsError(it)
            val status = it.data
            saveSignStatus(status)

            // 未签到时自动发起签到
            if (status) {
                // When already signed in, one empty string is emitted so the chain still
                // completes.
                Observable.just("")
            } else {
                val params: MutableMap<String, String> = mutableMapOf()
                // Unlike the activity, this request sends only the type, with no coordinates.
                params["type"] = "SIGN_IN"
                model.signIn(params).map { s ->
                    throwsError(s)
                    // The status is saved as true only after the sign-in response passes
                    // throwsError.
                    saveSignStatus(true)
                    s.data.orEmpty()

                }
            }

        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    /**
     * 处理签到的结果
     *
     * @param t 签到的结果
     * @param signInStr 签到文字
     */
    private fun processSingInResult(
            t: HttpResult<String>,
            signInStr: String
    ) {
        // Code 200 counts as success and forwards the data and label to the view.
        if (t.code == 200) {
            (view as? SignInView)?.signIn(t.data, signInStr)
        } else {
            if (t.message.isNullOrBlank()) {
                view?.showMessage(I18Utils.getString(null, R.string.app_ackg))
            } else {
                // These two exact server messages are handled as success too, so a repeated
                // sign-in or sign-out still updates the label and stored status.
                if (t.message == "请勿重复上班签到" || t.message == "请勿重复下班签退") {
                    (view as? SignInView)?.signIn(t.data, signInStr)
                } else {
                    // Other non-blank server messages are shown as they are.
                    view?.showMessage(t.message)
                }
            }
        }
    }

    /**
     * 保存签到的状态
     */
    internal fun saveSignStatus(status: Boolean) {
        val mLoginInfoBean = UserInfoUtil.getInstance().loginInfoBean
        if (status) {
            //保存签到状态
            mLoginInfoBean.isSignInStatus = true
        } else {
            //保存签到状态
            mLoginInfoBean.isSignInStatus = false
            // The false value is also passed through setToDefault before the update.
            mLoginInfoBean.setToDefault("signInStatus")
        }
        // The record is updated by its id, the same way as in SignInActivity.signIn.
        mLoginInfoBean.update(mLoginInfoBean.id.toLong())
    }
}
