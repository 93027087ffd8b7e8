/*
 * Lets the user pick a project and sends it back to the caller. Projects are requested from the
 * presenter with the device's current longitude and latitude, taken from LocationClientManager.
 * This happens both on first load and whenever the fragment asks for a node's data. The result
 * arrives in userPro and fills the hosted TreeDataFragment. Choosing an item finishes with
 * RESULT_OK and puts the bean in the "data" extra.
 */
package com.taldarex.wuye.V3.check.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;
import com.taldarex.select.fragment.TreeDataFragment;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;

import java.util.List;

public class SelectProjectListActivity extends BaseActivity<HouseTreePresenter> implements HouseTreeView, TreeDataFragment.TreeDataListener {

    private TreeDataFragment treeDataFragment;

    @Override
    public void initView() {
        // The title here is a literal string, while the other pickers in this document read theirs
        // through I18Utils.
        treeDataFragment = TreeDataFragment.newInstance("选择项目", TreeType.LastSingleArrow);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.mFrame_layout, treeDataFragment);
        transaction.commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new HouseTreePresenter();
        mPresenter.initPresenter(new HouseTreeModel(), this);
    }

    @Override
    public void initTreeData() {
        LocationInfo locationInfo = LocationClientManager.getInstance().getCurrentLocation();
        // Coordinates are read when the call is made, so each request uses whatever location the
        // manager holds at that moment.
        mPresenter.userPro(locationInfo.getLongitude(), locationInfo.getLatitude());
    }

    @Override
    public void requestTreeData(TreeBean currentBean) {
        // The node is ignored. The request repeats the initial one with a fresh location read.
        LocationInfo locationInfo = LocationClientManager.getInstance().getCurrentLocation();
        mPresenter.userPro(locationInfo.getLongitude(), locationInfo.getLatitude());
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
        // Back navigation is left to the fragment. The activity's own default back behaviour is
        // not called here.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void itemChecked(TreeBean checkBean) {
        // The caller reads the chosen project from the "data" extra. putExtra requires the bean to
        // be Parcelable or Serializable.
        Intent intent = new Intent();
        intent.putExtra("data", checkBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void userPro(List<HouseTreeBean> data) {
        treeDataFragment.setTreeData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_common_layout;
    }
}
