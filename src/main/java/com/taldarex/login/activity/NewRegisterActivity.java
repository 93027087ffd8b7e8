/*
 * Drives phone-number registration: the user must pass a block-puzzle captcha before an SMS code
 * is requested, then submits phone, code and password. findViews wires the widgets and routes taps
 * to onClick. LoginPresenter answers through the RegisterView and SendAuthCodeView callbacks at
 * the bottom of the class. The puzzle dialog and the countdown timer are shared between the click
 * handler and those callbacks: a successful send dismisses the dialog and starts a fresh countdown
 * on the get-code view, while a failure hands control back to the dialog. Whether the agreement
 * checkbox is shown, and so whether it must be ticked, is decided once in initViewByPackageName.
 */
package com.taldarex.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldarex.base.base.BaseViewBindActivity;
import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.base.util.PatternUtil;
import com.taldarex.base.util.StringUtil;
import com.taldarex.login.R;
import com.taldarex.login.cerification.model.BizMapBean;
import com.taldarex.login.cerification.model.CaptchaCheckOt;
import com.taldarex.login.cerification.widget.BlockPuzzleDialog;
import com.taldarex.login.databinding.ActivityRegisterBinding;
import com.taldarex.login.model.LoginModel;
import com.taldarex.login.presenter.LoginPresenter;
import com.taldarex.login.util.CountDownTimeUtil;
import com.taldarex.login.util.LoginHelper;
import com.taldarex.login.util.ProtocolContentUtil;
import com.taldarex.login.view.RegisterView;
import com.taldarex.login.view.SendAuthCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：用户注册类.
 * 先通过行为验证码，再发送验证码
 */
public class NewRegisterActivity extends BaseViewBindActivity<ActivityRegisterBinding, LoginPresenter> implements View.OnClickListener, RegisterView, SendAuthCodeView {

    /**
     * Widget references are looked up by id in findViews instead of through the view binding, so
     * they stay null until initView has run.
     */
    TextView mTvRegisterName;
    EditText mPhoneEdit;
    EditText mValidateCodeEdit;
    TextView mGetValidateCode;
    EditText mEtInitInputPassword;
    EditText mEtConfirmInputPassword;
    Button mBtnVerify;
    TextView mTvProtocolContent;
    /**
     * Countdown tied to the get-code view; null until the first successful code send, and set back
     * to null when cancelled.
     */
    CountDownTimeUtil mTimeUtil;
    CheckBox protocol_checkBox;
    View click_check_box;
    /*行为验证码Dialog*/
    private BlockPuzzleDialog blockPuzzleDialog;
    ImageView mIvRegisterBack;

    /**
     * Assigns every widget field and makes this activity the click listener for the get-code text,
     * the submit button, the back icon and the checkbox hit area; onClick tells these apart by
     * view id.
     */
    private void findViews() {
        mIvRegisterBack = findViewById(R.id.iv_register_back);
        mTvRegisterName = findViewById(R.id.tv_name);
        mPhoneEdit = findViewById(R.id.ed_phone);
        mValidateCodeEdit = findViewById(R.id.validate_code_edit);
        mGetValidateCode = findViewById(R.id.get_validate_code);
        mEtInitInputPassword = findViewById(R.id.et_init_password);
        mEtConfirmInputPassword = findViewById(R.id.et_input_older_password);
        mBtnVerify = findViewById(R.id.btn_verify);
        mTvProtocolContent = findViewById(R.id.tv_protocol_content);
        protocol_checkBox = findViewById(R.id.protocol_checkBox);
        click_check_box = findViewById(R.id.click_check_box);

        mGetValidateCode.setOnClickListener(this);
        mBtnVerify.setOnClickListener(this);
        mIvRegisterBack.setOnClickListener(this);
        click_check_box.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        // The presenter receives this activity as its view, so its results come back through
        // registerResult, sendAuthCodeResult and sendAuthCodeError.
        mPresenter = new LoginPresenter();
        mPresenter.initPresenter(new LoginModel(), this);
    }

    @Override
    protected ActivityRegisterBinding getmViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findViews must run first because both following steps read the fields it assigns.
        findViews();

        initViewByPackageName();
        initInfo();
    }

    private void initInfo() {
        // Only edits to the confirm-password field re-run judeRegister, so the button background
        // changes when that field changes, not when the phone, code or first password change on
        // their own.
        mEtConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                judeRegister();
            }
        });
    }

    /**
     * 不同项目初始化不同的样式
     */
    private void initViewByPackageName() {
        // Three outcomes: agreement links with a visible checkbox; a plain styled notice with the
        // checkbox kept invisible for one specific package name; or neither view shown.
        String packageName = getPackageName();
        String protocolContent = StringUtil.getStringId(R.string.protocol_content);
        if (ProtocolContentUtil.isShowAgreement()) {
            mTvProtocolContent.setVisibility(View.VISIBLE);
            protocol_checkBox.setVisibility(View.VISIBLE);
            String protocolAgree = getString(R.string.protocol_agree);
            ProtocolContentUtil protocolUtil = new ProtocolContentUtil(this, protocolAgree);
            SpannableString spannableString = protocolUtil.getSpannableString();
            mTvProtocolContent.setText(spannableString);
            // LinkMovementMethod is what makes the clickable spans in the agreement text respond
            // to taps.
            mTvProtocolContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (packageName.equals("com.chengchuang.saas")) {
            mTvProtocolContent.setVisibility(View.VISIBLE);
            // INVISIBLE rather than VISIBLE means checkProtocol treats the agreement as accepted
            // for this package.
            protocol_checkBox.setVisibility(View.INVISIBLE);
            // Swaps one fixed phrase in the protocol string for another before styling it with
            // size 16 and the blue color resource.
            protocolContent = protocolContent.replace("乐软云", "数字AI园区");
            SpannableString spannableString = StringUtil.getSpannableString(16, protocolContent, R.color.color_4a95ff, this);
            mTvProtocolContent.setText(spannableString);

        } else {
            mTvProtocolContent.setVisibility(View.GONE);
            protocol_checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a phone accepted by PatternUtil.isPhone plus a non-empty code, password and
     * confirmation. It only swaps the button background: the button stays clickable, and onClick
     * does its own validation.
     */
    private void judeRegister() {
        if (PatternUtil.isPhone(mPhoneEdit.getText().toString())
                && !TextUtils.isEmpty(initPassword())
                && !TextUtils.isEmpty(getCode())
                && !TextUtils.isEmpty(confirmPassword())) {
            setRegisterButtonColor(true);
        } else {
            setRegisterButtonColor(false);
        }
    }

    /**
     * Purely visual: true selects the highlighted background and false the gray one; the button's
     * enabled state is not touched.
     */
    private void setRegisterButtonColor(boolean isEnabled) {
        if (isEnabled) {
            mBtnVerify.setBackgroundResource(R.drawable.new_btn_background_90);
        } else {
            mBtnVerify.setBackgroundResource(R.drawable.shape_radius_90_gray);
        }
    }

    @Override
    public void onClick(View v) {
        // Read once per click. The captcha listener below captures this value, so the code is
        // requested for the number present when the get-code view was tapped, even if the field is
        // edited while the puzzle is open.
        String phone = mPhoneEdit.getText().toString();
        int id = v.getId();
        //获取手机验证码
        if (id == R.id.get_validate_code) {
            // No captcha appears unless LoginHelper accepts the phone and the network is
            // connected; each qualifying tap creates a new dialog that replaces the previous
            // reference.
            if (LoginHelper.getInstance().judgePhone(phone)) {
                if (NetWorkUtils.isNetConnected(this)) {
                    blockPuzzleDialog = new BlockPuzzleDialog(this);
                    blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                        @Override
                        public void onResultsClick(CaptchaCheckOt captchaCheckOt) {
                            // The captcha result's biz map is filled with the phone and the
                            // registration code type. The whole captcha object is then serialized
                            // with Gson and sent, so the puzzle answer and the SMS request travel
                            // in one call.
                            BizMapBean bizMap = captchaCheckOt.getBizMap();
                            bizMap.setPhone(phone);
                            bizMap.setAuthCodeType("USER_REGISTER");
                            bizMap.setType("使用手机号注册");
                            NewRegisterActivity.this.resetToFirstLoad();
                            mPresenter.sendAuthCodeWithImage(GsonUtils.getGsson().toJson(captchaCheckOt));
                        }
                    });
                    blockPuzzleDialog.show();
                }
            }
        }
        else if (id == R.id.btn_verify) {
            String code = getCode();
            String password = initPassword();
            String repeatPassword = confirmPassword();
            // All five checks run in order and stop at the first failure; the confirmation is
            // validated with the same password rule and then compared with the first entry.
            if (LoginHelper.getInstance().judgePhone(phone)
                    && LoginHelper.getInstance().judgePhoneCode(code)
                    && LoginHelper.getInstance().judgeRegisterPassword(password)
                    && LoginHelper.getInstance().judgeRegisterPassword(repeatPassword)
                    && LoginHelper.getInstance().judgeTwoPassword(password, repeatPassword)) {
                // The agreement check runs only after input validation, so the toast asking the
                // user to tick it appears only for otherwise valid input.
                if (!checkProtocol()) {
                    Toast.makeText(this, getString(R.string.toast_protocol_agree), Toast.LENGTH_SHORT).show();
                    return;
                }
                resetToFirstLoad();
                // Only phone, code and password are sent; the repeated password serves only the
                // local comparison above.
                Map<String, String> maps = new HashMap<>();
                maps.put("phone", phone);
                maps.put("verificationCode", code);
                maps.put("password", password);
                mPresenter.register(maps);
            }
        } else if (id == R.id.iv_register_back) {
            finish();

        } else if (id == R.id.click_check_box) {
            // Tapping the separate hit area flips the checkbox, so the user does not have to hit
            // the box itself.
            protocol_checkBox.setChecked(!protocol_checkBox.isChecked());
        }
    }


    private String getCode() {
        return mValidateCodeEdit.getText().toString();
    }

    private String initPassword() {
        return mEtInitInputPassword.getText().toString();
    }

    private String confirmPassword() {
        return mEtConfirmInputPassword.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown when the activity is destroyed.
        if (mTimeUtil != null) {
            mTimeUtil.cancel();
            mTimeUtil = null;
        }
    }

    /**
     * 判断协议是否勾选
     */
    private Boolean checkProtocol() {
        // A hidden checkbox (GONE or INVISIBLE) counts as consent, and only a visible one has to
        // be checked. For example, in the INVISIBLE branch of initViewByPackageName this returns
        // true without consulting isChecked.
        int visibility = protocol_checkBox.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            return true;
        } else {
            if (protocol_checkBox.isChecked()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void registerResult(String result) {
        // Success shows a localized toast and closes the screen; the result string itself is not
        // used.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(com.taldarex.login.activity.NewRegisterActivity.this, R.string.module_login_aabb)).show();
        finish();
    }

    @Override
    public void sendAuthCodeResult(String result) {
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
        CommonToast.getInstance(I18Utils.INSTANCE.getString(com.taldarex.login.activity.NewRegisterActivity.this, R.string.module_login_aaas)).show();
        // Any earlier countdown is cancelled before a new one is built from 60000L, 1000L and the
        // get-code view, so two timers never drive that view at once.
        if (mTimeUtil != null) {
            mTimeUtil.cancel();
            mTimeUtil = null;
        }
        mTimeUtil = new CountDownTimeUtil(60000L, 1000L, mGetValidateCode);
        mTimeUtil.start();
    }

    @Override
    public void sendAuthCodeError(Throwable error) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        CommonToast.getInstance("" + error.getMessage()).show();
        if (blockPuzzleDialog != null) {
            // The dialog is not dismissed here; it is told about the failure through onError.
            blockPuzzleDialog.onError();
        }
    }
}
