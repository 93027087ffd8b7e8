/*
 * Runs the screen where an employee records a work order: the intent may preset the informant's
 * name, phone, project and a photo, and the employee fills in the remaining fields. Project and
 * business source come from option pickers fed by presenter callbacks. Service category, equipment
 * and location come back from other activities through onActivityResult. textChange applies each
 * selection and clears the fields that depend on it. Submitting validates the form, builds a
 * WorkOrderSubmitInfo and passes it with the photo list to the presenter. An unsent form is
 * written as JSON to MMKV under a per-user key on every onStop, and reViewData restores it when
 * the presenter calls reShow.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.Utils.compress.CompressFileClient;
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo;
import com.taldarex.wuye.V2.works.work_order.bean.SaveRecordOrderBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderSubmitInfo;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.AddWorkOrderModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.AddWorkOrderPresenter;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.AddWorkOrderView;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.ProjectOtherSetView;
import com.taldarex.wuye.V2.works.work_order.view.ReShowInfoView;
import com.taldarex.wuye.V2.works.work_order.worklocation.WorkLocationHandler;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteType;
import com.taldarex.wuye.widget.TextDeleteView;
import com.litesuits.http.data.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for two presenters: AddWorkOrderPresenter answers through userPro,
 * getDictionaryList, addBill and reShow, and WorkOrderOperationPresenter answers through
 * getDictionaryList and getProjectOtherSet.
 */
public class EmployeeRecordOrderActivity extends BaseActivity<AddWorkOrderPresenter> implements AddDeleteItemAdapter.AddItemListener, AddWorkOrderView, TextDeleteView.TextClickListener, CompoundButton.OnCheckedChangeListener, HouseTreeView, DictionaryListView, ProjectOtherSetView, ReShowInfoView {

    private static final String TAG = "EmployeeRecord";

    private ImageView name_arrow;
    private EditText name_tv, phone_num_tv;
    private View mSoundRecordingWork, mSoundRecordingLocation, mBtnSubmit;
    private TextDeleteView btn_time_checked;
    private RecyclerView mRecyclerView;
    private PhotographAdapter photographAdapter;
    protected TextDeleteView business_source_tv, equipment_tv;
    private TextDeleteView service_category_tv;
    private Switch urgent_switch, paid_switch;
    private LinearLayout paid_layout, equipment_layout;
    private CheckBox appointment_checkbox;
    protected EditText voice_location_content;
    private TextView voice_work_content;
    private TextDeleteView project_tv;
    /**
     * Filled only by userPro; the project picker returns an index into this list, so its order
     * must match what was last passed to setPicker.
     */
    private final List<HouseTreeBean> projectList = new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    /**
     * The selected project, set from intent extras, from the first entry of userPro or from the
     * picker; it is dereferenced when submitting and when opening the equipment, location and
     * service category screens.
     */
    protected HouseTreeBean projectBean;
    /**
     * Holds the keys "firstItem", "secondItem" and "checkedItem", either as returned by the
     * service category screen or rebuilt from a saved draft; "firstItem" is always cast to
     * WorkTypeParentSetBean.
     */
    private HashMap<String, TreeBean> serviceCategoryMap;
    private EquipmentWorkBean equipmentWorkBean;
    private HouseTreeBean houseTreeBean;
    /**
     * Selected business source; it defaults to the dictionary entry whose value equals "APP" and
     * is sent only when non-null.
     */
    private DictionaryTypeBean workOrderDictionary;
    //来源输入项
    private List<DictionaryTypeBean> workOrderSourceList = new ArrayList<>();
    private OptionsPickerView workOrderSourceView;
    //图片，照片等信息
    protected List<FileBean> picList;
    /**
     * Holds the photo path passed in by the caller or the one returned by
     * Utils.takePhotoAndCompress before the camera opens; putPicPath reads it once the camera
     * result arrives.
     */
    private String picturePath;
    protected RecordOrderInfo recordOrderInfo;
    //服务分类中，标识详细位置内容是否是 公区档案或业户信息
    protected boolean positionContentIsPublic = false;
    //必须选择到公区的信息
    protected boolean mustChoosePublicArea = false;
    protected boolean isEquipmentRepair;
    /**
     * Holds "houseId" and "houseName" only after setLocationInfo received a non-empty id;
     * resetLocationContent clears it, and the submit checks and setPositionSubmit read it.
     */
    protected Map<String, String> locationInfo = new HashMap<>();
    /**
     * Template that WorkLocationHandler uses to build the location text; getProjectOtherSet
     * replaces the default with the selected project's setting.
     */
    protected String billPositionDescription = "项目名称/房源名称";
    private WorkOrderOperationPresenter workOrderOperationPresenter;
    protected TextDeleteView position_tv;
    /**
     * True only when the service category result allows paid service and the intent's way is
     * "客户报单"; it controls whether the paid layout shows and whether the paid flag is submitted.
     */
    private boolean isAddPaid;

    /**
     * Prefix of the draft key; getMmkvKey and both static helpers append "_" and the current user
     * id, so each user has a separate draft.
     */
    private static final String mmkv_key_save_record_order = "mmkv_key_save_record_order";

    /**
     * Set once the order is accepted, so the onStop that follows finish() does not write back the
     * draft that addBill just removed.
     */
    private boolean recordSuccess;

    @Override
    public void initView() {
        // Must run first, because every following line dereferences views that bindView looks up.
        bindView(getWindow().getDecorView());
        // This same list instance is given to the adapter and later mutated in place, and
        // notifyDataSetChanged then redraws it.
        picList = new ArrayList<>();
        photographAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)//子项布局文件ID
                .setAddlayoutResId(R.layout.new_photograph_layout)//添加项布局文件ID
                .setAddId(R.id.add_new_picture)//添加按钮View的ID
                .setDeleteId(R.id.btn_delete)//删除按钮View的ID
                .setMaxNum(8)//最大条目数量
                .setAddOnClickListener(this)//设置添加事件监听
                .setData(picList)//设置数据源
                .create(PhotographAdapter.class);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);
        project_tv.setTextClickListener(this);
        service_category_tv.setTextClickListener(this);
        equipment_tv.setTextClickListener(this);
        business_source_tv.setTextClickListener(this);
        position_tv.setTextClickListener(this);
        appointment_checkbox.setOnCheckedChangeListener(this);
        // Both pickers come from one factory; its listener compares the passed view to decide
        // whether the chosen index refers to projectList or workOrderSourceList.
        optionsPickerView = initProjectDialog(project_tv);
        workOrderSourceView = initProjectDialog(business_source_tv);
        project_tv.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        business_source_tv.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        service_category_tv.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        equipment_tv.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        position_tv.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void initPresenter() {
        // The activity registers itself as the view of both presenters; only the second one is
        // released explicitly in onDestroy.
        mPresenter = new AddWorkOrderPresenter();
        mPresenter.initPresenter(new AddWorkOrderModel(), this);
        workOrderOperationPresenter = new WorkOrderOperationPresenter();
        workOrderOperationPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    @Override
    public void initData() {
        // Cleared on every setup so a new form can be saved to the draft when the activity stops.
        recordSuccess = false;
        titleLayout.setContentTitle("员工录单");
        Intent intent = getIntent();
        // The "RecordOrderInfo" extra is required: its getters are called straight away with no
        // null check.
        RecordOrderInfo recordOrderInfo = (RecordOrderInfo) intent.getSerializableExtra("RecordOrderInfo");
        this.recordOrderInfo = recordOrderInfo;

        String name = recordOrderInfo.getName();
        String phone = recordOrderInfo.getPhone();
        name_tv.setText(name);
        phone_num_tv.setText(phone);
        //传进来的，不能编辑，仅可以回显
        setNameAndPhoneEnabled(name, phone);

        String projectId = recordOrderInfo.getProjectId();
        // Without a preset project, one presenter call fetches the business source dictionary
        // together with the user's projects near the current location; the results arrive in
        // getDictionaryList and userPro.
        if (TextUtils.isEmpty(projectId)) {
            project_tv.setType(TextDeleteType.NORMAL);
            //请求用户项目列表
            LocationInfo currentLocation = LocationClientManager.getInstance().getCurrentLocation();
            mPresenter.getDictionaryListAndUserPro("工单业务来源", currentLocation.getLongitude(), currentLocation.getLatitude());
        } else {
            //项目固定不能编辑，仅可以回显
            String projectName = recordOrderInfo.getProjectName();
            String orgId = recordOrderInfo.getOrgId();
            project_tv.setType(TextDeleteType.SHOW);
            project_tv.setTextStr(projectName);
            // Builds a project node from the extras so later code can use projectBean the same way
            // as a picked project; only the dictionary is fetched, because the project cannot be
            // changed.
            projectBean = new HouseTreeBean();
            projectBean.setTreeNodeId(projectId);
            projectBean.setTreeNodeName(projectName);
            projectBean.orgId = orgId;
            projectBean.setNodeType("project");
            workOrderOperationPresenter.getDictionaryList("工单业务来源");
            requestProjectOtherSet();
        }
        //照片
        if (intent.hasExtra("picturePath")) {
            picturePath = intent.getStringExtra("picturePath");
            putPicPath();
        }
    }

    private void requestProjectOtherSet() {
        // Skips the request when no project id is known; the result arrives in getProjectOtherSet.
        if (projectBean != null && !TextUtils.isEmpty(projectBean.getTreeNodeId())) {
            workOrderOperationPresenter.getProjectOtherSet(projectBean.getTreeNodeId());
        }
    }

    @Override
    public void getProjectOtherSet(ProjectOtherSetBean bean) {
        billPositionDescription = bean.getBillPositionDescription();
    }


    public void putPicPath(){
        // Adds the photo only when FileUtil.checkPaths accepts the current list and the path.
        if (FileUtil.checkPaths(picList, picturePath)) {
            FileDocBean fileDocBean = new FileDocBean(picturePath);
            picList.add(fileDocBean);
            photographAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 控制姓名、电话号能否可编辑
     */
    public void setNameAndPhoneEnabled(String name, String phone) {
        if (!TextUtils.isEmpty(name)) {
            name_tv.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phone)) {
            phone_num_tv.setEnabled(false);
        }
    }

    @Override
    public void onPermissionsAllow(String callFrom) {
        // callFrom is the tag given to requestPermission, so it tells which button asked for the
        // permission.
        if (callFrom.equals("位置描述")) {
            XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
                @Override
                public void printResult(String result, boolean control) {
                    if (control) {
                        // Voice results are appended to the existing text, and only when the
                        // callback's control flag is true.
                        voice_location_content.setText(voice_location_content.getText().toString() + result);
                    }
                }
            });
        } else if (callFrom.equals("工单内容")) {
            XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
                @Override
                public void printResult(String result, boolean control) {
                    if (control) {
                        voice_work_content.setText(voice_work_content.getText().toString() + result);
                    }
                }
            });
        } else if (callFrom.equals("照片")) {
            // Reached after the storage permission requested in addItem is granted.
            checkAddPhotoDialog();
        }
    }

    /**
     * For the submit button, the checks run in order: phone, project, service category, equipment
     * (for equipment repair only), location, work content and finally appointment time; the first
     * failure shows a toast and returns without sending anything. The name is not checked.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.sound_recording_work://录音 工单内容
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), "工单内容");
                break;
            case R.id.sound_recording_location://录音 位置描述
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO(), "位置描述");
                break;
            case com.czt.saas.R.id.btn_submit://提交
                String name = name_tv.getText().toString().trim();
                String phone = phone_num_tv.getText().toString().trim();
                String workContent = voice_work_content.getText().toString().trim();
                WorkOrderSubmitInfo submitInfo = new WorkOrderSubmitInfo();
                String time_selected = btn_time_checked.getTextStr();
                if (TextUtils.isEmpty(phone)) {
                    CommonToast.getInstance("请输入电话").show();
                    return;
                }
                if (TextUtils.isEmpty(project_tv.getTextStr())) {
                    CommonToast.getInstance("请选择项目").show();
                    return;
                }
                if (TextUtils.isEmpty(service_category_tv.getTextStr())) {
                    CommonToast.getInstance("请选择服务分类").show();
                    return;
                }

                if (isEquipmentRepair) {
                    if (TextUtils.isEmpty(equipment_tv.getTextStr())) {
                        CommonToast.getInstance("请选择设备").show();
                        return;
                    }
                }

                // For example, when the category is equipment repair and no position was picked,
                // locationInfo is empty, so the position toast is shown and nothing is submitted.
                if (isEquipmentRepair || (positionContentIsPublic && mustChoosePublicArea)) {
                    String houseId = locationInfo.get("houseId");
                    String houseName = locationInfo.get("houseName");
                    if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(houseName)) {
                        CommonToast.getInstance("请选择位置").show();
                        return;
                    }
                }

                if (TextUtils.isEmpty(workContent)) {
                    CommonToast.getInstance("请输入工单内容").show();
                    return;
                }

                submitInfo.setInformantName(name);
                submitInfo.setPhone(phone);
                submitInfo.setInformantId(recordOrderInfo.getCustomerId());
                // setBasicSubmit dereferences projectBean and serviceCategoryMap; it relies on
                // them being set, which happens whenever the project and category texts were
                // filled through textChange.
                setBasicSubmit(submitInfo);
                setInformantSubmit(submitInfo);
                setEquipmentSubmit(submitInfo);
                setPositionSubmit(submitInfo);

                String positionDesc = voice_location_content.getText().toString();
                if (!TextUtils.isEmpty(positionDesc)) {
                    submitInfo.setPositionDesc(positionDesc);
                }

                boolean urgentChecked = urgent_switch.isChecked();
                submitInfo.setUrgent(urgentChecked);
                // When paid service is not allowed, the paid switch is ignored and the submit info
                // keeps its default paid value.
                if (isAddPaid) {
                    boolean paidChecked = paid_switch.isChecked();
                    submitInfo.setPaid(paidChecked);
                }
                submitInfo.setContent(workContent);
                //预约时间
                boolean appointmentChecked = appointment_checkbox.isChecked();
                // An unchecked box sends no appointment fields; a checked box with no time stops
                // the submission at this point.
                if (appointmentChecked) {//勾选
                    if (TextUtils.isEmpty(time_selected)) {//没有填写
                        CommonToast.getInstance("请选择预约时间").show();
                        return;
                    }
                    submitInfo.setAppointment(true);
                    submitInfo.setAppointmentTime(time_selected);
                }
                resetToFirstLoad();
                //提交工单
                requestAddBill(submitInfo);
                break;
            default:
                break;

        }
    }

    public void setBasicSubmit(WorkOrderSubmitInfo bean) {
        //项目
        bean.setOrgId(projectBean.orgId);
        bean.setProjectId(String.valueOf(projectBean.getTreeNodeId()));
        bean.setProjectName(projectBean.getTreeNodeName());
        //服务分类
        WorkTypeParentSetBean firstItem = (WorkTypeParentSetBean) serviceCategoryMap.get("firstItem");
        TreeBean secondItem = serviceCategoryMap.get("secondItem");
        TreeBean checkedItem = serviceCategoryMap.get("checkedItem");
        // The checked category is either a leaf WorkTypeTreeBean, whose own full name is sent, or
        // the first-level WorkTypeParentSetBean itself, whose name is sent as both the name and
        // the full name.
        if (checkedItem instanceof WorkTypeTreeBean) {
            WorkTypeTreeBean workType = (WorkTypeTreeBean) checkedItem;
            bean.setWorkTypeName(workType.getName());
            bean.setWorkTypeId(workType.getId());
            bean.setWorkTypeFullName(workType.getFullName());
        } else if (checkedItem instanceof WorkTypeParentSetBean) {
            bean.setWorkTypeName(checkedItem.getTreeNodeName());
            WorkTypeParentSetBean parentSet = (WorkTypeParentSetBean) checkedItem;
            bean.setWorkTypeId(parentSet.getId());
            bean.setWorkTypeFullName(parentSet.getName());
        }
        // The first level supplies the set id and the parent id, name and alias; with no first or
        // second level those fields stay unset.
        if (firstItem != null) {
            bean.setWorkTypeSetId(firstItem.getId());
            bean.setWorkTypeParentId(firstItem.getWorkTypeParentId());
            bean.setWorkTypeParentName(firstItem.getName());
            bean.setWorkTypeParentAlias(firstItem.getAlias());
        }

        if (secondItem != null) {
            bean.setWorkTypeSecondId(secondItem.getTreeNodeId());
            bean.setWorkTypeSecondName(secondItem.getTreeNodeName());
        }

        //来源
        if (workOrderDictionary != null) {
            bean.setBusinessSource(workOrderDictionary.getDictValue());
            bean.setBusinessSourceId(workOrderDictionary.getId());
        }
    }

    public void requestAddBill(WorkOrderSubmitInfo submitInfo) {
        // The photo list and the form are sent together; a success comes back through addBill.
        mPresenter.addBill(picList, submitInfo);
    }

    @Override
    public void addBill(String data) {
        // Order matters: the flag must be set before finish() so the onStop that follows skips
        // saveToLocal, and the draft key and the local photo files are deleted before the result
        // is returned.
        recordSuccess = true;
        CommonToast.getInstance("录单成功").show();
        mmkv.remove(getMmkvKey());
        FileUtil.deleteFiles(picList);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void userPro(List<HouseTreeBean> list) {
        // A null list keeps the previous projects and picker contents unchanged.
        if (list == null) {
            return;
        }
        projectList.clear();
        projectList.addAll(list);
        // The first project is selected automatically without going through textChange, so no
        // cascade reset happens; an empty list leaves projectBean as it was and gives the picker
        // an empty list.
        if (projectList.size() > 0) {
            projectBean = projectList.get(0);
            project_tv.setTextStr(projectBean.getTreeNodeName());
            requestProjectOtherSet();
        }
        optionsPickerView.setPicker(projectList);
    }

    @Override
    public void getDictionaryList(List<DictionaryTypeBean> list) {
        // Clearing first keeps a repeated callback from duplicating entries.
        workOrderSourceList.clear();
        if (list != null && list.size() > 0) {
            workOrderSourceList.addAll(list);

            for (DictionaryTypeBean dictionaryTypeBean : workOrderSourceList) {
                String dictValue = dictionaryTypeBean.getDictValue();

                // The default source is the entry whose value equals "APP"; if several match, the
                // last one wins, and if none matches no default is set.
                if (dictionaryTypeBean.getDictValue().equals("APP")) {
                    workOrderDictionary = dictionaryTypeBean;
                    business_source_tv.setTextStr(dictValue);
                }
            }
        }
        workOrderSourceView.setPicker(workOrderSourceList);
    }

    /**
     * 添加的动作
     *
     * @param adapter 适配器
     */
    @Override
    public void addItem(AddDeleteItemAdapter adapter) {
        // Adding a photo first requests storage permission tagged "照片", which leads through
        // onPermissionsAllow to the camera or album dialog.
        if (mPermissionRequest != null) {
            mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE(), "照片");
        }
    }

    /**
     * 目前最多可以显示多少个
     */
    @Override
    public void maximize(int num) {
        CommonToast.getInstance("最多拍" + num + "照片").show();
    }

    private void checkTakePhoto() {
        // The returned path is stored before the camera returns, because onActivityResult with
        // CAMERA_TAKE_PHOTO calls putPicPath with it.
        picturePath = Utils.takePhotoAndCompress(this, 50);
    }

    /**
     * 勾选预约状态，改变
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The time field can be tapped only while the appointment box is checked; unchecking
        // clears the chosen time so it is neither submitted nor saved.
        if (isChecked) {
            btn_time_checked.setTextClickListener(this);
        } else {
            btn_time_checked.setTextStr("");
            btn_time_checked.setTextClickListener(null);
        }
    }

    private void checkAddPhotoDialog() {
        new AlertDialog.Builder(this).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 opens the camera and index 1 the album; their results come back to
                // onActivityResult as CAMERA_TAKE_PHOTO and TAKE_PHOTO_ALUM.
                switch (which) {
                    case 0:
                        checkTakePhoto();
                        break;
                    case 1:
                        Utils.takePhotoFromAlbum(EmployeeRecordOrderActivity.this);
                        break;
                }
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            String path = "";
            if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                putPicPath();
            } else if (requestCode == Constants.TAKE_PHOTO_ALUM) {
                // The album URI is resolved to a file path and compressed, and the compressed path
                // is added only if FileUtil.checkPaths accepts it.
                path = CompressFileClient.compressFile(ImageCacheUtils.getPath(this, data.getData()));
                if (FileUtil.checkPaths(picList, path)) {
                    FileDocBean fileDocBean = new FileDocBean(path);
                    picList.add(fileDocBean);
                    photographAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == Constants.REQUEST_WORK_TYPE) {
                if (data != null) {
                    // The new map replaces the whole previous category selection.
                    serviceCategoryMap = (HashMap<String, TreeBean>) data.getSerializableExtra("checkedMap");
                    WorkTypeParentSetBean firstItem = (WorkTypeParentSetBean) serviceCategoryMap.get("firstItem");
                    String ownerPublicPositionContent = data.getStringExtra("ownerPublicPositionContent");
                    // True only when the position content is exactly "公区档案"; the
                    // "ownerPublicPositionContent" extra must be present, because equals is called
                    // on it.
                    positionContentIsPublic = ownerPublicPositionContent.equals("公区档案");
                    mustChoosePublicArea = data.getBooleanExtra("checkedPublic", false);
                    // Paid service is available only when the intent's way is "客户报单"; any other
                    // way turns it off whatever the result says.
                    if ("客户报单".equals(recordOrderInfo.getWay())) {
                        isAddPaid = data.getBooleanExtra("can_add_paid", false);
                    } else {
                        isAddPaid = false;
                    }
                    // Equipment repair is detected by substring: a first-level name that contains
                    // "设备报修" anywhere sets the flag.
                    isEquipmentRepair = firstItem.getName().contains("设备报修");
                    // The flags are set before textChange, so the reset it triggers shows or hides
                    // the paid and equipment layouts for the new category.
                    textChange(service_category_tv);
                }
            } else if (requestCode == Constants.REQUEST_EQUIPMENT_LIST) {//选择设备
                if (data != null) {
                    equipmentWorkBean = (EquipmentWorkBean) data.getSerializableExtra("equipmentWorkBean");
                    textChange(equipment_tv);
                }

            } else if (requestCode == Constants.REQUEST_HOUSE_TREE || requestCode == Constants.REQUEST_PUBLIC_DISTRICT_ARCHIVES) {//位置，楼栋/楼层
                if (data != null) {
                    houseTreeBean = (HouseTreeBean) data.getSerializableExtra("data");
                    textChange(position_tv);
                    Map cacheData = (Map) data.getSerializableExtra("cacheData");
                    String description = WorkLocationHandler.getWorkLocationString(billPositionDescription, cacheData);
                    setLocationDescription(description);
                }
            }

        }
    }

    protected void setLocationDescription(String voice_location_content) {
        // The parameter shadows the field, so "this." is needed to reach the EditText.
        this.voice_location_content.setText(voice_location_content);
        if (!TextUtils.isEmpty(voice_location_content)) {
            this.voice_location_content.setSelection(voice_location_content.length());//移动光标到末尾
        }
    }

    public void setInformantSubmit(WorkOrderSubmitInfo bean) {
        //来源
        bean.setSource("员工App");
        bean.setInformantType("员工");
        bean.setWay("员工报单");
    }

    /**
     * 处理有偿服务布局
     * 仅当 isAddPaid 为 true 时显示，否则隐藏
     */
    private void resetPaidLayout() {
        // Reads the current isAddPaid, so callers must update the flag before calling this.
        if (isAddPaid) {
            paid_layout.setVisibility(View.VISIBLE);

        } else {
            paid_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理相关设备
     * 仅当 一级服务分类名称中包含"设备报修"时，显示，否则隐藏
     */
    public void resetEquipmentLayout() {
        // Reads the current isEquipmentRepair, so it must be updated before this runs.
        if (isEquipmentRepair) {
            equipment_layout.setVisibility(View.VISIBLE);
        } else {
            equipment_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 如果类别的 publicArea 属性为 true，并且
     * bill_PositionContent 的值不等于"业户信息"，按照开关状态返回，
     * 否则返回 false
     */
    public boolean getCheckedPublicState(String bill_PositionContent, boolean ownerPublicAreaChecked, WorkTypeParentSetBean workTypeBean) {
        // For example, a category with publicArea true, content "公区档案" and the switch on returns
        // true, while content "业户信息" returns false whatever the switch says.
        boolean onlyPublic = workTypeBean.isPublicArea();//只可以选择公区
        if (onlyPublic && !bill_PositionContent.equals("业户信息")) {
            return ownerPublicAreaChecked;
        }
        return false;
    }

    public void setEquipmentSubmit(WorkOrderSubmitInfo bean) {
        // Equipment fields are sent only for equipment repair and only after an equipment was
        // picked.
        if (isEquipmentRepair && equipmentWorkBean != null) {
            bean.setEquipmentId(equipmentWorkBean.getBeanId());
            bean.setEquipmentName(equipmentWorkBean.getName());
        }
    }

    /**
     * 判断 位置 是否是只用于显示
     *
     * @param isOnly true 只能显示
     */
    public void isLocationOnlyRead(boolean isOnly) {
        // textChange uses this to lock the position when the picked equipment has a public area
        // id, since that area becomes the position.
        if (isOnly) {
            position_tv.setType(TextDeleteType.SHOW);
        } else {
            position_tv.setType(TextDeleteType.NORMAL);
        }
    }

    @Override
    public void onClick(TextDeleteView tdv) {
        // Handles taps on the TextDeleteView fields; the plain buttons go to the private
        // onClick(View) instead.
        switch (tdv.getId()) {
            case R.id.btn_time_checked://选择预约时间
                choiceTime();
                break;
            case R.id.equipment_tv://相关设备
                Intent equipmentIntent = new Intent(this, EquipmentTypeSelectActivity.class);
                // The equipment layout is visible only for equipment repair, which needs a chosen
                // category and therefore a project, so projectBean is set when this runs.
                equipmentIntent.putExtra("projectId", projectBean.getTreeNodeId());
                startActivityForResult(equipmentIntent, Constants.REQUEST_EQUIPMENT_LIST);
                break;
            case R.id.position_tv://位置
                // A category must come first, because it sets the flags that decide which location
                // screen opens.
                if (TextUtils.isEmpty(project_tv.getTextStr())) {
                    CommonToast.getInstance("所属项目不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(service_category_tv.getTextStr())) {
                    CommonToast.getInstance("请选择服务分类").show();
                    return;
                }
                // Public area or equipment repair opens the multi-level tree and returns
                // REQUEST_PUBLIC_DISTRICT_ARCHIVES; every other case opens the house tree and
                // returns REQUEST_HOUSE_TREE.
                if (mustChoosePublicArea || isEquipmentRepair) {
                    Intent building = new Intent(this, MultipleHouseTreeActivity.class);
                    building.putExtra("projectBean", projectBean);
                    startActivityForResult(building, Constants.REQUEST_PUBLIC_DISTRICT_ARCHIVES);
                } else {
                    Intent building = new Intent(this, HouseTreeActivity.class);
                    building.putExtra("projectBean", projectBean);
                    startActivityForResult(building, Constants.REQUEST_HOUSE_TREE);
                }
                break;
            case R.id.project_tv://项目
                // projectList is final and never null, so in practice only the empty case shows
                // the toast.
                if (projectList == null || projectList.size() <= 0) {
                    CommonToast.getInstance("未获取到项目列表数据").show();
                } else {
                    optionsPickerView.show();
                }
                break;
            case R.id.service_category_tv://服务分类
                if (TextUtils.isEmpty(project_tv.getTextStr())) {
                    CommonToast.getInstance("请选择项目").show();
                } else {
                    toQueryWorkTypeActivity();
                }
                break;
            case R.id.work_order_source_tv://工单业务来源
                if (workOrderSourceList == null || workOrderSourceList.size() <= 0) {
                    CommonToast.getInstance("未获取到工单业务来源数据").show();
                } else {
                    workOrderSourceView.show();
                }
                break;
            default:
                break;
        }
    }

    public void toQueryWorkTypeActivity() {
        //服务分类
        Intent work_type = new Intent(this, QueryWorkTypeActivity.class);
        // The category list depends on the project id and on the "员工App" source passed here.
        work_type.putExtra("projectId", projectBean.getTreeNodeId());
        work_type.putExtra("source", "员工App");
        startActivityForResult(work_type, Constants.REQUEST_WORK_TYPE);
    }

    private void choiceTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                btn_time_checked.setTextStr(Utils.getLongParseString(date.getTime()));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})//全部
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /**
     * 初始化选项选择器（目前用于 项目选择。业务来源）
     *
     * @return 项目对话框
     */
    public OptionsPickerView initProjectDialog(final TextDeleteView tdv) {
        // options1 indexes the list last given to this picker's setPicker; the view is compared by
        // reference to tell which list and field it updates.
        return new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tdv == project_tv) {//项目选择
                    projectBean = projectList.get(options1);
                    textChange(project_tv);
                } else if (tdv == business_source_tv) {
                    workOrderDictionary = workOrderSourceList.get(options1);
                    textChange(business_source_tv);
                }
            }
        }).isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null)
                .build();
    }

    /**
     * 控件内容变化
     *
     * @param view 触发操作的控件
     */
    public void textChange(View view) {
        // Applies a selection to its field and clears the fields that depend on it; callers must
        // assign the matching bean or map before calling.
        if (view == project_tv) {//项目 级联 服务分类，业户的内容
            // A new project invalidates the category, so the category text and all four category
            // flags are cleared before the layouts reset and the project settings are requested
            // again.
            project_tv.setTextStr(projectBean.getTreeNodeName());
            service_category_tv.setTextStr("");
            isAddPaid = false;
            isEquipmentRepair = false;
            positionContentIsPublic = false;
            mustChoosePublicArea = false;
            resetLayoutAndData();
            requestProjectOtherSet();
        } else if (view == service_category_tv) {//服务分类 级联 有偿服务，位置，相关设备
            // Shows the first-level name when that level itself was chosen, or the leaf's full
            // name otherwise.
            TreeBean checkedItem = serviceCategoryMap.get("checkedItem");
            if (checkedItem instanceof WorkTypeParentSetBean) {
                String name = ((WorkTypeParentSetBean) checkedItem).getName();
                service_category_tv.setTextStr(name);
            } else if (checkedItem instanceof WorkTypeTreeBean) {
                WorkTypeTreeBean workType = (WorkTypeTreeBean) checkedItem;
                String fullName = workType.getFullName();
                service_category_tv.setTextStr(fullName);
            }
            // A new category clears the equipment and location, since which of them are needed
            // depends on the category.
            resetLayoutAndData();
        } else if (view == business_source_tv) {//工单业务来源 级联 自身
            String dictValue = workOrderDictionary.getDictValue();
            business_source_tv.setTextStr(dictValue);
        } else if (view == equipment_tv) {//相关设备 级联 位置
            // The equipment's location fills the description; an equipment with a public area id
            // locks the position to that area, and one without leaves the position editable and
            // locationInfo unchanged.
            equipment_tv.setTextStr(equipmentWorkBean.getName());
            voice_location_content.setText(equipmentWorkBean.getLocaltion());
            String publicAreaId = equipmentWorkBean.getPublicAreaId();
            String publicAreaName = equipmentWorkBean.getPublicAreaName();
            isLocationOnlyRead(!TextUtils.isEmpty(publicAreaId));
            setLocationInfo(publicAreaId, publicAreaName);
        } else if (view == position_tv) {//位置
            // The position comes from the node returned by either tree screen.
            setLocationInfo(houseTreeBean.getTreeNodeId(), houseTreeBean.getTreeNodeName());
        }
    }

    private void resetLayoutAndData() {
        // Clears the equipment and unchecks the paid switch, then shows or hides both layouts from
        // the current flags and clears all location data.
        equipment_tv.setTextStr("");
        equipmentWorkBean = null;
        paid_switch.setChecked(false);
        resetPaidLayout();
        resetEquipmentLayout();
        //清空位置相关内容
        resetLocationContent();
    }

    protected void resetLocationContent() {
        locationInfo.clear();
        position_tv.setTextStr("");
        voice_location_content.setText("");
    }

    public void setLocationInfo(String houseId, String houseName) {
        // An empty id changes nothing; for example, setLocationInfo("", "X") leaves both the text
        // and locationInfo as they were.
        if (!TextUtils.isEmpty(houseId)) {
            position_tv.setTextStr(houseName);
            locationInfo.put("houseId", houseId);
            locationInfo.put("houseName", houseName);
        }
    }

    private void setPositionSubmit(WorkOrderSubmitInfo bean) {
        String houseId = locationInfo.get("houseId");
        String houseName = locationInfo.get("houseName");
        //位置
        if (!TextUtils.isEmpty(houseId) && !TextUtils.isEmpty(houseName)) {
            bean.setHouseId(houseId);
            bean.setHouseName(houseName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the second presenter; mPresenter is not released here.
        workOrderOperationPresenter.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employee_record_order;
    }

    private void bindView(View view) {
        // Several ids come from the com.czt.saas R class instead of the app's own R class.
        name_tv = view.findViewById(com.czt.saas.R.id.name_tv);
        phone_num_tv = view.findViewById(com.czt.saas.R.id.phone_num_tv);
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        voice_work_content = view.findViewById(R.id.voice_work_content);
        voice_location_content = view.findViewById(R.id.voice_location_content);
        project_tv = view.findViewById(R.id.project_tv);
        business_source_tv = view.findViewById(R.id.work_order_source_tv);
        service_category_tv = view.findViewById(R.id.service_category_tv);
        equipment_tv = view.findViewById(R.id.equipment_tv);
        position_tv = view.findViewById(R.id.position_tv);
        paid_layout = view.findViewById(R.id.paid_layout);
        btn_time_checked = view.findViewById(R.id.btn_time_checked);
        urgent_switch = view.findViewById(R.id.urgent_switch);
        paid_switch = view.findViewById(R.id.paid_switch);
        appointment_checkbox = view.findViewById(R.id.appointment_checkbox);
        equipment_layout = view.findViewById(R.id.equipment_layout);
        name_arrow = view.findViewById(com.czt.saas.R.id.name_arrow);
        mSoundRecordingWork = view.findViewById(R.id.sound_recording_work);
        mSoundRecordingLocation = view.findViewById(R.id.sound_recording_location);
        mBtnSubmit = view.findViewById(com.czt.saas.R.id.btn_submit);

        // These lambdas go to the private onClick(View), not to the TextDeleteView onClick
        // overload.
        mSoundRecordingWork.setOnClickListener(v -> onClick(v));
        mSoundRecordingLocation.setOnClickListener(v -> onClick(v));
        mBtnSubmit.setOnClickListener(v -> onClick(v));
    }

    /**
     * Opened with the same ID that the static helpers use, so all of them read and write the same
     * store.
     */
    private final MMKV mmkv = MMKV.mmkvWithID("EmployeeRecordOrder");

    private String getMmkvKey() {
        // One draft per user id, so a different user never sees another user's draft.
        return mmkv_key_save_record_order + "_" + UserInfoUtil.getInstance().getUserId();
    }

    /**
     * Static so a caller can check for a draft without an instance; it returns true if any field
     * beyond the name holds a value. For example, a draft with only a name set passes every check,
     * ends with a null checkedItem and returns false, but the key is kept.
     */
    public static boolean isHasLocalSaveData() {
        MMKV mmkv = MMKV.mmkvWithID("EmployeeRecordOrder");
        String key = mmkv_key_save_record_order + "_" + UserInfoUtil.getInstance().getUserId();
        try {
            //获取保存的数据
            String saveRecordJson = mmkv.decodeString(key, null);
            if (!TextUtils.isEmpty(saveRecordJson)) {
                SaveRecordOrderBean saveRecordOrderBean = GsonUtils.getGsson().fromJson(saveRecordJson, SaveRecordOrderBean.class);
                if (saveRecordOrderBean == null) {
                    return false;
                }
                if (saveRecordOrderBean.isAddPaid) {
                    return true;
                }
                if (saveRecordOrderBean.isEquipmentRepair) {
                    return true;
                }
                if (saveRecordOrderBean.isOrder) {
                    return true;
                }
                if (saveRecordOrderBean.isPaid) {
                    return true;
                }
                if (saveRecordOrderBean.isUrgent) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.positionDesc)) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.phoneNum)) {
                    return true;
                }
                // A saved project counts only if its seleted flag is true.
                if (saveRecordOrderBean.projectBean != null && saveRecordOrderBean.projectBean.seleted) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.serviceCategory)) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.time_selected)) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.work_content)) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.picList)) {
                    return true;
                }
                if (saveRecordOrderBean.workOrderDictionary != null && !TextUtils.isEmpty(saveRecordOrderBean.workOrderDictionary.getDictValue())) {
                    return true;
                }
                if (!TextUtils.isEmpty(saveRecordOrderBean.serviceCategoryMap)) {
                    return true;
                }
                if (saveRecordOrderBean.firstItem != null) {
                    return true;
                }

                if (saveRecordOrderBean.secondItem != null) {
                    return true;
                }
                return saveRecordOrderBean.checkedItem != null;
            }
            // Reached only when the stored string is missing or empty, which also covers the empty
            // value written by deletePreData.
            mmkv.remove(key);
        } catch (Exception e) {
            mmkv.remove(key);
        }
        return false;
    }

    public static void deletePreData(){
        String key = mmkv_key_save_record_order + "_" + UserInfoUtil.getInstance().getUserId();
        MMKV mmkv = MMKV.mmkvWithID("EmployeeRecordOrder");
        // Writes an empty string instead of removing the key; getFromLocal then returns null, and
        // the next isHasLocalSaveData removes the key.
        mmkv.encode(key,"");
    }

    private void saveToLocal() {
        //录单成功，不存储数据
        if (recordSuccess) {
            return;
        }
        try {
            String name = name_tv.getText().toString().trim();
            String phone = phone_num_tv.getText().toString().trim();
            String workContent = voice_work_content.getText().toString().trim();
            String serviceCategory = "";
            boolean urgentChecked = urgent_switch.isChecked();
            boolean paidChecked = paid_switch.isChecked();
            //预约时间
            boolean appointmentChecked = appointment_checkbox.isChecked();
            String positionDesc = voice_location_content.getText().toString();
            SaveRecordOrderBean recordOrder = new SaveRecordOrderBean();
            recordOrder.name = name;
            recordOrder.phoneNum = phone;
            recordOrder.serviceCategory = serviceCategory;
            recordOrder.isUrgent = urgentChecked;
            recordOrder.isPaid = paidChecked;
            recordOrder.isAddPaid = isAddPaid;
            recordOrder.isEquipmentRepair = isEquipmentRepair;
            recordOrder.positionContentIsPublic = positionContentIsPublic;
            recordOrder.mustChoosePublicArea = mustChoosePublicArea;
            recordOrder.isOrder = appointmentChecked;
            // A time is kept only while the appointment box is checked, matching what submission
            // would send.
            if (recordOrder.isOrder) {
                String time_selected = btn_time_checked.getTextStr();
                recordOrder.time_selected = time_selected;
            } else {
                recordOrder.time_selected = "";
            }
            recordOrder.positionDesc = positionDesc;
            recordOrder.work_content = workContent;
            // Photos are read from the adapter's data list and stored as a JSON string, and only
            // when at least one exists.
            List<FileBean> photoList = photographAdapter.data;
            if (photoList != null && !photoList.isEmpty()) {
                recordOrder.picList = GsonUtils.getGsson().toJson(photoList);
            }
            if (projectBean != null) {
                recordOrder.projectBean = projectBean;
            }
            // The map is stored twice: as a JSON string, whose presence tells reViewData to
            // restore the category, and as typed fields, from which reViewData rebuilds the map.
            if (serviceCategoryMap != null && !serviceCategoryMap.isEmpty()) {
                WorkTypeParentSetBean firstItem = (WorkTypeParentSetBean) serviceCategoryMap.get("firstItem");
                TreeBean secondItem = serviceCategoryMap.get("secondItem");
                TreeBean checkedItem = serviceCategoryMap.get("checkedItem");

                // The checked item goes into one of two fields depending on its type, so restoring
                // can put back the right subclass.
                if (checkedItem instanceof WorkTypeTreeBean) {
                    recordOrder.checkedItem = (WorkTypeTreeBean) checkedItem;
                } else if (checkedItem instanceof WorkTypeParentSetBean) {
                    recordOrder.checkedItemParent = ((WorkTypeParentSetBean) checkedItem);
                }

                recordOrder.firstItem = firstItem;
                recordOrder.secondItem = ((WorkTypeTreeBean) secondItem);
                recordOrder.serviceCategoryMap = GsonUtils.getGsson().toJson(serviceCategoryMap);
            }
            if (workOrderDictionary != null) {
                recordOrder.workOrderDictionary = workOrderDictionary;
            }
            if (equipmentWorkBean != null) {
                recordOrder.equipmentWorkBean = equipmentWorkBean;
            }
            if (houseTreeBean != null) {
                recordOrder.houseTreeBean = houseTreeBean;
            }
            String recordJson = GsonUtils.getGsson().toJson(recordOrder);
            Log.i("zoomself", "json: " +recordJson);
            mmkv.encode(getMmkvKey(), recordJson);
        } catch (Exception e) {
            mmkv.remove(getMmkvKey());
        }
    }

    @Override
    protected void onStop() {
        // Saves on every stop, including when a picker activity or the camera covers this screen.
        saveToLocal();
        super.onStop();
    }

    /**
     * 获取保存的对象，如果有，返回对象信息，否则返回null
     *
     * @return 保存的数据
     */
    private SaveRecordOrderBean getFromLocal() {
        // Returns null when no draft exists or the stored string is empty; a parse failure also
        // removes the key.
        try {
            //获取保存的数据
            String saveRecordJson = mmkv.decodeString(getMmkvKey(), null);
            if (!TextUtils.isEmpty(saveRecordJson)) {
                return GsonUtils.getGsson().fromJson(saveRecordJson, SaveRecordOrderBean.class);
            }
        } catch (Exception e) {
            mmkv.remove(getMmkvKey());
        }
        return null;
    }

    /**
     * Restores the draft without overwriting data already on screen: text fields are filled only
     * while empty and switches are only turned on.
     */
    private void reViewData() {
        try {
            //获取保存的数据
            SaveRecordOrderBean recordOrderBean = getFromLocal();
            if (recordOrderBean != null) {
                Log.i("zoomself", "img:" + recordOrderBean.picList);
                String name = name_tv.getText().toString().trim();
                String phone = phone_num_tv.getText().toString().trim();
                String workTv = voice_work_content.getText().toString().trim();
                String timeSelected = btn_time_checked.getTextStr();
                String positionDesc = voice_location_content.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    if (!TextUtils.isEmpty(recordOrderBean.name)) {
                        name_tv.setText(recordOrderBean.name);
                    }
                }
                if (TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(recordOrderBean.phoneNum)) {
                        phone_num_tv.setText(recordOrderBean.phoneNum);
                    }
                }

                if (TextUtils.isEmpty(workTv)) {
                    if (!TextUtils.isEmpty(recordOrderBean.work_content)) {
                        voice_work_content.setText(recordOrderBean.work_content);
                    }
                }

                if (!urgent_switch.isChecked()) {
                    if (recordOrderBean.isUrgent) {
                        urgent_switch.setChecked(true);
                    }
                }
                if (!paid_switch.isChecked()) {
                    if (recordOrderBean.isPaid) {
                        paid_switch.setChecked(true);
                    }
                }
                if (!appointment_checkbox.isChecked()) {
                    if (recordOrderBean.isOrder) {
                        appointment_checkbox.setChecked(true);
                    }
                }

                // The time is restored only while the box is checked after the step above;
                // otherwise the time field is cleared.
                if (appointment_checkbox.isChecked()) {
                    if (TextUtils.isEmpty(timeSelected)) {
                        if (!TextUtils.isEmpty(recordOrderBean.time_selected)) {
                            btn_time_checked.setTextStr(recordOrderBean.time_selected);
                        }
                    }
                } else {
                    btn_time_checked.setTextStr("");
                }
                // Photos already in the adapter come first, followed by the saved ones.
                List<FileBean> picList = new ArrayList<>();
                List<FileBean> photoList = photographAdapter.data;
                if (!photoList.isEmpty()) {
                    picList.addAll(photoList);
                }
                String savedPicJson = recordOrderBean.picList;
                if (!TextUtils.isEmpty(savedPicJson)) {
                    List<FileDocBean> fromJson = GsonUtils.getGsson().fromJson(savedPicJson, new TypeToken<ArrayList<FileDocBean>>() {
                    }.getType());
                    if (!fromJson.isEmpty()) {
                        picList.addAll(fromJson);
                    }
                }
                this.picList.clear();
                this.picList.addAll(picList);
                photographAdapter.notifyDataSetChanged();
                // The project is restored first, because its cascade clears the category,
                // equipment and location, which are restored after it.
                if (recordOrderBean.projectBean != null) {
                    projectBean = recordOrderBean.projectBean;
                    textChange(project_tv);
                }
                // The map is rebuilt from the typed fields, and the two public-area flags are set
                // before textChange, which does not change them.
                if (!TextUtils.isEmpty(recordOrderBean.serviceCategoryMap)) {

                    WorkTypeParentSetBean firstItem = recordOrderBean.firstItem;
                    WorkTypeTreeBean secondItem = recordOrderBean.secondItem;
                    WorkTypeTreeBean checkedItem = recordOrderBean.checkedItem;
                    WorkTypeParentSetBean checkedItemParent = recordOrderBean.checkedItemParent;
                    serviceCategoryMap = new HashMap<>();
                    serviceCategoryMap.put("firstItem", firstItem);
                    serviceCategoryMap.put("secondItem", secondItem);
                    if (checkedItem != null) {
                        serviceCategoryMap.put("checkedItem", checkedItem);
                    } else if (checkedItemParent != null) {
                        serviceCategoryMap.put("checkedItem", checkedItemParent);
                    }
                    positionContentIsPublic = recordOrderBean.positionContentIsPublic;
                    mustChoosePublicArea = recordOrderBean.mustChoosePublicArea;
                    textChange(service_category_tv);
                }
                //来源
                if (recordOrderBean.workOrderDictionary != null) {
                    workOrderDictionary = recordOrderBean.workOrderDictionary;
                    textChange(business_source_tv);
                }

                // The equipment comes after the category, because the category's cascade clears
                // the equipment.
                if (recordOrderBean.equipmentWorkBean != null) {
                    equipmentWorkBean = recordOrderBean.equipmentWorkBean;
                    textChange(equipment_tv);
                }
                if (recordOrderBean.houseTreeBean != null) {
                    houseTreeBean = recordOrderBean.houseTreeBean;
                    textChange(position_tv);
                }
                // The check uses the description captured before the cascades ran.
                if (TextUtils.isEmpty(positionDesc)) {
                    if (!TextUtils.isEmpty(recordOrderBean.positionDesc)) {
                        setLocationDescription(recordOrderBean.positionDesc);
                    }
                }
                // Restored last, because the project cascade set both flags to false; each flag
                // can only go from false to true here, and its layout is then refreshed.
                if (!isAddPaid) {
                    isAddPaid = recordOrderBean.isAddPaid;
                    if (isAddPaid) {
                        resetPaidLayout();
                    }
                }
                if (!isEquipmentRepair) {
                    isEquipmentRepair = recordOrderBean.isEquipmentRepair;
                    if (isEquipmentRepair) {
                        resetEquipmentLayout();
                    }
                }
            }
        } catch (Exception e) {
            // A failure part way through only logs, so fields restored before it stay filled.
            Log.i("zoomself", "e: " + e.getMessage());

        }
    }

    @Override
    public void reShow() {
        // The presenter calls this to restore the saved draft into the form.
        reViewData();
    }
}
