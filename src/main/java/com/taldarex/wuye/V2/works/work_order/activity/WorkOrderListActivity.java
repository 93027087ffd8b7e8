/*
 * Shows a four-tab work-order screen whose tab indicator, built from `titles`, drives
 * `switchFragment`. `switchFragment` shows one of four fragments through TabUtils and sets the
 * sort button, the filter button and the two drawer menus for that tab. The fragments report
 * counts back through WorkOrderListListener callbacks, and each callback rewrites the matching
 * title and refreshes the navigator. The two menu helpers report filter choices through
 * WorkOrderFilterListener, which forwards them to the matching fragment and closes the drawer.
 * onCreate needs `magicIndicator`, `mFragments` and `mPresenter` to be set once `super.onCreate`
 * returns. The selected tab index lives in `position` and is kept across recreation in the
 * saved-instance bundle.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taldarex.base.Interface.TabSelectListener;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.TabPagerUtil;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;
import com.taldarex.wuye.V2.works.work_order.fragment.MyCopyToBillFragment;
import com.taldarex.wuye.V2.works.work_order.fragment.MyHandleBillFragment;
import com.taldarex.wuye.V2.works.work_order.fragment.MyToDoBillFragment;
import com.taldarex.wuye.V2.works.work_order.fragment.WorkOrderPoolFragment;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderFilterListener;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderListListener;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.util.MyHandleMenuUtil;
import com.taldarex.wuye.V2.works.work_order.util.MyToDoMenuUtil;
import com.taldarex.wuye.V2.works.work_order.util.countshow.CountContext;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 工单管理界面
 */

public class WorkOrderListActivity extends BaseActivity<WorkOrderPoolPresenter> implements WorkOrderListListener, WorkOrderFilterListener {

    /**
     * Index order is fixed: 0 pool, 1 to-do, 2 handle, 3 copy-to. Every cast by index below, and
     * every title index, relies on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager supportFragmentManager;
    private List<String> titles;
    /**
     * Current tab, 0 to 3. `workOrderSort` reads it to pick a fragment, and onSaveInstanceState
     * stores it.
     */
    private int position = 0;

    private DrawerLayout drawerLayout;
    private LinearLayout my_todo_menu_layout;
    private LinearLayout my_handle_menu_layout;

    private MyToDoMenuUtil myToDoBillMenuUtil;
    private MyHandleMenuUtil myHandleBillMenuUtil;

    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;

    private ImageView btn_filter;
    private ImageView btn_sort;


    @Override
    public void initView() {
        // Views must be bound before `setSortStatus` and the tab setup below touch them.
        bindView(getWindow().getDecorView());
        titles = new ArrayList<>();
        // Each title starts with a "(0)" suffix; the count setters replace the whole string at the
        // same index.
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_abks) + "(0)");
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_aeea) + "(0)");
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_aeeb) + "(0)");
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_aeec) + "(0)");
        // Puts a Boolean tag on `btn_sort`; `workOrderSort` casts that tag, so it must exist
        // before the first sort tap.
        setSortStatus(false);

        // The count setters edit this same `titles` list and then call `notifyDataSetChanged` on
        // the navigator returned here.
        commonNavigator = TabPagerUtil.INSTANCE.initTabByViewPager1(this, titles,
                magicIndicator, false, false, 14,
                new String[]{"#999999", "#0093FF"},
                null,
                new TabSelectListener() {
                    @Override
                    public void tabSelect(int position) {
                        // Record the tab before switching so that `workOrderSort` and
                        // onSaveInstanceState see the new index.
                        WorkOrderListActivity.this.position = position;
                        switchFragment(WorkOrderListActivity.this.position);
                    }
                });


        supportFragmentManager = getSupportFragmentManager();
        Fragment poolFragment = new WorkOrderPoolFragment();
        // The to-do fragment is built through `newInstance` with a fixed argument, unlike the
        // other three.
        Fragment toDoFragment = MyToDoBillFragment.newInstance("全部");
        Fragment handleFragment = new MyHandleBillFragment();
        Fragment copyToFragment = new MyCopyToBillFragment();
        // The add order here defines the indices that every other method uses.
        mFragments.add(poolFragment);
        mFragments.add(toDoFragment);
        mFragments.add(handleFragment);
        mFragments.add(copyToFragment);

        // Runs after `bindView` because the menu helpers wrap the two drawer layouts found there.
        initMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored index wins over the intent's "position" extra, which defaults to 0, the pool
        // tab.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = getIntent().getIntExtra("position", 0);
        }
        // Moves the indicator to the chosen tab; `switchFragment` then shows the fragment and sets
        // the buttons, which the indicator call alone does not do.
        magicIndicator.onPageSelected(position);
        switchFragment(position);
        // Each fragment gets this activity as its listener so it can push its count back through
        // the matching set*Count method.
        WorkOrderPoolFragment workOrderPoolFragment = (WorkOrderPoolFragment) mFragments.get(0);
        workOrderPoolFragment.setWorkOrderListListener(this);
        MyToDoBillFragment myToDoBillFragment = (MyToDoBillFragment) mFragments.get(1);
        myToDoBillFragment.setWorkOrderListListener(this);
        MyHandleBillFragment myHandleBillFragment = (MyHandleBillFragment) mFragments.get(2);
        myHandleBillFragment.setWorkOrderListListener(this);
        MyCopyToBillFragment myCopyToBillFragment = (MyCopyToBillFragment) mFragments.get(3);
        myCopyToBillFragment.setWorkOrderListListener(this);
        // Asks the presenter for counts, passing the tab that is open at start.
        mPresenter.requestCount(position);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Key "position" is the one onCreate reads back.
        outState.putInt("position", position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_pool;
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
    }

    /**
     * Both helpers report filter, search and sort-icon actions back to this activity through
     * WorkOrderFilterListener.
     */
    public void initMenu() {
        myToDoBillMenuUtil = new MyToDoMenuUtil(my_todo_menu_layout);
        myHandleBillMenuUtil = new MyHandleMenuUtil(my_handle_menu_layout);
        myToDoBillMenuUtil.setWorkOrderFilterListener(this);
        myHandleBillMenuUtil.setWorkOrderFilterListener(this);

    }


    @Override
    public void houseTree(List<HouseTreeBean> houseTreeBeans) {
        // Project tree data goes only to the to-do menu; the handle menu receives none.
        myToDoBillMenuUtil.setProjectData(houseTreeBeans);
    }

    @Override
    public void queryWorkTypeParentForQuery(List<WorkTypeParentBean> workTypeParentBeans) {
        // Category data likewise feeds only the to-do menu.
        myToDoBillMenuUtil.setCategoryData(workTypeParentBeans);
    }


    @Override
    public void setWorkOrderPoolCount(int count) {
        // Rebuilds the pool title as its label plus "(" + CountContext.getCountShow(count) + ")",
        // then redraws the tabs.
        titles.set(0, I18Utils.INSTANCE.getString(this, R.string.app_abks) + "(" + CountContext.getCountShow(count) + ")");
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void setMyToDoCount(int count) {
        titles.set(1, I18Utils.INSTANCE.getString(this, R.string.app_aeea) + "(" + CountContext.getCountShow(count) + ")");
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void setMyHandleCount(int count) {
        titles.set(2, I18Utils.INSTANCE.getString(this, R.string.app_aeeb) + "(" + CountContext.getCountShow(count) + ")");
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void setMyCopyToBillCount(int count) {
        titles.set(3, I18Utils.INSTANCE.getString(this, R.string.app_aeec) + "(" + CountContext.getCountShow(count) + ")");
        commonNavigator.notifyDataSetChanged();
    }

    /**
     * Shared handler for the back icon, the filter button and the sort button.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finishPage();
                break;
            case R.id.btn_filter:
                // Opens the end-side drawer only when it is closed.
                if (!drawerLayout.isDrawerOpen(GravityCompat.END))
                    drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.btn_sort:
                workOrderSort();
                break;
        }
    }

    public void switchFragment(int pos) {
        // Visibility by tab: 0 shows sort and hides filter; 1 shows both and the to-do menu; 2
        // shows both and the handle menu; 3 hides both.
        if (pos == 3) {
            btn_sort.setVisibility(View.GONE);
        } else {
            btn_sort.setVisibility(View.VISIBLE);
        }
        // On tabs 0 and 3 the menu layouts keep whatever state they had, but the filter button
        // that opens the drawer is hidden.
        if (pos == 0 || pos == 3) {
            btn_filter.setVisibility(View.GONE);
        } else {
            btn_filter.setVisibility(View.VISIBLE);
            if (pos == 1) {
                my_todo_menu_layout.setVisibility(View.VISIBLE);
                my_handle_menu_layout.setVisibility(View.GONE);
            } else {
                my_todo_menu_layout.setVisibility(View.GONE);
                my_handle_menu_layout.setVisibility(View.VISIBLE);
            }
        }
        TabUtils.switchFragment(supportFragmentManager, mFragments, R.id.mFrame_layout, pos);
    }


    public void workOrderSort() {
        // Flips the stored direction; for example, tag false gives desc = true, the descending
        // icon, and a descending sort in the current fragment.
        boolean desc = !(boolean) btn_sort.getTag();
        setSortStatus(desc);
        // There is no case for tab 3, where `switchFragment` hides the sort button.
        switch (position) {
            case 0:
                ((WorkOrderPoolFragment) mFragments.get(position)).workOrderSort(desc);
                break;
            case 1:
                ((MyToDoBillFragment) mFragments.get(position)).workOrderSort(desc);
                break;
            case 2:
                ((MyHandleBillFragment) mFragments.get(position)).workOrderSort(desc);
                break;
        }
    }

    public void setSortStatus(boolean desc) {

        // The tag is the only record of the current sort direction.
        btn_sort.setTag(desc);
        if (desc) {
            btn_sort.setImageResource(R.mipmap.work_order_desc);
        } else {
            btn_sort.setImageResource(R.mipmap.work_order_asc);
        }
    }

    @Override
    public void setImageResBySort(boolean desc) {
        setSortStatus(desc);
    }

    @Override
    public void filterMyToDoBill(List<CheckBean> statusList, List<CheckBean> projectList, List<CheckBean> categoryList) {
        ((MyToDoBillFragment) mFragments.get(1)).filterBill(statusList, projectList, categoryList);
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public void filterMyHandleBill(String type, String beginDate, String endDate) {
        ((MyHandleBillFragment) mFragments.get(2)).filterMyHandleBill(type, beginDate, endDate);
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public void search(String key) {
        ((MyToDoBillFragment) mFragments.get(1)).search(key);
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * 返回的点击事件
     */
    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * Shared by back press and the left icon: returns the incoming "path" extra with RESULT_OK,
     * then finishes.
     */
    private void finishPage() {
        String path = getIntent().getStringExtra("path");
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * `mBtnFilter` and `mBtnSort` resolve to the same views as `btn_filter` and `btn_sort`.
     */
    private View mLeftIcon, mBtnFilter, mBtnSort;

    private void bindView(View view) {

        magicIndicator = view.findViewById(com.czt.saas.R.id.mMagicIndicator);
        drawerLayout = view.findViewById(R.id.drawer_layout);

        btn_filter = view.findViewById(R.id.btn_filter);
        btn_sort = view.findViewById(R.id.btn_sort);

        my_todo_menu_layout = view.findViewById(R.id.my_todo_menu_layout);
        my_handle_menu_layout = view.findViewById(R.id.my_handle_menu_layout);

        mLeftIcon = view.findViewById(R.id.left_icon);
        mBtnFilter = view.findViewById(R.id.btn_filter);
        mBtnSort = view.findViewById(R.id.btn_sort);


        // All three views route to the single `onClick` switch above.
        mLeftIcon.setOnClickListener(v -> onClick(v));
        mBtnFilter.setOnClickListener(v -> onClick(v));
        mBtnSort.setOnClickListener(v -> onClick(v));
    }


}
