/*
 * Lets the user move through an organization tree and pick one person, then sends that person back
 * to the caller. The hosted TreeDataFragment shows organizations as head data and people as check
 * data. Opening a node shows its child organizations at once and asks the presenter for that
 * organization's users, which arrive in getOrgUsers. The organization id is stored before that
 * request so the arriving list can be filed under it in orgUserBeanMap. A search replaces both
 * lists with name matches, and checking a person finishes with RESULT_OK and the "checkedItem"
 * extra.
 */
package com.taldarex.wuye.V3.certificatephoto.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationPersonSingleActivity extends BaseActivity<OrganizationTreePresenter> implements OrganizationTreeView, TreeDataFragment.CheckDataListener, TreeDataFragment.TreeDataSearchListener, OrgUsersByNameView {

    private TreeDataFragment treeDataFragment;

    /**
     * User lists keyed by organization id, filled as each getOrgUsers response arrives.
     */
    private Map<String, List<OrgUserBean>> orgUserBeanMap;
    /**
     * Id of the organization opened most recently. getOrgUsers uses it as the map key, so it must
     * be set before the user request is sent.
     */
    private String organizationTreeId;

    @Override
    public void initView() {
        // MultiLayoutSingle lets the fragment show organization rows and person rows together,
        // with one selection.
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_aear), TreeType.MultiLayoutSingle);
        treeDataFragment.setTreeDataListener(this);
        treeDataFragment.setTreeDataSearchListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.mFrame_layout, treeDataFragment);
        transaction.commit();
        // The map is created here rather than at the field. getOrgUsers therefore relies on
        // initView having run before any response arrives.
        orgUserBeanMap = new HashMap<>();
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
    public void requestTreeData(TreeBean currentBean) {
        if (currentBean.getTreeNodeName().equals("全部")) {
            mPresenter.getOrganizationTree(false, "", true);
        } else {
            OrganizationTreeBean bean = (OrganizationTreeBean) currentBean;
            // Set before getOrgUsers is requested so the response is stored under this node's id.
            organizationTreeId = bean.getId();
            List<OrganizationTreeBean> childList = bean.getChild();
            // Child organizations are shown straight from the bean. Only the user list needs a
            // round trip to the presenter.
            treeDataFragment.setMultiHeadData(childList);
            mPresenter.getOrgUsers(bean.getId());
        }
    }

    @Override
    public void onBackPressed() {
        treeDataFragment.onBackPressed();
    }

    @Override
    public void getOrganizationTree(List<OrganizationTreeBean> data) {
        treeDataFragment.setMultiHeadData(data);
        // Clearing the check data with null stops people from an organization opened earlier, or
        // from a search, showing beside the reloaded root tree.
        treeDataFragment.setMultiCheckData(null);
    }

    @Override
    public void getOrgUsers(List<OrgUserBean> data) {
        treeDataFragment.setMultiCheckData(data);
        orgUserBeanMap.put(organizationTreeId, data);
    }

    @Override
    public void searchTreeData(String key) {
        mPresenter.getOrgUsersByName(key);
    }

    @Override
    public void getOrgUsersByName(List<? extends OrgUserBean> data) {
        // Head data is cleared so search results show as a flat list of people with no
        // organization rows.
        treeDataFragment.setMultiHeadData(null);
        treeDataFragment.setMultiCheckData(data);
    }

    @Override
    public void itemChecked(CheckBean checkBean) {
        Intent intent = new Intent();
        intent.putExtra("checkedItem", checkBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_tree_and_person;
    }
}
