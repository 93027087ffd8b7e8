/*
 * Lets the user pick one node from a project, building and house tree, fetching each level through
 * HouseTreePresenter and returning the picked node to the caller. initTreeData loads the root
 * level, requestTreeData loads the level under an opened node, and searchTreeData runs a text
 * search. The presenter answers through houseTree, userPro or searchHouse, and each of these hands
 * its list to the shared TreeDataFragment. The first root response made of a single project is
 * opened directly with toNextList, and the shared isFirst flag limits this to once. Loading,
 * errors and back presses are forwarded to the fragment.
 */
package com.taldarex.wuye.V3.energymeterreading.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.base.util.I18Utils;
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
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.SearchHouseView;

import java.util.List;

/**
 * 多选单选树形选择界面
 * 默认加载楼盘信息
 * 点击项目加载项目信息，点击楼栋加载楼栋信息，点击房屋直接回去
 * 需要注意的是默认加载的是楼盘信息
 */
public class HouseTreeMultiSingleActivity extends BaseActivity<HouseTreePresenter> implements HouseTreeView, BaseHouseTreeView, SearchHouseView, TreeDataFragment.TreeDataListener, TreeDataFragment.TreeDataSearchListener {
    private static final String TAG = "HouseTreeActivity";

    /**
     * Created in initView, and every view callback forwards to it, so those callbacks rely on
     * initView having run first.
     */
    protected TreeDataFragment treeDataFragment;
    /**
     * Filled from the intent in initTreeData. When it is empty, the root comes from the user's
     * projects near the current location; otherwise the root is the given project.
     */
    protected String projectId = "";
    /**
     * Cleared after the first auto-descent into a lone project, so a later reload of the root
     * shows that single project instead of descending again.
     */
    private boolean isFirst = true;

    @Override
    public void initView() {
        // TreeType.MultiSingle selects the fragment's single-pick mode; the title comes from a
        // string resource.
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.INSTANCE.getString(this,R.string.app_adxu), TreeType.MultiSingle);
        treeDataFragment.setTreeDataListener(this);
        FragmentManager manger = getSupportFragmentManager();
        FragmentTransaction ft = manger.beginTransaction();
        ft.replace(R.id.mFrame_layout, treeDataFragment);
        ft.commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new HouseTreePresenter();
        mPresenter.initPresenter(new HouseTreeModel(), this);
    }

    @Override
    public void initTreeData() {
        // getStringExtra yields null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so both cases take the location branch.
        projectId = getIntent().getStringExtra("projectId");
        if (TextUtils.isEmpty(projectId)) {
            LocationInfo info = LocationClientManager.getInstance().getCurrentLocation();
            String longitude = info.getLongitude();
            String latitude = info.getLatitude();
            mPresenter.userPro(longitude, latitude);
        } else {
            mPresenter.houseTree(projectId, "project");
        }
    }

    @Override
    public void requestTreeData(TreeBean treeBean) {
        // A node type of "all" marks the root entry. Reopening it repeats the initTreeData choice
        // using the stored projectId. Any other node passes its own id and type to houseTree to
        // fetch its children.
        if (treeBean.getNodeType().equals("all")) {
            LocationInfo info = LocationClientManager.getInstance().getCurrentLocation();
            String longitude = info.getLongitude();
            String latitude = info.getLatitude();
            if (TextUtils.isEmpty(projectId)) {
                mPresenter.userPro(longitude, latitude);
            } else {
                mPresenter.houseTree(projectId, "project");
            }
        } else {
            mPresenter.houseTree(treeBean.getTreeNodeId(), treeBean.getNodeType());
        }
    }

    @Override
    public void searchTreeData(String inputData) {
        // Searches with an empty first argument and the fixed type "房屋" plus the user's text; the
        // results arrive in searchHouse.
        mPresenter.searchHouse("", "房屋", inputData);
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
    public void onBackPressed() {
        // The activity's default back handling is not called here, so whether the screen closes is
        // left to the fragment.
        treeDataFragment.onBackPressed();
    }

    @Override
    public void houseTree(List<HouseTreeBean> list) {
        if (list != null && list.size() > 0) {
            // For example, a first response of [project A] opens A's level directly. Two projects,
            // or a single non-project node, fall through to setTreeData.
            if (list.size() == 1 && list.get(0).getNodeType().equals("project") && isFirst) {
                treeDataFragment.toNextList(list);
                isFirst = false;
                return;
            }
        }
        // Null and empty lists also reach setTreeData unchanged.
        treeDataFragment.setTreeData(list);
    }

    @Override
    public void userPro(List<HouseTreeBean> list) {
        if (list != null && list.size() > 0) {
            for (HouseTreeBean house : list
            ) {
                // Retagging every result as "project" means that opening one goes through
                // requestTreeData to houseTree(id, "project"), the same as an intent-supplied
                // project. Because all nodes are retagged, any single result qualifies for
                // auto-descent below.
                house.setNodeType("project");
            }
            if (list.size() == 1 && isFirst) {
                treeDataFragment.toNextList(list);
                isFirst = false;
                return;
            }
        }
        treeDataFragment.setTreeData(list);
    }

    @Override
    public void searchHouse(List<HouseTreeBean> list) {
        treeDataFragment.setTreeData(list);
    }

    @Override
    public void itemChecked(TreeBean treeBean) {
        Intent intent = new Intent();
        // The caller receives the chosen node under the key "data" together with RESULT_OK.
        intent.putExtra("data", treeBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_tree;
    }

}
