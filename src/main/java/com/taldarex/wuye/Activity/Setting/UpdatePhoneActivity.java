/*
 * Lets the user replace the account's phone number by validating the typed number, requesting a
 * verification code, then checking whether the number is already registered and binding it if not.
 * Both buttons route to onClick, which calls UpdatePhoneManager; every reply comes back as a
 * String notification into update, which decides whether to bind, report, or offer re-login. The
 * phone and code fields keep the last validated inputs so the "false" reply can pass them to
 * bindPhone. The loading dialog shown before each request is dismissed by every branch of update
 * except "false", which keeps it up while the bind request runs.
 */
package com.taldarex.wuye.Activity.Setting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.CountDownTimeUtil;
import com.taldarex.wuye.Activity.Work.manager.UpdatePhoneManager;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Base.LogoutUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.Observable;
import java.util.Observer;

public class UpdatePhoneActivity extends BaseActivity implements Observer {

    private UpdatePhoneManager updatePhoneManager;

    private TextView code_btn;

    private EditText phone_edit_tv,code_tv;

    /**
     * Set only after the 6-character check on confirm, so bindPhone always receives a code that
     * passed validation.
     */
    private String code = "";

    /**
     * Overwritten on every click, including the code request, so a later bind uses whatever number
     * was last validated.
     */
    private String phone = "";

    private View mCodeBtn;

    private View mConfirmBtn;

    private CountDownTimeUtil countDownTimeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // A 60 s countdown ticking every 1 s, driving code_btn; bindView must run first or the
        // countdown would get a null view.
        countDownTimeUtil = new CountDownTimeUtil(60000L,1000L, code_btn);
    }

    @Override
    public void initPresenter() {
        updatePhoneManager = new UpdatePhoneManager();
        // Without this registration update never receives the manager's replies; onDestroy removes
        // it again.
        updatePhoneManager.addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications whose argument is not a String are ignored, leaving any loading dialog
        // showing.
        if (arg instanceof String){
            // The reply is compared against the resolved app_acfk text, and the same text is shown
            // as a toast.
            if (I18Utils.INSTANCE.getString(null, R.string.app_acfk).equals(arg)){
                mloadingDialog.dismiss();
                CommonToast.getInstance((String) arg).show();
            }else if ("false".equals(arg)){
                // Phone not registered yet: go on and bind it
                updatePhoneManager.bindPhone(code,phone);
            }else if ("true".equals(arg)){
                // A "true" reply ends the flow without binding and shows app_acfl instead.
                mloadingDialog.dismiss();
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acfl)).show();
            }else if (I18Utils.INSTANCE.getString(this, R.string.app_acfm).equals(arg)){
                mloadingDialog.dismiss();
                // Only a reply equal to the app_acfm text closes the dialog and offers the
                // re-login prompt.
                learnAgainLogin();
            }else {
                // Any other String is treated as a message from the manager and shown as it is.
                mloadingDialog.dismiss();
                CommonToast.getInstance((String) arg).show();
            }
        }
    }
    /**
     * Static, so it builds the dialog on AppManager's current activity rather than on this one;
     * only the confirm button calls LogoutUtil's exit, and the negative handler does nothing.
     */
    private static void learnAgainLogin(){
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        String title = I18Utils.INSTANCE.getString(null, R.string.app_acfn);
        new TwoButtonDialog(activity, title, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void negativeClick() {

            }

            @Override
            public void sureBtnClick() {
                LogoutUtil.newInstance().exit(activity);
            }
        }).showDialog();

    }

    /**
     * Shared by both buttons, so the phone checks guard both the code request and the confirm
     * step; for example, a trimmed input of "1380000" has length 7 and only produces the app_acfo
     * toast.
     */
    private void onClick(View v){
        phone = phone_edit_tv.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aaty)).show();
            return;
        }
        if (phone.length()!=11){
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acfo)).show();
            return;
        }
        switch (v.getId()){
            case R.id.code_btn:
                mloadingDialog.show();
                // The countdown starts before the request is sent, so it runs whatever the outcome
                // of getVerificationCode.
                countDownTimeUtil.start();
                updatePhoneManager.getVerificationCode(phone);
                break;
            case R.id.confirm_btn:
                // The code is read only on confirm; a code request never changes the stored code.
                code = code_tv.getText().toString().trim();
                 if (TextUtils.isEmpty(code)){
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.input_code)).show();
                    return;
                }
                if (code.length()!=6){
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acfp)).show();
                    return;
                }
                mloadingDialog.show();
                // First of two requests: the registration check's reply in update decides whether
                // bindPhone runs.
                updatePhoneManager.phoneRegisted(phone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops replies that arrive after destruction from touching this activity's
        // dialog and toasts.
        updatePhoneManager.deleteObserver(this);
        countDownTimeUtil.cancel();
    }

    private void bindView(View view){
        phone_edit_tv = view.findViewById(R.id.phone_edit_tv);
        code_tv = view.findViewById(R.id.code_tv);
        code_btn = view.findViewById(R.id.code_btn);
        // code_btn and mCodeBtn refer to the same view: one is used as the countdown's TextView,
        // the other for the click listener.
        mCodeBtn = view.findViewById(R.id.code_btn);
        mConfirmBtn = view.findViewById(R.id.confirm_btn);
        mCodeBtn.setOnClickListener(v -> onClick(v));
        mConfirmBtn.setOnClickListener(v -> onClick(v));
    }
}
