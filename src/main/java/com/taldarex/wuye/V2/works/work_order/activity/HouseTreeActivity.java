/*
 * Lets the user drill down a project and house tree, then returns the picked node together with
 * the path taken to reach it. The data starts from either a project passed in the intent or the
 * user's projects near the current location. Each node the user opens makes a presenter request,
 * and the results come back through houseTree, userPro or searchHouse to be shown in a
 * TreeDataFragment. Every opened or picked node is recorded by node type in cacheData, with
 * cacheOrder keeping the levels in order, and itemChecked sends that map back with the picked
 * node.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter;
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.SearchHouseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房屋列表
 */
public class HouseTreeActivity extends BaseActivity<HouseTreePresenter> implements HouseTreeView, BaseHouseTreeView,
        SearchHouseView, TreeDataFragment.TreeDataListener, TreeDataFragment.TreeDataSearchListener {

    private static final String TAG = "HouseTreeActivity";

    /**
     * All lists, loading state and errors go to this fragment. It is created in initView, so the
     * callbacks below need initView to have run first.
     */
    private TreeDataFragment treeDataFragment;
    /**
     * Project passed in by the caller. When set, it is the root of the tree and its id is sent
     * with searches; otherwise the root is the user's project list.
     */
    private HouseTreeBean projectBean;
    /**
     * 是否是第一次加载
     * -> 当所选区域数据只有一个时，直接跳转到下一级列表
     */
    private boolean isFirst = true;
    /**
     * Maps each node type to the last node opened or picked at that level, and is sent back as the
     * "cacheData" result extra.
     */
    private final HashMap<String, HouseTreeBean> cacheData = new HashMap<>();
    /**
     * Node types in cacheData, from the shallowest level drilled through to the deepest.
     */
    private final ArrayList<String> cacheOrder = new ArrayList<>();
    /**
     * Last project node opened through requestTreeData. It is returned as "checkedProject" only
     * when one was opened.
     */
    private TreeBean checkedProject;

    /**
     * Caches a node for its type and drops any levels that were cached at or below that type.
     */
    private void cacheNode(String nodeType, HouseTreeBean bean) {
        // Example: with cacheOrder [project, building, unit], caching a new building finds index
        // 1. It removes building and unit from cacheData, clears them from cacheOrder through the
        // sublist view, then appends, leaving [project, building]. A type not cached yet is simply
        // appended.
        int index = cacheOrder.indexOf(nodeType);
        if (index >= 0) {
            List<String> dropped = cacheOrder.subList(index, cacheOrder.size());
            for (String type : dropped) {
                cacheData.remove(type);
            }
            dropped.clear();
        }
        cacheOrder.add(nodeType);
        cacheData.put(nodeType, bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_tree;
    }

    @Override
    public void initView() {
        // Writes a static field on HouseTreeBean, so the value is shared process-wide rather than
        // held by this screen. An absent or empty extra falls back to "house".
        String lastNodeType = getIntent().getStringExtra("LastNodeType");
        if (TextUtils.isEmpty(lastNodeType)){
            /** 最后一级的节点类型 */
            HouseTreeBean.LastNodeType = "house";
        }else {
            HouseTreeBean.LastNodeType = lastNodeType;
        }

        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(HouseTreeActivity.this, R.string.app_adxu), TreeType.LastSingleArrow);
        treeDataFragment.setTreeDataListener(this);
        treeDataFragment.setTreeDataSearchListener(this);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.mFrame_layout, treeDataFragment);
        transaction.commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new HouseTreePresenter();
        mPresenter.initPresenter(new HouseTreeModel(), this);
    }

    @Override
    public void initTreeData() {
        Intent args = getIntent();
        projectBean = (HouseTreeBean) args.getSerializableExtra("projectBean");
        if (projectBean != null){
            // The given project's children are loaded, and the project is cached as the first
            // level.
            mPresenter.houseTree(projectBean.getTreeNodeId(), "project");
            cacheNode("project", projectBean);
        }else {
            // With no project given, the user's projects are fetched for the current coordinates.
            LocationInfo locationInfo = LocationClientManager.getInstance().getCurrentLocation();
            String longitude = locationInfo.getLongitude();
            String latitude = locationInfo.getLatitude();
            mPresenter.userPro(longitude, latitude);
        }
    }

    @Override
    public void requestTreeData(TreeBean treeBean) {
        // An "all" node reloads the root: the user's projects near the current location, or the
        // given project's children.
        if (treeBean.getNodeType().equals("all")){
            LocationInfo locationInfo = LocationClientManager.getInstance().getCurrentLocation();
            String longitude = locationInfo.getLongitude();
            String latitude = locationInfo.getLatitude();
            if (projectBean == null){
                mPresenter.userPro(longitude, latitude);
            }else {
                mPresenter.houseTree(projectBean.getTreeNodeId(), "project");
            }
        }else {
            mPresenter.houseTree(treeBean.getTreeNodeId(), treeBean.getNodeType());
        }
        final String nodeType = treeBean.getNodeType();
        // Recorded when the project is opened rather than in itemChecked, so the result carries
        // the project the user drilled through even when the picked node lies deeper.
        if (nodeType.equals("project")) {
            checkedProject = treeBean;
        }
        if (!TextUtils.isEmpty(nodeType)) {
            if (treeBean instanceof HouseTreeBean) {
                cacheNode(nodeType, (HouseTreeBean) treeBean);
            }
        }
    }

    @Override
    public void searchTreeData(String query) {
        String projectId = "";
        if (projectBean != null){
            projectId = projectBean.getTreeNodeId();
        }
        // Without a project, the id sent is the empty string; the node type is the fixed string
        // shown.
        mPresenter.searchHouse(projectId, "房屋", query);
    }
    @Override
    public void startLoading() {
        treeDataFragment.startLoading();
    }

    @Override
    public void stopLoading() {
        treeDataFragment.stopLoading();
    }

    @Override
    public void showMessage(String message) {
        treeDataFragment.showErrorMessage(message);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; back handling is left entirely to the fragment.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void houseTree(List<HouseTreeBean> treeBeans) {
        if (treeBeans != null && treeBeans.size() > 0){
            // The jump happens at most once. isFirst is cleared after the first jump, so a single
            // project that arrives later is listed instead of skipped again.
            if (treeBeans.size() == 1 && treeBeans.get(0).getNodeType().equals("project") && isFirst){
                //只有一个项目要直接跳转
                treeDataFragment.toNextList(treeBeans);
                isFirst = false;
            }else {
                treeDataFragment.setTreeData(treeBeans);
            }
        }else {
            // Null or empty results are passed to the fragment unchanged.
            treeDataFragment.setTreeData(treeBeans);
        }
    }

    @Override
    public void userPro(List<HouseTreeBean> treeBeans) {
        if (treeBeans != null && treeBeans.size() > 0){
            for (HouseTreeBean treeBean : treeBeans) {
                // The type is forced to "project" so that opening one of these takes
                // requestTreeData's project path. The node becomes checkedProject, is cached as
                // "project", and has its children loaded with that type.
                treeBean.setNodeType("project");
            }
            // Unlike houseTree, any single result triggers the jump here, since every entry has
            // just been typed as a project.
            if (treeBeans.size() == 1 && isFirst){
                treeDataFragment.toNextList(treeBeans);
                isFirst = false;
            }else {
                treeDataFragment.setTreeData(treeBeans);
            }
        }else {
            treeDataFragment.setTreeData(treeBeans);
        }
    }

    @Override
    public void searchHouse(List<HouseTreeBean> treeBeans) {
        treeDataFragment.setTreeData(treeBeans);
    }

    @Override
    public void itemChecked(TreeBean treeBean) {
        final String nodeType = treeBean.getNodeType();
        if (!TextUtils.isEmpty(nodeType)) {
            if (treeBean instanceof HouseTreeBean) {
                // The picked node is cached as well, so cacheData holds the whole path; e.g.
                // project, building, unit and house, each under its own type.
                cacheNode(nodeType, (HouseTreeBean) treeBean);
            }
        }
        Intent intent = new Intent();
        if (checkedProject != null) {
            intent.putExtra("checkedProject", checkedProject);
        }
        intent.putExtra("data", treeBean);
        // HashMap is Serializable, so the whole path fits into one extra.
        intent.putExtra("cacheData", cacheData);
        setResult(RESULT_OK, intent);
        finish();
    }
}
