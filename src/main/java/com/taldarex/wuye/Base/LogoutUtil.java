/*
 * Offers a re-login prompt and performs logout, as one shared instance. againLogin shows a confirm
 * dialog on the current activity, unless there is no activity, the login screen is already in
 * front, or a prompt is already up. Confirming calls exit, which runs logout (clears user info,
 * deletes four locally stored entity tables, unregisters push), opens the login screen, finishes
 * all activities and stops the location service.
 */
package com.taldarex.wuye.Base;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.LitePalUtil;
import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean;
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean;
import com.taldarex.wuye.V2.person_location.util.LocationLaunchUtil;
import com.taldarex.wuye.V2.push.client.PushClient;
import com.taldarex.wuye.V2.works.work_order.bean.SynchronizeDataStatus;
import com.taldarex.wuye.sas.jobs.bean.CreateJobsTask;
import com.taldarex.wuye.widget.TwoButtonDialog;

public class LogoutUtil {
    private static final String TAG = "LogoutUtil";

    /**
     * Holder idiom: the instance is created once, when newInstance first triggers initialization
     * of this nested class.
     */
    private static class LogoutUtilHolder {
        private static final LogoutUtil logoutUtil = new LogoutUtil();
    }

    public static LogoutUtil newInstance() {
        return LogoutUtilHolder.logoutUtil;
    }


    /**
     * Kept in memory and guards against stacking several re-login dialogs; either button clears
     * it.
     */
    private boolean showAgainLoginDialog = false;

    public void againLogin() {
        final Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // 是登录界面不退出
        if (activity instanceof NewLoginActivity) {
            return;
        }
        // 已经显示了弹框不再显示
        if (showAgainLoginDialog) {
            return;
        }
        String message = I18Utils.INSTANCE.getString(null, R.string.app_acgf);
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity, message, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // exit runs before the flag is cleared, so no second prompt can start while the
                // user is being logged out.
                exit(activity);
                showAgainLoginDialog = false;
            }

            @Override
            public void negativeClick() {
                showAgainLoginDialog = false;
            }
        });
        twoButtonDialog.showDialog();
        // Taken from isShow() rather than set to true, so the guard holds only if the dialog
        // reports itself as shown.
        showAgainLoginDialog = twoButtonDialog.isShow();
    }

    /**
     * 退出登录
     */
    public void logout() {
        UserInfoUtil.getInstance().logout();
        // Deletes all stored rows of these four entity types, so the next login starts without
        // this data.
        LitePalUtil.deleteAll(CreateJobsTask.class);
        LitePalUtil.deleteAll(EquipmentWorkBean.class);
        LitePalUtil.deleteAll(EquipmentTypeBean.class);
        LitePalUtil.deleteAll(SynchronizeDataStatus.class);
        // 清空推送别名
        PushClient.unregisterPush(BaseApplication.application);
    }

    /**
     * 退出登录
     */
    public void exit(Activity activity) {
        logout();

        // The passed activity builds the intent, but the login screen is started from whatever
        // activity AppManager reports as current.
        Intent intent = new Intent(activity, NewLoginActivity.class);
        AppManager.getAppManager().getCurrentActivity().startActivity(intent);
        AppManager.getAppManager().finishAllActivity();

        // 退出时停止定位
        LocationLaunchUtil.stopLocationService(activity);
    }
}
