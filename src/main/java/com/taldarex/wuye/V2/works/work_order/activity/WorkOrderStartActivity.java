/*
 * Lets the user start a work order by confirming or changing its work-type subcategory, attaching
 * up to 8 photos and submitting through BeginPresenter. initData reads the WorkOrderDetailBean
 * from the intent and asks QueryWorkTypePresenter for the project's work-type tree.
 * `queryWorkTypeTree` then sets `matchingStatus` from whether the order's own types match a node.
 * Picking in SubCategoryActivity replaces the type beans and `matchingStatus` through
 * onActivityResult. Save checks the type text, `matchingStatus` and any required photo, then
 * builds a parameter map in which chosen types override the order's originals. The `beginBill`
 * callback closes the screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.BeginBillModel;
import com.taldarex.wuye.V2.works.work_order.model.QueryWorkTypeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.BeginPresenter;
import com.taldarex.wuye.V2.works.work_order.presenter.QueryWorkTypePresenter;
import com.taldarex.wuye.V2.works.work_order.view.BeginBillView;
import com.taldarex.wuye.V2.works.work_order.view.QueryWorkTypeView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderStartActivity extends BaseActivity<BeginPresenter> implements AddDeleteItemAdapter.AddItemListener,
        TextDeleteView.CustomClickListener, BeginBillView, QueryWorkTypeView {

    /**
     * 定义图片的集合
     */
    public ArrayList<FileBean> picList;
    /**
     * 图片的适配器
     */
    public PhotographAdapter photographAdapter;
    private RecyclerView mRecyclerView;

    /**
     * 拍照图片的地址
     */
    public String picturePath;

    /**
     * Shows the type name; tapping it opens SubCategoryActivity, and its delete action clears
     * `updateWorkTypeBean`.
     */
    private TextDeleteView subcategory_type;

    /**
     * Set in initData from the intent; save, the subcategory tap and the tree result all read it.
     */
    private WorkOrderDetailBean workOrderDetailBean;
    private QueryWorkTypePresenter queryWorkTypePresenter;
    /**
     * Node picked in SubCategoryActivity; null means the order's original type is sent.
     */
    private WorkTypeTreeBean updateWorkTypeBean;
    /**
     * Second-level node returned with the pick; null keeps the original second-level type.
     */
    private WorkTypeTreeBean workTypeSecondBean;
    /**
     * Save is blocked while this is false; it starts false until the tree result or a pick sets
     * it.
     */
    private boolean matchingStatus = false;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        picList = new ArrayList<>();

        // The grid shows photo items plus an add tile and calls `maximize` beyond 8 items;
        // onActivityResult appends to `picList` and then calls `notifyDataSetChanged`.
        photographAdapter = new AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                .setAddOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter.class);

        // Three columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(photographAdapter);

        subcategory_type.setTextClickListener(this);

    }

    @Override
    public void initPresenter() {
        mPresenter = new BeginPresenter();
        mPresenter.initPresenter(new BeginBillModel(), this);
        // A second presenter serves the work-type tree; both presenters report to this activity as
        // their view.
        queryWorkTypePresenter = new QueryWorkTypePresenter();
        queryWorkTypePresenter.initPresenter(new QueryWorkTypeModel(), this);
    }

    @Override
    public void initData() {
        workOrderDetailBean = (WorkOrderDetailBean) getIntent().getSerializableExtra("workOrderDetailBean");
        // Requests the tree for the order's project and parent type; the answer arrives in
        // `queryWorkTypeTree`.
        queryWorkTypePresenter.queryProjectWorkTypeTree(workOrderDetailBean.getProjectId(), workOrderDetailBean.getWorkTypeParentId());
        // Shows the original type name, so the empty-text check on save passes unless the user
        // clears it.
        subcategory_type.setTextStr(workOrderDetailBean.getWorkTypeName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_start;
    }

    @Override
    public void addItem(AddDeleteItemAdapter adapter) {
        // A tap on the add tile starts the permission and photo flow.
        checkTakePhoto();
    }

    @Override
    public void maximize(int maxNum) {
        // Toast text is one string, then `maxNum`, then a second string.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_achu) + maxNum + I18Utils.INSTANCE.getString(this, R.string.app_abjn)).show();
    }

    /**
     * 检测拍照
     */
    private void checkTakePhoto() {
        //检测拍照权限
        checkAddPhotoDialog();
    }

    private boolean checkPermissions() {
        // Returns false and requests storage permission when it is missing; it returns true when
        // there is no `mPermissionRequest`.
        if (null != mPermissionRequest && !mPermissionRequest.checkPermissions(PermissionConstant.getEXTERNAL_STORAGE())) {
            //申请权限提示
            mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE());
            return false;
        }
        return true;
    }


    /**
     * 这里是显示拍照对话框的
     */
    private void checkAddPhotoDialog() {
        // Without permission the flow stops, and the user must tap add again once permission is
        // granted.
        if (!checkPermissions()) {
            return;
        }
        // With no bean, or with album picking not allowed, it goes straight to the camera;
        // `picturePath` holds the path for the camera result.
        if (workOrderDetailBean != null ? !workOrderDetailBean.isPhotoAlbum() : true) {
            // 不允许从相册选择时直接拍照
            picturePath = Utils.takePhoto(this);
        } else {
            // 允许从相册选择时让用户选择拍照或相册
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //创建数组将选项资源加到里面
            String items[] = new String[]{I18Utils.INSTANCE.getString(this, R.string.app_aabh),
                                          I18Utils.INSTANCE.getString(this, R.string.app_achv)};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // The chosen label is compared with the camera label to decide between the
                    // camera and the album.
                    if (items[item].equals(I18Utils.INSTANCE.getString(WorkOrderStartActivity.this, R.string.app_aabh))) {
                        picturePath = Utils.takePhoto(WorkOrderStartActivity.this);
                    } else {
                        Utils.takePhotoFromAlbum(WorkOrderStartActivity.this);
                    }
                }
            }).create().show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no intent data, is ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == Constants.REQUEST_WORK_TYPE) {
                updateWorkTypeBean = (WorkTypeTreeBean) data.getSerializableExtra("data");
                workTypeSecondBean = (WorkTypeTreeBean) data.getSerializableExtra("workTypeSecondBean");
                subcategory_type.setTextStr(updateWorkTypeBean.getFullName());
                // Only a pick whose node reports `isLast` enables save.
                matchingStatus = updateWorkTypeBean.isLast();

            } else if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                // A camera shot is added only when `FileUtil.checkPaths` accepts `picturePath`
                // against the current list.
                if (FileUtil.checkPaths(picList, picturePath)) {
                    FileDocBean fileDocBean = new FileDocBean(picturePath);
                    picList.add(fileDocBean);
                    photographAdapter.notifyDataSetChanged();
                }

            } else if (requestCode == Constants.TAKE_PHOTO_ALUM) {// 从相册选择照片
                // The album image's path is resolved from the returned Uri and added without the
                // `checkPaths` test.
                picturePath = ImageCacheUtils.getPath(this, data.getData());
                FileDocBean fileDocBean = new FileDocBean(picturePath);
                picList.add(fileDocBean);
                photographAdapter.notifyDataSetChanged();
            }
        }

    }

    private void onClick(View v) {
        // Checks run in order: type text present, type matched, then at least one photo when
        // `isForcePhoto` requires it.
        if (TextUtils.isEmpty(subcategory_type.getTextStr())) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adxa)).show();
            return;
        }
        if (!matchingStatus) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeej)).show();
            return;
        }
        if (workOrderDetailBean.isForcePhoto()) {
            if (null == picList || picList.size() == 0) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeek)).show();
                return;
            }
        }

        Map<String, Object> parameters = new HashMap<>();
        // Every request carries `billDetailId` and `billId` from the bean.
        parameters.put("billDetailId", workOrderDetailBean.getBillDetailId());
        parameters.put("billId", workOrderDetailBean.getId());
        String workTypeId = workOrderDetailBean.getWorkTypeId();
        String workTypeName = workOrderDetailBean.getWorkTypeName();
        String workTypeSecondId = workOrderDetailBean.getWorkTypeSecondId();
        String workTypeSecondName = workOrderDetailBean.getWorkTypeSecondName();

        // A picked type overrides the original id and name; `workTypeFullName` is sent only in
        // this case.
        if (updateWorkTypeBean != null) {
            workTypeId = updateWorkTypeBean.getTreeNodeId();
            workTypeName = updateWorkTypeBean.getName();
            parameters.put("workTypeFullName", updateWorkTypeBean.getFullName());
        }
        // The second-level id and name are overridden independently of the first-level pick.
        if (workTypeSecondBean != null) {
            workTypeSecondId = workTypeSecondBean.getTreeNodeId();
            workTypeSecondName = workTypeSecondBean.getTreeNodeName();
        }
        parameters.put("workTypeId", workTypeId);
        parameters.put("workTypeName", workTypeName);
        parameters.put("workTypeSecondId", workTypeSecondId);
        parameters.put("workTypeSecondName", workTypeSecondName);
        resetToFirstLoad();
        // Sends the photos and parameters; success comes back through `beginBill`.
        mPresenter.beginBill(picList, parameters);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        subcategory_type = view.findViewById(R.id.subcategory_type);
        mButtonSave = view.findViewById(com.czt.saas.R.id.button_save);
        // The save button drives the private `onClick` validation and submit path.
        mButtonSave.setOnClickListener(v -> onClick(v));
    }

    private View mButtonSave;

    @Override
    public void onClick(TextDeleteView textDeleteView) {
        Intent intent = new Intent(this, SubCategoryActivity.class);
        intent.putExtra("WorkTypeParentId", workOrderDetailBean.getWorkTypeParentId());
        intent.putExtra("projectId", workOrderDetailBean.getProjectId());
        startActivityForResult(intent, Constants.REQUEST_WORK_TYPE);
    }

    @Override
    public void onDeleteText(TextDeleteView textDeleteView) {
        // Clears only `updateWorkTypeBean`; `workTypeSecondBean` and `matchingStatus` keep their
        // values.
        updateWorkTypeBean = null;
    }

    @Override
    public void beginBill(String message) {
        // Ignores the message and shows a fixed toast before closing with RESULT_OK.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeel)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void queryWorkTypeParentForWork(WorkTypeBean workTypeBean) {
    }

    @Override
    public void queryWorkTypeTree(List<WorkTypeTreeBean> workTypeTreeBeans) {
        // Every node whose id equals the order's second-level id sets `matchingStatus`, so the
        // last such node decides; with no match the value stays as it was.
        String workTypeId = workOrderDetailBean.getWorkTypeId();
        String workTypeSecondId = workOrderDetailBean.getWorkTypeSecondId();
        for (WorkTypeTreeBean workTypeTreeBean : workTypeTreeBeans) {
            if (workTypeTreeBean.getTreeNodeId().equals(workTypeSecondId)) {
                matchingStatus = workTypeTreeBean.matchingId(workTypeId);
            }
        }
    }
}
