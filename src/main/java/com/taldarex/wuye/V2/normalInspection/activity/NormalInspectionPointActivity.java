/*
 * Shows one inspection point of an inspection bill and lets the user act on it, with the layout
 * chosen from the "billStatus" intent extra ("已完成", "扫码", "进行中", "未开始", "未接单") together with the
 * point's own billstate. initData loads the point, puts the standard's task list into the adapter
 * along with locally stored photos, and sets the title's right button to open either a drop-down
 * menu or the document viewer. From the menu in the "进行中" flow the user scans a QR code or reads
 * NFC. A matching code reopens this same activity with billStatus "扫码", where the user enters a
 * description and files, location is fetched and the scan time is stamped. Submitting hands all of
 * this to the presenter, whose saveResult callback closes the screen. Abnormal reports and record
 * orders run in child activities, and their results come back through the registered launchers.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.codehandler.CodeHandlerUtil;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.InspectionTimeUtils;
import com.taldarex.wuye.V2.fileConfig.FileConfig;
import com.taldarex.wuye.V2.fileConfig.FileListViewConfig;
import com.taldarex.wuye.V2.fileConfig.FileSelectEnum;
import com.taldarex.wuye.V2.normalInspection.adpter.PointStandardContentAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.InspectionPointSavePresenter;
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil;
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils;
import com.taldarex.wuye.V2.normalInspection.util.ScanWayNFC;
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionRecordOrderView;
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionSaveView;
import com.taldarex.wuye.V2.works.work_order.activity.InspectionRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.DropDownMenuPopupWindow;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Acts as the view for both save and record-order callbacks. The presenter it drives is created in
 * initPresenter, and it calls back into saveResult, resetLocation and recordOrder.
 */
public class NormalInspectionPointActivity extends BaseActivity<InspectionPointSavePresenter> implements NormalInspectionSaveView, NormalInspectionRecordOrderView {

    private TextView mNormalInspectionPointName;
    private RecyclerView mRecyclerContent;
    private LinearLayout mLlPointError;
    private TextView mTvErrorType;
    private TextView mTvErrorDescription;

    private LinearLayout mLlPointFinish;
    private RecyclerView mRecyclerFinish;
    private TextView mTvFinishDescription;

    private LinearLayout mLlChoiceError;
    private CheckBox mCheckBox;

    private LinearLayout mLlPointInput;
    private EditText mEditText;
    private RecyclerView mPointAddPicture;
    private LinearLayout point_submit_layout;
    private TextView mTvPointCommit;
    private LinearLayout mLlPointTitle;
    private TextView need_photo_text;
    private PointStandardContentAdapter mContentAdapter;
    /**
     * mIsChange becomes true only in "扫码" mode and is handed to the content adapter.
     * directCompletion comes from the intent and decides whether the app_aalz menu entry survives
     * in scan mode.
     */
    private boolean mIsChange,directCompletion;
    /**
     * Index of this point in the caller's list; it is echoed back in the result intent by
     * saveResult.
     */
    private int mChoicePosition;
    /**
     * Must be present in the intent, because initData switches on it and resetPointData calls
     * equals on it, and both throw on null.
     */
    private String mBillStatus;

    private NormalInspectionPoint mPoint;
    /**
     * Loaded only when the app_aale menu entry is chosen. bindCode later reads its order flag and
     * point list, so a scan result relies on that menu step having run first.
     */
    NormalInspectionDetail mCurrentDetail;
    /**
     * One list shared with fileListViewConfig. In the finished views transferUrl fills it for
     * display; in scan mode it collects the user's new files and is passed to checkAndSavePoint.
     */
    protected List<FileBean> mPhotoPaths;

    private FileListViewConfig fileListViewConfig;
    /**
     * Both stay empty strings until the first location fix arrives, and they are sent to the
     * presenter as they are at submit time.
     */
    private String mLatitude = "", mLongitude = "";

    private DropDownMenuPopupWindow dropDownMenuPopupWindow;

    /**
     * Filled with four entries in initView and then trimmed by initPopupView. Menu click positions
     * index this same list, so it must match the data given to setMenuData.
     */
    private List<String> menuList = new ArrayList<>();
    private ScanWayNFC scanWayNFC;

    /**
     * When the abnormal-point screen reports RESULT_OK, this screen closes too, since that point
     * has been handled there.
     */
    private ActivityResultLauncher<Intent> abnormalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                finish();
            }
        }
    });

    /**
     * A successful record order marks the point as repaired and writes it back through update with
     * its own id.
     */
    private ActivityResultLauncher<Intent> recordOrderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                mPoint.setIfRepairs(true);
                mPoint.update(mPoint.getId());
            }
        }
    });

    /**
     * Expects the code in the "nfcCode" extra and checks it with bindCode, exactly as a QR scan
     * result is checked.
     */
    private ActivityResultLauncher<Intent> nfcLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String nfcCode = data.getStringExtra("nfcCode");
                    bindCode(nfcCode);
                }
            }
        }
    });

    /**
     * Hides every optional section; initData then shows only the ones that suit the bill status
     * and point state.
     */
    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        fileListViewConfig = new FileListViewConfig(NormalInspectionPointActivity.this);
        // The file picker shares the activity's permission request object, so camera and storage
        // prompts go through the same flow as the location prompt.
        fileListViewConfig.setPermissionRequest(mPermissionRequest);
        mPhotoPaths = new ArrayList<>();
        // The order of these four adds sets the menu order; initPopupView later removes entries by
        // their text, not by position.
        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_aale));
        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_aalz));
        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_acbp));
        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_acbo));
        dropDownMenuPopupWindow = new DropDownMenuPopupWindow(this);
        mLlPointFinish.setVisibility(View.GONE);
        mLlPointInput.setVisibility(View.GONE);
        point_submit_layout.setVisibility(View.GONE);
        mLlPointError.setVisibility(View.GONE);
        mLlChoiceError.setVisibility(View.GONE);
        mRecyclerContent.setLayoutManager(new LinearLayoutManager(this));
        mContentAdapter = new PointStandardContentAdapter(R.layout.item_inspection_point_standard_content);
        mContentAdapter.setFileListViewConfig(fileListViewConfig);
        mRecyclerContent.setAdapter(mContentAdapter);
        // A pool size of zero for view type 0 means content rows are never reused from the pool,
        // so every bound row gets a fresh holder instead of one carrying another row's state.
        mRecyclerContent.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    /**
     * Wires the presenter to a new model and to this activity as its view; initData calls the
     * presenter, so this must have run first.
     */
    @Override
    public void initPresenter() {
        mPresenter = new InspectionPointSavePresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    /**
     * Needs the views from initView and the presenter from initPresenter. The "pointBean" extra
     * must be a NormalInspectionPoint, because its getters are called without null checks.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        mChoicePosition = intent.getIntExtra("choicePointPosition", 0);
        mBillStatus = intent.getStringExtra("billStatus");
        directCompletion = intent.getBooleanExtra("directCompletion",false);
        NormalInspectionPoint point = (NormalInspectionPoint) intent.getSerializableExtra("pointBean");
        // For started bills the point may be replaced by the copy stored in the local database, so
        // everything below reads mPoint rather than the extra.
        mPoint = resetPointData(mBillStatus, point);
        String pointNameStr = mPresenter.getPointNameStr(mPoint);
        mNormalInspectionPointName.setText(pointNameStr);
        String billstate = mPoint.getBillstate();
        switch (mBillStatus) {
            case "已完成":
                setFinishPointStatus(billstate);
                break;
            // Scan mode, reached through bindCode: the input area and submit button are shown and
            // the title opens the menu.
            case "扫码":
                mIsChange = true;
                titleLayout.setRightTitle(I18Utils.INSTANCE.getString(this, R.string.app_aapv));
                mLlPointInput.setVisibility(View.VISIBLE);
                point_submit_layout.setVisibility(View.VISIBLE);
                need_photo_text.setVisibility(mPoint.isNeedPhotograph() ? View.VISIBLE : View.GONE);
                // A point already completed starts with its earlier memo so it can be edited and
                // submitted again.
                if (TextUtils.equals(billstate, "已完成")) {
                    mEditText.setText(mPoint.getMemo());
                }
                // This runs before initFileListView so that photos of a completed point are
                // already in mPhotoPaths when the editable list is built.
                setViewsByPointStatus(billstate);
                initFileListView(mPointAddPicture);
                // With pointFinish false the menu drops app_aale, and drops app_aalz unless
                // directCompletion is set; for example, with directCompletion false only app_acbp
                // and app_acbo remain.
                initPopupView(false, directCompletion);
                startLocation();
                initScanningDate(mPoint);
                break;
            // A completed or abnormal point is shown read-only. Otherwise a saved point gets the
            // menu without app_acbo, and an unsaved one gets the app_acbp title, which makes
            // rightOnClick open the documents directly.
            case "进行中":
                if (TextUtils.equals(billstate, "已完成") || TextUtils.equals(billstate, "异常")) {
                    setFinishPointStatus(billstate);
                } else {
                    titleLayout.setRightTitle(I18Utils.INSTANCE.getString(this, R.string.app_aapv));
                    if (mPoint.isSaved()) {
                        initPopupView(true, false);
                    } else {
                        titleLayout.setRightTitle(I18Utils.INSTANCE.getString(this, R.string.app_acbp));
                    }
                }
                break;
            // Bills not yet started or not yet accepted only allow viewing documents.
            case "未开始":
            case "未接单":
                titleLayout.setRightTitle(I18Utils.INSTANCE.getString(this, R.string.app_acbp));
                break;
        }
        // The title row is hidden for missed and abnormal points, whose state is shown instead by
        // the error section that setErrorStatusView fills.
        if (TextUtils.equals(billstate, "漏检") || TextUtils.equals(billstate, "异常")) {
            mLlPointTitle.setVisibility(View.GONE);
        }

        // The finished flag comes from the point's own state, while the change flag comes from the
        // screen mode.
        mContentAdapter.setIsFinishStatue(TextUtils.equals(billstate, "已完成"));
        mContentAdapter.setIsChange(mIsChange);
        NormalInspectionStandard standard = mPoint.getStandard();
        if (standard != null) {
            setData(standard.getTaskList());
        }
        // Only has an effect for finished bills with more than five tasks.
        filterAbnormalResult(mBillStatus);
    }

    /**
     * 初始化打卡时间
     */

    private void initScanningDate(NormalInspectionPoint mPoint){
        if (TextUtils.isEmpty(mPoint.getScanningDate())){
            InspectionTimeUtils.INSTANCE.getTime(NormalInspectionPointActivity.this, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    // An empty string from the time call means the request failed. The user is
                    // told, and the scan date is left unset.
                    if (TextUtils.isEmpty(s)){
                        CommonToast.getInstance("获取网络时间失败,请检查网络设置").show();
                    }else{
                        // The bill must exist in the local database; its start time and every
                        // stored scan time must parse with the pattern below or DateTime.parse
                        // throws.
                        NormalInspectionDetail inspectionDetail = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.getTaskbillId());
                        List<NormalInspectionPoint> pointList = inspectionDetail.getTaskbillObj();
                        List<String> pointsTime = new ArrayList<>();
                        pointsTime.add(inspectionDetail.getStarttime());
                        for (NormalInspectionPoint point : pointList) {
                            if (!TextUtils.isEmpty(point.getScanningDate())) {
                                pointsTime.add(point.getScanningDate());
                            }
                        }
                        String timeStr = "";
                        DateTime maxTime = null;
                        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        // Keeps the latest time found and its formatted text; the first entry
                        // always wins because maxTime starts as null.
                        for (String pointTime : pointsTime) {
                            DateTime time = DateTime.parse(pointTime, fmt);
                            if (maxTime == null || time.isAfter(maxTime)) {
                                maxTime = time;
                                timeStr = maxTime.toString(fmt);
                            }
                        }
                        // timeStr is never empty here, because pointsTime always contains at least
                        // the bill start time.
                        DateTime time = DateTime.parse(timeStr, fmt);
                        DateTime nowTime = DateTime.parse(s,fmt);
                        // A network time earlier than an existing stamp is treated as invalid, so
                        // the point keeps an empty scan date rather than a time that runs
                        // backwards.
                        if (nowTime.isBefore(time)){
                            mPoint.setScanningDate("");
                            mPoint.update(mPoint.getId());
                        }else{
                            mPoint.setScanningDate(s);
                            mPoint.update(mPoint.getId());
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * The task setting "1" allows photos with up to 9 files, and "2" allows one video. The album
     * option is added only when the setting permits it. Any other value leaves the option list
     * empty and the maximum at FileConfig's default.
     */
    private void initFileListView(RecyclerView recyclerView) {
        String isPhotoOrVideo = InspectionSettingUtil.taskIsPhotoOrVideo();
        boolean isSelectAlbum = InspectionSettingUtil.taskIsSelectAlbum();
        List<FileSelectEnum> selectEnumList = new ArrayList<>();
        FileConfig config = new FileConfig();
        if (isPhotoOrVideo.equals("1")) {
            //拍照
            selectEnumList.add(FileSelectEnum.TAKE_PHOTO);
            if (isSelectAlbum) {
                selectEnumList.add(FileSelectEnum.TAKE_PHOTO_FROM_ALBUM);
            }
            config.setMaxNum(9);
        } else if (isPhotoOrVideo.equals("2")) {
            //录像
            selectEnumList.add(FileSelectEnum.TAKE_RECORD);
            if (isSelectAlbum) {
                selectEnumList.add(FileSelectEnum.TAKE_VIDEO_FROM_ALBUM);
            }
            config.setMaxNum(1);
        }
        config.setFileRecyclerView(recyclerView);
        config.setFileBeans(mPhotoPaths);
        config.setEnums(selectEnumList);
        config.setDeleteEnable(true);
        fileListViewConfig.initFileListView(config);
    }

    /**
     * Builds the read-only finished view. setViewsByPointStatus fills mPhotoPaths before the list
     * is created, so the stored photos appear in it.
     */
    private void setFinishPointStatus(String billstate) {
        titleLayout.setRightTitle(I18Utils.INSTANCE.getString(this, R.string.app_acbp));
        mLlPointFinish.setVisibility(View.VISIBLE);
        mTvFinishDescription.setText(mPoint.getMemo());
        setViewsByPointStatus(billstate);
        // The false argument is passed for the read-only list, in contrast to the scan-mode list,
        // which enables deletion.
        fileListViewConfig.initFileListView(mRecyclerFinish, mPhotoPaths, false);
    }

    /**
     * A null list leaves the adapter untouched. Otherwise the photos are attached before the data
     * is handed over, so each row can show its files.
     */
    private void setData(List<NormalInspectionStandardTaskContent> contents) {
        if (contents != null) {
            putPicDataToContentTask(contents);
            mContentAdapter.setNewData(contents);
        }
    }

    /**
     * Only for bills that may have local photos. For each task, files are looked up by the point's
     * bean id plus the task id and replace the task's file list only when at least one is found. A
     * point with no bean id, such as one pulled from the server, is skipped.
     */
    private void putPicDataToContentTask(List<NormalInspectionStandardTaskContent> taskList) {
        if ((mBillStatus.equals("进行中") || mBillStatus.equals("扫码") || mBillStatus.equals("已完成"))
                && taskList != null && taskList.size() > 0 && mPoint != null) {
            for (NormalInspectionStandardTaskContent taskContent : taskList) {
                String pointBeanId = mPoint.getBeanId();
                String taskContentId = String.valueOf(taskContent.getId());
                if (!TextUtils.isEmpty(pointBeanId) && !TextUtils.isEmpty(taskContentId)) {
                    List<? extends FileBean> list = NormalInspectionDbHelper.getInstance().getAllPhotosByContentId(pointBeanId, taskContentId);
                    if (list != null && list.size() > 0) {
                        taskContent.setFileBeans(new ArrayList<>(list));
                    }
                }
            }
        }
    }

    /**
     * Not-started bills keep the intent copy. A point with no bean id gets its abnormal results
     * put into its contents by the presenter. Any other point is read again by id through the
     * presenter.
     */
    private NormalInspectionPoint resetPointData(String billstats, NormalInspectionPoint point) {
        if (billstats.equals("未开始") || billstats.equals("未接单")) {
            return point;
        }
        if (TextUtils.isEmpty(point.getBeanId())) {
            mPresenter.putAbnormalResultToContent(point, false);
            return point;
        } else {
            return mPresenter.queryPointDataById(point.getId(), true);
        }
    }

    /*
     * 已完成点显示详情界面：
     *          1、只有任务数超过 5 的才需要进行筛选异常任务；
     *          2、默认标签不选，全部显示；选择标签只显示异常
     * */
    private void filterAbnormalResult(String mBillStatus) {
        // The abnormal subset is built once, here. Toggling the box later swaps the adapter
        // between that subset and the full list, and each swap reloads the photos through setData.
        NormalInspectionStandard standard = mPoint.getStandard();
        if (standard == null) return;
        List<NormalInspectionStandardTaskContent> contentTaskList = standard.getTaskList();
        if (contentTaskList == null) return;
        if (TextUtils.equals(mBillStatus, "已完成") && contentTaskList.size() > 5) {
            mLlChoiceError.setVisibility(View.VISIBLE);
            List<NormalInspectionStandardTaskContent> errorTaskList = new ArrayList<>();
            for (NormalInspectionStandardTaskContent taskContent : contentTaskList) {
                if (taskContent.isChoiceAbnormal()) {
                    errorTaskList.add(taskContent);
                }
            }
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        setData(errorTaskList);
                    } else {
                        setData(contentTaskList);
                    }
                }
            });
        }
    }

    /**
     * Abnormal and missed points get the error section with their own label. Completed points get
     * their photos loaded, and any other state leaves the views unchanged.
     */
    private void setViewsByPointStatus(String billstate) {
        if (TextUtils.equals(billstate, "异常")) {
            setErrorStatusView(I18Utils.INSTANCE.getString(this, R.string.app_aams));
        } else if (TextUtils.equals(billstate, "已完成")) {
            if (mPoint != null) {
                transferUrl(mPoint);
            }
        } else if (TextUtils.equals(billstate, "漏检")) {
            setErrorStatusView(I18Utils.INSTANCE.getString(this, R.string.app_acnh));
        }
    }

    /**
     * The photos are appended to mPhotoPaths rather than replacing it, so it relies on being
     * called once per screen setup.
     */
    private void transferUrl(NormalInspectionPoint point) {
        String relatedId = point.getBeanId();
        List<UploadFileDocs> list = null;
        if (TextUtils.isEmpty(relatedId)) {
            //服务器拉取的
            list = point.getPhotos();
        } else {
            //本地缓存的
            list = NormalInspectionDbHelper.getInstance().getPhotosByPointId(relatedId);
        }
        if (list != null && list.size() > 0) {
            mPhotoPaths.addAll(list);
        }
    }

    /**
     * The memo wins when it is present; otherwise the abnormal name is shown as the description.
     */
    private void setErrorStatusView(String type) {
        mLlPointError.setVisibility(View.VISIBLE);
        mTvErrorType.setText(type);
        if (mPoint != null) {
            if (TextUtils.isEmpty(mPoint.getMemo())) {
                mTvErrorDescription.setText(mPoint.getAbnormalName());
            } else {
                mTvErrorDescription.setText(mPoint.getMemo());
            }
        }
    }

    /**
     * Only the submit button is wired to this. The description is trimmed before it is sent
     * together with the point, files and last known coordinates.
     */
    private void choiceView(View view) {
        if (view.getId() == com.czt.saas.R.id.tv_point_commit) {
            resetToFirstLoad();
            String desc = mEditText.getText().toString().trim();
            mPresenter.checkAndSavePoint(this, mPoint,mPhotoPaths, desc, mLatitude, mLongitude);
        }
    }

    /**
     * The action depends on the current title text: app_aapv opens the menu, and any other title
     * opens the documents.
     */
    @Override
    public void rightOnClick() {
        TextView right_tv = titleLayout.getRight_tv();
        String rightTitle = titleLayout.getRightTitle();
        //下拉框
        if (rightTitle.equals(I18Utils.INSTANCE.getString(this, R.string.app_aapv))) {
            // The x offset is the anchor width minus the popup width, so their right edges line
            // up; for example, 120 - 300 = -180 moves the popup 180 pixels to the left.
            dropDownMenuPopupWindow.showAsDropDown(right_tv, right_tv.getWidth() - dropDownMenuPopupWindow.getContentViewWidth(), 0);

        } else {
            showDocument();
        }
    }

    /**
     * Called by the presenter when the coordinates are not usable; confirming the dialog starts
     * the location request again.
     */
    @Override
    public void resetLocation(String message) {
        reloadLocation(message);
    }

    private void reloadLocation(String message) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, message, I18Utils.INSTANCE.getString(this, R.string.app_aahr), I18Utils.INSTANCE.getString(this, R.string.app_aabq), new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                startLocation();
            }

            @Override
            public void negativeClick() {
            }
        });
        twoButtonDialog.showDialog();
    }

    /**
     * A first element of true means the whole bill is done, and false means only this point. An
     * event is posted, the point's position is returned to the caller and the screen closes. An
     * empty list does nothing.
     */
    @Override
    public void saveResult(List<Boolean> listResult) {
        if (!listResult.isEmpty()) {
            String message = listResult.get(0) ? "巡检单完成" : "巡检点完成";
            InspectionOperationInfo info = new InspectionOperationInfo(message);
            EventBus.getDefault().post(info);
            Intent intent = new Intent();
            intent.putExtra("choicePointPosition", mChoicePosition);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // 定位
    private void startLocation() {
        mPermissionRequest.requestPermission(PermissionConstant.getLOCATION(), this);
    }

    @Override
    public void onPermissionsAllow(String permission) {
        requestLocation();
    }

    @Override
    public void onPermissionsRefused(String permission) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adnb)).show();
    }

    /**
     * One-shot: the listener stores the first fix and stops the shared location client, so later
     * fixes are not received.
     */
    public void requestLocation() {
        LocationClientManager instance = LocationClientManager.getInstance();
        AbstractLocationListener aListener = new AbstractLocationListener() {
            @Override
            public void onReceiveLocation(LocationInfo mLocationInfo) {
                mLatitude = mLocationInfo.getLatitude();
                mLongitude = mLocationInfo.getLongitude();
                instance.stopLocation();
            }
        };
        instance.startLocation(aListener);
    }

    /**
     * Mutates the shared menuList and installs the click handler. With pointFinish true only
     * app_acbo is removed, so a saved in-progress point keeps app_aale, app_aalz and app_acbp.
     */
    private void initPopupView(boolean pointFinish, boolean directCompletion) {
        if (pointFinish) {
            menuList.remove(I18Utils.INSTANCE.getString(this, R.string.app_acbo));
        } else {
            menuList.remove(I18Utils.INSTANCE.getString(this, R.string.app_aale));
            if (!directCompletion) {
                menuList.remove(I18Utils.INSTANCE.getString(this, R.string.app_aalz));
            }
        }
        dropDownMenuPopupWindow.setMenuData(menuList);
        dropDownMenuPopupWindow.setMenuItemListener(new DropDownMenuPopupWindow.MenuItemListener() {
            @Override
            public void onClickMenu(int position) {
                String menuName = menuList.get(position);
                if (menuName.equals(I18Utils.INSTANCE.getString(NormalInspectionPointActivity.this, R.string.app_aale))) {
                    // Loaded here because bindCode needs the bill's order rules once the scan
                    // result comes back.
                    mCurrentDetail = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.getTaskbillId());
                    // Scanning is refused for missed points, points whose upload is finished and
                    // locked bills, checked in that order; only otherwise is the scan dialog
                    // offered.
                    if (TextUtils.equals(mPoint.getBillstate(), "漏检")) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adnl)).show();
                    } else if (mPoint.isUploadFinish()) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adnm)).show();
                    } else if (mCurrentDetail.isLock()) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acot)).show();
                    } else {
                        showChoiceDialog();
                    }
                } else if (menuName.equals(I18Utils.INSTANCE.getString(NormalInspectionPointActivity.this, R.string.app_aalz))) {
                    Intent intent = new Intent(NormalInspectionPointActivity.this, NormalInspectionAbnormalPointActivity.class)
                            .putExtra("mChoicePosition", mChoicePosition)
                            .putExtra("pointBean", mPoint);
                    abnormalLauncher.launch(intent);
                } else if (menuName.equals(I18Utils.INSTANCE.getString(NormalInspectionPointActivity.this, R.string.app_acbp))) {
                    showDocument();
                } else if (menuName.equals(I18Utils.INSTANCE.getString(NormalInspectionPointActivity.this, R.string.app_acbo))) {
                    recordOrder();
                }
            }
        });
    }

    /**
     * Needs the bill in the local database and shows a toast otherwise. It fills the project from
     * the bill and the reporter from the logged-in user, and picks the inspection type with house
     * first, then equipment, then normal.
     */
    @Override
    public void recordOrder() {
        NormalInspectionDetail inspectionDetail = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.getTaskbillId());
        if (inspectionDetail==null){
            CommonToast.getInstance(I18Utils.INSTANCE.getString(NormalInspectionPointActivity.this, R.string.app_adnn)).show();
            return;
        }
        String projectId = inspectionDetail.getProjectId();
        String projectName = inspectionDetail.getProjectName();
        Intent intent = new Intent(this, InspectionRecordOrderActivity.class);
        RecordOrderInfo recordOrderInfo = new RecordOrderInfo();
        recordOrderInfo.setProjectId(projectId);
        recordOrderInfo.setProjectName(projectName);
        recordOrderInfo.setName(UserInfoUtil.getInstance().getName());
        recordOrderInfo.setPhone(UserInfoUtil.getInstance().getPhone());
        recordOrderInfo.setCustomerId(UserInfoUtil.getInstance().getUserId());
        if (inspectionDetail.isHouseInspection()) {
            recordOrderInfo.setInspectionType("房源巡检");
        } else if (inspectionDetail.isEquiInspection()) {
            recordOrderInfo.setInspectionType("设备巡检");
        } else {
            recordOrderInfo.setInspectionType("普通巡检");
        }
        intent.putExtra("pointBean", mPoint);
        intent.putExtra("RecordOrderInfo", recordOrderInfo);
        recordOrderLauncher.launch(intent);
    }

    // 按巡检方式扫二维码或读取NFC
    private void showChoiceDialog() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this,
                I18Utils.INSTANCE.getString(this, R.string.app_adnr) +
                        I18Utils.INSTANCE.getString(this, R.string.app_adns),
                I18Utils.INSTANCE.getString(this, R.string.app_adnt),
                I18Utils.INSTANCE.getString(this, R.string.app_aabq), new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                if (TextUtils.equals(mPoint.getInspectionWay(), "二维码")) {
                    ScanUtils.jumpToCaptureActivity(NormalInspectionPointActivity.this);
                } else {
                    Intent intent = new Intent(NormalInspectionPointActivity.this, PointBindingNFCStartActivity.class);
                    nfcLauncher.launch(intent);
                }
            }

            @Override
            public void negativeClick() {
            }
        });
        twoButtonDialog.showDialog();
    }

    /**
     * Opens the document viewer only when the standard has at least one file; a point without a
     * standard does nothing.
     */
    private void showDocument() {
        NormalInspectionStandard standard = mPoint.getStandard();
        if (standard == null) return;
        if (standard.getFiledocs() != null && standard.getFiledocs().size() > 0) {
            startActivity(new Intent(this, DocumentViewActivity.class)
                    .putExtra("files", (Serializable) standard.getFiledocs()));
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acht)).show();
        }
    }

    /**
     * The file list gets every result first, whatever its result code, so camera and album results
     * are handled. After that only successful QR scans are processed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileListViewConfig != null) {
            fileListViewConfig.addItemResult(requestCode, resultCode, data);
        }
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case Constants.TALDAREX_CODE_COMMONINSPECTION:       // 二维码识别
                String poiId = data.getStringExtra("sweepJson");
                // The raw "sweepJson" value passes through CodeHandlerUtil before it is compared
                // with the point's codes.
                String bindScanText = CodeHandlerUtil.getSourceCode(poiId);
                bindCode(bindScanText);
                break;
        }
    }

    /**
     * The code must equal the point's object code or object id. For bills that must be done in
     * order, any point before the current one without a finish date blocks the scan. Example: A is
     * finished, B is not and C is current at index 2; at i = 1 B is unfinished and 1 < 2, so the
     * scan is refused.
     */
    private void bindCode(String code) {
        if (!TextUtils.equals(code, mPoint.getObjCode()) && !TextUtils.equals(code, mPoint.getObjId())) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achr)).show();
        } else {
            boolean whetherToExecute = true;         // 标记是否执行扫码结果
            if (mCurrentDetail.isIfOrder()) {        // 判断是否顺序执行
                int currentTaskIndex = 0;            // 当前任务点 在 任务点集合中的索引
                List<NormalInspectionPoint> taskbillObj = mCurrentDetail.getTaskbillObj();
                for (NormalInspectionPoint point : taskbillObj) {
                    // If no bean id matches, the index stays 0 and no earlier point can block the
                    // scan.
                    if (mPoint.getBeanId().equals(point.getBeanId())) {
                        currentTaskIndex = taskbillObj.indexOf(point);
                        break;
                    }
                }
                for (int i = 0; i < taskbillObj.size(); i++) {
                    if (TextUtils.isEmpty(taskbillObj.get(i).getFinishDate())) {
                        if (i < currentTaskIndex) {
                            whetherToExecute = false;
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adnu)).show();
                            break;
                        }
                    }
                }
            }
            if (whetherToExecute) {
                // 校验通过后以扫码状态重新打开任务点界面
                NormalInspectionStandard standard = NormalInspectionDbHelper.getInstance()
                        .getNormalInspectionStandard(mPoint.getStandardId());
                // Opens a new copy of this screen in scan mode while this one stays open below it;
                // the standard is read from the database by the point's standard id.
                startActivity(new Intent(this, NormalInspectionPointActivity.class)
                        .putExtra("billStatus", "扫码")
                        .putExtra("standardBean", standard)
                        .putExtra("pointBean", mPoint));
            }
        }
    }

    /**
     * Looks up all views from the decor view; only the submit button gets a click listener here,
     * and the title and menu clicks arrive through rightOnClick.
     */
    private void bindView(View decorView) {
        mNormalInspectionPointName = decorView.findViewById(R.id.normal_inspection_point_name);
        mLlPointTitle = decorView.findViewById(R.id.ll_point_title);
        mRecyclerContent = decorView.findViewById(com.czt.saas.R.id.recycler_inspection_point_content);
        mTvErrorType = decorView.findViewById(com.czt.saas.R.id.tv_error_type);
        mTvErrorDescription = decorView.findViewById(com.czt.saas.R.id.tv_error_description);
        mLlPointError = decorView.findViewById(R.id.ll_point_error);
        mRecyclerFinish = decorView.findViewById(com.czt.saas.R.id.recycler_inspection_point_finish);
        mTvFinishDescription = decorView.findViewById(com.czt.saas.R.id.tv_finish_description);
        mLlPointFinish = decorView.findViewById(com.czt.saas.R.id.ll_point_finish);
        mLlChoiceError = decorView.findViewById(com.czt.saas.R.id.ll_choice_error);
        mCheckBox = decorView.findViewById(com.czt.saas.R.id.check_box_error);
        mEditText = decorView.findViewById(com.czt.saas.R.id.point_input_description);
        mPointAddPicture = decorView.findViewById(com.czt.saas.R.id.point_picture);
        point_submit_layout = decorView.findViewById(com.czt.saas.R.id.point_submit_layout);
        mTvPointCommit = decorView.findViewById(com.czt.saas.R.id.tv_point_commit);
        mLlPointInput = decorView.findViewById(com.czt.saas.R.id.ll_point_input);
        need_photo_text = decorView.findViewById(R.id.need_photo_text);

        mTvPointCommit.setOnClickListener(v -> choiceView(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_inspection_point;
    }
}
