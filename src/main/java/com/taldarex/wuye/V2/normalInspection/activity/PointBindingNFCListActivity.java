/*
 * Lists inspection points page by page so each can be opened to bind an NFC tag, filtered by
 * project, bind state and name. Picking a project in the picker, or confirming
 * PointFilterNFCDialog, resets pageNum to 1 and calls requestPointList. That method builds the
 * query map and asks InspectionPointPresenter for either the project-scoped list or the first-load
 * list. The presenter reports back through getPointList, which appends the page and advances
 * pageNum, and through getProjectList, which stores the projects and picks a default.
 * Pull-to-refresh and a successful return from the binding screen both restart at page 1, while
 * load-more reuses the current pageNum.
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
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.normalInspection.adpter.PointBindingNFCAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;
import com.taldarex.wuye.V2.normalInspection.dialog.PointFilterNFCDialog;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.InspectionPointPresenter;
import com.taldarex.wuye.V2.normalInspection.view.PointBindingListView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @describe 绑定NFC列表
 */
public class PointBindingNFCListActivity extends BaseActivity<InspectionPointPresenter> implements
        BaseQuickAdapter.OnItemClickListener, PointBindingListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private View mTaldarexRightTitle;
    private View mTaldarexRightTitle2;
    private View mTaldarexBack;

    private TextView taldarex_right_title;
    private TextView taldarex_title;
    /**
     * Page size sent as "size" on every request and also passed to AdapterUtilKt.putData alongside
     * pageNum.
     */
    private final int pageSize = 20;
    /**
     * Next page to request; set to 1 by each refresh or filter change and replaced by the value
     * putData returns after a page arrives, so load-more keeps reading forward.
     */
    private int pageNum = 1;

    private PointBindingNFCAdapter pointAdapter;
    /**
     * 项目空间列表
     */
    private List<HouseTreeBean> projectList;
    /**
     * 当前选择的项目空间
     */
    private HouseTreeBean currProject;
    private OptionsPickerView<HouseTreeBean> optionsPickerView;

    /**
     * Both filters start empty, so the first request carries neither a name nor an ifBindNfc key.
     */
    private String searchName = "";
    private String pointState = "";

    /**
     * Registered as a field initializer because the AndroidX result API requires registration
     * before the activity is started; a RESULT_OK from the binding screen reloads from page 1 so
     * the new binding shows.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        //重新刷新数据
                        onRefresh();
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
        pointAdapter = new PointBindingNFCAdapter(R.layout.item_inspection_binding_nfc_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(pointAdapter);
        AdapterUtilKt.addEmptyView(pointAdapter, mRecyclerView);
        // Created here, before the listener is attached below; filterDialog is a field declared
        // further down and stays null until this line runs.
        filterDialog = new PointFilterNFCDialog(this);

        pointAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        pointAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //选择项目弹框
        optionsPickerView = SelectDialogUtil.initOptionDialog(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes projectList directly, which lines up because showProjectDialog
                // loads the picker with that same list before showing it.
                currProject = projectList.get(options1);
                taldarex_title.setText(currProject.getTreeNodeName());
                //重新加载点位数据
                pageNum = 1;
                resetToFirstLoad();
                requestPointList();
            }
        });
        filterDialog.setListener(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String name, String state) {
                searchName = name;
                pointState = state;
                pageNum = 1;
                resetToFirstLoad();
                requestPointList();
                return null;
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new InspectionPointPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    @Override
    public void initData() {
        requestPointList();
    }


    /**
     * Builds the query from the current filter and paging state. Example: a state containing
     * "未绑定", searchName "A1" and pageNum 2 give ifBindNfc=false, name=A1, sealed=false, page=2,
     * size=20.
     */
    public void requestPointList() {
        Map<String, Object> map = new HashMap<>();
        // A state holding neither marker, such as the initial empty one, adds no ifBindNfc key, so
        // bound and unbound points both come back.
        if (pointState.contains("已绑定")) {
            map.put("ifBindNfc", true);
        } else if (pointState.contains("未绑定")) {
            map.put("ifBindNfc", false);
        }
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        }
        // sealed is sent as false on every request.
        Boolean sealed = false;
        map.put("sealed", sealed);
        map.put("page", pageNum);
        map.put("size", pageSize);
        // projectId is added only once a non-empty project list exists and a project is selected;
        // before that, the same map without projectId goes to getPointListFirst.
        if (projectList != null && projectList.size() != 0 && currProject != null) {
            map.put("projectId", currProject.getTreeNodeId());
            mPresenter.getPointList(map);
        } else {
            mPresenter.getPointListFirst(map);
        }
    }


    @Override
    public void stopLoading() {
        super.stopLoading();
        // Clears the pull-to-refresh spinner after the base-class stopLoading, and only turns it
        // off when a refresh is actually showing.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        requestPointList();
    }


    @Override
    public void onLoadMoreRequested() {
        // pageNum is not reset here; it already holds the next page from the last putData call.
        requestPointList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which holds every page loaded so far.
        InspectionPointInfo pointInfo = pointAdapter.getData().get(position);
        String id = pointInfo.getId();
        String nfcCode = pointInfo.getNfcCode();
        Intent intent = new Intent(this, PointBindingNFCStartActivity.class);
        intent.putExtra("id", id);
        // The nfcCode extra is added only when the point already has a code, so the binding screen
        // receives no such extra for an unbound point.
        if (!TextUtils.isEmpty(nfcCode)) {
            intent.putExtra("nfcCode", nfcCode);
        }
        // Launched through launcher so that a RESULT_OK return triggers onRefresh.
        launcher.launch(intent);
    }

    @Override
    public void getPointList(PagingBean<InspectionPointInfo> pagingBean) {
        List<InspectionPointInfo> datas = pagingBean.getDatas();
        // putData adds the rows to the adapter and returns the page number to use next, which
        // becomes pageNum.
        pageNum = AdapterUtilKt.putData(pointAdapter, datas, pageNum, pageSize);
    }

    @Override
    public void getProjectList(List<HouseTreeBean> list) {
        this.projectList = list;
        // An empty list leaves no project selected. Otherwise the first project becomes the
        // default, but this method does not reload the points for it.
        if (projectList.isEmpty()) {
            return;
        }
        currProject = projectList.get(0);
        taldarex_title.setText(currProject.getTreeNodeName());
    }


    /**
     * Set up in initView; its listener copies the name and state into searchName and pointState
     * before reloading.
     */
    private PointFilterNFCDialog filterDialog;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only RESULT_OK with request code Constants.UPDATE_POINT_INFO reloads the list from page
        // 1 here.
        if (requestCode == Constants.UPDATE_POINT_INFO) {//更新巡检点信息
            pageNum = 1;
            requestPointList();
        }
    }

    /**
     * Handles the three title-bar buttons wired in bindView: back closes the screen, the right
     * title opens the filter dialog and the second right title opens the project picker.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case com.czt.saas.R.id.taldarex_right_title:
                filterDialog.show();
                break;
            case R.id.taldarex_right_title2:
                //选择项目空间
                showProjectDialog();
                break;
        }
    }

    private void showProjectDialog() {
        // The picker is refilled with projectList each time it opens; with no projects loaded yet,
        // a toast is shown instead.
        if (projectList != null && projectList.size() != 0) {
            optionsPickerView.setPicker(projectList);
            optionsPickerView.show();
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_admt)).show();
        }
    }


    private void bindView(View view) {
        this.mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        this.swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
        this.taldarex_title = view.findViewById(com.czt.saas.R.id.taldarex_title);
        this.taldarex_right_title = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        this.mTaldarexBack = view.findViewById(com.czt.saas.R.id.taldarex_back);
        // Same view id as taldarex_right_title, so both fields refer to one view; this field is
        // the one given the click listener.
        this.mTaldarexRightTitle = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        this.mTaldarexRightTitle2 = view.findViewById(R.id.taldarex_right_title2);
        mTaldarexBack.setOnClickListener((v) -> onClick(v));
        mTaldarexRightTitle.setOnClickListener((v) -> onClick(v));
        mTaldarexRightTitle2.setOnClickListener((v) -> onClick(v));
    }


}
