/*
 * Lets the user pick one fixed-asset type from a tree that is fetched from the server as a whole.
 * initTreeData requests the full tree, and the list-taking requestFixedAssetsTypeTree callback
 * shows it in the fragment. Opening a deeper node sends no request; it shows that node's embedded
 * children. Only the "全部" entry fetches the tree again. The chosen node is returned to the caller
 * under "checkedItem".
 */
package com.taldarex.wuye.V3.fixedAssets.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsType;
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel;
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsLedgerOperationPresenter;
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsTypeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FixedAssetsTypeActivity extends BaseActivity<FixedAssetsLedgerOperationPresenter> implements FixedAssetsTypeView, TreeDataFragment.TreeDataListener {
    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this,R.string.app_aeky), TreeType.MultiSingle);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager manger = getSupportFragmentManager();
        FragmentTransaction ft = manger.beginTransaction();
        ft.replace(R.id.mFrame_layout, treeDataFragment);
        ft.commit();
    }


    @Override
    public void initPresenter() {
        mPresenter = new FixedAssetsLedgerOperationPresenter();
        mPresenter.initPresenter(new FixedAssetsLedgerModel(), this);
    }

    /**
     * Builds the query for the server. The name is added only when the keyword is non-empty, so ""
     * or null requests every type, and withCompanyType=true and withDisable=false are always sent.
     * Example: "pump" gives {name=pump, withCompanyType=true, withDisable=false}. This String
     * overload sends the request, and the List overload receives the result.
     */
    public void requestFixedAssetsTypeTree(String keyword) {
        Map<String, Object> queryMap = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            queryMap.put("name", keyword);
        }
        queryMap.put("withCompanyType", true);
        queryMap.put("withDisable", false);
        mPresenter.requestFixedAssetsTypeTree(queryMap);
    }

    @Override
    public void initTreeData() {
        requestFixedAssetsTypeTree("");
    }

    @Override
    public void requestFixedAssetsTypeTree(List<FixedAssetsType> mList) {
        treeDataFragment.setTreeData(mList);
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
        // The check goes by node name, not type: only a node named exactly "全部" refetches from the
        // server.
        if (treeBean.getTreeNodeName().equals("全部")) {
            requestFixedAssetsTypeTree("");
        } else {
            // The cast relies on every other node being a FixedAssetsType from the fetched list;
            // its child list is shown as the next level without a request.
            List<FixedAssetsType> typeList = ((FixedAssetsType) treeBean).getChild();
            treeDataFragment.setTreeData(typeList);
        }
    }

    @Override
    public void onBackPressed() {
        treeDataFragment.onBackPressed();
    }

    @Override
    public void itemChecked(TreeBean bean) {
        Intent intent = new Intent();
        intent.putExtra("checkedItem", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        // Reuses the organization tree layout, which must contain mFrame_layout for the fragment
        // transaction above.
        return R.layout.activity_organization_tree;
    }

}
