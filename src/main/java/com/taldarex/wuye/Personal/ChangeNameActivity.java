/*
 * Lets the user type a name and hands it back to the calling screen as an activity result. The
 * confirm button checks the text, stores it on the launching intent and finishes, while the back
 * control just goes back.
 */
package com.taldarex.wuye.Personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.widget.CommonToast;

public class ChangeNameActivity extends TaldarexBaseActivity implements View.OnClickListener {

    private EditText mNameText;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        // The launching intent is kept and reused as the result intent, so any extras the caller
        // sent travel back alongside user_name.
        mIntent = getIntent();
        initView();
    }

    private void initView() {
        mNameText = findViewById(R.id.change_name_text);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(this);
        findViewById(R.id.change_name_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.change_name_btn == id){
            String name = mNameText.getText().toString();
            // An empty entry shows a toast and keeps the screen open with no result set.
            if(Utils.isStringEmpty(name)){
                CommonToast.getInstance(I18Utils.INSTANCE.getString(ChangeNameActivity.this, R.string.app_aafj)).show();
                return;
            }
            mIntent.putExtra("user_name",name);
            setResult(RESULT_OK,mIntent);
            finish();
        }else if(com.czt.saas.R.id.taldarex_back == id){
            onBackPressed();
        }
    }
}
