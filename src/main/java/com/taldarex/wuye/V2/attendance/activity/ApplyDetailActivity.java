/*
 * Shows one application passed in as the serializable extra LeaveRecordDetail: the applicant's
 * avatar and name, a coloured state label, and the form fields parsed from JSON into key-value
 * rows. When the state is 待提交, a submit button sends the record for approval through
 * ApplyRecordPresenter. Its submitAudit callback returns RESULT_OK and closes the screen.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.MapBean;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.bean.UserViewBean;
import com.taldarex.wuye.V2.attendance.model.ApplyRecordModel;
import com.taldarex.wuye.V2.attendance.presenter.ApplyRecordPresenter;
import com.taldarex.wuye.V2.attendance.view.ApplyDetailView;

import java.util.List;

/**
 * 申请详情：申请人、状态和表单内容；待提交的申请可在此提交审核，提交成功返回RESULT_OK
 */
public class ApplyDetailActivity extends BaseActivity<ApplyRecordPresenter> implements ApplyDetailView {

    private MyLeaveApprovalBean record;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    public void initView() {
        // Precondition: the intent carries this extra, since record is used right away.
        record = (MyLeaveApprovalBean) getIntent().getSerializableExtra("LeaveRecordDetail");
        UserViewBean originator = record.getOriginator();
        // With no originator, the avatar and name views keep their layout defaults.
        if (originator != null) {
            Glide.with(this).asBitmap().load(originator.getProfilePhoto())
                    .placeholder(R.mipmap.user_default_head)
                    .error(R.mipmap.user_default_head)
                    .into((ImageView) findViewById(R.id.user_img));
            ((TextView) findViewById(R.id.applicant_tv)).setText(originator.getUsername());
        }
        // A null state becomes empty, so the equals checks below cannot throw and simply match
        // nothing.
        String state = record.getState() == null ? "" : record.getState();
        TextView stateTv = findViewById(R.id.leave_state_tv);
        // 待审批 is the only state shown under another label, 审批中. Every other state shows its own
        // text, and an unknown state keeps the layout's colour.
        if (state.equals("待审批")) {
            stateTv.setTextColor(ActivityCompat.getColor(this, R.color.color_FAAD14));
            stateTv.setText("审批中");
        } else {
            if (state.equals("已通过")) {
                stateTv.setTextColor(ActivityCompat.getColor(this, R.color.color_37CBA2));
            } else if (state.equals("已拒绝")) {
                stateTv.setTextColor(ActivityCompat.getColor(this, R.color.color_FC243E));
            } else if (state.equals("待提交")) {
                stateTv.setTextColor(ActivityCompat.getColor(this, R.color.color_FAAD14));
            }
            stateTv.setText(state);
        }
        LinearLayout infoLayout = findViewById(R.id.info_detail_layout);
        // Any rows already in the layout are removed before the parsed rows are added.
        infoLayout.removeAllViews();
        // formComponentValues is read as a JSON array of key/value objects. A null string parses
        // to null, and then no rows are added.
        List<MapBean> values = GsonUtils.getGsson().fromJson(record.getFormComponentValues(), new TypeToken<List<MapBean>>() {
        }.getType());
        if (values != null) {
            for (MapBean bean : values) {
                View row = LayoutInflater.from(this).inflate(R.layout.attendance_record_detail_layout, infoLayout, false);
                ((TextView) row.findViewById(R.id.key_tv)).setText(bean.getKey());
                ((TextView) row.findViewById(R.id.value_tv)).setText(bean.getValue());
                infoLayout.addView(row);
            }
        }
        // This screen never shows attachments.
        findViewById(R.id.file_layout).setVisibility(View.GONE);
        // 只有待提交的申请可以提交审核
        findViewById(R.id.submit_layout).setVisibility(state.equals("待提交") ? View.VISIBLE : View.GONE);
        // The record id is sent, and submitAudit closes the screen on success.
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            resetToFirstLoad();
            mPresenter.submitAudit(record.getRecordId());
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyRecordPresenter();
        mPresenter.initPresenter(new ApplyRecordModel(), this);
    }

    @Override
    public void submitAudit(String msg) {
        setResult(RESULT_OK);
        finish();
    }
}
