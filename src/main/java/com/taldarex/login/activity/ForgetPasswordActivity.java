/*
 * Lets a user reset a password by phone: they enter a phone number, request an SMS code, then
 * enter the code and a new password twice. Clicks go to onClick, which validates the input through
 * LoginHelper before calling LoginPresenter. The presenter answers through the SendAuthCodeView
 * and UpdatePasswordView callbacks. A successful code send starts a countdown on the request-code
 * text view; the timer is kept in mTimeUtil and cancelled in onDestroy. The submit button's
 * background follows whether the fields look filled, but every submit is validated again, and the
 * layout's agreement views are hidden.
 */
package com.taldarex.login.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldarex.base.base.BaseViewBindActivity;
import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.PatternUtil;
import com.taldarex.base.util.StatusBarCompat;
import com.taldarex.login.R;
import com.taldarex.login.databinding.ActivityRegisterBinding;
import com.taldarex.login.model.LoginModel;
import com.taldarex.login.presenter.LoginPresenter;
import com.taldarex.login.util.CountDownTimeUtil;
import com.taldarex.login.util.LoginHelper;
import com.taldarex.login.view.SendAuthCodeView;
import com.taldarex.login.view.UpdatePasswordView;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseViewBindActivity<ActivityRegisterBinding, LoginPresenter>
        implements View.OnClickListener, SendAuthCodeView, UpdatePasswordView {
    ImageView mIvRegisterBack;
    TextView mTvName;
    EditText mPhone;
    EditText mValidateCodeEdit;
    TextView mGetValidateCode;
    RelativeLayout mRlCode;
    EditText mEtInitPassword;
    EditText mEtInputOlderPassword;
    Button mBtnVerify;
    CheckBox protocol_checkBox;
    TextView mTvProtocolContent;
    /**
     * Created on the first successful code send and reused for later sends; set back to null in
     * onDestroy.
     */
    CountDownTimeUtil mTimeUtil;

    @Override
    protected ActivityRegisterBinding getmViewBinding() {
        // The binding is inflated here, but findViews looks every view up by id, so those ids must
        // stay in this layout.
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
        // The presenter gets this activity as its view, which is how sendAuthCodeResult and
        // updatePasswordResult are called back.
        mPresenter.initPresenter(new LoginModel(), this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        //绑定控件
        findViews();
        //初始化信息
        initInfo();
    }

    private void findViews() {
        mIvRegisterBack = findViewById(R.id.iv_register_back);
        mTvName = findViewById(R.id.tv_name);
        mPhone = findViewById(R.id.ed_phone);
        mValidateCodeEdit = findViewById(R.id.validate_code_edit);
        mGetValidateCode = findViewById(R.id.get_validate_code);
        mRlCode = findViewById(R.id.rl_code);
        mEtInitPassword = findViewById(R.id.et_init_password);
        mEtInputOlderPassword = findViewById(R.id.et_input_older_password);
        mBtnVerify = findViewById(R.id.btn_verify);
        protocol_checkBox = findViewById(R.id.protocol_checkBox);
        mTvProtocolContent =
                findViewById(R.id.tv_protocol_content);

        mIvRegisterBack.setOnClickListener(this);
        mGetValidateCode.setOnClickListener(this);
        mBtnVerify.setOnClickListener(this);
    }

    private void initInfo() {
        // The agreement checkbox and its text are hidden because resetting a password asks for no
        // agreement.
        mTvProtocolContent.setVisibility(View.GONE);
        protocol_checkBox.setVisibility(View.GONE);
        mTvName.setText(R.string.forget_password);

        // Only edits to the confirm-password field recolour the button, so the colour reflects the
        // other fields as they were at this field's last edit.
        mEtInputOlderPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judeApprove();
            }
        });
    }

    /**
     * 常规点击事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Read on every click, because both the code request and the submit need it.
        String phone = mPhone.getText().toString();
        int vId = v.getId();
        if (vId == R.id.iv_register_back) {
            finish();
        } else if (vId == R.id.get_validate_code) {
            // The code is requested only when LoginHelper accepts the phone; otherwise nothing is
            // sent and no countdown starts.
            if (LoginHelper.getInstance().judgePhone(phone)) {
                //重置
                resetToFirstLoad();
                //发送验证码
                mPresenter.sendSmsCodeCode(phone);
            }
        } else if (vId == R.id.btn_verify) {
            String code = getCode();
            String initPassword = initPassword();
            String twoPassword = confirmPassword();
            // The checks short-circuit from left to right, so the code and passwords are checked
            // only once the phone is accepted.
            if (LoginHelper.getInstance().judgePhone(phone)
                    && LoginHelper.getInstance().judgePhoneCode(code)
                    && LoginHelper.getInstance().judgeTwoPassword(initPassword, twoPassword)) {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("validCode", code);
                // Both password keys get initPassword, which judgeTwoPassword has already compared
                // with the confirmation.
                map.put("password", initPassword);
                map.put("password2", initPassword);
                resetToFirstLoad();
                mPresenter.changePassword(map);
            }
        }
    }

    /**
     * 检测注册按钮颜色
     */
    private void judeApprove() {
        // Only the background changes and the button stays clickable, so onClick still validates.
        // For example, a valid phone with an empty code gives the gray background.
        if (PatternUtil.isPhone(mPhone.getText().toString())
                && !TextUtils.isEmpty(initPassword())
                && !TextUtils.isEmpty(getCode())
                && !TextUtils.isEmpty(confirmPassword())) {
            setRegisterButtonColor(true);
        } else {
            setRegisterButtonColor(false);
        }
    }

    /**
     * 获取验证码
     */
    private String getCode() {
        return mValidateCodeEdit.getText().toString();
    }

    /**
     * 获取密码
     */
    private String initPassword() {
        return mEtInitPassword.getText().toString();
    }

    /**
     * 获取确认密码
     */
    private String confirmPassword() {
        return mEtInputOlderPassword.getText().toString();
    }

    /**
     * 设置 注册按钮颜色
     *
     * @param isChecked 是否选中
     */
    private void setRegisterButtonColor(boolean isEnabled) {
        if (isEnabled) {
            mBtnVerify.setBackgroundResource(R.drawable.new_btn_background_90);
        } else {
            mBtnVerify.setBackgroundResource(R.drawable.shape_radius_90_gray);
        }
    }


    @Override
    public void sendAuthCodeResult(String result) {
        if (mTimeUtil == null) {
            // 60 * 1000 = 60000 ms in total, ticking every 1000 ms, which gives 60 ticks shown on
            // mGetValidateCode. A later successful send restarts the same timer.
            mTimeUtil = new CountDownTimeUtil(60 * 1000, 1000, mGetValidateCode);
        }
        mTimeUtil.start();
        CommonToast.getInstance("验证码发送成功").show();
    }

    @Override
    public void sendAuthCodeError(Throwable throwable) {

    }

    @Override
    public void updatePasswordResult(String result) {
        // After the success toast, finish closes this screen.
        CommonToast.getInstance("密码修改成功").show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating mGetValidateCode after the activity is
        // gone.
        if (mTimeUtil != null) {
            mTimeUtil.cancel();
            mTimeUtil = null;
        }
    }
}
