/*
 * Collects the input for one work-order operation and submits it through
 * WorkOrderOperationPresenter. The operation is chosen by the "action" string extra: 追加, 有偿转无偿,
 * 加时, 延期, or any other value such as 闭单 or 挂起. initView builds the photo grid and the category
 * picker. initData shows the fields that action needs and asks the presenter for its category
 * dictionary, which comes back through getDictionaryList into the picker. The confirm button
 * checks the fields for the action, builds a parameter map, and hands it with picList to the
 * matching presenter call. Each success callback shows a toast, deletes the photo files, returns
 * RESULT_OK and closes.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.AddTimeView;
import com.taldarex.wuye.V2.works.work_order.view.AddTrackDescView;
import com.taldarex.wuye.V2.works.work_order.view.ApplyForCloseBillView;
import com.taldarex.wuye.V2.works.work_order.view.DelayTimeView;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.V2.works.work_order.view.PainToUnpaidView;
import com.taldarex.wuye.V2.works.work_order.view.SuspendOrNotBillView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements several view callback interfaces so one presenter can report every operation's
 * outcome here. It also implements the add-photo listener of the grid adapter and the click
 * listener of the category field.
 */
public class OrderCloseSuspendAppendActivity extends BaseActivity<WorkOrderOperationPresenter> implements AddDeleteItemAdapter.AddItemListener, SuspendOrNotBillView, ApplyForCloseBillView, PainToUnpaidView, AddTrackDescView, DictionaryListView, AddTimeView, TextDeleteView.TextClickListener, DelayTimeView {

    /**
     * Three-column grid of taken photos, backed by picList through photographAdapter.
     */
    private RecyclerView mRecyclerView;

    /**
     * Category selector; a tap opens optionsPickerView. The choice is stored in dictionaryBean.
     */
    private TextDeleteView category_tv;
    /**
     * Free-text reason. It is required by every action handled in OnClick, and dictation appends
     * to it.
     */
    private EditText reason_tv;
    private TextView reason_title_tv;
    /**
     * Holds the optional document remark. It is visible only for 加时 and 延期, whose submissions read
     * file_explain_tv.
     */
    private LinearLayout file_explain_layout;
    private EditText file_explain_tv;
    private LinearLayout category_layout;
    private TextView category_title_tv;
    /**
     * Holds the time field. It is visible only for 加时 and 延期, which reject an empty time_tv.
     */
    private LinearLayout time_layout;
    private TextView time_title_tv;
    private TextView time_tv;

    private PhotographAdapter photographAdapter;
    /**
     * Paths of photos taken on this screen. It is the same list the adapter displays and the one
     * passed to every presenter submit call. On success, FileUtil.deleteFiles receives it.
     */
    private List<FileBean> picList;
    /**
     * Operation name from the intent. It selects both the field layout in initData and the branch
     * in OnClick.
     */
    private String action;
    private WorkOrderDetailBean workOrderDetailBean;

    /**
     * Target path of the photo most recently requested from Utils.takePhoto. onActivityResult
     * reads it when the camera returns.
     */
    private String picturePath;

    private View mBtnConfirm;
    private View mSoundRecordingReason;
    private View mSoundRecordingFile;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        picList = new ArrayList<>();
        // Caps the grid at 8 photos, at most three rows of three. Pressing the add tile calls
        // addItem, and reaching the cap calls maximize.
        photographAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                .setAddOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter.class);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);
        category_tv.setTextClickListener(this);

        // Created here because getDictionaryList and the picker callback both use this list.
        // initDialog is called right after so optionsPickerView exists before any dictionary
        // result arrives.
        dictionaryBeans = new ArrayList<>();
        initDialog();

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The rest of this method calls action.equals, so the intent is expected to carry this
        // extra.
        action = intent.getStringExtra("action");
        String title = I18Utils.INSTANCE.chineseToOther(action);

        titleLayout.setContentTitle(title);

        // Each branch picks which sections are shown and the suffix of the reason title. Only 追加
        // and 有偿转无偿 skip the category, so only they skip the dictionary request.
        if (action.equals("追加")) {
            file_explain_layout.setVisibility(View.GONE);
            category_layout.setVisibility(View.GONE);
            time_layout.setVisibility(View.GONE);

            reason_title_tv.setText(title+" "+ I18Utils.INSTANCE.getString(this, R.string.app_acen));
        } else if (action.equals("有偿转无偿")) {
            file_explain_layout.setVisibility(View.GONE);
            category_layout.setVisibility(View.GONE);
            time_layout.setVisibility(View.GONE);

            reason_title_tv.setText(title+" "+ I18Utils.INSTANCE.getString(this, R.string.app_adzm));
        } else if (action.equals("加时") || action.equals("延期")) {
            file_explain_layout.setVisibility(View.VISIBLE);
            time_layout.setVisibility(View.VISIBLE);
            category_layout.setVisibility(View.VISIBLE);
            category_title_tv.setText(title+" "+ I18Utils.INSTANCE.getString(this, R.string.app_abhl));
            reason_title_tv.setText(title+" "+ I18Utils.INSTANCE.getString(this, R.string.app_adzm));

            // The dictionary code is built from the action. For example, 加时 gives 工单加时类别 and 延期
            // gives 工单延期类别.
            String dictionaryCode = "工单" + action + "类别";
            mPresenter.getDictionaryList(dictionaryCode);

            if (action.equals("加时")){
                time_title_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_adzp));
            }else {
                time_title_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_aayq));
            }
        } else {
            file_explain_layout.setVisibility(View.GONE);
            time_layout.setVisibility(View.GONE);
            category_layout.setVisibility(View.VISIBLE);
            category_title_tv.setText(title+" "+ I18Utils.INSTANCE.getString(this, R.string.app_abhl));
            reason_title_tv.setText(title+" "+ I18Utils.INSTANCE.getString(this, R.string.app_adzq));

            String dictionaryCode = "工单" + action + "类别";
            mPresenter.getDictionaryList(dictionaryCode);
        }

        // Read after the layout setup, and needed by OnClick, which takes the bill id and, for 挂起,
        // the bill detail id from it.
        workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderOperationPresenter();
        mPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    /**
     * Called by the adapter when the add tile is pressed. It starts the camera directly.
     */
    @Override
    public void addItem(AddDeleteItemAdapter adapter) {
        checkTakePhoto();
    }

    @Override
    public void maximize(int maxNum) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achu) + maxNum + I18Utils.INSTANCE.getString(this, R.string.app_abjn)).show();
    }

    private void checkTakePhoto() {
        // Keeps the returned path so onActivityResult can add it to picList after the camera
        // finishes.
        picturePath = Utils.takePhoto(OrderCloseSuspendAppendActivity.this);
    }

    private void checkAddPhotoDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{I18Utils.INSTANCE.getString(this, R.string.app_aabh)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkTakePhoto();
                    }
                })
                .create()
                .show();
    }

    /**
     * Shared click handler for the confirm and the two dictation buttons, wired in bindView. For
     * confirm, checks run in order and the first failure shows its own toast and returns before
     * anything is sent. An action matching no case does nothing.
     */
    private void OnClick(View v) {
        int id = v.getId();
        if (id == com.czt.saas.R.id.btn_confirm) {
                Map<String, Object> map = new HashMap<>();
                String reason = reason_tv.getText().toString();

                switch (action) {
                    case "闭单":
                        // 闭单 needs a category chosen in the picker and a non-empty reason. The
                        // category's id and dictValue go into closeTypeId and closeTypeName.
                        if (dictionaryBean == null) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzu)).show();
                            return;
                        }

                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzv)).show();
                            return;
                        }

                        map.put("billId", workOrderDetailBean.getId());
                        map.put("closeReason", reason);
                        map.put("closeTypeId", dictionaryBean.getId());
                        map.put("closeTypeName", dictionaryBean.getDictValue());


                        // resetToFirstLoad is called just before each presenter submit call.
                        resetToFirstLoad();
                        mPresenter.applyForCloseBill(picList, map);

                        break;
                    case "追加":
                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzw)).show();
                            return;
                        }

                        // 追加 needs only a reason, sent as describe. No category is required,
                        // matching the hidden category field.
                        map.put("billId", workOrderDetailBean.getId());
                        map.put("describe", reason);

                        resetToFirstLoad();
                        mPresenter.addTrackDesc(picList, map);


                        break;
                    case "挂起":
                        if (dictionaryBean == null) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzr)).show();
                            return;
                        }

                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzs)).show();
                            return;
                        }

                        // 挂起 sends both bill ids with suspendOrNot set to true, along with the
                        // suspend reason and the chosen category.
                        map.put("billDetailId", workOrderDetailBean.getBillDetailId());
                        map.put("billId", workOrderDetailBean.getId());
                        map.put("suspendOrNot", true);
                        map.put("suspendReason", reason);
                        map.put("suspendTypeId", dictionaryBean.getId());
                        map.put("suspendTypeName", dictionaryBean.getDictValue());
                        resetToFirstLoad();
                        mPresenter.suspendOrNotBill(picList, map);

                        break;
                    case "有偿转无偿":
                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzx)).show();
                            return;
                        }

                        // 有偿转无偿 needs only a reason, sent as paidToUnpaidReason.
                        map.put("billId", workOrderDetailBean.getId());
                        map.put("paidToUnpaidReason", reason);

                        resetToFirstLoad();
                        mPresenter.painToUnpaid(picList, map);

                        break;
                    case "加时":
                        // 加时 checks the category, then the time, then the reason. An empty remark
                        // is left out of the map rather than sent as an empty string.
                        String time = time_tv.getText().toString().trim();
                        String fileExplain = file_explain_tv.getText().toString().trim();
                        if (dictionaryBean == null) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzy)).show();
                            return;
                        }

                        if (TextUtils.isEmpty(time)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adzz)).show();
                            return;
                        }

                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeaa)).show();
                            return;
                        }

                        // The trimmed time text goes under addTime. The reason and category reuse
                        // the postpone keys that 延期 also sends.
                        map.put("addTime", time);
                        map.put("billId", workOrderDetailBean.getId());
                        map.put("postponeReason", reason);
                        map.put("postponeTypeId", dictionaryBean.getId());
                        map.put("postponeTypeName", dictionaryBean.getDictValue());
                        if (!TextUtils.isEmpty(fileExplain)) {
                            map.put("docRemark", fileExplain);
                        }

                        resetToFirstLoad();
                        mPresenter.addWorkTime(picList, map);

                        break;
                    case "延期":
                        // 延期 mirrors 加时 with its own toasts. The only differences are the
                        // delayTime key and the presenter call delayFinishTime.
                        String delayTime = time_tv.getText().toString().trim();
                        String docRemark = file_explain_tv.getText().toString().trim();
                        if (dictionaryBean == null) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeab)).show();
                            return;
                        }

                        if (TextUtils.isEmpty(delayTime)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeac)).show();
                            return;
                        }

                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aead)).show();
                            return;
                        }

                        map.put("delayTime", delayTime);
                        map.put("billId", workOrderDetailBean.getId());
                        map.put("postponeReason", reason);
                        map.put("postponeTypeId", dictionaryBean.getId());
                        map.put("postponeTypeName", dictionaryBean.getDictValue());
                        if (!TextUtils.isEmpty(docRemark)) {
                            map.put("docRemark", docRemark);
                        }

                        resetToFirstLoad();
                        mPresenter.delayFinishTime(picList, map);

                        break;
                }

        } else if (id == R.id.sound_recording_reason) {

                // The second argument tags which field the dictation fills. onPermissionsAllow
                // compares its argument against 理由, and every other value goes to the remark
                // field.
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), "理由");

        } else if (id == R.id.sound_recording_file) {

                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), "说明");
        }


    }

    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void onPermissionsAllow(String permissionName) {
        // Only a final result (lastResult true) is appended, after the field's current text, so
        // earlier input is kept. For example, "pipe" followed by " leaks" gives "pipe leaks".
        if (permissionName.equals("理由")) {
            //采用讯飞语音（XunFeiUtils工具类）
            XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
                @Override
                public void printResult(String result, boolean lastResult) {
                    if (lastResult) {
                        reason_tv.setText(reason_tv.getText().toString() + result);
                    }
                }
            });
        } else {
            //采用讯飞语音（XunFeiUtils工具类）

            XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
                @Override
                public void printResult(String result, boolean lastResult) {
                    if (lastResult) {
                        file_explain_tv.setText(file_explain_tv.getText().toString() + result);
                    }
                }
            });
        }


    }

    /**
     * Success callbacks share one sequence: toast, delete the local photo files in picList, set
     * RESULT_OK for the caller, then finish.
     */
    @Override
    public void suspendOrNotBill(String message) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeae)).show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void applyForCloseBill(String message) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeaf)).show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void addTrackDesc(String message) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeag)).show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void painToUnpaid(String message) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeah)).show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void addTime(String message) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeai)).show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void delayTime(String message) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeaj)).show();
        FileUtil.deleteFiles(picList);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case Constants.CAMERA_TAKE_PHOTO:
                if (FileUtil.checkPaths(picList,picturePath)) {
                    picList.add(new FileDocBean(picturePath));
                    photographAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Built once in initDialog, and filled with items each time getDictionaryList delivers a list.
     */
    private OptionsPickerView optionsPickerView;
    private List<DictionaryTypeBean> dictionaryBeans;
    /**
     * Category chosen in the picker. It stays null until a choice is made, and OnClick treats null
     * as "no category selected" for every action that needs one.
     */
    private DictionaryTypeBean dictionaryBean;

    @Override
    public void onClick(TextDeleteView v) {
        if (dictionaryBeans.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeak)).show();
            return;
        } else {
            optionsPickerView.show();
        }
    }

    public void initDialog() {

        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker has a single column, so only options1 is used. It indexes
                // dictionaryBeans, the same list given to setPicker.
                dictionaryBean = dictionaryBeans.get(options1);
                category_tv.setTextStr(dictionaryBean.getDictValue());
            }
        }).isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null)
                .build();
    }

    @Override
    public void getDictionaryList(List<DictionaryTypeBean> list) {
        dictionaryBeans.clear();
        dictionaryBeans.addAll(list);
        optionsPickerView.setPicker(dictionaryBeans);
    }

    private void bindView(View bindSource) {
        // Finds every widget from the window's decor view. It then routes the confirm and the two
        // dictation buttons through OnClick.
        mRecyclerView = bindSource.findViewById(com.czt.saas.R.id.mRecyclerView);
        category_tv = bindSource.findViewById(R.id.category_tv);
        reason_tv = bindSource.findViewById(R.id.reason_tv);
        reason_title_tv = bindSource.findViewById(R.id.reason_title_tv);
        category_layout = bindSource.findViewById(R.id.category_layout);
        category_title_tv = bindSource.findViewById(R.id.category_title_tv);
        time_layout = bindSource.findViewById(R.id.time_layout);
        time_title_tv = bindSource.findViewById(R.id.time_title_tv);
        time_tv = bindSource.findViewById(com.czt.saas.R.id.time_tv);
        file_explain_layout = bindSource.findViewById(R.id.file_explain_layout);
        file_explain_tv = bindSource.findViewById(R.id.file_explain_tv);
        mBtnConfirm = bindSource.findViewById(com.czt.saas.R.id.btn_confirm);
        mSoundRecordingReason = bindSource.findViewById(R.id.sound_recording_reason);
        mSoundRecordingFile = bindSource.findViewById(R.id.sound_recording_file);
        mBtnConfirm.setOnClickListener(this::OnClick);

        mSoundRecordingReason.setOnClickListener(this::OnClick);

        mSoundRecordingFile.setOnClickListener(this::OnClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_close_suspend_layout;
    }
}
