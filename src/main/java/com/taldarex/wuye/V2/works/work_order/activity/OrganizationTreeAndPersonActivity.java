/*
 * Lets the user pick people from an organization tree shown by a TreeDataFragment. The fragment
 * calls back here to load the tree, open a node, search by name and report the checked people, and
 * presenter results are pushed back into the fragment. Selections leave either at once through
 * listCheckedConfirm or through OrgUserBeanActivity, whose result is forwarded. Both paths hand
 * the caller an IntentDataHelper key under "personKey".
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.IntentDataHelper;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.OrganizationTreePresenter;
import com.taldarex.wuye.V2.works.work_order.view.OrgUsersByNameView;
import com.taldarex.wuye.V2.works.work_order.view.OrganizationTreeView;

import java.util.List;

/**
 * des:组织树
 */

public class OrganizationTreeAndPersonActivity extends BaseActivity<OrganizationTreePresenter> implements OrganizationTreeView, TreeDataFragment.MultiCheckListener, TreeDataFragment.TreeDataSearchListener,
        OrgUsersByNameView {

    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {

        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_aear), TreeType.MultiLayoutMulti);
        treeDataFragment.setTreeDataListener(this);
        treeDataFragment.setTreeDataSearchListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mFrame_layout, treeDataFragment);
        fragmentTransaction.commit();

        Intent intent = getIntent();
        // People checked earlier come from the caller under the same key and are given to the
        // fragment as they are, even when null.
        List<CheckBean> data = (List<CheckBean>) IntentDataHelper.getData(intent, "personKey");
        treeDataFragment.setMultiCheckMap(data);
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrganizationTreePresenter();
        mPresenter.initPresenter(new OrganizationTreeModel(), this);
    }

    @Override
    public void initTreeData() {
        // The same request is made when the node with the literal label is opened in
        // requestTreeData.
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
    public void showMessage(String msg) {
        treeDataFragment.showErrorMessage(msg);
    }

    @Override
    public void requestTreeData(TreeBean treeBean) {

        // A node named with this literal reloads the whole tree. Any other node is cast to
        // OrganizationTreeBean, so the fragment must only hand back nodes of that type.
        if (treeBean.getTreeNodeName().equals("全部")) {
            mPresenter.getOrganizationTree(false, "", true);
        } else {
            OrganizationTreeBean node = (OrganizationTreeBean) treeBean;
            List<OrganizationTreeBean> orgBeanList = node.getChild();
            // The node's children become the new head rows, while the people of that node are
            // fetched separately and arrive in getOrgUsers.
            treeDataFragment.setMultiHeadData(orgBeanList);
            mPresenter.getOrgUsers(node.getId());
        }
    }

    @Override
    public void listChecked(List<CheckBean> data) {
        String personKey = IntentDataHelper.putData(data, "人员");
        Intent intent = new Intent(this, OrgUserBeanActivity.class);
        intent.putExtra("personKey", personKey);
        // Request code 1119 is matched in onActivityResult, which forwards the confirmed list.
        startActivityForResult(intent, 1119);
    }

    @Override
    public void listCheckedConfirm(List<CheckBean> data) {
        String personKey = IntentDataHelper.putData(data, "人员");
        Intent intent = new Intent();
        intent.putExtra("personKey", personKey);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves this screen open.
        if (requestCode == 1119 && resultCode == RESULT_OK) {
            // The data is forwarded unchanged, so the caller reads "personKey" just as it does
            // after listCheckedConfirm.
            setResult(RESULT_OK, data);
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment alone decides what the back press does.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void getOrganizationTree(List<OrganizationTreeBean> data) {
        treeDataFragment.setMultiHeadData(data);
        // Passing null clears the person rows when the top-level tree is shown.
        treeDataFragment.setMultiCheckData(null);
    }

    @Override
    public void getOrgUsers(List<OrgUserBean> data) {
        treeDataFragment.setMultiCheckDataAndStatus(data);
    }

    @Override
    public void searchTreeData(String searchText) {
        mPresenter.getOrgUsersByName(searchText);
    }

    @Override
    public void getOrgUsersByName(List<? extends OrgUserBean> data) {
        // Head rows are cleared so that only the people matching the search are listed.
        treeDataFragment.setMultiHeadData(null);
        treeDataFragment.setMultiCheckData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_tree_and_person;
    }

}
