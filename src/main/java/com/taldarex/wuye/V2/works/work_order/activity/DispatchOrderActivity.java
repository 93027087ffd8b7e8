/*
 * Lets a user dispatch one work order to a single receiver, with optional copy-to users, remarks
 * and a changed category; it can also save only the new category. The order comes in as an intent
 * extra. ServicePersonPresenter loads the receiver and copy-to lists, which come back into
 * getReceiptPersonList and getCopyUserList. The receiver list can be narrowed by name search or a
 * hide-busy switch. Category and copy-to choices return from other screens through
 * onActivityResult. DispatchOrderPresenter sends the dispatch or category update, and its success
 * callbacks set RESULT_OK and close the screen.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.IntentDataHelper;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.XunFeiUtils;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.ReceiptPersonAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.ServicePersonAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.RequestDispatchOrderBean;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.DispatchOrderModel;
import com.taldarex.wuye.V2.works.work_order.model.ServicePersonModel;
import com.taldarex.wuye.V2.works.work_order.presenter.DispatchOrderPresenter;
import com.taldarex.wuye.V2.works.work_order.presenter.ServicePersonPresenter;
import com.taldarex.wuye.V2.works.work_order.view.CopyUserListView;
import com.taldarex.wuye.V2.works.work_order.view.DispatchOrderView;
import com.taldarex.wuye.V2.works.work_order.view.ReceiptPersonListView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.ClearEditText;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单分派
 */


public class DispatchOrderActivity extends BaseActivity<DispatchOrderPresenter> implements
        TextDeleteView.TextClickListener, DispatchOrderView,
        ReceiptPersonListView, CopyUserListView, BaseQuickAdapter.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener, ClearEditText.OnClearTextListener {
    private RecyclerView receipt_person_list;
    private RecyclerView duplicate_list;
    private TextDeleteView subcategory_type;
    private Switch btn_switch;
    private EditText dispatch_content_tv;
    private ClearEditText search_input_edit;
    /**
     * Full receiver list as last loaded, which the search and busy filters start from; the adapter
     * may be showing a filtered subset of the same bean objects.
     */
    private List<ServicePersonBean> receiptPersonData;
    /**
     * Copy-to users shown in the horizontal list; the code clears and refills this list in place,
     * never reassigning it, and then notifies servicePersonAdapter.
     */
    private List<ServicePersonBean> copyUserList;
    private WorkOrderDetailBean workOrderDetailBean;
    private ReceiptPersonAdapter receiptPersonAdapter;
    private ServicePersonPresenter servicePersonPresenter;
    private ServicePersonAdapter servicePersonAdapter;
    /**
     * Category picked in SubCategoryActivity, paired with workTypeSecondBean; both stay null until
     * that screen returns RESULT_OK.
     */
    private WorkTypeTreeBean updateWorkTypeBean;
    private WorkTypeTreeBean workTypeSecondBean;

    private View mBtnAddCopyUser;
    private View mBtnUpdateCategory;
    private View mBtnCancel;
    private View mBtnSave;
    private View mSoundRecordingDispatchContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch;
    }

    @Override
    public void initView() {
        // Must run first, because it assigns every view field used in the lines below.
        bindView(getWindow().getDecorView());
        receiptPersonData = new ArrayList<>();
        copyUserList = new ArrayList<>();
        receiptPersonAdapter = new ReceiptPersonAdapter(R.layout.item_receipt_person_layout);
        receipt_person_list.setLayoutManager(new LinearLayoutManager(this));
        receipt_person_list.setAdapter(receiptPersonAdapter);
        receiptPersonAdapter.setOnItemClickListener(this);
        // The copy-to adapter is built over copyUserList, with R.id.delete_view set as the delete
        // control in each item.
        servicePersonAdapter = new AddDeleteItemBuilder(this).setItemlayoutResId(R.layout.item_duplicate_layout)
                .setDeleteId(R.id.delete_view).setData(copyUserList).create(ServicePersonAdapter.class);
        duplicate_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        duplicate_list.setAdapter(servicePersonAdapter);
        subcategory_type.setTextClickListener(this);
        btn_switch.setOnCheckedChangeListener(this);
        search_input_edit.setOnEditorActionListener(this);
        search_input_edit.setOnClearTextListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new DispatchOrderPresenter();
        mPresenter.initPresenter(new DispatchOrderModel(), this);
        servicePersonPresenter = new ServicePersonPresenter();
        // This activity is the view for both presenters, so receiver, copy-to, dispatch and update
        // results all come back to its callback methods.
        servicePersonPresenter.initPresenter(new ServicePersonModel(), this);
    }

    @Override
    public void initData() {
        // Precondition: the starting intent must carry a WorkOrderDetailBean under
        // "workOrderDetailBean", because it is dereferenced at once and used by every later
        // request.
        workOrderDetailBean = (WorkOrderDetailBean) getIntent().getSerializableExtra("workOrderDetailBean");
        subcategory_type.setTextStr(workOrderDetailBean.getWorkTypeName());
        queryPerson();
    }

    /**
     * Sends two independent requests. Receivers are filtered by the order's second-level work type
     * id, and copy-to users are looked up by the order id alone.
     */
    public void queryPerson() {
        String treeNodeId = workOrderDetailBean.getWorkTypeSecondId();
        servicePersonPresenter.getReceiverListByType(workOrderDetailBean.getId(), treeNodeId);
        servicePersonPresenter.getCopyToUserList(workOrderDetailBean.getId());
    }

    @Override
    public void onClick(TextDeleteView textDeleteView) {
        // Opens the subcategory picker under the order's parent work type and project; the choice
        // comes back in onActivityResult under REQUEST_WORK_TYPE.
        Intent intent = new Intent(this, SubCategoryActivity.class);
        intent.putExtra("WorkTypeParentId",workOrderDetailBean.getWorkTypeParentId());
        intent.putExtra("projectId", workOrderDetailBean.getProjectId());
        startActivityForResult(intent, Constants.REQUEST_WORK_TYPE);
    }

    /**
     * Keeps a single selection. The flag is cleared on every bean in the full list, then set on
     * the tapped bean. The position indexes the adapter's current, possibly filtered, data, and
     * that holds the same objects. For example, with full list [A,B,C] and search showing [C],
     * tapping position 0 checks C and unchecks A and B.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (ServicePersonBean bean : receiptPersonData) {
            bean.setTreeNodeChecked(false);
        }
        receiptPersonAdapter.getData().get(position).setTreeNodeChecked(true);
        receiptPersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClearText() {
        // An empty search term makes filterSearchList copy the whole list, so clearing the box
        // shows every loaded receiver again.
        List<ServicePersonBean> mData = filterSearchList(receiptPersonData, "");
        receiptPersonAdapter.setNewData(mData);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Returning true consumes it, and any other
        // action returns false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = search_input_edit.getText().toString().trim();
            List<ServicePersonBean> mData = filterSearchList(receiptPersonData, content);
            receiptPersonAdapter.setNewData(mData);
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The busy filter is applied to the full list, so any search narrowing currently shown is
        // replaced.
        resetData(receiptPersonData, isChecked);
    }

    public void resetData(List<ServicePersonBean> mData, boolean isChecked) {
        // This local shadows the field of the same name; only the adapter receives the filtered
        // result.
        List<ServicePersonBean> receiptPersonData = filterBusyList(mData, isChecked);
        receiptPersonAdapter.setNewData(receiptPersonData);
    }

    /**
     * Always returns a new list; null or empty input gives an empty list. The match is a
     * case-sensitive substring test on the name. For example, "Li" keeps "Li Wei" but not "li
     * wei", and an empty term keeps everyone.
     */
    public List<ServicePersonBean> filterSearchList(List<ServicePersonBean> receiptPersonData, String content) {
        List<ServicePersonBean> mData = new ArrayList<>();
        if (receiptPersonData != null && receiptPersonData.size() > 0) {
            if (TextUtils.isEmpty(content)) {
                mData.addAll(receiptPersonData);
            } else {
                for (ServicePersonBean bean : receiptPersonData) {
                    if (bean.getName().contains(content)) {
                        mData.add(bean);
                    }
                }
            }
        }
        return mData;
    }

    /**
     * With the switch on, builds a new list without busy people; for example, [A busy, B free]
     * becomes [B]. With the switch off, or with an empty input, it returns the same list object it
     * was given. A null input becomes a new empty list.
     */
    public List<ServicePersonBean> filterBusyList(List<ServicePersonBean> receiptPersonData, boolean isChecked) {
        List<ServicePersonBean> mData;
        if (receiptPersonData != null && receiptPersonData.size() > 0) {
            if (isChecked) {
                mData = new ArrayList<>();
                for (ServicePersonBean bean : receiptPersonData) {
                    if (!bean.isBusy()) {
                        mData.add(bean);
                    }
                }
            } else {
                mData = receiptPersonData;
            }
        } else {
            mData = receiptPersonData == null ? new ArrayList<>() : receiptPersonData;
        }
        return mData;
    }

    @Override
    public IPermissionRequest initPermissionRequest() {
        return new PermissionRequestImpl(this);
    }

    @Override
    public void onPermissionsAllow(String permissionType) {
        // Runs after the permission asked for by the recording button is granted; permissionType
        // is not inspected. Dictated text is appended only when the callback reports it has
        // finished, so partial results are ignored. It is added to the existing remarks rather
        // than replacing them.
        XunFeiUtils.getInstance().getXunFeiResult(this, new XunFeiUtils.XunFeiCallBack() {
            @Override
            public void printResult(String resultString, boolean callBackFinish) {
                if (callBackFinish) {
                    String dispatchContent = dispatch_content_tv.getText().toString();
                    dispatchContent = dispatchContent + resultString;
                    dispatch_content_tv.setText(dispatchContent);
                }
            }
        });
    }

    /**
     * Shared handler for the five buttons wired up in bindView; it is separate from the public
     * onClick(TextDeleteView) overload.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_copy_user:// 添加抄送人
                Intent intent = new Intent(this, OrganizationTreeAndPersonActivity.class);
                // The current copy-to users are converted to OrgUserBean and passed under
                // "personKey", presumably so the picker opens with them already chosen.
                intent.putExtra("personKey", IntentDataHelper.putData(getCopyListData(copyUserList), "人员"));
                startActivityForResult(intent, Constants.REQUEST_ORGANIZATION_TREE);
                break;

            case R.id.btn_update_category:// 更新工单分类
                // Updating the category needs a shown category name, a newly picked category, and
                // a picked id that differs from the order's current work type id; each failed
                // check shows a toast and sends nothing.
                if (TextUtils.isEmpty(subcategory_type.getTextStr())) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxa)).show();
                    return;
                }

                if (updateWorkTypeBean == null) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxb)).show();
                    return;
                }

                String billId;
                String workTypeId;
                String workTypeName;
                String workTypeSecondId;
                String workTypeSecondName;
                billId = workOrderDetailBean.getId();
                workTypeId = updateWorkTypeBean.getTreeNodeId();
                workTypeName = updateWorkTypeBean.getName();
                workTypeSecondId = workTypeSecondBean.getId();
                workTypeSecondName = workTypeSecondBean.getName();

                if (workTypeId.equals(workOrderDetailBean.getWorkTypeId())) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxb)).show();
                    return;
                }

                // Called before the request, the same way as before each other reload in this
                // class.
                resetToFirstLoad();
                mPresenter.updateWorkType(billId, workTypeId, workTypeName, workTypeSecondId, workTypeSecondName);
                break;

            case R.id.btn_cancel:// 取消按钮
                finish();
                break;

            case R.id.btn_save:// 发布按钮
                if (TextUtils.isEmpty(subcategory_type.getTextStr())) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxa)).show();
                    return;
                }

                ServicePersonBean receiptPersonBean = null;
                // Only the adapter's visible data is scanned. If the checked receiver has been
                // filtered out by search or the busy switch, none is found and the toast below is
                // shown. The loop keeps the last checked bean, and with the single-selection rule
                // there is at most one.
                for (ServicePersonBean bean : receiptPersonAdapter.getData()) {
                    if (bean.isTreeNodeChecked()) {
                        receiptPersonBean = bean;
                    }
                }

                if (receiptPersonBean == null) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxc)).show();
                    return;
                }

                String remarks = dispatch_content_tv.getText().toString();
                RequestDispatchOrderBean dispatchOrderBean = new RequestDispatchOrderBean();
                dispatchOrderBean.setBillId(workOrderDetailBean.getId());
                // Remarks are sent only when non-empty; otherwise dispatchInfo is left at whatever
                // RequestDispatchOrderBean holds by default.
                if (!TextUtils.isEmpty(remarks)) {
                    dispatchOrderBean.setDispatchInfo(remarks);
                }
                dispatchOrderBean.setReceiverId(receiptPersonBean.getTreeNodeId());
                dispatchOrderBean.setReceiverName(receiptPersonBean.getTreeNodeName());
                dispatchOrderBean.setSkipReceiveAndBegin(false);
                dispatchOrderBean.setCopyReceiver(copyUserList);

                // The request defaults to the order's existing category. It switches to the picked
                // one, with its full name, only when both picked beans are present.
                workTypeId = workOrderDetailBean.getWorkTypeId();
                workTypeName = workOrderDetailBean.getWorkTypeName();
                workTypeSecondId = workOrderDetailBean.getWorkTypeSecondId();
                workTypeSecondName = workOrderDetailBean.getWorkTypeSecondName();

                if (updateWorkTypeBean != null && workTypeSecondBean != null) {
                    workTypeId = updateWorkTypeBean.getTreeNodeId();
                    workTypeName = updateWorkTypeBean.getName();
                    workTypeSecondId = workTypeSecondBean.getTreeNodeId();
                    workTypeSecondName = workTypeSecondBean.getTreeNodeName();
                    dispatchOrderBean.setWorkTypeFullName(updateWorkTypeBean.getFullName());
                }
                dispatchOrderBean.setWorkTypeId(workTypeId);
                dispatchOrderBean.setWorkTypeName(workTypeName);
                dispatchOrderBean.setWorkTypeSecondId(workTypeSecondId);
                dispatchOrderBean.setWorkTypeSecondName(workTypeSecondName);
                dispatchOrderBean.setReworkTimes(workOrderDetailBean.getReworkTimes());
                resetToFirstLoad();
                // The request body goes to the presenter as a Gson JSON string rather than as the
                // bean.
                String body = GsonUtils.getGsson().toJson(dispatchOrderBean);
                mPresenter.dispatchBill(body);
                break;

            case R.id.sound_recording_dispatch_content:
                // The result arrives in onPermissionsAllow, which starts dictation.
                mPermissionRequest.requestPermission(PermissionConstant.getRECORD_AUDIO());

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, and pickers that return no data, are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constants.REQUEST_WORK_TYPE:// 接受从子分类页面返回的参数
                    // Both beans are stored together, so the save path's null check treats them as
                    // a pair.
                    updateWorkTypeBean = (WorkTypeTreeBean) data.getSerializableExtra("data");
                    workTypeSecondBean = (WorkTypeTreeBean) data.getSerializableExtra("workTypeSecondBean");
                    subcategory_type.setTextStr(updateWorkTypeBean.getFullName());
                    // The old receivers belong to the previous category, so the list is emptied
                    // and any selection is dropped before the receivers for the new second-level
                    // type are loaded.
                    receiptPersonData.clear();
                    receiptPersonAdapter.setNewData(receiptPersonData);
                    resetToFirstLoad();
                    servicePersonPresenter.getReceiverListByType(workOrderDetailBean.getId(), workTypeSecondBean.getId());
                    break;
                case Constants.REQUEST_ORGANIZATION_TREE:// 接受从选择人员页面返回的参数
                    ArrayList<OrgUserBean> persons = (ArrayList<OrgUserBean>) IntentDataHelper.getData(data, "personKey");
                    if (persons != null) {
                        // More than 10 copy-to users is rejected with a toast, and the current
                        // list stays unchanged. For example, 11 are refused and 10 are accepted.
                        if (persons.size() > 10) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxd)).show();
                            return;
                        }
                        List<ServicePersonBean> copyUserList = getServicePersonBeanData(persons);
                        this.copyUserList.clear();
                        this.copyUserList.addAll(copyUserList);
                        servicePersonAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Converts picker results to copy-to beans. realName maps to name and signed maps to haveSign;
     * id, photo, phone and tenant carry over. Returns an empty list for null or empty input.
     */
    private List<ServicePersonBean> getServicePersonBeanData(List<OrgUserBean> persons) {
        List<ServicePersonBean> copyUserList = new ArrayList<>();
        if (persons != null && persons.size() > 0) {
            for (OrgUserBean orgBean : persons) {
                ServicePersonBean servicePersonBean = new ServicePersonBean();
                servicePersonBean.setId(orgBean.getId());
                servicePersonBean.setName(orgBean.getRealName());
                servicePersonBean.setProfilePhoto(orgBean.getProfilePhoto());
                servicePersonBean.setPhone(orgBean.getPhone());
                servicePersonBean.setHaveSign(orgBean.isSigned());
                servicePersonBean.setTenantId(orgBean.getTenantId());
                copyUserList.add(servicePersonBean);
            }
        }
        return copyUserList;
    }

    /**
     * Inverse of getServicePersonBeanData; only those six fields survive the round trip through
     * the organization picker.
     */
    private List<OrgUserBean> getCopyListData(List<ServicePersonBean> data) {
        List<OrgUserBean> orgUserBeans = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (ServicePersonBean servicePersonBean : data) {
                OrgUserBean orgUserBean = new OrgUserBean();
                orgUserBean.setId(servicePersonBean.getId());
                orgUserBean.setRealName(servicePersonBean.getName());
                orgUserBean.setProfilePhoto(servicePersonBean.getProfilePhoto());
                orgUserBean.setPhone(servicePersonBean.getPhone());
                orgUserBean.setSigned(servicePersonBean.isHaveSign());
                orgUserBean.setTenantId(servicePersonBean.getTenantId());
                orgUserBeans.add(orgUserBean);
            }
        }
        return orgUserBeans;
    }

    @Override
    public void getReceiptPersonList(List<ServicePersonBean> receiptPersonList) {
        // A null result becomes an empty list, so the filters and the selection loops always have
        // a list to work on.
        if (receiptPersonList == null) {
            receiptPersonList = new ArrayList<>();
        }
        // The master list reference is replaced, and the full list is shown regardless of the
        // current search text or busy switch.
        this.receiptPersonData = receiptPersonList;
        receiptPersonAdapter.setNewData(receiptPersonList);
    }

    @Override
    public void getCopyUserList(List<ServicePersonBean> copyUserBeans) {
        // Cleared even when the result is null or empty, so a failed lookup leaves no copy-to
        // users.
        copyUserList.clear();
        if (copyUserBeans != null && copyUserBeans.size() > 0) {
            copyUserList.addAll(copyUserBeans);
        }
        servicePersonAdapter.notifyDataSetChanged();
    }

    /**
     * The result string is not used; RESULT_OK tells the opening screen that the order changed.
     */
    @Override
    public void dispatchBill(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_acqf)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateWorkType(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(DispatchOrderActivity.this, R.string.app_adxe)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // servicePersonPresenter is created here alongside mPresenter, so it is also torn down
        // here.
        servicePersonPresenter.onDestroy();
    }

    private void bindView ( View view ) {
        receipt_person_list = view.findViewById ( R.id.receipt_person_list );
        duplicate_list = view.findViewById ( R.id.duplicate_list );
        subcategory_type = view.findViewById ( R.id.subcategory_type );
        btn_switch = view.findViewById ( R.id.btn_switch );
        dispatch_content_tv = view.findViewById ( R.id.dispatch_content_tv );
        // The search field is bound to the view id search_tv.
        search_input_edit = view.findViewById ( R.id.search_tv );
        mBtnAddCopyUser = view.findViewById ( R.id.btn_add_copy_user );
        mBtnUpdateCategory = view.findViewById ( R.id.btn_update_category );
        mBtnCancel = view.findViewById ( R.id.btn_cancel );
        mBtnSave = view.findViewById ( R.id.btn_save );
        mSoundRecordingDispatchContent = view.findViewById ( R.id.sound_recording_dispatch_content );
        mBtnAddCopyUser.setOnClickListener ( v -> onClick ( v ) );
        mBtnUpdateCategory.setOnClickListener ( v -> onClick ( v ) );
        mBtnCancel.setOnClickListener ( v -> onClick ( v ) );
        mBtnSave.setOnClickListener ( v -> onClick ( v ) );
        mSoundRecordingDispatchContent.setOnClickListener ( v -> onClick ( v ) );
    }
}
