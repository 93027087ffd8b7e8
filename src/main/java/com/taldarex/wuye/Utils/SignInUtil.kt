/*
 * Gates an action on sign-in status. Signed-in users run it at once, and others get a confirmation
 * dialog that opens the sign-in screen.
 */
package com.taldarex.wuye.Utils

import android.content.Context
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.sign.activity.SignInActivity
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlin.jvm.JvmStatic

object SignInUtil {

    /**
     * 检查签到状态，如果没有签到的话，弹窗确认后跳转签到界面
     */
    @JvmStatic
    fun checkSignInStatus(context: Context, action: () -> Unit) {
        if (UserInfoUtil.getInstance().signInStatus) {
            action()
        } else {
            val message = I18Utils.getString(context, R.string.app_acxd)
            // The action is not run in this branch, even after the user signs in, so the caller
            // must trigger it again. Cancelling does nothing.
            TwoButtonDialog(context, message, false, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    Intent(context, SignInActivity::class.java).let {
                        context.startActivity(it)
                    }
                }

                override fun negativeClick() {

                }
            }).showDialog()
        }
    }
}
