/*
 * Shows the organization tree so the user can pick one department node, then returns that node to
 * the calling activity. A TreeDataFragment is hosted in the frame with this activity as its
 * listener. The presenter is bound with this activity as its OrganizationTreeView, and
 * getOrganizationTree passes the tree it receives on to the fragment. Only the root "全部" node
 * triggers a presenter request. Other nodes are shown from the children already held in their
 * bean.
 */
package com.taldarex.select.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.base.BaseViewBindActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.select.R;
import com.taldarex.select.bean.OrgUserBean;
import com.taldarex.select.bean.OrganizationTreeBean;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.databinding.ActivityOrganizationTreeBinding;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.select.model.OrganizationTreeModel;
import com.taldarex.select.presenter.OrganizationTreePresenter;
import com.taldarex.select.view.OrganizationTreeView;

import java.util.List;

/**
 * 部门树
 */
public class OrganizationTreeActivity extends BaseViewBindActivity<ActivityOrganizationTreeBinding, OrganizationTreePresenter> implements OrganizationTreeView, TreeDataFragment.TreeDataListener {

    /**
     * Created in initView; startLoading, stopLoading, showMessage and the data callbacks all
     * depend on it being set first.
     */
    private TreeDataFragment treeDataFragment;

    @Override
    protected ActivityOrganizationTreeBinding getmViewBinding() {
        return ActivityOrganizationTreeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title is a localized string resolved through I18Utils. The listener is set before
        // the transaction is committed.
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.module_select_aaat), TreeType.MultiSingle);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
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
        // Matches the call made for the "全部" node, so the initial tree and a return to the root
        // request the same data.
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
    public void requestTreeData(TreeBean organizationTreeBean) {
        // Every node other than "全部" is cast to OrganizationTreeBean, and its child list is shown
        // directly without a fetch, so the fragment here must only hold that bean type.
        if (organizationTreeBean.getTreeNodeName().equals("全部")) {
            mPresenter.getOrganizationTree(false, "", true);
        } else {
            List<OrganizationTreeBean> child = ((OrganizationTreeBean) organizationTreeBean).getChild();
            treeDataFragment.setTreeData(child);
        }
    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed, so whether back moves up a level or leaves is decided by the
        // fragment.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void getOrganizationTree(List<OrganizationTreeBean> organizationTreeBeans) {
        treeDataFragment.setTreeData(organizationTreeBeans);
    }

    @Override
    public void getOrgUsers(List<OrgUserBean> orgUserBeans) {

    }

    @Override
    public void itemChecked(TreeBean organizationTreeBean) {
        Intent intent = new Intent();
        // Sends the selected node back under "checkedItem" with RESULT_OK and closes the screen,
        // so one tap both selects and exits.
        intent.putExtra("checkedItem", organizationTreeBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
