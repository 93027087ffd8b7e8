/*
 * Lets the user pick a risk level from a flat list and sends it back to the caller. The first load
 * and any node request both ask the presenter for the full list again, so no child data is kept
 * for each node. The presenter's result passes through getRiskLevelList, which drops disabled
 * levels before handing the list to the hosted TreeDataFragment. Choosing an item finishes with
 * RESULT_OK and puts the level in the "data" extra.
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
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel;
import com.taldarex.wuye.V3.check.model.CheckRecordModel;
import com.taldarex.wuye.V3.check.presenter.CheckRiskLevelPresenter;
import com.taldarex.wuye.V3.check.view.CheckRiskLevelView;

import java.util.ArrayList;
import java.util.List;

public class CheckRiskLevelActivity extends BaseActivity<CheckRiskLevelPresenter> implements CheckRiskLevelView, TreeDataFragment.TreeDataListener {

    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {
        // The title is a string resource read through I18Utils, so it follows the app's language
        // setting.
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this, R.string.app_aeif), TreeType.LastSingleArrow);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.mFrame_layout, treeDataFragment);
        transaction.commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new CheckRiskLevelPresenter();
        mPresenter.initPresenter(new CheckRecordModel(), this);
    }

    @Override
    public void initTreeData() {
        resetToFirstLoad(false);
        mPresenter.getRiskLevelList();
    }

    @Override
    public void requestTreeData(TreeBean currentBean) {
        // The clicked node is not used. The same full list is fetched again.
        mPresenter.getRiskLevelList();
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
        // Back presses go to the fragment. The activity's own default back behaviour is not
        // called.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void itemChecked(TreeBean checkBean) {
        Intent intent = new Intent();
        intent.putExtra("data", checkBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getRiskLevelList(List<CheckRiskLevel> data) {
        // A new list is built on every call, so the fragment always receives a list and never
        // null. The list is empty when data is null or empty.
        List<CheckRiskLevel> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (CheckRiskLevel checkRiskLevel : data) {
                // Only enabled levels are kept. For example, with three levels where the second is
                // disabled, the fragment gets the first and third in their original order.
                if (checkRiskLevel.getEnable()) {
                    list.add(checkRiskLevel);
                }
            }
        }
        treeDataFragment.setTreeData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_common_layout;
    }
}
