/*
 * Shows the overtime detail screen, giving BaseActivity only its layout and doing no view setup.
 */
package com.taldarex.wuye.V2.attendance.activity;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;

/**
 * 加班详情
 */
public class OvertimeDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_detail;
    }

    @Override
    public void initView() {

    }
}
