/*
 * Settings screen whose account operations go through AccountPresenter, created with a
 * LearnInfoModel and this activity as its AccountCancelView, so the presenter's results come back
 * in accountCancel and clearCache. initView decides which rows appear from the multi-language
 * flag, the package name, ProtocolContentUtil.isShowAgreement and
 * UpgradeConfig.isUpgradeCheckEnable. It also fills in server address and version, and points
 * every clickable row at one onClick that dispatches on view id. Clearing the cache and cancelling
 * the account both wait for confirmation in a TwoButtonDialog before calling the presenter, while
 * logout runs at once. Upgrade installs are finished through onActivityResult.
 */
package com.taldarex.wuye.Activity.Setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldarex.base.config.ApiConfig;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.activity.UpdatePasswordActivity;
import com.taldarex.login.util.ProtocolContentUtil;
import com.taldarex.upgrade.UpgradeAppManager;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Base.LogoutUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.model.LearnInfoModel;
import com.taldarex.wuye.V2.learn.presenter.AccountPresenter;
import com.taldarex.wuye.V2.learn.view.AccountCancelView;
import com.taldarex.wuye.V2.webView.activity.FileWebViewActivity;
import com.taldarex.wuye.config.UpgradeConfig;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

public class SettingActivity extends BaseActivity<AccountPresenter> implements View.OnClickListener, AccountCancelView {

    private RelativeLayout rl_language;
    private TextView mServerTextView;
    private TextView mTextVersionView;
    private TextView taldarex_title;
    @Override
    public void initView() {
        rl_language = findViewById(R.id.rl_language);
        // The language row gets a listener only when it is visible; when GONE it cannot be tapped
        // anyway.
        if (I18Utils.INSTANCE.needMultiLanguage()) {
            rl_language.setVisibility(View.VISIBLE);
            rl_language.setOnClickListener(this);
        } else {
            rl_language.setVisibility(View.GONE);
        }
        View btnPrivacyAgreement = findViewById(R.id.btn_privacy_agreement);
        View upgradeView = findViewById(R.id.upgrade_lp);
        View my_business_layout = findViewById(R.id.my_business_layout);
        View aboutView = findViewById(R.id.setting_about_lp);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.update_phone_lp).setOnClickListener(this);
        findViewById(R.id.setting_password_lp).setOnClickListener(this);
        findViewById(R.id.setting_data_lp).setOnClickListener(this);
        findViewById(R.id.setting_help_lp).setOnClickListener(this);
        findViewById(R.id.setting_suggest_lp).setOnClickListener(this);
        findViewById(R.id.setting_about_lp).setOnClickListener(this);
        findViewById(R.id.setting_logout_text).setOnClickListener(this);
        findViewById(R.id.setting_clear_data_lp).setOnClickListener(this);
        TextView recordNumberTv = findViewById(R.id.record_number);
        recordNumberTv.setOnClickListener(this);
        findViewById(R.id.taldarex_back).setOnClickListener(this);
        my_business_layout.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        mServerTextView = findViewById(R.id.setting_server_text);
        mTextVersionView = findViewById(R.id.setting_server_version);
        taldarex_title = findViewById(R.id.taldarex_title);
        // Title text is set in code here, replacing whatever the layout holds.
        taldarex_title.setText("设置");
        TextView textView = findViewById(R.id.userId_tv);
        // The address shown is whatever ApiConfig.getBaseUrl(1) returns; further down it may be
        // hidden depending on the package.
        String serverAddress = ApiConfig.getBaseUrl(1);
        String versionName = getVersionName();
        mServerTextView.setText(serverAddress);
        // Label and version are joined with no separator, so a label "V" and version name "2.0"
        // show as "V2.0".
        mTextVersionView.setText(getString(R.string.setting_version) + versionName);
        String record = getString(R.string.record_number);
        // The record row exists only when the record_number resource is non-empty; it then reads
        // label, colon, value, so label "A" and value "B" give "A:B".
        if (!TextUtils.isEmpty(record)) {
            String rec = I18Utils.INSTANCE.getString(this, R.string.app_acfd);
            recordNumberTv.setText(rec + ":" + record);
            recordNumberTv.setVisibility(View.VISIBLE);
        } else {
            recordNumberTv.setVisibility(View.GONE);
        }
        String packFlavor = getPackageName();
        // Visibility depends on the running package: the first package hides both server and
        // version, the second hides the server, keeps the version and removes the business and
        // about rows, and any other package shows both texts.
        if (packFlavor.equals("com.chengchuang.saas")) {
            // INVISIBLE keeps the texts' space in the layout, while GONE collapses the rows.
            mServerTextView.setVisibility(View.INVISIBLE);
            mTextVersionView.setVisibility(View.INVISIBLE);
        } else if (packFlavor.equals("com.czt.saas")) {
            mServerTextView.setVisibility(View.INVISIBLE);
            mTextVersionView.setVisibility(View.VISIBLE);
            my_business_layout.setVisibility(View.GONE);
            aboutView.setVisibility(View.GONE);
        } else {
            mServerTextView.setVisibility(View.VISIBLE);
            mTextVersionView.setVisibility(View.VISIBLE);
        }
        //根据条件决定协议展示与否
        if(ProtocolContentUtil.isShowAgreement()){
            btnPrivacyAgreement.setVisibility(View.VISIBLE);
            btnPrivacyAgreement.setOnClickListener(this);
        }else {
            btnPrivacyAgreement.setVisibility(View.GONE);
        }
        // Like the language row, the upgrade row only gets a listener when it is shown.
        if (UpgradeConfig.isUpgradeCheckEnable()) {
            upgradeView.setVisibility(View.VISIBLE);
            upgradeView.setOnClickListener(this);
        } else {
            upgradeView.setVisibility(View.GONE);
        }
        // The user id text is hidden in every case.
        textView.setVisibility(View.GONE);
    }


    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private String getVersionName() {
        // If the lookup of this package fails, the setting_version_name resource is shown instead
        // of a real version.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return getResources().getString(R.string.setting_version_name);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter is given the model and this view; its accountCancel and clearCache results
        // return through the methods of the same names below.
        mPresenter = new AccountPresenter();
        mPresenter.initPresenter(new LearnInfoModel(), this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.setting_password_lp)      //修改密码
        {
            startActivity(new Intent(SettingActivity.this, UpdatePasswordActivity.class));
        } else if (viewId == R.id.my_business_layout) {      //我的业务
            startActivity(new Intent(SettingActivity.this, MyBusinessActivity.class));
        } else if (viewId == R.id.update_phone_lp) {         //修改手机号
            startActivity(new Intent(SettingActivity.this, UpdatePhoneActivity.class));
        } else if (viewId == R.id.setting_data_lp) {      //我的账户，无操作
        } else if (viewId == R.id.setting_clear_data_lp) {
            showClearDataAlertDialog();
        } else if (viewId == R.id.setting_help_lp) {         //帮助
            startActivity(new Intent(SettingActivity.this, HelpActivity.class));
        } else if (viewId == R.id.setting_suggest_lp) {         //意见反馈
            startActivity(new Intent(SettingActivity.this, SuggestActivity.class));
        } else if (viewId == R.id.upgrade_lp) {
            UpgradeAppManager.checkVersionUpdate(this);
        } else if (viewId == R.id.btn_privacy_agreement) {
            new ProtocolContentUtil(this).gotoPrivacy();
        } else if (viewId == R.id.btn_cancel) {
            showAccountCancelDialog();
        } else if (viewId == R.id.setting_about_lp) {
            startActivity(new Intent(SettingActivity.this, AboutActivity.class));
        } else if (viewId == R.id.setting_logout_text) {//退出

            // ztLogout is started and exit follows straight away, without waiting for any result
            // from the presenter.
            mPresenter.ztLogout();
            LogoutUtil.newInstance().exit(this);
        } else if (viewId == R.id.record_number) {
            recordNumberPage();
        } else if (viewId == R.id.taldarex_back) {
            finish();
        } else if (viewId == R.id.rl_language) {
            startActivity(new Intent(this, MultiLanguageActivity.class));
        }
    }

    private void recordNumberPage() {
        // FileWebViewActivity gets a fixed web address in its "url" extra.
        Intent intent = new Intent(this, FileWebViewActivity.class);
        intent.putExtra("url", "https://beian.miit.gov.cn/#/home");
        startActivity(intent);
    }


    /**
     * 警告用户清除本地缓存dialog
     */
    private void showClearDataAlertDialog() {
        String hint = I18Utils.INSTANCE.getString(this, R.string.app_acfe);
        new TwoButtonDialog(this, hint, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // resetToFirstLoad runs before the presenter is called, and only on confirm; the
                // negative button leaves cache and state untouched.
                resetToFirstLoad();
                mPresenter.clearCache();
            }

            @Override
            public void negativeClick() {
                //don't have to do anything
            }
        }).showDialog();
    }

    private void showAccountCancelDialog() {
        String hint = I18Utils.INSTANCE.getString(this, R.string.app_acff);
        new TwoButtonDialog(this, hint, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // Same order as clearing: reset first, then the cancel request, whose result comes
                // back through accountCancel.
                resetToFirstLoad();
                mPresenter.accountCancel();
            }

            @Override
            public void negativeClick() {
                //don't have to do anything
            }
        }).showDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever the request code, so it is left to UpgradeAppManager
        // to recognise its own requestCode.
        UpgradeAppManager.installNow(this, requestCode, resultCode);
    }

    @Override
    public void accountCancel(String data) {
        // The returned data is ignored; a fixed localized message is shown and the user is logged
        // out.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acfg)).show();
        LogoutUtil.newInstance().exit(this);
    }

    @Override
    public void clearCache(String msg) {
        // The presenter's message is shown as is.
        CommonToast.getInstance(msg).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

}
