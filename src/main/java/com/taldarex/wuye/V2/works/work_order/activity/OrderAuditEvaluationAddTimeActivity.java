/*
 * Shows one of four work-order operation forms, chosen by the "action" intent extra: audit (审核),
 * evaluation (评价), adding work hours (追加工时) or supervision (督办). Each form collects an
 * explanation, up to eight photos and its own inputs. initView wires the views and the photo grid,
 * and initData reads the extras and shows the matching section. The save button builds a parameter
 * map holding the bill ids plus mode-specific keys, then passes it with picList to the matching
 * presenter method. Each success callback shows a toast, deletes the photo files, returns
 * RESULT_OK and closes the screen.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.AddTimeView;
import com.taldarex.wuye.V2.works.work_order.view.AuditBillView;
import com.taldarex.wuye.V2.works.work_order.view.EvaluationBillView;
import com.taldarex.wuye.V2.works.work_order.view.SuperviseBillView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工单管理列表-审核
 */
public class OrderAuditEvaluationAddTimeActivity extends BaseActivity<WorkOrderOperationPresenter> implements
        AuditBillView, EvaluationBillView, AddTimeView, SuperviseBillView, AddDeleteItemAdapter.AddItemListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Audit result chosen in radio_group; starts true and is reset whenever radio_yes or radio_no
     * is checked.
     */
    private boolean pass = true;
    /**
     * Rejection handling chosen in myd_group, sent as auditReverseTreatment; an empty string means
     * none is chosen yet, which blocks saving while needHandNext() is true.
     */
    private String mydWay = "";
    private RecyclerView mRecyclerView;
    private PhotographAdapter photographAdapter;
    /**
     * Photos shown by photographAdapter and sent with every presenter request; the same list is
     * passed to FileUtil.deleteFiles after any successful submission.
     */
    private List<FileBean> picList;
    private RadioGroup radioGroup,myd_group;
    /**
     * 说明
     */
    private EditText explain_info;
    /**
     * 暂时的图片地址
     */
    private String picturePath;

    private FrameLayout audit_layout;
    private LinearLayout addTime_layout;
    private LinearLayout evaluate_layout;
    private RatingBar evaluate_rating;
    private EditText addDuration_tv;
    private View line_view;
    private TextView info_title_tv;
    private Button btn_cancel, btn_save;
    /**
     * Order being operated on, read from the intent; save reads its billDetailId and id, and in
     * supervise mode also its status and overtime level.
     */
    private WorkOrderDetailBean workOrderDetailBean;
    /**
     * When equal to 手动选择, an audit rejection also needs a handling choice from myd_group (see
     * needHandNext).
     */
    private String auditNotPassedTreatment;
    /**
     * Rating threshold, defaulting to 4: an evaluation rated at or below it must include an
     * explanation.
     */
    private int dissatisfied;
    /**
     * Must be present in the intent because initData and save call action.equals on it; any value
     * other than the four handled ones leaves the layout sections as inflated.
     */
    private String action;//审核 // 评价

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_examine;
    }

    @Override
    public void initView() {
        // Binds every view field and click listener first, because the adapter setup and radio
        // listeners below use those fields.
        bindView(getWindow().getDecorView());
        picList = new ArrayList<>();
        // The adapter shows picList with a trailing add cell, caps it at 8 items and calls back to
        // addItem, or to maximize once the cap is reached.
        photographAdapter = new AddDeleteItemBuilder(this).setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout).setAddId(R.id.add_new_picture).setDeleteId(R.id.btn_delete).setMaxNum(8).setAddOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter.class);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);
        radioGroup.setOnCheckedChangeListener(this);
        myd_group.setOnCheckedChangeListener(this);
        // Checking radio_yes here runs onCheckedChanged, so pass starts true and myd_group is
        // hidden when manual handling applies.
        radioGroup.check(R.id.radio_yes);
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderOperationPresenter();
        mPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
        auditNotPassedTreatment = intent.getStringExtra("auditNotPassedTreatment");
        // Default 4 applies when the caller sends no threshold, e.g. a rating of 3.5 then needs an
        // explanation and 4.5 does not.
        dissatisfied = intent.getIntExtra("dissatisfied", 4);
        action = intent.getStringExtra("action");
        info_title_tv.setText(action + "说明");
        titleLayout.setContentTitle(action);
        // Only the section for the current action is shown; audit, evaluation and add-time also
        // show the divider line, supervise hides all three sections and the line.
        if (action.equals("审核")) {
            audit_layout.setVisibility(View.VISIBLE);
            evaluate_layout.setVisibility(View.GONE);
            addTime_layout.setVisibility(View.GONE);
            line_view.setVisibility(View.VISIBLE);
        } else if (action.equals("评价")) {
            audit_layout.setVisibility(View.GONE);
            evaluate_layout.setVisibility(View.VISIBLE);
            addTime_layout.setVisibility(View.GONE);
            line_view.setVisibility(View.VISIBLE);
        } else if (action.equals("追加工时")) {
            audit_layout.setVisibility(View.GONE);
            evaluate_layout.setVisibility(View.GONE);
            addTime_layout.setVisibility(View.VISIBLE);
            line_view.setVisibility(View.VISIBLE);
            // Add-time mode has no cancel button and relabels save as submit (提交).
            btn_cancel.setVisibility(View.GONE);
            btn_save.setText("提交");
        } else if (action.equals("督办")) {
            audit_layout.setVisibility(View.GONE);
            evaluate_layout.setVisibility(View.GONE);
            addTime_layout.setVisibility(View.GONE);
            line_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void addItem(AddDeleteItemAdapter addDeleteItemAdapter) {
        // Tapping the add cell goes straight to the camera, with no chooser dialog.
        checkTakephoto();
    }

    @Override
    public void maximize(int num) {//提示最多上传多少个图片
        CommonToast.getInstance("最多拍" + num + "照片").show();
    }

    private void checkTakephoto() {
        // Stores the path returned for the new photo so onActivityResult can add it once the
        // camera returns.
        picturePath = Utils.takePhoto(this);
    }

    private void checkAddPhotoDialog() {
        new AlertDialog.Builder(this).setItems(new String[]{"拍照"}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                checkTakephoto();
            }
        }).create().show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            // The photo is added only when FileUtil.checkPaths accepts picturePath against the
            // current list; the result code is not checked.
            if (FileUtil.checkPaths(picList, picturePath)) {
                picList.add(new FileDocBean(picturePath));
                photographAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void auditBill(String message) {
        CommonToast.getInstance("审核成功").show();
        // Photo files are removed only after the server reports success, so a failed request keeps
        // them for a retry.
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void evaluationBill(String message) {
        CommonToast.getInstance("评价成功").show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void superviseBill(String message) {
        CommonToast.getInstance("督办成功").show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void addTime(String s) {
        CommonToast.getInstance("追加工时成功").show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Single handler for cancel, save and voice input. Save returns early, without calling the
     * presenter, when a required input is missing.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: {
                finish();
            }
            break;
            case R.id.btn_save: {
                Map<String, Object> param = new HashMap<>();
                // Every mode sends billDetailId and billId from the order; the remaining keys
                // depend on action.
                param.put("billDetailId", workOrderDetailBean.getBillDetailId());
                param.put("billId", workOrderDetailBean.getId());
                String explain = explain_info.getText().toString();
                if (action.equals("审核")) {
                    // Passing needs no explanation; rejecting needs one, and needs a handling
                    // choice as well when needHandNext() is true.
                    if (pass) {
                        param.put("auditResult", "通过");
                    } else {
                        param.put("auditResult", "不通过");
                        if (TextUtils.isEmpty(explain)) {
                            CommonToast.getInstance("请输入不通过的说明").show();
                            return;
                        }
                        if (needHandNext()) {
                            if (TextUtils.isEmpty(mydWay)) {
                                CommonToast.getInstance("请选择审核不通过的处理方式").show();
                                return;
                            } else {
                                param.put("auditReverseTreatment", mydWay); //审核不通过的处理方式
                            }
                        }
                    }
                    // The explanation is optional for a pass, but when given it is sent as
                    // auditInfo.
                    if (!TextUtils.isEmpty(explain)) {
                        param.put("auditInfo", explain); //审核说明
                    }
                    // Called right before each of the four presenter requests.
                    resetToFirstLoad();
                    mPresenter.auditBill(picList, param);
                } else if (action.equals("评价")) {
                    float rating = evaluate_rating.getRating();
                    // Example with the default threshold 4: a 4.0 rating and an empty explanation
                    // shows a toast and stops, while 5.0 goes through.
                    if (rating <= dissatisfied && TextUtils.isEmpty(explain)) {
                        CommonToast.getInstance("评价说明").show();
                        return;
                    }
                    // Evaluation reuses the auditResult key, sending the float rating instead of
                    // the pass/fail text.
                    param.put("auditResult", rating); //评价结果
                    if (!TextUtils.isEmpty(explain)) {
                        param.put("evaluateInfo", explain); //评价说明
                    }
                    resetToFirstLoad();
                    mPresenter.evaluationBill(picList, param);
                } else if (action.equals("追加工时")) {
                    String addDuration = addDuration_tv.getText().toString();
                    // The duration text is sent as typed, with no numeric parsing here.
                    if (TextUtils.isEmpty(addDuration)) {
                        CommonToast.getInstance("请填写追加时长").show();
                        return;
                    }
                    param.put("addDuration", addDuration); //追加时长
                    if (!TextUtils.isEmpty(explain)) {
                        param.put("addReason", explain); //追加原因
                    }
                    resetToFirstLoad();
                    mPresenter.addTime(picList, param);
                } else if (action.equals("督办")) {
                    if (!TextUtils.isEmpty(explain)) {
                        param.put("information", explain); //督办说明
                    }
                    // The supervise node is derived from the order status: 进行中 (in progress)
                    // becomes 完成, and otherwise every 待 is removed, e.g. 待审核 becomes 审核.
                    String status = workOrderDetailBean.getStatus();
                    String superviseNode;
                    if (status.equals("进行中")) {
                        superviseNode = "完成";
                    } else {
                        superviseNode = status.replace("待", "");
                    }
                    param.put("superviseLevel", workOrderDetailBean.getOverTimeLevel());//督办等级
                    param.put("superviseNode", superviseNode);//督办节点
                    resetToFirstLoad();
                    mPresenter.superviseBill(picList, param);
                }
            }
            break;
            case R.id.sound_recording_explain: {
                // Voice input starts only through the permission flow; onPermissionsAllow runs
                // once record-audio access is granted.
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO());
            }
            break;
        }
    }

    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void onPermissionsAllow(String permission) {
        // Starts speech recognition and appends the recognised text to whatever is already in the
        // explanation field.
        XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {//语音
            @Override
            public void printResult(String msg, boolean isLast) {
                // Only the final chunk of a result is appended, so partial results do not repeat
                // text.
                if (isLast) {
                    explain_info.setText(explain_info.getText().toString() + msg);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Serves both radio_group and myd_group, because their button ids are distinct.
        switch (checkedId) {
            case R.id.radio_yes: //通过
                pass = true;
                if(needHandNext()){
                    myd_group.setVisibility(View.GONE);
                    // Switching between pass and reject clears any earlier handling choice and
                    // mydWay, so a stale choice is never sent after toggling.
                    myd_group.clearCheck();
                    mydWay = "";
                }
                break;
            case R.id.radio_no: //不通过
                pass = false;
                if(needHandNext()){
                    myd_group.setVisibility(View.VISIBLE);
                    myd_group.clearCheck();
                    mydWay = "";
                }
                break;
            // The two handling choices only set mydWay; they are read at save time only when the
            // audit is a rejection with needHandNext() true.
            case R.id.myd_one: //不通过 打回到工单池
                mydWay = "打回到工单池";
                break;
            case R.id.myd_two: //不通过 打回到接单人
                mydWay = "打回到接单人";
                break;

        }
    }

    /**
     * Looks up all widgets from the decor view. The cancel, save and voice buttons are looked up a
     * second time into the View fields below, which carry the click listeners.
     */
    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        radioGroup = view.findViewById(R.id.radio_group);
        myd_group = view.findViewById(R.id.myd_group);
        explain_info = view.findViewById(R.id.explain_info);
        info_title_tv = view.findViewById(R.id.info_title_tv);
        audit_layout = view.findViewById(R.id.audit_layout);
        evaluate_layout = view.findViewById(R.id.evaluate_layout);
        addTime_layout = view.findViewById(R.id.addTime_layout);
        evaluate_rating = view.findViewById(R.id.evaluate_rating);
        line_view = view.findViewById(R.id.line_view);
        addDuration_tv = view.findViewById(R.id.addDuration_tv);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_save = view.findViewById(R.id.btn_save);

        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSave = view.findViewById(R.id.btn_save);
        mSoundRecordingExplain = view.findViewById(R.id.sound_recording_explain);

        mBtnCancel.setOnClickListener(v -> onClick(v));
        mBtnSave.setOnClickListener(v -> onClick(v));
        mSoundRecordingExplain.setOnClickListener(v -> onClick(v));
    }

    /**
     * 是否需要手动选择处理方式
     */
    private boolean needHandNext() {
        // True only in audit mode when the caller asked for manual handling; it decides whether
        // myd_group is shown and whether a handling choice is required.
        return "审核".equals(action) && "手动选择".equals(auditNotPassedTreatment);
    }

    /**
     * Click targets set in bindView, each routed to onClick.
     */
    private View mBtnCancel;
    private View mBtnSave;
    private View mSoundRecordingExplain;

}
