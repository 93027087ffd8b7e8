/*
 * Lets the user pick a project from a tree of HouseTreeBean items and returns that pick to the
 * caller. The setup matches the other pickers: a TreeDataFragment is placed in the frame, and the
 * presenter is bound with this activity as its ProjectListView. Unlike those pickers, this one
 * never opens a node's stored children. Every tree request reloads the full project list, which
 * reaches the fragment through getProjectList. It passes TreeType.LastSingleArrow to the fragment,
 * where the other two pickers pass MultiSingle.
 */
package com.taldarex.select.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.base.BaseViewBindActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.select.R;
import com.taldarex.select.bean.HouseTreeBean;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.databinding.SelelctActivityProjectListBinding;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.select.model.OrganizationTreeModel;
import com.taldarex.select.presenter.OrganizationTreePresenter;
import com.taldarex.select.view.ProjectListView;

import java.util.List;

/**
 * 项目树
 */
public class ProjectListActivity extends BaseViewBindActivity<SelelctActivityProjectListBinding, OrganizationTreePresenter> implements ProjectListView, TreeDataFragment.TreeDataListener {

    /**
     * Set in initView and used by every view and listener callback afterwards.
     */
    private TreeDataFragment treeDataFragment;

    @Override
    protected SelelctActivityProjectListBinding getmViewBinding() {
        // Inflates the same binding class as the equipment type picker; the layout must provide
        // mFrame_layout for initView's replace.
        return SelelctActivityProjectListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.module_select_aaaw), TreeType.LastSingleArrow);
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
        mPresenter.getProjectList();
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
        // The requested node is ignored. Any navigation request fetches the complete project list
        // again, so the fragment is always given the same top level.
        mPresenter.getProjectList();
    }

    @Override
    public void getProjectList(List<HouseTreeBean> houseTreeBeans) {
        treeDataFragment.setTreeData(houseTreeBeans);
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated to the fragment without calling super.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void itemChecked(TreeBean treeBean) {
        Intent intent = new Intent();
        // The chosen node is returned under "checkedItem" with RESULT_OK, the same key the other
        // pickers use, and finish ends the activity.
        intent.putExtra("checkedItem", treeBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
