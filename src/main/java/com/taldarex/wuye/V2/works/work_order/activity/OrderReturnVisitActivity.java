/*
 * Collects a return-visit record for a work order and submits it as JSON. initView binds the
 * widgets and checks the default radio buttons. initData reads the order and the visit rules from
 * the Intent and requests the failure-reason dictionary entries. The shared radio listener keeps
 * visitWay, visitResult and mydWay in step with the checked buttons. On save the chosen branch is
 * validated, a map is built, serialised with Gson and passed to the presenter; visitBill then
 * shows a toast, sets RESULT_OK and finishes.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.V2.works.work_order.view.VisitBillView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderReturnVisitActivity extends BaseActivity<WorkOrderOperationPresenter> implements VisitBillView,
        DictionaryListView, RadioGroup.OnCheckedChangeListener, TextDeleteView.TextClickListener {

    /**
     * The checked button of each group is mirrored into a String field by onCheckedChanged, which
     * is registered only in initData.
     */
    private RadioGroup visitWay_group, visitResult_group,myd_group;
    private RatingBar attitude_rating, timeliness_rating, satisfaction_rating;

    private EditText visitContent_tv;
    private TextDeleteView failReasonName_tv;
    private LinearLayout failReasonName_layout;
    private LinearLayout success_result_layout;
    private LinearLayout visitResult_layout;

    private View mBtnCancel;
    private View mBtnSave;
    private View mSoundRecordingVisitcontent;

    private String visitWay;
    private String visitResult;
    /**
     * Starts empty and gets a value in initData. It is sent as reverseTreatment only when
     * needHandNext holds and the satisfaction rating is at or below dissatisfied.
     */
    private String mydWay = "";
    /**
     * Satisfaction threshold: a rating less than or equal to it counts as dissatisfied. With the
     * default of 4, a rating of 4.0 counts and 4.5 does not.
     */
    private int dissatisfied;
    private String visitNotSatisfactionTreatment;
    private OptionsPickerView optionsPickerView;
    /**
     * The picker and its select callback both index into this same instance, so it is refilled in
     * place and never replaced.
     */
    private List<DictionaryTypeBean> dictionaryBeans;
    /**
     * The entry picked in the failure-reason picker. It stays null until the user picks one, which
     * blocks a fail submission.
     */
    private DictionaryTypeBean dictionaryBean;
    private WorkOrderDetailBean workOrderDetailBean;

    @Override
    public void initView() {
        // This must run first, because every widget field used below and in initData is assigned
        // in bindView.
        bindView(getWindow().getDecorView());
        // These check() calls run before initData registers the listener, so onCheckedChanged does
        // not fire for them. initData therefore sets the matching strings itself.
        visitWay_group.check(R.id.phone_way);
        visitResult_group.check(R.id.success_result);
        myd_group.check(R.id.myd_one);
        dictionaryBeans = new ArrayList<>();
        initDialog();

        failReasonName_tv.setTextClickListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderOperationPresenter();
        mPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    @Override
    public void initData() {

        // These are the same literals that the phone_way, myd_one and success_result cases of
        // onCheckedChanged assign, matching the buttons checked in initView.
        visitWay = "电话回访";
        mydWay="打回到工单池";
        visitResult = "success";

        Intent intent = getIntent();
        // The save branch dereferences this bean without a null check, so the caller must supply
        // it.
        workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
        int allowVisitFailTimes = intent.getIntExtra("allowVisitFailTimes",0);
        visitNotSatisfactionTreatment = intent.getStringExtra("visitNotSatisfactionTreatment");
        dissatisfied = intent.getIntExtra("dissatisfied",4);
        visitWay_group.setOnCheckedChangeListener(this);
        visitResult_group.setOnCheckedChangeListener(this);
        myd_group.setOnCheckedChangeListener(this);
        // With zero allowed failures the result group stays hidden, so visitResult keeps its
        // "success" default.
        if(allowVisitFailTimes>0){
            visitResult_layout.setVisibility(View.VISIBLE);
        }else {
            visitResult_layout.setVisibility(View.GONE);
        }
        // The call is asynchronous and the entries arrive in getDictionaryList. Until then the
        // picker has nothing to show.
        mPresenter.getDictionaryList("工单回访不成功原因");
    }

    /**
     * Compares against the escaped literal, so a missing (null) extra yields false and the
     * treatment choice stays off.
     */
    private boolean needHandNext() {
        return "\u624b\u52a8\u9009\u62e9".equals(visitNotSatisfactionTreatment);
    }

    /**
     * Handles the three views wired in bindView, dispatching on their ids.
     */
    private void OnClick(View view) {

        switch (view.getId()) {

            case R.id.btn_cancel:
                this.finish();
                break;

            case com.czt.saas.R.id.btn_save:

                Map<String, Object> visitMap = new HashMap<>();
                visitMap.put("billDetailId", workOrderDetailBean.getBillDetailId());
                visitMap.put("billId", workOrderDetailBean.getId());

                // Example: with dissatisfied 4, a satisfaction of 3.0 requires visit content (and
                // a treatment choice when needHandNext holds), while 5.0 skips both checks.
                if (visitResult.equals("success")) {
                    float attitude = attitude_rating.getRating();
                    float timeliness = timeliness_rating.getRating();
                    float satisfaction = satisfaction_rating.getRating();
                    String visitContent = visitContent_tv.getText().toString().trim();
                    if (satisfaction <= dissatisfied ){

                        if(TextUtils.isEmpty(visitContent)){
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeam)).show();
                            return;
                        }

                        if(needHandNext() && TextUtils.isEmpty(mydWay)){
                            CommonToast.getInstance("请选择不满意的处理方式").show();
                            return;
                        }
                    }
                    visitMap.put("attitude", attitude);
                    visitMap.put("timeliness", timeliness);
                    visitMap.put("satisfaction", satisfaction);
                    if (!TextUtils.isEmpty(visitContent)) {
                        visitMap.put("visitContent", visitContent);
                    }
                } else {

                    // Both a picked entry and non-empty text are required. The sent id and name
                    // come from dictionaryBean, not from the text field.
                    String failReasonName = failReasonName_tv.getTextStr();
                    if (dictionaryBean == null || TextUtils.isEmpty(failReasonName)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aean)).show();
                        return;
                    }

                    visitMap.put("failReasonId", dictionaryBean.getId());
                    visitMap.put("failReasonName", dictionaryBean.getDictValue());
                }
                visitMap.put("visitResult", visitResult);
                visitMap.put("visitSource", "项目回访");
                visitMap.put("visitWay", visitWay);

                // Uses the same condition under which the rating listener shows myd_group, so the
                // treatment is sent only when that choice was offered.
                if(needHandNext() && satisfaction_rating.getRating() <= dissatisfied){
                    if(!TextUtils.isEmpty(mydWay)){
                        visitMap.put("reverseTreatment", mydWay);
                    }
                }

                resetToFirstLoad();
                // Gson writes the map as a JSON object, with the ratings written as numbers.
                String map = GsonUtils.getGsson().toJson(visitMap);
                mPresenter.visitBill(map);
                break;

            case R.id.sound_recording_visitContent:
                // Recording starts only in onPermissionsAllow, once the permission is granted.
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO());
                break;
        }

    }

    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void onPermissionsAllow(String permission) {

        // Only the final chunk (isLast) is used, and it is appended to the existing text rather
        // than replacing it.
        XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
            @Override
            public void printResult(String result, boolean isLast) {
                if (isLast) {
                    String visitContent = visitContent_tv.getText().toString() + result;
                    visitContent_tv.setText(visitContent);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // One listener serves all three groups. Their button ids differ, so a single switch covers
        // them.
        switch (checkedId) {
            case R.id.phone_way:
                visitWay = "电话回访";
                break;
            case R.id.scene_way:
                visitWay = "现场回访";
                break;
            case R.id.gate_way:
                visitWay = "登门回访";
                break;

            // Switching the result also swaps which section is visible, so only the inputs for the
            // current branch are shown.
            case R.id.success_result:
                success_result_layout.setVisibility(View.VISIBLE);
                failReasonName_layout.setVisibility(View.GONE);
                visitResult = "success";
                break;
            case R.id.fail_result:
                success_result_layout.setVisibility(View.GONE);
                failReasonName_layout.setVisibility(View.VISIBLE);
                visitResult = "fail";
                break;

            case R.id.myd_one:
                mydWay="打回到工单池";
                break;

            case R.id.myd_two:
                mydWay="到下一步";
                break;

        }
    }

    @Override
    public void visitBill(String msg) {
        // The presenter calls this after a successful submission, and the caller receives
        // RESULT_OK.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeap)).show();
        setResult(RESULT_OK);
        this.finish();
    }

    public void initDialog() {
        // options1 is the selected row index and maps directly to dictionaryBeans, the same list
        // given to setPicker.
        optionsPickerView = new OptionsPickerBuilder(OrderReturnVisitActivity.this, (options1, option2, options3, v) -> {
            dictionaryBean = dictionaryBeans.get(options1);
            failReasonName_tv.setTextStr(dictionaryBean.getDictValue());
        }).isCenterLabel(false).setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null)
                .build();
    }

    @Override
    public void getDictionaryList(List<DictionaryTypeBean> dictionaryBeans) {
        // Clearing and refilling, rather than reassigning, keeps the list the picker callback
        // indexes into in step with the rows shown.
        this.dictionaryBeans.clear();
        this.dictionaryBeans.addAll(dictionaryBeans);
        optionsPickerView.setPicker(this.dictionaryBeans);
    }

    @Override
    public void onClick(TextDeleteView view) {
        // The list is empty until getDictionaryList delivers entries, or if none came back, so a
        // toast is shown instead of an empty picker.
        if (dictionaryBeans.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeaq)).show();
        } else {
            optionsPickerView.show();
        }
    }

    private void bindView(View view) {
        visitWay_group = view.findViewById(R.id.visitWay_group);
        visitResult_group = view.findViewById(R.id.visitResult_group);
        attitude_rating = view.findViewById(R.id.attitude_rating);
        timeliness_rating = view.findViewById(R.id.timeliness_rating);
        satisfaction_rating = view.findViewById(R.id.satisfaction_rating);
        myd_group = view.findViewById(R.id.myd_group);
        // The listener toggles myd_group only when needHandNext holds. Otherwise the group's
        // visibility is left as the layout sets it.
        satisfaction_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if(needHandNext()){
                    if(rating <= dissatisfied){
                        myd_group.setVisibility(View.VISIBLE);
                    }else {
                        myd_group.setVisibility(View.GONE);
                    }
                }
            }
        });
        visitContent_tv = view.findViewById(R.id.visitContent_tv);
        failReasonName_tv = view.findViewById(R.id.failReasonName_tv);
        failReasonName_layout = view.findViewById(R.id.failReasonName_layout);
        success_result_layout = view.findViewById(R.id.success_result_layout);
        visitResult_layout = view.findViewById(R.id.visitResult_layout);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSave = view.findViewById(com.czt.saas.R.id.btn_save);
        mSoundRecordingVisitcontent = view.findViewById(R.id.sound_recording_visitContent);
        // All three listeners forward to OnClick, which dispatches on the view id.
        mBtnCancel.setOnClickListener(v -> OnClick(v));
        mBtnSave.setOnClickListener(v -> OnClick(v));
        mSoundRecordingVisitcontent.setOnClickListener(v -> OnClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_return_visit;
    }
}
