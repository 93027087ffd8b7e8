/*
 * Static help page whose only behaviour is the back button, which calls onBackPressed.
 */
package com.taldarex.wuye.Activity.Setting;

import android.os.Bundle;
import android.view.View;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;

public class HelpActivity extends TaldarexBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // initView has to run after setContentView, since findViewById finds nothing before the
        // layout is inflated and the listener call would then throw.
        initView();
    }

    private void initView(){
        findViewById(R.id.taldarex_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.taldarex_back){
            onBackPressed();
        }
    }
}
