/*
 * Lists inspection points page by page and lets the user narrow them by project, name keyword and
 * coordinate state. Every query goes through requestPointList, which builds the parameter map from
 * searchName, pointState, pageNum and currProject. The presenter answers through getPointList and,
 * for projects, getProjectList. A filter change, a project change, a pull-to-refresh and a
 * successful return from PointBindingLocationActivity each reset pageNum to 1 and query again,
 * while load-more sends the current pageNum. Tapping a row opens PointBindingLocationActivity for
 * that point's id.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.taldarex.wuye.V2.normalInspection.adpter.PointBindingListAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;
import com.taldarex.wuye.V2.normalInspection.dialog.PointFilterDialog;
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

public class PointBindingListActivity extends BaseActivity<InspectionPointPresenter>
        implements BaseQuickAdapter.OnItemClickListener, PointBindingListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private View mTaldarexBack;
    private View mTaldarexRightTitle;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Sent as "size", and also handed to AdapterUtilKt.putData together with pageNum.
     */
    private final int pageSize = 20;
    /**
     * Sent as "page". It starts at 1 and is reset to 1 for every fresh query; getPointList
     * replaces it with the value putData returns.
     */
    private int pageNum = 1;

    //Adapter
    private PointBindingListAdapter pointAdapter;
    /**
     * Set only by filterDialog's listener. An empty string sends no name filter, and an empty
     * pointState sends no coordinates filter.
     */
    private String searchName = "";
    private String pointState = "";

    private PointFilterDialog filterDialog;
    private TextView taldarex_title;
    private TextView taldarex_right_title;
    private List<HouseTreeBean> projectList;
    /**
     * Null until getProjectList receives a non-empty list. While it is null, requestPointList uses
     * getPointListFirst without a projectId.
     */
    private HouseTreeBean currProject;
    private OptionsPickerView<HouseTreeBean> optionsPickerView;
    private View mTaldarexRightTitle2;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        //初始化适配器
        pointAdapter = new PointBindingListAdapter(R.layout.item_inspection_binding_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(pointAdapter);
        AdapterUtilKt.addEmptyView(pointAdapter, mRecyclerView);
        filterDialog = new PointFilterDialog(this);
        pointAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        pointAdapter.setOnLoadMoreListener(this, mRecyclerView);
        optionsPickerView = SelectDialogUtil.initOptionDialog(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes projectList because showProjectDialog loads that same list into
                // the picker.
                currProject = projectList.get(options1);
                taldarex_title.setText(currProject.getTreeNodeName());
                pageNum = 1;
                resetToFirstLoad();
                requestPointList();
            }
        });
        filterDialog.setListener(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String searchName, String pointState) {
                PointBindingListActivity.this.searchName = searchName;
                PointBindingListActivity.this.pointState = pointState;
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

    public void requestPointList() {
        Map<String, Object> params = new HashMap<>();
        //有坐标 无坐标
        if (pointState.contains("有坐标")) {
            params.put("coordinates", true);
        } else if (pointState.contains("无坐标")) {
            params.put("coordinates", false);
        }
        //搜索用户关键词
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        }
        //是否封存
        params.put("sealed", false);
        params.put("page", pageNum);
        params.put("size", pageSize);

        // Without a selected project the query carries no projectId and goes to getPointListFirst.
        // Otherwise projectId is the current tree node id and getPointList is used.
        if (projectList == null || projectList.size() == 0 || currProject == null) {
            mPresenter.getPointListFirst(params);
        } else {
            params.put("projectId", currProject.getTreeNodeId());
            mPresenter.getPointList(params);
        }

    }


    @Override
    public void stopLoading() {
        super.stopLoading();
        // Besides the base behaviour, hides the pull-to-refresh spinner if it is showing.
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
        // Does not reset pageNum; it sends whatever value getPointList last stored from putData.
        requestPointList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //获取数据
        InspectionPointInfo inspectionPointInfo = pointAdapter.getData().get(position);
        String id = inspectionPointInfo.getId();
        Intent intent = new Intent(this, PointBindingLocationActivity.class);
        intent.putExtra("id", id);
        // Constants.UPDATE_POINT_INFO ties the reply to onActivityResult, which reloads page 1 on
        // RESULT_OK.
        startActivityForResult(intent, Constants.UPDATE_POINT_INFO);
    }



    @Override
    public void getPointList(PagingBean<InspectionPointInfo> paging) {
        List<InspectionPointInfo> result = paging.getDatas();
        // putData gets the new rows plus the current pageNum and pageSize, and its return value
        // becomes the page for the next load-more.
        pageNum = AdapterUtilKt.putData(pointAdapter, result, pageNum, pageSize);
    }

    @Override
    public void getProjectList(List<HouseTreeBean> result) {
        this.projectList = result;
        // An empty list leaves no project selected. Otherwise the first project becomes the
        // current one.
        if (projectList.isEmpty()) {
            return;
        }
        currProject = projectList.get(0);
        // Only the title changes here; this callback makes no list request.
        taldarex_title.setText(currProject.getTreeNodeName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving the location screen with back, are
        // ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == Constants.UPDATE_POINT_INFO) {
            pageNum = 1;
            requestPointList();
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            // IDs come from two R classes: com.czt.saas.R for the title bar views and the app's R
            // for the second right title.
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case com.czt.saas.R.id.taldarex_right_title:
                filterDialog.show();
                break;
            case R.id.taldarex_right_title2:
                showProjectDialog();
                break;
            default:
                break;
        }
    }

    private void showProjectDialog() {
        // Without projects a toast is shown in place of the picker.
        if (projectList == null || projectList.size() == 0) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_admt))
                    .show();
        } else {
            // The list is passed to the picker on every show, so the picker reflects the latest
            // getProjectList result.
            optionsPickerView.setPicker(projectList);
            optionsPickerView.show();
        }
    }

    private void bindView(View rootView) {
        mRecyclerView = rootView.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = rootView.findViewById(com.czt.saas.R.id.swipeRefreshLayout);

        taldarex_title = rootView.findViewById(com.czt.saas.R.id.taldarex_title);
        taldarex_right_title = rootView.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mTaldarexBack = rootView.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexRightTitle = rootView.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mTaldarexRightTitle2 = rootView.findViewById(R.id.taldarex_right_title2);


        mTaldarexBack.setOnClickListener(view -> onClick(view));
        mTaldarexRightTitle.setOnClickListener(view -> onClick(view));
        mTaldarexRightTitle2.setOnClickListener(view -> onClick(view));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_point_binding_list;
    }
}
