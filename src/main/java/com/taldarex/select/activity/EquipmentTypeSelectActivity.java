/*
 * Lets the user pick an equipment type from a tree and returns the choice to the activity that
 * started it. initView puts a TreeDataFragment into the frame and registers this activity as its
 * listener. The presenter is given this activity as its view, and the list it delivers through
 * getEquipmentTypeList is handed to the fragment. Opening a node shows that node's already loaded
 * children without a new request. Loading, error and back events are all forwarded to the
 * fragment.
 */
package com.taldarex.select.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.base.BaseViewBindActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.select.R;
import com.taldarex.select.bean.EquipmentTypeBean;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.databinding.SelelctActivityProjectListBinding;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.select.model.OrganizationTreeModel;
import com.taldarex.select.presenter.OrganizationTreePresenter;
import com.taldarex.select.view.EquipmentTypeListView;

import java.util.List;

/**
 * 设备类型选择
 */
public class EquipmentTypeSelectActivity extends BaseViewBindActivity<SelelctActivityProjectListBinding, OrganizationTreePresenter> implements EquipmentTypeListView, TreeDataFragment.TreeDataListener {

    /**
     * Assigned only in initView; every callback below calls through it, so initView must run
     * before any of them.
     */
    private TreeDataFragment treeDataFragment;

    @Override
    protected SelelctActivityProjectListBinding getmViewBinding() {
        return SelelctActivityProjectListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.module_select_aaaq), TreeType.MultiSingle);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in mFrame_layout, so the picker always
        // shows a single tree fragment.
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
        // Uses the same arguments as the "全部" branch of requestTreeData, so first opening and
        // returning to the root load the same top-level list.
        mPresenter.getEquipmentTypeList("", true);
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
        // The "全部" node reloads the whole list from the presenter. An EquipmentTypeBean shows its
        // own child list with no request and no loading state. Any other node type is ignored.
        if (treeBean.getTreeNodeName().equals("全部")) {
            mPresenter.getEquipmentTypeList("", true);
        } else if (treeBean instanceof EquipmentTypeBean) {
            List<EquipmentTypeBean> child = ((EquipmentTypeBean) treeBean).getChild();
            treeDataFragment.setTreeData(child);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back handling is left entirely to the fragment rather than
        // finishing the activity.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void getEquipmentTypeList(List<EquipmentTypeBean> equipmentTypeBeans) {
        treeDataFragment.setTreeData(equipmentTypeBeans);
    }

    @Override
    public void itemChecked(TreeBean treeBean) {
        Intent intent = new Intent();
        // The chosen node goes back under the key "checkedItem" with RESULT_OK, so callers must
        // read that key; finish closes the picker straight after.
        intent.putExtra("checkedItem", treeBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
