/*
 * Entry screen with one button for each kind of application. Each button opens its form, and the
 * right-hand title action opens the approval list.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.Intent;
import android.view.View;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;

/**
 * 项目申请首页：请假、加班、外出、补卡、延时申请的入口，标题右侧进入审批列表
 */
public class ApplyHomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_leave).setOnClickListener(this::onClick);
        findViewById(R.id.btn_over_time).setOnClickListener(this::onClick);
        findViewById(R.id.btn_go_out_apply).setOnClickListener(this::onClick);
        findViewById(R.id.btn_patch_card).setOnClickListener(this::onClick);
        findViewById(R.id.btn_apply_deplay).setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // A single listener set on all five buttons in initView picks the target by view id. Patch
        // card and delay both open PunchDataListActivity and differ only in the type extra, 缺卡 or
        // 迟到.
        int id = view.getId();
        if (id == R.id.btn_leave) {
            startActivity(new Intent(this, LeaveTypeActivity.class));
        } else if (id == R.id.btn_over_time) {
            startActivity(new Intent(this, ApplyOvertimeActivity.class));
        } else if (id == R.id.btn_go_out_apply) {
            startActivity(new Intent(this, ApplyGoOutActivity.class));
        } else if (id == R.id.btn_patch_card) {
            // 补卡：选择当月缺卡的记录
            startActivity(new Intent(this, PunchDataListActivity.class).putExtra("type", "缺卡"));
        } else if (id == R.id.btn_apply_deplay) {
            // 延时：选择当月迟到的记录
            startActivity(new Intent(this, PunchDataListActivity.class).putExtra("type", "迟到"));
        }
    }

    @Override
    public void rightOnClick() {
        startActivity(new Intent(this, MyApprovalListActivity.class));
    }
}
