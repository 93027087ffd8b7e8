/*
 * Multi-select organization picker built on a TreeDataFragment in MultiMulti mode. Earlier picks
 * arrive as an IntentDataHelper key and are preloaded into the fragment before the tree is
 * fetched. OrganizationTreePresenter fetches the tree once, and deeper levels are served from each
 * node's embedded children. On confirm, the checked list is stored through IntentDataHelper and
 * only its key travels back in the result intent.
 */
package com.taldarex.wuye.V3.fixedAssets.activity;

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
import com.taldarex.wuye.V2.works.work_order.view.OrganizationTreeView;

import java.util.List;

/**
 * 组织多选界面
 */
public class OrganizationTreeMultiActivity extends BaseActivity<OrganizationTreePresenter> implements OrganizationTreeView, TreeDataFragment.MultiCheckListener {
    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this,R.string.app_aekz), TreeType.MultiMulti);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager manger = getSupportFragmentManager();
        FragmentTransaction ft = manger.beginTransaction();
        ft.replace(R.id.mFrame_layout, treeDataFragment);
        ft.commit();
        //设置之前选择的值
        String checkDataKey = getIntent().getStringExtra("checkDataKey");
        // The stored object is cast without a check to List<CheckBean>. It is handed to
        // setMultiCheckMap before any tree data arrives, so previous choices are already in place
        // when the tree is shown.
        List<CheckBean> dataList = (List<CheckBean>) IntentDataHelper.getData(checkDataKey);
        treeDataFragment.setMultiCheckMap(dataList);
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrganizationTreePresenter();
        mPresenter.initPresenter(new OrganizationTreeModel(), this);
    }

    @Override
    public void initTreeData() {
        // The same arguments are repeated for the root reload in requestTreeData; keep both calls
        // in sync.
        mPresenter.getOrganizationTree(false, "", true);
    }

    @Override
    public void getOrganizationTree(List<OrganizationTreeBean> mList) {
        // setTreeDataAndStatus is used both here and for child levels, so every level goes through
        // the same call.
        treeDataFragment.setTreeDataAndStatus(mList);
    }

    /**
     * Organization users are not used on this screen, so this callback does nothing.
     */
    @Override
    public void getOrgUsers(List<OrgUserBean> list) {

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
        // Only a node named exactly "全部" refetches; any other node shows its embedded children,
        // and the cast relies on it being an OrganizationTreeBean.
        if (treeBean.getTreeNodeName().equals("全部")) {
            mPresenter.getOrganizationTree(false, "", true);
        } else {
            List<OrganizationTreeBean> orgList = ((OrganizationTreeBean) treeBean).getChild();
            treeDataFragment.setTreeDataAndStatus(orgList);
        }
    }

    @Override
    public void listChecked(List<CheckBean> mList) {

    }

    @Override
    public void listCheckedConfirm(List<CheckBean> mList) {
        // The list is stored with the tag "公司". The returned key goes under "checkDataKey", the
        // same extra initView reads, so the caller can pass it back to restore the picks next
        // time.
        String dataKey = IntentDataHelper.putData(mList, "公司");
        Intent intent = new Intent();
        intent.putExtra("checkDataKey", dataKey);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        treeDataFragment.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_tree;
    }
}
