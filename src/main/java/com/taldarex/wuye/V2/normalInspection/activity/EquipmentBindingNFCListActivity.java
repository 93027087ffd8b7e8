/*
 * Shows a paged, pull-to-refresh list of equipment with its NFC binding state, and opens
 * PointBindingNFCStartActivity for the tapped item. requestPointList is the single request path:
 * it builds a query map from the shared filter fields (searchName, pointState, equipmentTypeBean,
 * currProject) and pageNum, and hands it to the presenter. The presenter reports back through
 * getPointList and getProjectList. Filter changes, project picks, pull-to-refresh and RESULT_OK
 * returns all reset pageNum to 1 before requesting. Load-more reuses whatever page number
 * getPointList last stored.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.EquipmentTypeBean;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.normalInspection.adpter.EquipmentBindingNFCAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentNFCBean;
import com.taldarex.wuye.V2.normalInspection.dialog.EquipmentFilterNFCDialog;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.InspectionPointPresenter;
import com.taldarex.wuye.V2.normalInspection.view.EquipmentBindingListView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The activity is its own item-click, result-view, refresh and load-more listener, so the
 * presenter and adapter call back into the methods below.
 */
public class EquipmentBindingNFCListActivity extends
        BaseActivity<InspectionPointPresenter>
        implements BaseQuickAdapter.OnItemClickListener,
        EquipmentBindingListView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private View mTaldarexBack;
    private View mTaldarexRightTitle;
    private View mTaldarexRightTitle2;
    private RecyclerView mRecyclerView;
    private EquipmentBindingNFCAdapter pointAdapter;
    private List<HouseTreeBean> projectList;
    private HouseTreeBean currProject;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Every request asks for this many rows.
     */
    private final int pageSize = 20;
    /**
     * Page number sent with the next request; 1 means the list starts over.
     */
    private int pageNum = 1;
    /**
     * An empty value sends no name filter.
     */
    private String searchName = "";
    /**
     * Holds the state text from the filter dialog and is matched by substring in requestPointList;
     * an empty value sends no binding filter.
     */
    private String pointState = "";
    private TextView taldarex_right_title;
    private TextView taldarex_title;
    private OptionsPickerView<HouseTreeBean> optionsPickerView;

    /**
     * Handles the result of the binding screen started in onItemClick: RESULT_OK reloads from page
     * 1, and any other result leaves the list unchanged.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                EquipmentBindingNFCListActivity.this.onRefresh();
            }
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_binding_list;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        pointAdapter = new EquipmentBindingNFCAdapter(R.layout.item_inspection_binding_nfc_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(pointAdapter);
        AdapterUtilKt.addEmptyView(pointAdapter, mRecyclerView);
        // Created before its listener is attached below; the field itself is declared after
        // initView.
        filterDialog = new EquipmentFilterNFCDialog(this);

        pointAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        pointAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // options1 indexes projectList, the same list showProjectDialog passes to setPicker, so
        // the chosen project matches the row shown.
        optionsPickerView = SelectDialogUtil.initOptionDialog(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                currProject = projectList.get(options1);
                taldarex_title.setText(currProject.getTreeNodeName());
                pageNum = 1;
                resetToFirstLoad();
                requestPointList();
            }
        });

        // Receives the name, the equipment type and the state text from the dialog, and stores all
        // three before restarting at page 1.
        filterDialog.setEquipmentFilterListener(new Function3<String, EquipmentTypeBean, String, Unit>() {

            @Override
            public Unit invoke(String equipName, EquipmentTypeBean equipmentTypeBean, String s) {
                searchName = equipName;
                pointState = s;
                pageNum = 1;
                EquipmentBindingNFCListActivity.this.equipmentTypeBean = equipmentTypeBean;
                resetToFirstLoad();
                requestPointList();
                return null;
            }
        });

    }

    /**
     * Null means no type filter is sent.
     */
    private EquipmentTypeBean equipmentTypeBean;
    private EquipmentFilterNFCDialog filterDialog;

    @Override
    public void initPresenter() {
        mPresenter = new InspectionPointPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    @Override
    public void initData() {
        requestPointList();
    }

    public void requestPointList() {
        Map<String, Object> map = new HashMap<>();
        // A state containing "已绑定" sends ifBindNfc=true and one containing "未绑定" sends false. Any
        // other text, including the empty default, omits the key.
        if (pointState.contains("已绑定")) {
            map.put("ifBindNfc", true);
        } else if (pointState.contains("未绑定")) {
            map.put("ifBindNfc", false);
        }

        // TextUtils.isEmpty also treats null as empty, so a null name is omitted too.
        if (!TextUtils.isEmpty(searchName)) {
            map.put("equiName", searchName);
        }

        if (equipmentTypeBean != null) {
            map.put("typeIds", equipmentTypeBean.getTypeId());
        }

        // Paging keys go into every request, filtered or not.
        map.put("page", pageNum);
        map.put("size", pageSize);
        // Without a non-empty project list and a selected project, the query goes to
        // appEquiListFirst with no projectId. For example, the first call from initData, made
        // before getProjectList has stored anything, takes this branch. Once a project is set, its
        // tree node id is added and appEquiList is used.
        if (projectList == null || projectList.size() == 0 || currProject == null) {
            mPresenter.appEquiListFirst(map);
        } else {
            map.put("projectId", currProject.getTreeNodeId());
            mPresenter.appEquiList(map);
        }
    }

    @Override
    public void stopLoading() {
        // Also ends the pull-to-refresh spinner, but only if it is showing.
        super.stopLoading();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A pull restarts from the first page with the current filters.
        pageNum = 1;
        requestPointList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the current pageNum unchanged; getPointList is what moves it forward.
        requestPointList();
    }

    /**
     * 进入设备 nfc 绑定界面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list.
        EquipmentNFCBean data = pointAdapter.getData().get(position);
        String equiId = data.getId();
        String nfcCode = data.getNfcCode();

        Intent intent = new Intent(this, PointBindingNFCStartActivity.class);
        intent.putExtra("id", equiId);
        // nfcCode is added only when it is non-empty, while id and isEquipment are always sent.
        if (!TextUtils.isEmpty(nfcCode)) {
            intent.putExtra("nfcCode", nfcCode);
        }
        intent.putExtra("isEquipment",true);
        // Going through the launcher means a RESULT_OK return refreshes the list.
        launcher.launch(intent);
    }

    @Override
    public void getPointList(PagingBean<EquipmentNFCBean> pagingBean) {
        List<EquipmentNFCBean> responseDatas = pagingBean.getDatas();
        // pageNum is replaced by the value AdapterUtilKt.putData returns, and the next load-more
        // requests that page.
        pageNum = AdapterUtilKt.putData(pointAdapter, responseDatas, pageNum, pageSize);
    }

    @Override
    public void getProjectList(List<HouseTreeBean> projectList) {
        // The list is stored even when empty; showProjectDialog then shows a toast instead of the
        // picker.
        this.projectList = projectList;
        // An empty list leaves no project selected. Otherwise the first project in the list becomes
        // the current one and its name becomes the title.
        if (projectList.isEmpty()) {
            return;
        }
        currProject = projectList.get(0);
        taldarex_title.setText(currProject.getTreeNodeName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code Constants.UPDATE_POINT_INFO reloads from page 1.
        // Results from the launcher arrive through its own callback instead.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == Constants.UPDATE_POINT_INFO) {
            pageNum = 1;
            requestPointList();
        }

    }

    /**
     * The back id and the first right-title id come from com.czt.saas.R, and the second
     * right-title id comes from this app's R.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case com.czt.saas.R.id.taldarex_right_title:
                filterDialog.show();
                break;
            case R.id.taldarex_right_title2:
                showProjectDialog();
                break;
        }
    }

    private void showProjectDialog() {
        // A null or empty project list shows a toast and no picker.
        if (projectList == null || projectList.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_admt)).show();
            return;
        }
        // The picker is refilled with the current list on every open, so its indices match
        // projectList.
        optionsPickerView.setPicker(projectList);
        optionsPickerView.show();
    }

    /**
     * taldarex_right_title and mTaldarexRightTitle are looked up by the same id and refer to the
     * same view.
     */
    private void bindView(View rootView) {
        mRecyclerView = rootView.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = rootView.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
        taldarex_title = rootView.findViewById(com.czt.saas.R.id.taldarex_title);
        taldarex_right_title = rootView.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mTaldarexBack = rootView.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexRightTitle = rootView.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mTaldarexRightTitle2 = rootView.findViewById(R.id.taldarex_right_title2);
        mTaldarexBack.setOnClickListener(v -> onClick(v));
        mTaldarexRightTitle.setOnClickListener(v -> onClick(v));
        mTaldarexRightTitle2.setOnClickListener(v -> onClick(v));
    }

}
