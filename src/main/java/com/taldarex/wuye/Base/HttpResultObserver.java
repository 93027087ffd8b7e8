/*
 * Holds the server status-code constants and turns a server result's code into a message on an
 * optional view. receiveHttpResult stays silent for 4011, shows the server's own message for 406,
 * and shows a localized unknown-error string for any other code. A private helper offers a
 * re-login dialog and uses a persisted flag so that only one such dialog is offered at a time.
 */
package com.taldarex.wuye.Base;

import android.content.Intent;

import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.util.AppManager;
import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.system.SpUtils;
import com.taldarex.wuye.widget.TwoButtonDialog;

/**
 * 对接口的返回对象进行统一处理
 */
public class HttpResultObserver {
    public static int CODE_SUCCESS = 200;
    public static int CODE_NO_PERMISSION = 401;
    public static int CODE_NO_LOATION = 404;
    public static int CODE_ERROR = 406;
    public static int SERVER_ERROR = 500;
    /**
     * 4011 and 4012 both mean the login has expired, but receiveHttpResult singles out only 4011;
     * 4012 falls through to the unknown-error message.
     */
    public static int CODE_LOGIN_OVERDUE = 4011;
    public static int CODE_LOGIN_OVERDUE_TWO = 4012;

    public static void receiveHttpResult(HttpResult httpResult, BaseView baseView) {
        int code = httpResult.getCode();
        String message = httpResult.getMessage();
        if (code == CODE_LOGIN_OVERDUE) {
            // 登录过期时不提示
        } else if (code == CODE_ERROR) {
            // The view is optional: with a null view the code is still read, but nothing is shown.
            if (baseView != null)
                baseView.showMessage(message);
        } else {
            if (baseView != null)
                baseView.showMessage(App.getMyApplication().getString(R.string.unknown_error));
        }
    }

    private static void learnAgainLogin() {
        // The flag is stored in preferences rather than in memory, so a dialog already offered
        // blocks a second one even across separate calls.
        boolean hasShowLoginDialog = SpUtils.readBoolConfig("hasShowLoginDialog", App.getMyApplication());
        if (!hasShowLoginDialog) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), "请重新登录", true, new TwoButtonDialog.DialogClickListener() {
                @Override
                public void sureBtnClick() {
                    // On confirm, user info is cleared, the login screen is started from the
                    // current activity, all activities are finished, and the flag is reset so a
                    // later expiry can prompt again.
                    UserInfoUtil.getInstance().logout();
                    Intent intent = new Intent(App.getMyApplication(), NewLoginActivity.class);
                    AppManager.getAppManager().getCurrentActivity().startActivity(intent);
                    AppManager.getAppManager().finishAllActivity();
                    SpUtils.writeBoolConfig("hasShowLoginDialog", false, App.getMyApplication());
                }

                @Override
                public void negativeClick() {
                    // Dismissing also resets the flag; otherwise no re-login dialog would ever be
                    // offered again.
                    SpUtils.writeBoolConfig("hasShowLoginDialog", false, App.getMyApplication());
                }
            });
            twoButtonDialog.showDialog();
            // The flag is written after showDialog, and stays true until one of the two buttons
            // clears it.
            SpUtils.writeBoolConfig("hasShowLoginDialog", true, App.getMyApplication());
        }
    }
}
