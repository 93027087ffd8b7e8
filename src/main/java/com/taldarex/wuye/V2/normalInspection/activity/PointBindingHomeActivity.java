/*
 * Menu screen with two buttons, each of which opens the inspection point list.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.content.Intent;
import android.view.View;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;

public class PointBindingHomeActivity extends BaseActivity {


    private View mBtnPointBinding;
    private View mBtnLocationBinding;

    @Override
    public void initView() {
        // Views are looked up from the decor view, so the layout from getLayoutId must already be
        // in place when initView runs.
        bindView(getWindow().getDecorView());
    }

    private void onClick(View view) {
        // Both button cases start PointBindingListActivity with no extras, so the list screen
        // opens the same way from either button.
        switch (view.getId()) {
            case R.id.btn_point_binding:
                startActivity(new Intent(this,PointBindingListActivity.class));
                break;
            case R.id.btn_location_binding:
                startActivity(new Intent(this,PointBindingListActivity.class));
                break;
            default:
                break;
        }
    }

    private void bindView(View rootView) {
        mBtnPointBinding = rootView.findViewById(R.id.btn_point_binding);
        mBtnLocationBinding = rootView.findViewById(R.id.btn_location_binding);

        mBtnPointBinding.setOnClickListener(view -> onClick(view));
        mBtnLocationBinding.setOnClickListener(view -> onClick(view));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_point_binding;
    }
}
