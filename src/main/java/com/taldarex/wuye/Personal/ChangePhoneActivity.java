/*
 * Takes a new mobile number, checks it on the confirm button, and listens to the shared
 * ChangePhoneManger as an Observer. A Map reply whose result entry is "success" stores the number
 * in preferences and returns it to the caller as user_mobile. A String reply is shown as a toast.
 * The observer is added in initPresenter and removed in onDestroy.
 */
package com.taldarex.wuye.Personal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.Personal.Manager.ChangePhoneManger;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.system.SpUtils;
import com.taldarex.wuye.widget.CommonToast;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener, Observer {
    private ChangePhoneManger changePhoneManger;
    private EditText mPhoneText;
    /**
     * Read from the text box on each confirm click and used later in update, so the number saved
     * is the one entered at the last confirm click.
     */
    private String phone;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        findViewById(R.id.taldarex_back).setOnClickListener(this);
        findViewById(com.taldarex.wuye.R.id.change_phone_btn).setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        changePhoneManger = ChangePhoneManger.getInstance();
        changePhoneManger.addObserver(this);
    }

    @Override
    public int getLayoutId() {
        return com.taldarex.wuye.R.layout.activity_change_phone;
    }

    private void bindView(View decorView) {
        mPhoneText = decorView.findViewById(com.taldarex.wuye.R.id.change_phone_text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (com.taldarex.wuye.R.id.change_phone_btn == id) {
            phone = mPhoneText.getText().toString();
            if (Utils.isStringEmpty(phone)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(ChangePhoneActivity.this, com.taldarex.wuye.R.string.app_aafn)).show();
                return;
            }
            // Only the length is checked: any 11-character entry, such as "12345678901", passes,
            // while 10 or 12 characters show the app_acki toast.
            if (phone.length() != 11) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(ChangePhoneActivity.this, com.taldarex.wuye.R.string.app_acki)).show();
                return;
            }
            CommonToast.getInstance(I18Utils.INSTANCE.getString(ChangePhoneActivity.this, com.taldarex.wuye.R.string.app_ackj)).show();
        } else if (R.id.taldarex_back == id) {
            onBackPressed();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The loading dialog is dismissed on every notification, before the argument type is
        // checked.
        mloadingDialog.dismiss();
        if (o instanceof ChangePhoneManger) {
            if (arg instanceof Map) {
                if ("success".equals((String) ((Map) arg).get("result"))) {
                    // A fresh intent is used here, so unlike the other screens no extras from the
                    // launching intent are sent back.
                    Intent intent = new Intent();
                    intent.putExtra("user_mobile", phone);
                    SpUtils.writeStrConfig("user_mobile", phone, ChangePhoneActivity.this);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (arg instanceof String) {
                CommonToast.getInstance(((String) arg)).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        changePhoneManger.deleteObserver(this);
    }
}
