/*
 * Shows an organization tree in a TreeDataFragment and returns the picked node to the caller.
 * initView installs the fragment and registers this activity as its listener. initTreeData and a
 * tap on the 全部 node request the full tree through the presenter, whose result comes back in
 * getOrganizationTree, while other nodes show their already-loaded children without a request.
 * Choosing an item ends the activity with RESULT_OK.
 */
package com.taldarex.wuye.V2.plan_performance.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.OrganizationTreePresenter;
import com.taldarex.wuye.V2.works.work_order.view.OrganizationTreeView;

import java.util.List;

public class OrganizationTreeActivity extends BaseActivity<OrganizationTreePresenter> implements
        OrganizationTreeView, TreeDataFragment.TreeDataListener {
    /**
     * Set in initView; the view and listener callbacks all use it, so they must not run before
     * initView.
     */
    private TreeDataFragment treeDataFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_tree;
    }

    @Override
    public void initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_adue), TreeType.MultiSingle);
        treeDataFragment.setTreeDataListener(this);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.mFrame_layout, treeDataFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void initPresenter() {
        mPresenter = new OrganizationTreePresenter();
        mPresenter.initPresenter(new OrganizationTreeModel(), this);
    }

    @Override
    public void initTreeData() {
        mPresenter.getOrganizationTree(false, "", true);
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
    public void requestTreeData(TreeBean treeBean) {
        // Matched by node name: the 全部 node reloads the whole tree, and any other node opens its
        // children.
        if (treeBean.getTreeNodeName().equals("全部")){
            mPresenter.getOrganizationTree(false, "", true);
        }else{
            // The cast holds because the fragment only gets OrganizationTreeBean lists from this
            // activity.
            List<OrganizationTreeBean> treeData = ((OrganizationTreeBean) treeBean).getChild();
            treeDataFragment.setTreeData(treeData);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving the activity on back is up to the
        // fragment.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void getOrganizationTree(List<OrganizationTreeBean> treeBeans) {
        treeDataFragment.setTreeData(treeBeans);
    }

    @Override
    public void getOrgUsers(List<OrgUserBean> data) {

    }

    @Override
    public void itemChecked(TreeBean treeBean) {
        Intent intent = new Intent();
        // The caller reads the picked node from the checkedItem extra of the result intent.
        intent.putExtra("checkedItem", treeBean);
        setResult(RESULT_OK, intent);
        finish();
    }

}
