/*
 * Lets the user pick a check problem type from a tree and sends it back to the caller. The whole
 * type tree comes from one presenter request made in initTreeData, and getProblemTypeList passes
 * it to the hosted TreeDataFragment. Opening a node shows that node's children from the bean
 * itself, with no further request. Choosing an item finishes with RESULT_OK and puts the bean in
 * the "data" extra.
 */
package com.taldarex.wuye.V3.check.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.check.bean.CheckProblemType;
import com.taldarex.wuye.V3.check.model.CheckRecordModel;
import com.taldarex.wuye.V3.check.presenter.CheckProblemTypePresenter;
import com.taldarex.wuye.V3.check.view.CheckProblemTypeView;

import java.util.List;

public class CheckProblemTypeActivity extends BaseActivity<CheckProblemTypePresenter> implements CheckProblemTypeView, TreeDataFragment.TreeDataListener {

    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {
        // LastSingleArrow is the fragment display mode shared by the pickers in this package.
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeie), TreeType.LastSingleArrow);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.mFrame_layout, treeDataFragment);
        transaction.commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new CheckProblemTypePresenter();
        mPresenter.initPresenter(new CheckRecordModel(), this);
    }

    @Override
    public void initTreeData() {
        resetToFirstLoad(false);
        // The loading state is started on the fragment before the request goes out, so it shows
        // from the first moment. stopLoading ends it.
        treeDataFragment.startLoading();
        mPresenter.getProblemTypeList(true);
    }

    @Override
    public void requestTreeData(TreeBean currentBean) {
        // Any node that is not a CheckProblemType is ignored. The current list stays as it is
        // instead of failing on a cast.
        if (currentBean instanceof CheckProblemType) {
            CheckProblemType bean = (CheckProblemType) currentBean;
            List<CheckProblemType> childList = bean.getChild();
            treeDataFragment.setTreeData(childList);
        }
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
        treeDataFragment.onBackPressed();
    }

    @Override
    public void itemChecked(TreeBean checkBean) {
        Intent intent = new Intent();
        // The result uses the "data" key, not "checkedItem" as in the certificate pickers, so
        // callers must read this key.
        intent.putExtra("data", checkBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getProblemTypeList(List<CheckProblemType> data) {
        treeDataFragment.setTreeData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_common_layout;
    }
}
