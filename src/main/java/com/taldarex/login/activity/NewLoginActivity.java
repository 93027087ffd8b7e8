/*
 * Shows the login screen and drives a sign-in made of several calls. onClick checks the client app
 * info, a non-empty username and password, the agreement box and the network, then calls
 * loginZTRequest. The presenter's callbacks then follow in order: loginZTResult keeps its bean in
 * mDataZt and asks for the role type, setUserView stores userRoleType and requests an app token,
 * and loginResult saves both before routing to the main page. An input-code dialog, offered when
 * ApiConfig reports a dynamic URL, replaces the ClientAppInfo in ApiConfig and rebuilds the
 * presenter's login service.
 */
package com.taldarex.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;

import com.taldarex.base.base.BaseViewBindActivity;
import com.taldarex.base.bean.ClientAppInfo;
import com.taldarex.base.bean.PushContentData;
import com.taldarex.base.config.ApiConfig;
import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.base.util.StatusBarCompat;
import com.taldarex.base.util.StringUtil;
import com.taldarex.login.R;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.ZTLoginInfoBean;
import com.taldarex.login.databinding.ActivityNewLoginBinding;
import com.taldarex.login.dialog.InputCodeDialogFragment;
import com.taldarex.login.language.MultiLanguageActivity;
import com.taldarex.login.model.LoginModel;
import com.taldarex.login.presenter.LoginPresenter;
import com.taldarex.login.util.ProtocolContentUtil;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.login.util.UserNameFilter;
import com.taldarex.login.view.ClientAppInfoView;
import com.taldarex.login.view.LoginView;
import com.taldarex.login.weiget.LineEditText;
import com.tencent.android.tpush.service.util.SharePrefsUtil;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.Locale;

public class NewLoginActivity extends BaseViewBindActivity<ActivityNewLoginBinding, LoginPresenter> implements LoginView, ClientAppInfoView, View.OnClickListener {


    private static final String TAG = "NewLoginActivity";
    TextView mRegister;
    TextView mForgetPassword;
    LineEditText mInputUserName;
    LineEditText mInputPassword;
    Button mBtnLogin;
    TextView tv_login_welcome_hint;
    ImageView app_image;
    TextView app_name_tv;
    TextView protocol_content_tv;
    CheckBox protocol_checkBox;
    View click_check_box;
    private View input_code_btn;
    private Group input_code_group;
    /**
     * Created in initView; onKeyDown dismisses it on every key press, so it must exist before any
     * key event arrives.
     */
    public LoadingCustomDialog mLoadingDialog;
    /**
     * Optional extra from the launching intent, passed on to the main page after login.
     */
    public PushContentData pushMessage;
    /**
     * Set by setUserView and written to preferences in loginResult.
     */
    private String userRoleType;
    /**
     * Set by loginZTResult and read by setUserView and loginResult, so those two rely on that
     * callback having run first.
     */
    private ZTLoginInfoBean mDataZt;
    private View tv_change_language;
    /**
     * A single instance for the activity's lifetime; showCodeDialog checks isAdded so it is not
     * shown twice at once.
     */
    private InputCodeDialogFragment codeDialogFragment = new InputCodeDialogFragment();


    private void findViews() {
        mRegister = findViewById(R.id.tv_new_user_register);
        mForgetPassword = findViewById(R.id.tv_forget_password);
        mInputUserName = findViewById(R.id.et_login_phone);
        mInputPassword = findViewById(R.id.et_login_password);
        mBtnLogin = findViewById(R.id.btn_login);
        tv_login_welcome_hint = findViewById(R.id.tv_login_welcome_hint);
        app_name_tv = findViewById(R.id.app_name_tv);
        app_image = findViewById(R.id.app_image);
        protocol_content_tv = findViewById(R.id.protocol_content_tv);
        protocol_checkBox = findViewById(R.id.protocol_checkBox);
        click_check_box = findViewById(R.id.click_check_box);
        input_code_btn = findViewById(R.id.input_code_btn);
        input_code_group = findViewById(R.id.input_code_group);

        tv_change_language = findViewById(R.id.tv_change_language);
        // The language switch gets a click listener only when it is shown.
        if (I18Utils.INSTANCE.needMultiLanguage()) {
            tv_change_language.setVisibility(View.VISIBLE);
            tv_change_language.setOnClickListener(this);
        } else {
            tv_change_language.setVisibility(View.GONE);
        }

        mRegister.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        // The username and password fields are clickable so that a tap can show their hidden
        // cursors.
        mInputUserName.setOnClickListener(this);
        mInputPassword.setOnClickListener(this);
        click_check_box.setOnClickListener(this);
        input_code_btn.setOnClickListener(this);
    }

    @Override
    protected ActivityNewLoginBinding getmViewBinding() {
        return ActivityNewLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        findViews();
        JCollectionAuth.setAuth(this, false);
        // Must run after findViews, since it changes the views found there.
        initViewByPackageName();
        Intent data = getIntent();
        // Without this extra, pushMessage stays null and loginResult routes without it.
        if (data.hasExtra("pushMessage")) {
            pushMessage = (PushContentData) data.getSerializableExtra("pushMessage");
        }
        mLoadingDialog = new LoadingCustomDialog(this, R.style.taldarex_loading_dialog);
        mLoadingDialog.setTipText(I18Utils.INSTANCE.getString(this, R.string.module_login_aaat));
        // The span offsets are character positions in this string for each locale, so changing the
        // text means changing them; other languages get no colour. This sets the same text again
        // after initViewByPackageName but keeps the visibility chosen there.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.register_user));
        if (I18Utils.INSTANCE.getLanguage() == Locale.SIMPLIFIED_CHINESE) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_178FFE)), 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (I18Utils.INSTANCE.getLanguage() == Locale.ENGLISH) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_178FFE)), 9, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mRegister.setText(spannableString);
        mForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Cursors stay hidden until the field is tapped, as handled in onClick.
        mInputUserName.setCursorVisible(false);
        mInputUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit recolours the login button from the current text of both fields.
                judeLogin(editable.toString(), mInputPassword.getText().toString());
            }
        });
        mInputPassword.setCursorVisible(false);
        mInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                judeLogin(mInputUserName.getText().toString(), editable.toString());
            }
        });
        // Filters run in array order: UserNameFilter first, then a cap of 20 characters.
        mInputUserName.setFilters(new InputFilter[]{new UserNameFilter(), new InputFilter.LengthFilter(20)});

        // The input-code entry is offered only when ApiConfig reports a dynamic URL.
        if (ApiConfig.isDynamicURL()) {
            input_code_group.setVisibility(View.VISIBLE);
        } else {
            input_code_group.setVisibility(View.GONE);
        }
    }


    /**
     * Makes two independent choices from the package name. The first hard-coded package gets a
     * fixed welcome text and the app image, and its agreement views keep their layout visibility.
     * Other packages show or hide the agreement views as ProtocolContentUtil decides. The register
     * link is then set separately.
     */
    public void initViewByPackageName() {
        String packageName = getPackageName();
        //CBD
        if (packageName.equals("com.cbd.saas")) {
            tv_login_welcome_hint.setText(I18Utils.INSTANCE.getString(this, R.string.module_login_aaau));
            app_name_tv.setText("");
            app_image.setVisibility(View.VISIBLE);
        } else if (ProtocolContentUtil.isShowAgreement()) {
            click_check_box.setVisibility(View.VISIBLE);
            protocol_checkBox.setVisibility(View.VISIBLE);
            protocol_content_tv.setVisibility(View.VISIBLE);
            SpannableString spannableString = new ProtocolContentUtil(this, getString(R.string.protocol_agree_czt)).getSpannableString();
            protocol_content_tv.setText(spannableString);
            // LinkMovementMethod is needed for any clickable spans in the agreement text to react
            // to taps.
            protocol_content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            click_check_box.setVisibility(View.GONE);
            protocol_content_tv.setVisibility(View.GONE);
            protocol_checkBox.setVisibility(View.GONE);
        }

        //隐藏注册按钮
        if (packageName.equals("com.czt.saas")) {
            // INVISIBLE rather than GONE keeps the link's space in the layout.
            mRegister.setVisibility(View.INVISIBLE);
        } else {
            mRegister.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.register_user));
            if (I18Utils.INSTANCE.getLanguage() == Locale.SIMPLIFIED_CHINESE) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_178FFE)), 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (I18Utils.INSTANCE.getLanguage() == Locale.ENGLISH) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_178FFE)), 9, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            mRegister.setText(spannableString);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.initPresenter(new LoginModel(), this);
        // 设置默认的ClientAppInfo
        mPresenter.initDefaultClientAppInfo();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_new_user_register) {
            // Register, forgot password and login all stop with a toast until ApiConfig holds a
            // ClientAppInfo.
            if (!ApiConfig.checkClientAppInfo()) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.module_login_aaav)).show();
                return;
            }
            Intent intent = new Intent(this, NewRegisterActivity.class);
            startActivity(intent);
        } else if (vId == R.id.tv_forget_password) {
            if (!ApiConfig.checkClientAppInfo()) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.module_login_aaav)).show();
                return;
            }
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            startActivity(intent);
        } else if (vId == R.id.et_login_phone) {
            mInputUserName.setCursorVisible(true);
        } else if (vId == R.id.et_login_password) {
            mInputPassword.setCursorVisible(true);
        } else if (vId == R.id.btn_login) {
            // Both values are trimmed, so input of only spaces counts as empty below.
            String phone = mInputUserName.getText().toString().trim();
            String inputPassword = mInputPassword.getText().toString().trim();
            // Checks run in order and stop at the first failure: client app info, username,
            // password, agreement, network.
            if (!ApiConfig.checkClientAppInfo()) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.module_login_aaav)).show();
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                CommonToast.getInstance(getResources().getString(R.string.login_phone_hint)).show();
                return;
            }
            if (TextUtils.isEmpty(inputPassword)) {
                CommonToast.getInstance(getResources().getString(R.string.login_phone_password)).show();
                return;
            }
            if (!checkProtocol()) {
                Toast.makeText(this, getString(R.string.toast_protocol_agree), Toast.LENGTH_SHORT).show();
                return;
            }
            if (NetWorkUtils.isNetConnected(this)) {
                //重置
                resetToFirstLoad();
                // The request is sent only with a network connection, and resetToFirstLoad runs
                // just before it.
                mPresenter.loginZTRequest(phone, inputPassword);
            } else {
                CommonToast.getInstance(StringUtil.getStringId(R.string.taldarex_no_net)).show();
            }
        } else if (vId == R.id.click_check_box) {
            // This larger tap area toggles the checkbox on the user's behalf.
            protocol_checkBox.setChecked(!protocol_checkBox.isChecked());
        } else if (vId == R.id.input_code_btn) {
            showCodeDialog();
        } else if (vId == R.id.tv_change_language) {
            Intent intent = new Intent(this, MultiLanguageActivity.class);
            startActivity(intent);
        }
    }

    private void showCodeDialog() {
        // Returns early if the fragment is already added, so a second tap does not show it again.
        if (codeDialogFragment.isAdded()) {
            return;
        }
        codeDialogFragment.showNow(getSupportFragmentManager(), "inputCode");
        // The listener is set after showNow(), and every call replaces the last one. An empty code
        // restores the default ClientAppInfo and rebuilds the login service, so entering nothing
        // undoes an earlier switch.
        codeDialogFragment.setConfirmListener(inputCode -> {
            if (TextUtils.isEmpty(inputCode)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(NewLoginActivity.this, R.string.module_login_aaaw)).show();
                mPresenter.setDefaultClientAppInfo();
                mPresenter.resetLoginService();
            } else {
                //重置
                resetToFirstLoad();
                // 获取ClientAppInfo
                mPresenter.getClientAppInfo(inputCode);
            }
            // The listener has to return a value; null is returned because nothing uses it.
            return null;
        });
    }

    private Boolean checkProtocol() {
        // GONE means no agreement is required; any other visibility, INVISIBLE included, requires
        // the box to be checked.
        if (protocol_checkBox.getVisibility() == View.GONE) {
            return true;
        } else if (protocol_checkBox.isChecked()) {
            return true;
        }
        return false;
    }

    private void judeLogin(String inputUserName, String inputPassword) {
        // Either field empty gives gray. For example, username "abc" with an empty password gives
        // the gray background.
        if (TextUtils.isEmpty(inputUserName) || TextUtils.isEmpty(inputPassword)) {
            setLoginButtonColor(false);
        } else {
            setLoginButtonColor(true);
        }
    }

    private void setLoginButtonColor(boolean isEnabled) {
        if (isEnabled) {
            mBtnLogin.setBackgroundResource(R.drawable.new_btn_background_90);
        } else {
            mBtnLogin.setBackgroundResource(R.drawable.shape_radius_90_gray);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key dismisses the loading dialog; Back also finishes every activity through
        // AppManager before the default handling runs.
        mLoadingDialog.dismiss();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().finishAllActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loginResult(LoginInfoBean dataBean) {
        // 保存登录信息
        UserInfoUtil.getInstance().setZTLoginInfoBean(mDataZt);
        // 保存用户身份
        SharePrefsUtil.setString(this, "userRoleType", userRoleType);
        // Opens the main page with isLogin true, adding pushMessage only when the intent carried
        // one, then closes this screen.
        Navigator navigator = TheRouter.build("app/saas/main/newMain");
        if (pushMessage != null) {
            navigator.withSerializable("pushMessage", pushMessage);
        }
        navigator.withBoolean("isLogin", true).navigation(this);
        finish();
    }

    @Override
    public void getClientAppInfo(ClientAppInfo clientAppInfo) {
        // A null result means the code gave no ClientAppInfo, so ApiConfig is left unchanged.
        if (clientAppInfo != null) {
            ApiConfig.setClientAppInfo(clientAppInfo);
            // The service is rebuilt only after the new info is stored in ApiConfig.
            mPresenter.resetLoginService();
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.module_login_aaax)).show();
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.module_login_aaay)).show();
        }
    }

    /**
     * 登录结果
     *
     * @param dataZt 登录返回数据
     */
    @Override
    public void loginZTResult(ZTLoginInfoBean dataZt) {
        // Kept for setUserView and loginResult; only its access token is passed on now.
        this.mDataZt = dataZt;
        // 获取身份
        mPresenter.getRoleType(dataZt.getAccess_token());
    }

    /**
     * 验证结果
     *
     * @param userType 用户类型
     */
    @Override
    public void setUserView(String userType) {
        // Stored for loginResult, which writes it to preferences; the app token request reuses
        // mDataZt's access token.
        this.userRoleType = userType;
        // 获取AppToken
        mPresenter.getAppToken(mDataZt.getAccess_token());
    }

}
