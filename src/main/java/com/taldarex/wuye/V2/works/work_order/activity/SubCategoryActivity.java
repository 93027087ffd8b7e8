/*
 * Shows a project's work-type tree one level at a time in a TreeDataFragment and returns the node
 * the user checks. The fragment asks for data through initTreeData and requestTreeData, and the
 * presenter's answer arrives in queryWorkTypeTree. Deeper levels come from each node's own child
 * list, with no new request. Every node is stamped with its level before it is shown. The level-1
 * node opened last is kept so a deeper pick can report it as its second-level node. Loading and
 * error display are handed to the fragment.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.QueryWorkTypeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.QueryWorkTypePresenter;
import com.taldarex.wuye.V2.works.work_order.view.QueryWorkTypeView;

import java.util.List;

/**
 * 子分类: picks a work type under one parent type ("WorkTypeParentId") of a project ("projectId").
 * Returns the picked node as "data" and the second-level node it lies under as "workTypeSecondBean".
 */
public class SubCategoryActivity extends BaseActivity<QueryWorkTypePresenter> implements TreeDataFragment.TreeDataListener, QueryWorkTypeView {

    private TreeDataFragment treeDataFragment;
    private String projectId;
    private String workTypeParentId;
    /**
     * This is the level-1 node most recently opened, and it stays null until one is opened.
     */
    private WorkTypeTreeBean secondItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supervise;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        workTypeParentId = intent.getStringExtra("WorkTypeParentId");
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeax), TreeType.MultiSingle);
        // commit is asynchronous, so the listener set on the next line is in place before the
        // fragment starts.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame_layout, treeDataFragment).commit();
        treeDataFragment.setTreeDataListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new QueryWorkTypePresenter();
        mPresenter.initPresenter(new QueryWorkTypeModel(), this);
    }

    @Override
    public void initTreeData() {
        // This fetches the children of workTypeParentId within projectId, and the result arrives
        // in queryWorkTypeTree.
        mPresenter.queryProjectWorkTypeTree(projectId, workTypeParentId);
    }

    @Override
    public void queryWorkTypeTree(List<WorkTypeTreeBean> list) {
        // The query's top entries are treated as level 1.
        for (WorkTypeTreeBean b : list) b.setTreeNodeLevel(1);
        treeDataFragment.setTreeData(list);
    }

    @Override
    public void queryWorkTypeParentForWork(WorkTypeBean workTypeBean) {
    }

    @Override
    public void requestTreeData(TreeBean treeBean) {
        // Level 0 is the root, and going back to it reloads from the server.
        if (treeBean.getTreeNodeLevel() == 0) {
            initTreeData();
            return;
        }
        // Opening a level-1 node records it. Children get the parent's level plus one, so children
        // of a level-2 node become level 3.
        if (treeBean.getTreeNodeLevel() == 1) secondItem = (WorkTypeTreeBean) treeBean;
        List<WorkTypeTreeBean> child = ((WorkTypeTreeBean) treeBean).getChild();
        if (child != null)
            for (WorkTypeTreeBean b : child) b.setTreeNodeLevel(treeBean.getTreeNodeLevel() + 1);
        // A null child list is passed on to the fragment as is.
        treeDataFragment.setTreeData(child);
    }

    @Override
    public void itemChecked(TreeBean treeBean) {
        Intent intent = new Intent();
        intent.putExtra("data", treeBean);
        // A level-1 pick is its own second-level node. A deeper pick uses the level-1 node opened
        // last, which is its ancestor when the user drilled down from it.
        intent.putExtra("workTypeSecondBean", treeBean.getTreeNodeLevel() == 1 ? treeBean : secondItem);
        setResult(RESULT_OK, intent);
        finish();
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
    public void showMessage(String msg) {
        treeDataFragment.showErrorMessage(msg);
    }
}
