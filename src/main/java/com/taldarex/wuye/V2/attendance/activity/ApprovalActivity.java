/*
 * Shows one leave request for review and lets the user approve, refuse or revoke it through
 * ApprovalLeavePresenter. initView reads the serialized MyLeaveApprovalBean from the launching
 * intent, fills in the applicant header and the state label, then turns the JSON form values into
 * key/value rows. initData picks between the approve/refuse panel and the revoke button from the
 * "revoke" extra. Clicks send recordId, saved in initView, to the presenter, and its approve or
 * revoke callback shows a toast, sets RESULT_OK and closes the screen.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.MapBean;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.bean.UserViewBean;
import com.taldarex.wuye.V2.attendance.model.ApprovalLeaveModel;
import com.taldarex.wuye.V2.attendance.presenter.ApprovalLeavePresenter;
import com.taldarex.wuye.V2.attendance.view.ApprovalLeaveView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.RoundImageView;

import java.lang.reflect.Type;
import java.util.List;

public class ApprovalActivity extends BaseActivity<ApprovalLeavePresenter> implements ApprovalLeaveView {

    private TextView applicant_tv;
    private TextView state_tv;
    private TextView approver_tv;
    private EditText approve_reason_tv;
    private RoundImageView user_img;
    private LinearLayout info_detail_layout;
    private LinearLayout approval_layout;
    private TextView btn_revoke;
    private LinearLayout reason_layout;

    private View mBtnRefuse;
    private View mBtnAgree;
    private View mBtnRevoke;
    /**
     * Id of the request on screen, copied from the intent bean in initView and passed with each
     * approve and revoke call.
     */
    private String recordId;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        // The launching intent must carry a MyLeaveApprovalBean under "LeaveRecordDetail"; its
        // originator supplies the avatar and the applicant name.
        MyLeaveApprovalBean leaveApprovalBean = (MyLeaveApprovalBean) getIntent().getSerializableExtra("LeaveRecordDetail");
        recordId = leaveApprovalBean.getRecordId();

        UserViewBean userViewBean = leaveApprovalBean.getOriginator();
        // Glide loads the originator photo as a bitmap and shows the default head image both while
        // loading and when loading fails.
        Glide.with(ApprovalActivity.this)
                .asBitmap()
                .load(userViewBean.getProfilePhoto())
                .placeholder(R.mipmap.user_default_head)
                .error(R.mipmap.user_default_head)
                .into(user_img);
        applicant_tv.setText(userViewBean.getUsername());

        // Only the three listed states get a color, and the pending value "待审批" is shown as "审批中";
        // any other state keeps its own text and the default color.
        String state = leaveApprovalBean.getState();
        if (state.equals("待审批")) {
            state_tv.setTextColor(ActivityCompat.getColor(this, R.color.color_FAAD14));
            state = "审批中";
        } else if (state.equals("已通过")) {
            state_tv.setTextColor(ActivityCompat.getColor(this, R.color.color_37CBA2));
        } else if (state.equals("已拒绝")) {
            state_tv.setTextColor(ActivityCompat.getColor(this, R.color.color_FC243E));
        }
        state_tv.setText(state);

        // Clearing first makes the detail list hold exactly the rows built below.
        info_detail_layout.removeAllViews();
        String formComponentValues = leaveApprovalBean.getFormComponentValues();
        Type mapType = new TypeToken<List<MapBean>>() {
        }.getType();
        // formComponentValues is parsed as a JSON array of MapBean; Gson returns null for null or
        // empty input, which leaves the list empty and ends initView here.
        List<MapBean> mapBeanList = GsonUtils.getGsson().fromJson(formComponentValues, mapType);
        if (mapBeanList == null) return;
        for (MapBean bean : mapBeanList) {
            // One row per entry; attachToRoot is false so the row takes the container's layout
            // params and is added explicitly below.
            View infoView = LayoutInflater.from(this).inflate(R.layout.attendance_record_detail_layout, info_detail_layout, false);
            TextView key_tv = infoView.findViewById(R.id.key_tv);
            TextView value_tv = infoView.findViewById(R.id.value_tv);

            key_tv.setText(bean.getKey());
            value_tv.setText(bean.getValue());
            info_detail_layout.addView(infoView);
        }
    }

    @Override
    public void initData() {
        // The caller sets "revoke" to show only the revoke button; without the extra it is false,
        // giving the approve/refuse panel and the reason input.
        boolean revoke = getIntent().getBooleanExtra("revoke", false);
        if (revoke) {
            approval_layout.setVisibility(View.GONE);
            btn_revoke.setVisibility(View.VISIBLE);
            reason_layout.setVisibility(View.GONE);
        } else {
            btn_revoke.setVisibility(View.GONE);
            approval_layout.setVisibility(View.VISIBLE);
            reason_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApprovalLeavePresenter();
        mPresenter.initPresenter(new ApprovalLeaveModel(), this);
    }

    /**
     * The trimmed reason, possibly empty, goes with both decisions, which reach the presenter as
     * the literal strings "拒绝" and "同意"; revoke sends only the record id.
     */
    private void onClick(View view) {
        String approveReason = approve_reason_tv.getText().toString().trim();
        int id = view.getId();
        if (id == R.id.btn_refuse) {
            mPresenter.approve("拒绝", approveReason, recordId);
        } else if (id == R.id.btn_agree) {
            mPresenter.approve("同意", approveReason, recordId);
        } else if (id == R.id.btn_revoke) {
            mPresenter.revoke(recordId);
        }
    }

    @Override
    public void approve(String result) {
        // Both callbacks end the same way: toast, RESULT_OK to the launching activity, then
        // finish; the result string is not read.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczn)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void revoke(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczo)).show();
        setResult(RESULT_OK);
        finish();
    }

    private void bindView(View view) {
        applicant_tv = view.findViewById(R.id.applicant_tv);
        state_tv = view.findViewById(R.id.state_tv);
        approver_tv = view.findViewById(R.id.approver_tv);
        approve_reason_tv = view.findViewById(R.id.approve_reason_tv);
        user_img = view.findViewById(R.id.user_img);
        info_detail_layout = view.findViewById(R.id.info_detail_layout);
        approval_layout = view.findViewById(R.id.approval_layout);
        btn_revoke = view.findViewById(R.id.btn_revoke);
        reason_layout = view.findViewById(R.id.reason_layout);

        mBtnRefuse = view.findViewById(R.id.btn_refuse);
        mBtnAgree = view.findViewById(R.id.btn_agree);
        // btn_revoke and mBtnRevoke are looked up by the same id, so they are the same view.
        mBtnRevoke = view.findViewById(R.id.btn_revoke);

        // All three buttons go to onClick, which tells them apart by view id.
        mBtnRefuse.setOnClickListener(v -> onClick(v));
        mBtnAgree.setOnClickListener(v -> onClick(v));
        mBtnRevoke.setOnClickListener(v -> onClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pending_approval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
