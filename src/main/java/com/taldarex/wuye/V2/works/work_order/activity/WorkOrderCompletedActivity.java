/*
 * Collects the completion report for one work order and submits it through
 * WorkOrderOperationPresenter. initData reads the WorkOrderDetailBean from the launching Intent
 * and shows or hides the accept, signature, cost and begin-time sections. submitWorkBillData later
 * treats that visibility as the list of fields it must check and send. Photos, the signature and
 * cost figures come back through onActivityResult from the camera, the album,
 * SquareUserSignActivity and AddCostActivity, while the reason dictionary and project settings
 * arrive through presenter callbacks. Pressing save only requests location permission; submission
 * starts from the permission callback, whether granted or refused, and on success completeBill
 * deletes local files and closes with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.MoneyUtil;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.V2.fileConfig.FileSelect;
import com.taldarex.wuye.V2.fileConfig.FileSelectDialogUI;
import com.taldarex.wuye.V2.fileConfig.FileSelectEnum;
import com.taldarex.wuye.V2.fileConfig.FileSelectImpl;
import com.taldarex.wuye.V2.fileConfig.FileSelectUI;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.CompleteBillView;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功    能：工单管理--待办--完工
 */

public class WorkOrderCompletedActivity extends BaseActivity<WorkOrderOperationPresenter> implements CompleteBillView, DictionaryListView,
        AddDeleteItemAdapter.AddItemListener, RadioGroup.OnCheckedChangeListener, TextDeleteView.TextClickListener {

    /**
     * Photos chosen for the order. The adapter is given this same list instance, so each add must
     * be followed by notifyDataSetChanged, and the list is uploaded as it stands on submit.
     */
    private List<FileBean> picList;
    private PhotographAdapter photographAdapter;
    /**
     * Reason options. The picker is bound to this exact list instance, so the index the picker
     * reports maps straight into it.
     */
    private List<DictionaryTypeBean> dictionaryBeans;


    //是否接受
    private boolean accept = true;

    /**
     * Set once from the Intent in initData; most handlers call it without a null check, so they
     * rely on initData having run.
     */
    private WorkOrderDetailBean workOrderDetailBean;
    /**
     * Null until the presenter answers; while null, the cost screen is told the material cost
     * cannot be changed.
     */
    private ProjectOtherSetBean projectOtherSetBean;
    private FileSelect fileSelect;
    /**
     * Shared by the begin-time picker and submitWorkBillData, so text written by the picker parses
     * back with the same pattern.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private FileSelectUI fileSelectUI;
    /**
     * The four cost strings are filled from the order by initCosts and replaced by
     * AddCostActivity's result; they are sent only for paid orders.
     */
    private String materialCost;//材料费
    private String laborCost;//人工费
    private String chargeObject;//收费对象
    private String total_cost;//总费用
    /**
     * Material cost from the order as a number, handed to AddCostActivity alongside the formatted
     * strings.
     */
    private double currentMaterialCost;//当前维修材料费
    /**
     * Empty means no signature yet; it is set from SquareUserSignActivity's result and is required
     * while the signature section is visible.
     */
    private String signPath = "";

    private RecyclerView mRecyclerView;
    private RadioGroup radioGroup;
    private ImageView sign_image, delete_cost_btn;
    private TextView cost_tv, btn_update_cost;
    private EditText completeInfo_tv;
    private RatingBar service_rating, timeliness_rating, professional_rating, attitude_rating;
    private TextDeleteView reason_tv, begin_time_tv;
    private LinearLayout evaluate_sign_layout, add_cost_layout, btn_add_cost, accept_or_not_layout, begin_time_layout;

    private OptionsPickerView optionsPickerView;
    /**
     * Last picked reason. It stays set if the reason text is cleared, which is why submit also
     * checks the text.
     */
    private DictionaryTypeBean dictionaryBean;//当前选中的字典
    private String otherCost;//其他费用
    private View mBtnAddCost;
    private View mDeleteCostBtn;
    private View mBtnUpdateCost;
    private View mSignImage;
    private View mBtnCancel;
    private View mBtnSave;
    private View mSoundRecordingComplete;
    private String picturePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_completed;
    }

    @Override
    public void initView() {
        // Views must be bound before anything below touches them.
        bindView(getWindow().getDecorView());
        picList = new ArrayList<>();
        // The add tile calls addItem, and reaching the limit of 8 calls maximize instead.
        photographAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                .setAddOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter.class);
        // With 3 columns, the maximum of 8 photos fills three rows of 3, 3 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);

        radioGroup.setOnCheckedChangeListener(this);
        reason_tv.setTextClickListener(this);

        dictionaryBeans = new ArrayList<>();
        // Built after dictionaryBeans exists, because the picker's select listener indexes into
        // that list.
        initDialog();
        // fileSelect turns result Intents into files in onActivityResult; fileSelectUI shows the
        // source-choice dialog on top of it.
        fileSelect = new FileSelectImpl(this);
        fileSelectUI = new FileSelectDialogUI(fileSelect);
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderOperationPresenter();
        // Pairs the presenter with its model and with this Activity as the view that receives
        // callbacks.
        mPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The extra is required, because the lines below call methods on the bean directly.
        workOrderDetailBean = (WorkOrderDetailBean) intent.getSerializableExtra("workOrderDetailBean");
        String workTypeParentName = workOrderDetailBean.getWorkTypeParentName();
        boolean paid = workOrderDetailBean.isPaid();
        boolean rework = workOrderDetailBean.isRework();
        boolean siteEvaluationSign = workOrderDetailBean.isSiteEvaluationSign();
        // The accept/reject choice is shown only when the parent type name contains the literal
        // "建议". Submit sends accept only while this section is visible.
        if (workTypeParentName.contains("建议")) {
            accept_or_not_layout.setVisibility(View.VISIBLE);
        } else {
            accept_or_not_layout.setVisibility(View.GONE);
        }

        // This section drives two submit rules: a signature becomes mandatory and the four ratings
        // are sent.
        if (siteEvaluationSign) {
            evaluate_sign_layout.setVisibility(View.VISIBLE);
        } else {
            evaluate_sign_layout.setVisibility(View.GONE);
        }

        // For paid orders, costs start from the order's values. A rework order already has costs,
        // so it offers update instead of add. Paid orders fetch project settings together with the
        // dictionary; unpaid ones fetch only the dictionary.
        if (paid) {
            add_cost_layout.setVisibility(View.VISIBLE);
            currentMaterialCost = workOrderDetailBean.getMaterialCost();
            initCosts();
            if (rework) {
                btn_add_cost.setVisibility(View.GONE);
                btn_update_cost.setVisibility(View.VISIBLE);
            } else {
                btn_add_cost.setVisibility(View.VISIBLE);
                btn_update_cost.setVisibility(View.GONE);
            }

            mPresenter.getDictionaryAndProjectOtherSet("工单原因分析", workOrderDetailBean.getProjectId());
        } else {
            add_cost_layout.setVisibility(View.GONE);
            mPresenter.getDictionaryList("工单原因分析");
        }

        // The begin-time picker appears only when the current detail row has no begin time; submit
        // then requires a value earlier than now.
        String beginTime = getBeginTime(workOrderDetailBean);
        if (TextUtils.isEmpty(beginTime)) {
            begin_time_layout.setVisibility(View.VISIBLE);
            begin_time_tv.setTextClickListener(this);
        } else {
            begin_time_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the detail whose id equals the order's billDetailId and returns its begin time. No
     * details or no match yields "", which initData treats as missing. For example, billDetailId
     * "7" with detail ids "5" and "7" returns the second row's begin time.
     */
    private String getBeginTime(WorkOrderDetailBean workOrderDetailBean) {
        String billDetailId = workOrderDetailBean.getBillDetailId();
        List<WorkOrderDetailBean.DetailsBean> details = workOrderDetailBean.getDetails();
        if (details != null && details.size() > 0) {
            for (WorkOrderDetailBean.DetailsBean detailsBean : details) {
                String id = detailsBean.getId();
                if (id.equals(billDetailId)) {
                    return detailsBean.getBeginTime();
                }
            }
        }
        return "";
    }

    /**
     * Resets the cost fields from the order, each amount rounded by MoneyUtil.round. Called on
     * load and when the user deletes costs.
     */
    private void initCosts() {
        laborCost = MoneyUtil.round(workOrderDetailBean.getLaborCost());
        materialCost = MoneyUtil.round(workOrderDetailBean.getMaterialCost());
        otherCost = MoneyUtil.round(workOrderDetailBean.getOtherCost());
        // Must follow the three assignments above, since getTotalCostResult parses those strings.
        total_cost = getTotalCostResult();
        chargeObject = workOrderDetailBean.getChargeObject();
        String informantType = workOrderDetailBean.getInformantType();

        // An empty charge object falls back to the informant type only when it equals "业主" or
        // "租户"; any other informant type leaves it empty.
        if (TextUtils.isEmpty(chargeObject) &&
                (informantType.equals("业主") || informantType.equals("租户"))
        ) {
            chargeObject = informantType;
        }
    }


    /**
     * Dispatches every click wired in bindView. Save and voice input go through permission
     * requests, so their real work runs in onPermissionsAllow or onPermissionsRefused. The
     * signature and cost buttons start Activities whose results land in onActivityResult.
     */
    private void btn_update_cost(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                mPermissionRequest.requestPermission(PermissionConstant.getLOCATION(), "定位");
                break;
            case R.id.sound_recording_complete:
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), "录音");
                break;
            case R.id.sign_image:
                startActivityForResult(new Intent(this, SquareUserSignActivity.class), Constants.USER_GO_SIGN_BITMAP);
                break;
            case R.id.btn_add_cost:
            case R.id.btn_update_cost:
                // Material cost is editable only after project settings have arrived and allow it.
                boolean isCanChange = projectOtherSetBean != null && projectOtherSetBean.isMaterialCostCanBeChange();
                Intent intent = new Intent(this, AddCostActivity.class);
                intent.putExtra("laborCost", laborCost);
                intent.putExtra("materialCost", materialCost);
                intent.putExtra("otherCost", otherCost);
                intent.putExtra("totalCost", total_cost);
                intent.putExtra("chargeObject", chargeObject);
                intent.putExtra("materialCostCanBeChange", isCanChange);
                intent.putExtra("currentMaterialCost", currentMaterialCost);
                if (workOrderDetailBean != null) {
                    intent.putExtra("projectId", "" + workOrderDetailBean.getProjectId());
                }
                // The request code routes the reply to showCostResult.
                startActivityForResult(intent, Constants.ADD_COST);
                break;
            // Restores the add button and clears cost_tv. Because submit checks that text, a paid
            // order cannot be submitted until costs are entered again. initCosts puts the order's
            // original figures back into the fields.
            case R.id.delete_cost_btn:
                btn_add_cost.setVisibility(View.VISIBLE);
                btn_update_cost.setVisibility(View.GONE);
                delete_cost_btn.setVisibility(View.GONE);
                cost_tv.setText("");
                initCosts();
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }
    /**
     * Checks run in a fixed order while the request map is built; each failed check shows a toast
     * and returns before anything is sent. Optional sections add keys only while they are visible,
     * as set in initData.
     */
    public void submitWorkBillData() {
        //组装完工信息 提交
        Map<String, Object> maps = new HashMap<>();
        if (workOrderDetailBean == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeof)).show();
            return;
        }
        // Orders marked forcePhoto need at least one photo.
        if (workOrderDetailBean.isForcePhoto()) {
            if (picList == null || picList.size() == 0) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebg)).show();
                return;
            }
        }
        if (accept_or_not_layout.getVisibility() == View.VISIBLE) {
            maps.put("accept", accept);
        }
        if (begin_time_layout.getVisibility() == View.VISIBLE) {
            String beginTime = begin_time_tv.getTextStr();
            if (TextUtils.isEmpty(beginTime)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebh)).show();
                return;
            } else {
                try {
                    Date beginDate = sf.parse(beginTime);
                    Date endDate = new Date();
                    // Rejects a begin time that is not strictly earlier than now. The end time is
                    // then stamped as now in the same format.
                    if (beginDate.compareTo(endDate) >= 0) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebi)).show();
                        return;
                    }
                    String endTime = sf.format(endDate);
                    maps.put("beginTime", beginTime);
                    maps.put("endTime", endTime);
                } catch (ParseException e) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebj)).show();
                    return;
                }
            }
        }
        String completeInfo = completeInfo_tv.getText().toString();
        if (!TextUtils.isEmpty(completeInfo)) {
            maps.put("completeInfo", completeInfo);
        }
        String reason = reason_tv.getTextStr();
        // Both checks are needed because clearing the reason text does not reset dictionaryBean.
        if (dictionaryBean != null && !TextUtils.isEmpty(reason)) {
            maps.put("reasonAnalysisId", dictionaryBean.getId());
            maps.put("reasonAnalysisName", dictionaryBean.getDictValue());
        }
        if (evaluate_sign_layout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(signPath)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebk)).show();
                return;
            } else {
                // RatingBar values are sent as floats.
                maps.put("service", service_rating.getRating());
                maps.put("timeliness", timeliness_rating.getRating());
                maps.put("professional", professional_rating.getRating());
                maps.put("attitude", attitude_rating.getRating());
            }
        }
        // Paid orders need cost_tv filled. Only showCostResult fills it, and the delete button
        // empties it.
        if (workOrderDetailBean.isPaid()) {
            String cost = cost_tv.getText().toString().trim();
            if (TextUtils.isEmpty(cost)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebl)).show();
                return;
            }
            maps.put("laborCost", laborCost);
            maps.put("materialCost", materialCost);
            maps.put("otherCost", otherCost);
            maps.put("chargeObject", chargeObject);
        }

        maps.put("billDetailId", workOrderDetailBean.getBillDetailId());
        maps.put("billId", workOrderDetailBean.getId());

        // Coordinates are optional: they come from the fix LocationClientManager currently holds
        // and are skipped when it has none.
        LocationInfo locationInfo = LocationClientManager.getInstance().getCurrentLocation();
        if (locationInfo != null) {
            maps.put("latitude", locationInfo.getLatitude());
            maps.put("longitude", locationInfo.getLongitude());
        }

        // The signature travels separately from the photos as a FileDocBean, or as null when the
        // order is unsigned.
        FileDocBean fileDocBean = null;
        if (!TextUtils.isEmpty(signPath)) {
            fileDocBean = new FileDocBean(signPath);
        }

        if (mPresenter == null) {
            initPresenter();
        }

        // The presenter's completeBill flag blocks repeat submission. It is set true before the
        // request, and while it is true further calls return quietly, for example after a second
        // save tap.
        if (mPresenter.completeBill) {
            return;
        }

        mPresenter.completeBill = true;
        resetToFirstLoad();
        mPresenter.completeBill(picList, fileDocBean, maps);
    }

    @Override
    public void onPermissionsAllow(String permission) {
        // These tags match the labels passed to requestPermission.
        switch (permission) {
            case "定位":
                LocationClientManager locationManager = LocationClientManager.getInstance();
                // Submits on the first fix and stops updates in the same callback, so this
                // listener does not submit twice.
                locationManager.startLocation(new AbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(LocationInfo locationInfo) {
                        locationManager.stopLocation();
                        submitWorkBillData();
                    }
                });
                break;
            case "照片":
                checkAddPhotoDialog();
                break;
            case "录音":

                XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {

                    @Override
                    public void printResult(String result, boolean flag) {
                        // Recognized speech is appended to the completion text only when flag is
                        // true.
                        if (flag) {
                            result = completeInfo_tv.getText().toString() + result;
                            completeInfo_tv.setText(result);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onPermissionsRefused(String permission) {

        // A refused location permission still submits; coordinates are added only if a fix is
        // already held.
        if(permission.equals("定位")){
            submitWorkBillData();
        }

    }

    @Override
    public void addItem(AddDeleteItemAdapter adapter) {
        // The add tile asks for storage permission first, and the dialog opens from
        // onPermissionsAllow under the "照片" tag.
        if (mPermissionRequest != null) {
            mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE(), "照片");
        }
    }

    @Override
    public void maximize(int max) {
        // Shows the adapter's limit, 8 here, between two localized strings.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achu) + max + I18Utils.INSTANCE.getString(this, R.string.app_abjn)).show();
    }

    /**
     * 添加照片
     */
    private void checkAddPhotoDialog() {
        // isPhotoAlbum decides whether the dialog offers the album as well as the camera.
        if (workOrderDetailBean.isPhotoAlbum()) {
            //可拍照和从相册选取照片
            fileSelectUI.selectFileUI(this, new FileSelectEnum[]{FileSelectEnum.TAKE_PHOTO, FileSelectEnum.TAKE_PHOTO_FROM_ALBUM});
        } else {
            //只能拍照
            fileSelectUI.selectFileUI(this, new FileSelectEnum[]{FileSelectEnum.TAKE_PHOTO});
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so a dismissed signature or cost screen keeps
        // the previous values.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constants.USER_GO_SIGN_BITMAP) {
            signPath = data.getStringExtra("user_sign_bitmap_url");
            Glide.with(this).load(signPath).into(sign_image);
        } else if (requestCode == Constants.ADD_COST) {
            showCostResult(data);
        } else if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            FileBean fileBean = fileSelect.getFilePath(Constants.CAMERA_TAKE_PHOTO, data);
            // A file is added only when FileUtil.checkPaths accepts its path against the current
            // list. The adapter is then refreshed, since it shares picList.
            if (FileUtil.checkPaths(picList, fileBean.getFilePath())) {
                picList.add(fileBean);
                photographAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == Constants.TAKE_PHOTO_ALUM) {
            FileBean fileBean = fileSelect.getFilePath(Constants.TAKE_PHOTO_ALUM, data);
            if (FileUtil.checkPaths(picList, fileBean.getFilePath())) {
                picList.add(fileBean);
                photographAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces all cost fields with AddCostActivity's extras, switches the buttons to update and
     * delete, and writes the summary text that submit checks for.
     */
    private void showCostResult(Intent data) {
        laborCost = data.getStringExtra("laborCost");
        materialCost = data.getStringExtra("materialCost");
        otherCost = data.getStringExtra("otherCost");
        total_cost = data.getStringExtra("total_cost");
        chargeObject = data.getStringExtra("chargeObject");

        btn_add_cost.setVisibility(View.GONE);
        btn_update_cost.setVisibility(View.VISIBLE);
        delete_cost_btn.setVisibility(View.VISIBLE);

        // The summary lists the total, then the labor, material and other amounts, each followed
        // by the same unit string, and ends with the charge object in brackets.
        String costResult = I18Utils.INSTANCE.getString(this, R.string.app_adhy) + total_cost + I18Utils.INSTANCE.getString(this, R.string.app_abpy) + "(" + I18Utils.INSTANCE.getString(this, R.string.app_aebo) + laborCost + I18Utils.INSTANCE.getString(this, R.string.app_abpy) + "," +
                I18Utils.INSTANCE.getString(this, R.string.app_aabm) + materialCost + I18Utils.INSTANCE.getString(this, R.string.app_abpy) + "," +
                I18Utils.INSTANCE.getString(this, R.string.app_aabn) + otherCost + I18Utils.INSTANCE.getString(this, R.string.app_abpy) + "," +
                I18Utils.INSTANCE.getString(this, R.string.app_aebq) + chargeObject + ")";

        cost_tv.setText(costResult);
    }

    /**
     * Sums the three cost strings with ArithUtils.add and rounds the result through
     * MoneyUtil.round. For example, labor "10", material "5.5" and other "0" give 15.5 before
     * rounding. Each string must parse as a number, or Double.parseDouble throws.
     */
    private String getTotalCostResult() {
        double cost = 0.0;
        cost = ArithUtils.add(cost, Double.parseDouble(laborCost));
        cost = ArithUtils.add(cost, Double.parseDouble(materialCost));
        cost = ArithUtils.add(cost, Double.parseDouble(otherCost));
        return MoneyUtil.round(cost);
    }

    //完工成功回调
    @Override
    public void completeBill(String msg) {
        //删除缓存的图片
        if (picList != null && picList.size() > 0) {
            // Photos and the signature are local files, and both are deleted once the order has
            // been completed.
            FileUtil.deleteFiles(picList);
        }
        if (!TextUtils.isEmpty(signPath)) {
            FileUtil.deleteFile(signPath);
        }

        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebr)).show();
        // RESULT_OK tells the caller that the order was completed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getProjectOtherSet(ProjectOtherSetBean projectOtherSet) {
        // Stored for the next time the cost screen is opened, where it decides whether material
        // cost is editable.
        projectOtherSetBean = projectOtherSet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // accept stays true unless radio_no is checked.
        switch (checkedId) {
            case R.id.radio_yes:
                accept = true;
                break;
            case R.id.radio_no:
                accept = false;
                break;
        }
    }

    /**
     * 初始化字典弹出窗
     */
    public void initDialog() {
        //条件选择器 单项选择器
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes dictionaryBeans, the same list that was given to setPicker.
                dictionaryBean = dictionaryBeans.get(options1);
                reason_tv.setTextStr(dictionaryBean.getDictValue());
            }
        }).isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null)
                .build();
    }

    @Override
    public void onClick(TextDeleteView textDeleteView) {
        if (textDeleteView == reason_tv) {
            // An empty list means the dictionary has not arrived yet or came back empty, so the
            // picker is not opened.
            if (dictionaryBeans.size() == 0) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aebs)).show();
            } else {
                optionsPickerView.show();
            }
        } else if (textDeleteView == begin_time_tv) {
            Calendar startCalendar = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 is the first month of the year.
            startCalendar.set(2000, 0, 1, 0, 0, 0);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(new Date());
            // The same Calendar serves as both the upper limit and the initial selection, so the
            // picker opens at the current time.
            Calendar selectedCalendar = endCalendar;
            // The six flags enable the year through second columns, matching sf's pattern.
            SelectDialogUtil.choiceTime(this, startCalendar, endCalendar, selectedCalendar, new boolean[]{true, true, true, true, true, true}, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    begin_time_tv.setTextStr(sf.format(date));
                }
            });
        }
    }

    @Override
    public void getDictionaryList(List<DictionaryTypeBean> dictionaryBeans) {
        // Cleared and refilled rather than reassigned, because the picker and its listener keep
        // this list instance.
        this.dictionaryBeans.clear();
        this.dictionaryBeans.addAll(dictionaryBeans);
        optionsPickerView.setPicker(this.dictionaryBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any location request still pending from a save tap, so no fix arrives after the
        // screen is gone.
        LocationClientManager.getInstance().stopLocation();
    }

    /**
     * Looks up views by id and routes every button click to btn_update_cost.
     */
    private void bindView(View bindSource) {
        mRecyclerView = bindSource.findViewById(R.id.mRecyclerView);
        sign_image = bindSource.findViewById(R.id.sign_image);
        cost_tv = bindSource.findViewById(R.id.cost_tv);
        evaluate_sign_layout = bindSource.findViewById(R.id.evaluate_sign_layout);
        add_cost_layout = bindSource.findViewById(R.id.add_cost_layout);
        accept_or_not_layout = bindSource.findViewById(R.id.accept_or_not_layout);
        radioGroup = bindSource.findViewById(R.id.radio_group);
        completeInfo_tv = bindSource.findViewById(R.id.completeInfo_tv);
        service_rating = bindSource.findViewById(R.id.service_rating);
        timeliness_rating = bindSource.findViewById(R.id.timeliness_rating);
        professional_rating = bindSource.findViewById(R.id.professional_rating);
        attitude_rating = bindSource.findViewById(R.id.attitude_rating);
        reason_tv = bindSource.findViewById(R.id.reason_tv);
        btn_add_cost = bindSource.findViewById(R.id.btn_add_cost);
        btn_update_cost = bindSource.findViewById(R.id.btn_update_cost);
        delete_cost_btn = bindSource.findViewById(R.id.delete_cost_btn);
        begin_time_layout = bindSource.findViewById(R.id.begin_time_layout);
        begin_time_tv = bindSource.findViewById(R.id.begin_time_tv);
        mBtnAddCost = bindSource.findViewById(R.id.btn_add_cost);
        mDeleteCostBtn = bindSource.findViewById(R.id.delete_cost_btn);
        mBtnUpdateCost = bindSource.findViewById(R.id.btn_update_cost);
        mSignImage = bindSource.findViewById(R.id.sign_image);
        mBtnCancel = bindSource.findViewById(R.id.btn_cancel);
        mBtnSave = bindSource.findViewById(R.id.btn_save);
        mSoundRecordingComplete = bindSource.findViewById(R.id.sound_recording_complete);
        mBtnAddCost.setOnClickListener(view -> btn_update_cost(view));
        mDeleteCostBtn.setOnClickListener(view -> btn_update_cost(view));
        mBtnUpdateCost.setOnClickListener(view -> btn_update_cost(view));
        mSignImage.setOnClickListener(view -> btn_update_cost(view));
        mBtnCancel.setOnClickListener(view -> btn_update_cost(view));
        mBtnSave.setOnClickListener(view -> btn_update_cost(view));
        mSoundRecordingComplete.setOnClickListener(view -> btn_update_cost(view));

    }
}
