/*
 * Shows one localized hint: initView binds the hint view from the window's decor view and fills it
 * from the app_adnd string resource.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.view.View;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;

public class NormalInspectionIntroduceActivity extends BaseActivity {

    private TextView tvHint;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        String hint = I18Utils.INSTANCE.getString(this, R.string.app_adnd);
        tvHint.setText(hint);
    }

    private void bindView(View view) {
        tvHint = view.findViewById(com.czt.saas.R.id.tv_introduce_hint);
    }

    /**
     * Layout resource whose tv_introduce_hint view receives the hint text.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }
}
