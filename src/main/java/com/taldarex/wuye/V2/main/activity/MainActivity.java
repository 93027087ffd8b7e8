/*
 * Hosts the bottom-tab home screen: it swaps fragments in one container as tabs are tapped, opens
 * a bottom popup menu for starting record orders, and handles back-press exit and app updates.
 * initView builds the fragment list, whose order and length depend on the running package name,
 * and every later tab switch picks a fragment by index into that list, so tab ids and indexes must
 * stay in step. initData asks UpdateAppVersionManager for version info; the manager calls back
 * through update as an Observer, which may show an optional or forced update dialog that starts
 * DownLoadService. The observer is removed again in onDestroy.
 */
package com.taldarex.wuye.V2.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Activity.Work.manager.UpdateAppVersionManager;
import com.taldarex.wuye.Activity.bean.UpdateVersionInfo;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.DownLoadService;
import com.taldarex.wuye.Utils.LearnDialog;
import com.taldarex.wuye.Utils.LearnUtil;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.learn.fragment.LearnFragment;
import com.taldarex.wuye.V2.main.fragment.MainWorkFragment;
import com.taldarex.wuye.V2.message.fragment.NotifyFragment;
import com.taldarex.wuye.V2.mine.fragment.PersonFragment;
import com.taldarex.wuye.V2.push.JPush.ForegroundService;
import com.taldarex.wuye.V2.system.ServiceUtil;
import com.taldarex.wuye.V2.works.work_order.activity.EmployeeRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.ValetRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.system.SpUtils;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener so the four tab layouts and the more icon share one onClick, and
 * Observer so update receives version results.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, Observer {
    private PopupWindow popupWindow;
    /**
     * Held so anonymous listeners can reach the Activity as a Context without writing
     * MainActivity.this.
     */
    private Context context = this;
    /**
     * Static, so the double-press exit flag is shared by every instance; the first back press sets
     * it and a timer clears it two seconds later.
     */
    private static Boolean isExit = false;
    private FragmentManager fragmentManager;
    private ImageView mMoreImg, mWorksTab, mMessageTab, mLearnTab, mMineTab;
    private LinearLayout main_works_layout, main_message_layout, main_learn_layout, main_mine_layout;
    /**
     * Fragments in tab order; TabUtils.switchFragment takes an index into this list, which holds
     * four entries in the full app and two in the cut-down package.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private UpdateAppVersionManager updateAppVersionManager;
    private UpdateVersionInfo updateVersionInfo;
    /**
     * These three values are passed unchanged to postUpdateVersion as the request parameters.
     */
    private String osType = "1";
    private String osFlag = "com.czt.saas";
    private String lesoftname = "taldarex_saas";
    private String TAG = getClass().getSimpleName();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.i("LYW", "onRequestPermissionsResult == " + grantResults.length);
        // Forwards the permission result to every attached fragment, so a fragment whose result
        // arrives at the Activity still receives it; null entries are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    //处理申请权限的结果。
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Views come from the decor view, so bindView must run before any listener below is set,
        // or the fields would still be null.
        bindView(getWindow().getDecorView());
        // Reset to true on every launch; the popup's add button reads this flag and only opens the
        // employee record screen while it is true.
        SpUtils.writeBoolConfig("can_start_repair", true,this);
        fragmentManager = getSupportFragmentManager();
        main_works_layout.setOnClickListener(this);
        main_message_layout.setOnClickListener(this);
        main_learn_layout.setOnClickListener(this);
        main_mine_layout.setOnClickListener(this);
        mMoreImg.setOnClickListener(this);
        MainWorkFragment workFragment = new MainWorkFragment();
        NotifyFragment notifyFragment = new NotifyFragment();
        LearnFragment learnFragment = new LearnFragment();
        PersonFragment personFragment = new PersonFragment();
        // The order of adds fixes the indexes used in onClick and onNewIntent: full app work=0,
        // notify=1, learn=2, person=3; in the cut-down package work=0, person=1, with the message
        // and learn tabs hidden. All four fragments are created either way.
        mFragments.add(workFragment);
        //该包名的App裁剪掉部分功能
        if (getPackageName().equals("com.cbd.saas")) {
            main_message_layout.setVisibility(View.GONE);
            main_learn_layout.setVisibility(View.GONE);
        } else {
            mFragments.add(notifyFragment);
            mFragments.add(learnFragment);
        }
        mFragments.add(personFragment);

        // Shows the work tab first.
        TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 0);

        //前台服务未运行时启动
        if(!ServiceUtil.isServiceRunning(this, ForegroundService.class.getName())){
            Intent intent = new Intent(this, ForegroundService.class);
            // From Android O a service started while the app may be in the background must go
            // through startForegroundService, which expects the service to call startForeground
            // soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }


    @Override
    protected void setSatusBarColor(boolean defalutLight) {
        // Ignores the argument and always passes true to the base class.
        super.setSatusBarColor(true);

    }

    @Override
    public void initData() {
        //判断APP是否需要更新
        setUpdateAppVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both extras default to false, so an intent without them leaves the current tab as it is.
        boolean isToLearn = intent.getBooleanExtra("isToLearn", false);
        boolean isToAnswer = intent.getBooleanExtra("isToAnswer", false);
        // Skipped in the cut-down package, where the list has only two fragments and index 2 does
        // not exist.
        if ((isToLearn || isToAnswer) && !getPackageName().equals("com.cbd.saas")) {
            mWorksTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_works_normal));
            mMessageTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_message_normal));
            mMineTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_mine_normal));

            // Index 2 is the learn fragment in the full list; the cast two lines below depends on
            // that order.
            TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 2);
            mLearnTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_learn_select));
            ((LearnFragment) mFragments.get(2)).setIndexStatus(isToLearn, isToAnswer);
        }
    }

    /**
     * 按钮事件监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        //该包名的App裁剪掉部分功能
        if (getPackageName().equals("com.cbd.saas")) {
            // In the cut-down package the list holds only work and person, so the mine tab maps to
            // index 1 rather than 3.
            switch (v.getId()) {
                case R.id.main_works_layout:
                    // Each tab case dims all icons through resetTab, switches the fragment, then
                    // lights its own icon; lighting before resetTab would leave the new icon
                    // dimmed.
                    resetTab();
                    TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 0);
                    mWorksTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_works_select));
                    break;
                case R.id.main_more_imageview:
                    showPopupWindow();
                    break;
                case R.id.main_mine_layout:
                    resetTab();
                    TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 1);
                    mMineTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_mine_select));
                    break;
            }

        } else {
            switch (v.getId()) {
                case R.id.main_works_layout:
                    resetTab();
                    TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 0);
                    mWorksTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_works_select));
                    break;
                case R.id.main_message_layout:
                    resetTab();
                    TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 1);
                    mMessageTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_message_select));
                    break;
                case R.id.main_more_imageview:
                    showPopupWindow();
                    break;
                case R.id.main_learn_layout:

                    // Non-company users get an identification dialog instead, and the selected tab
                    // and icons stay unchanged.
                    if (LearnUtil.isCompanyUser()) {
                        resetTab();
                        TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 2);
                        mLearnTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_learn_select));
                    } else {
                        LearnDialog.showIdentificationDialog(this);
                    }

                    break;
                case R.id.main_mine_layout:
                    resetTab();
                    TabUtils.switchFragment(fragmentManager, mFragments, R.id.mFragment_layout, 3);
                    mMineTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_mine_select));
                    break;
            }
        }

    }

    /**
     * Opens the bottom record-order menu, only for company users. The window is built on the first
     * call and reused, so later calls only show it again, while location tracking is started each
     * time the menu opens.
     */
    public void showPopupWindow() {
        if (!LearnUtil.isCompanyUser()) {
            LearnDialog.showIdentificationDialog(this);
            return;
        }
        LocationClientManager.getInstance().startLocation();
        // lp is the window's attribute object; after showing, its alpha is set to 0.5 to dim the
        // screen behind the menu, and the dismiss listener puts alpha back to 1.0.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popmenu = inflater.inflate(R.layout.main_work_popmenu,
                    null);
            popupWindow = new PopupWindow(popmenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setAnimationStyle(R.style.popup_animation);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.alpha = 1.0f;
                    getWindow().setAttributes(attributes);
                }
            });
            popmenu.findViewById(R.id.main_work_pop_menu_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Defaults to true when the flag was never written; initView writes true on
                    // each launch.
                    if(SpUtils.readBoolConfig("can_start_repair", context, true)){
                        //员工报事跳转
                        Intent employeeRecordIntent = new Intent(MainActivity.this, EmployeeRecordOrderActivity.class);
                        // Prefills the order with the signed-in user's name and phone, and the
                        // user id as customer id, then hands it to the employee record screen as
                        // an extra.
                        RecordOrderInfo recordOrderInfo = new RecordOrderInfo();
                        UserInfoUtil user = UserInfoUtil.getInstance();
                        recordOrderInfo.setName(user.getName());
                        recordOrderInfo.setPhone(user.getPhone());
                        //下面这个就是用户id
                        recordOrderInfo.setCustomerId(user.getUserId());
                        employeeRecordIntent.putExtra("RecordOrderInfo", recordOrderInfo);
                        startActivity(employeeRecordIntent);
                        popupWindow.dismiss();
                    } else {
                        // When the flag is false only a toast is shown, and the menu is still
                        // dismissed below.
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adld)).show();
                    }
                    popupWindow.dismiss();
                }
            });
            popmenu.findViewById(R.id.main_work_pop_menu_repair).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //代客报事跳转
                    Intent valetRecordIntent = new Intent(MainActivity.this, ValetRecordOrderActivity.class);
                    startActivity(valetRecordIntent);
                    popupWindow.dismiss();
                }
            });
            popmenu.findViewById(R.id.main_work_pop_dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }

        // Anchored to the more icon's window at the bottom with no offset; with MATCH_PARENT width
        // the menu spans the screen.
        popupWindow.showAtLocation(mMoreImg, Gravity.BOTTOM, 0, 0);
        // Focus and outside-touch are set after showing, so update() is called to apply them to
        // the already visible window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

    }

    /**
     * 全部变暗
     */
    private void resetTab() {
        // The message and learn icons are left alone in the cut-down package, where their layouts
        // are hidden.
        mWorksTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_works_normal));
        //该包名的App裁剪掉部分功能
        if (!getPackageName().equals("com.cbd.saas")) {
            mMessageTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_message_normal));
            mLearnTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_learn_normal));
        }
        mMineTab.setImageDrawable(getResources().getDrawable(R.mipmap.main_mine_normal));

    }

    private void setUpdateAppVersion() {
        // Registers as observer before posting the request so a result the manager delivers
        // reaches update; the registration lasts until onDestroy.
        updateAppVersionManager = UpdateAppVersionManager.getInstance();
        updateAppVersionManager.addObserver(this);
        updateAppVersionManager.postUpdateVersion(osType, osFlag, lesoftname);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the exit check; the method returns false for every key
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        // The timer is local and not kept; it only exists to clear isExit. Example: back at 0 s
        // shows the toast and sets isExit; back again at 1.5 s finds it true and exits through
        // AppManager; a press at 2.5 s, after the timer ran, starts over with another toast.
        Timer exitTimer = null;
        if (!isExit) {
            isExit = true;
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adle), Toast.LENGTH_SHORT).show();
            exitTimer = new Timer();
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出标记

        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    /**
     * 观察者回调
     *
     * @param o
     * @param arg
     */
    @Override
    public void update(Observable o, Object arg) {
        // Other argument types are ignored; only an UpdateVersionInfo triggers the version check.
        if (arg instanceof UpdateVersionInfo) {
            Log.d(TAG, "configVersion: versionCode");
            updateVersionInfo = (UpdateVersionInfo) arg;
            configVersion(updateVersionInfo);
        }
    }

    /**
     * 更新APP
     *
     * @param updateVersionInfo
     */
    private void configVersion(final UpdateVersionInfo updateVersionInfo) {
        // Fixed build number compared with the server's versioncode; a dialog appears only when
        // the server value is strictly greater, and equal or lower values do nothing.
        int localVersionCode = 250424501;
        // A null or non-numeric versioncode makes Integer.parseInt throw NumberFormatException,
        // which nothing in this method catches.
        int updateVersionCode = Integer.parseInt(updateVersionInfo.versioncode);
        Log.d(TAG, "configVersion: " + localVersionCode + "||" + updateVersionCode);
        if (localVersionCode < updateVersionCode) {
            Log.i(TAG, "configVersion: ---");
            // isUpgrade must be exactly Y for the forced dialog; any other value, null included,
            // gives the optional dialog, since TextUtils.equals accepts null.
            if (TextUtils.equals(updateVersionInfo.isUpgrade, "Y")) {
                showForceUpdateDilaog(updateVersionInfo);
            } else {
                showUpdateDialog(updateVersionInfo);
            }
        }
    }

    /**
     * 显式更新弹框
     */
    private void showUpdateDialog(final UpdateVersionInfo updateVersionInfo) {
        Log.i(TAG, "showUpdateDiaog: ");
        // Both buttons close the dialog; the positive one first starts the download through
        // updateApp.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle(I18Utils.INSTANCE.getString(this, R.string.app_adlf));
        alertBuilder.setPositiveButton(I18Utils.INSTANCE.getString(this, R.string.app_aabe), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateApp(updateVersionInfo);
                dialog.dismiss();
            }
        });
        alertBuilder.setNegativeButton(I18Utils.INSTANCE.getString(this, R.string.app_aabq), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * 强制更新弹框
     */
    private void showForceUpdateDilaog(final UpdateVersionInfo updateVersionInfo) {
        // The positive button is built with a null listener and gets its real listener in onShow,
        // because a builder listener would close the dialog on click; this way the dialog stays
        // open and each press calls updateApp again.
        final AlertDialog mDialog = new AlertDialog.Builder(this).setTitle(I18Utils.INSTANCE.getString(this, R.string.app_adlg)).
                setPositiveButton(I18Utils.INSTANCE.getString(this, R.string.app_aabe), null).create();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {//对按钮进行重写，不然的话，当你点击按钮时就会关闭对话框
            @Override
            public void onShow(DialogInterface dialog) {
                Button button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateApp(updateVersionInfo);
                    }
                });
            }
        });
        // Neither outside touches nor the back key can close it, so the forced update cannot be
        // skipped from this dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * 开启更新服务
     *
     * @param updateVersionInfo
     */
    private void updateApp(UpdateVersionInfo updateVersionInfo) {
        // Passes the download URL and the raw isUpgrade string to DownLoadService; the toast
        // appears as soon as the service is requested, before any download result.
        Intent updateApp = new Intent(this, DownLoadService.class);
        updateApp.putExtra("downloadurl", updateVersionInfo.url);
        updateApp.putExtra("isForceUpdate", updateVersionInfo.isUpgrade);
        startService(updateApp);
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adlh)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("HSL", "resultOk == " + resultCode);

        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {//拍照回调

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Calls AppManager.finishActivity for this instance and unregisters from the update
        // manager so no version result reaches a destroyed Activity; the null check covers a
        // destroy before initData ran.
        AppManager.getAppManager().finishActivity(this);
        if (updateAppVersionManager != null) {
            updateAppVersionManager.deleteObserver(this);
        }
    }

    /*
    绑定控件
     */
    private void bindView(View rootView) {
        // Looks up the more icon, the four tab layouts and their four icons by id; every view
        // field stays null until this runs.
        mMoreImg = rootView.findViewById(R.id.main_more_imageview);
        main_works_layout = rootView.findViewById(R.id.main_works_layout);
        main_message_layout = rootView.findViewById(R.id.main_message_layout);
        main_learn_layout = rootView.findViewById(R.id.main_learn_layout);
        main_mine_layout = rootView.findViewById(R.id.main_mine_layout);
        mWorksTab = rootView.findViewById(R.id.main_works_imageview);
        mMessageTab = rootView.findViewById(R.id.main_message_imageview);
        mLearnTab = rootView.findViewById(R.id.main_learn_imageview);
        mMineTab = rootView.findViewById(R.id.main_mine_imageview);
    }

}
