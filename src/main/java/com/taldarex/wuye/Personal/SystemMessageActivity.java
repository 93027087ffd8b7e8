/*
 * Shows the system message layout and wires only the back control, whose click runs onBackPressed;
 * the back view's id comes from the com.czt.saas R class, not this app's R.
 */
package com.taldarex.wuye.Personal;

import android.os.Bundle;
import android.view.View;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;

public class SystemMessageActivity extends TaldarexBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        initView();
    }

    private void initView() {
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.czt.saas.R.id.taldarex_back) {
            onBackPressed();
        }
    }
}
