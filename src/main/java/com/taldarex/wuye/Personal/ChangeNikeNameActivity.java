/*
 * Collects a new nickname, sends it to the shared UpdateNikeNameManager and waits for its reply
 * through the Observer callback before closing. The activity registers with the manager in
 * onCreate and unregisters in onDestroy. onClick shows a progress dialog and starts the request.
 * update hides the dialog and shows the reply; on the success message it also saves the nickname
 * locally and returns it to the caller.
 */
package com.taldarex.wuye.Personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.Personal.Manager.UpdateNikeNameManager;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.system.SpUtils;
import com.taldarex.wuye.widget.CommonToast;

import java.util.Observable;
import java.util.Observer;

public class ChangeNikeNameActivity extends TaldarexBaseActivity implements View.OnClickListener, Observer {

    private EditText mNameText;
    private Intent mIntent;
    private UpdateNikeNameManager manager;
    /**
     * Set in onClick and read back in update, so the value saved and returned is the one that was
     * sent.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nike_name);
        mIntent = getIntent();
        initView();
        initData();
    }

    private void initData() {
        manager = UpdateNikeNameManager.getInstance();
        manager.addObserver(this);
    }

    private void initView() {
        mNameText = findViewById(R.id.change_name_text);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(this);
        findViewById(R.id.change_name_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.change_name_btn == id) {
            name = mNameText.getText().toString();
            if (Utils.isStringEmpty(name)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(ChangeNikeNameActivity.this,
                        R.string.app_aafk)).show();
                return;
            }
            showAtDialog();
            UpdateNikeNameManager.getInstance().request(name);
        } else if (com.czt.saas.R.id.taldarex_back == id) {
            onBackPressed();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The dialog is dismissed on every notification, before the observable and argument types
        // are checked.
        dismissAtDialog();
        if (o instanceof UpdateNikeNameManager && arg instanceof String) {
            // The manager's message is shown to the user.
            CommonToast.getInstance((String) arg).show();
            // Success is detected by comparing the reply with the text of string resource
            // app_ackh, so a reply with any other text only shows the toast and leaves the screen
            // open.
            if (arg.equals(I18Utils.INSTANCE.getString(null, R.string.app_ackh))) {
                SpUtils.writeStrConfig("nike_name_sp", name, App.getMyApplication());
                mIntent.putExtra("user_nike_name", name);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            manager.deleteObserver(this);
        }
    }
}
