/*
 * Lists the KPI report types the server returns and opens SetDailyActivity for the one tapped.
 * initView binds the views and creates an adapter over mTypeList, which stays the same list object
 * so later additions appear after notifyDataSetChanged. initPresenter builds the presenter, and
 * initData asks it for the types, whose reply arrives in getLPITypes. The tapped type string is
 * passed on as the "type" intent extra, which SetDailyActivity reads back.
 */
package com.taldarex.wuye.sas.daily;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.RecycleViewItemDeRection;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日kpi
 */

public class DailyActivity extends BaseActivity<DailyPresenter> implements DailyView {

    private TextView mTitle;
    DailyPresenter mDailyPresenter;
    DailyAdapter mDailyAdapter;
    List<String> mTypeList;
    private RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_activity;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mTitle.setText("KPI");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTypeList = new ArrayList<>();
        // The adapter holds this same list object, so getLPITypes fills it in place instead of
        // replacing it.
        mDailyAdapter = new DailyAdapter(R.layout.item_daily_layout, mTypeList);
        mRecyclerView.setAdapter(mDailyAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewItemDeRection(this, 1));
        mDailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mTypeList directly, which matches the adapter rows because
                // both share one list.
                String type = mTypeList.get(position);
                startActivity(new Intent(DailyActivity.this, SetDailyActivity.class)
                        .putExtra("type", type));
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mDailyPresenter = new DailyPresenter();
        mDailyPresenter.initPresenter(new DailyModel(), this);
    }

    @Override
    public void initData() {
        super.initData();
        // Needs mDailyPresenter from initPresenter; the result comes back through getLPITypes.
        mDailyPresenter.requestKPI();
    }

    private void onClick(View view) {
        if (view.getId() == com.czt.saas.R.id.taldarex_back) {
            finish();
        }
    }

    /**
     * Left empty: this screen sends no save request, so no save reply is expected here.
     */
    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void getLPITypes(List<String> data) {
        // Each non-empty reply is appended to whatever is already shown; a null or empty reply
        // shows a toast instead.
        if (data != null && data.size() > 0) {
            mTypeList.addAll(data);
            mDailyAdapter.notifyDataSetChanged();
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acpq)).show();
        }
    }

    @Override
    public void getDailyInfo(DailyInfo dailyInfo) {
    }

    private View mTaldarexBack;

    /**
     * The title and back button come from the com.czt.saas resource set and the list from this
     * app's; only the back button gets a click handler.
     */
    private void bindView(View inflate) {
        mTitle = inflate.findViewById(com.czt.saas.R.id.taldarex_title);
        mRecyclerView = inflate.findViewById(R.id.recycler_daily);
        mTaldarexBack = inflate.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexBack.setOnClickListener(v -> onClick(v));
    }
}
