/*
 * Lists the budget projects delivered through the shared SelectBudgetManager observable and
 * returns the tapped BudgetProjectBean as the activity result. The activity registers as an
 * observer in onCreate, asks the manager for the project list, and removes itself in onDestroy; a
 * List notification replaces the rows and a String notification becomes a toast. An inline
 * BaseQuickAdapter binds each project into the one-line item layout.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.plan.bean.BudgetProjectBean;
import com.taldarex.wuye.sas.plan.manager.SelectBudgetManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The budget projects; the tapped one goes back as "BUDGET_PROJECT_DATA".
 */
public class SelectBudgetProjectActivity extends TaldarexBaseActivity implements Observer {
    private final List<BudgetProjectBean> mProjects = new ArrayList<>();
    private BaseQuickAdapter<BudgetProjectBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_budget_project);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.select_project));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<BudgetProjectBean, BaseViewHolder>(R.layout.item_string_list, mProjects) {
            @Override
            protected void convert(BaseViewHolder helper, BudgetProjectBean item) {
                // Only project_name is shown in the row.
                helper.setText(R.id.item_string_name, item.project_name);
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole bean goes back, not just its name; positions match the rows because
                // the adapter was built on mProjects.
                setResult(RESULT_OK, new Intent().putExtra("BUDGET_PROJECT_DATA", mProjects.get(position)));
                finish();
            }
        });
        // Registered before the request so a notification raised for it reaches update.
        SelectBudgetManager.getInstance().addObserver(this);
        SelectBudgetManager.getInstance().requestBudgetProjectList();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof List) {
            mProjects.clear();
            // Unchecked cast: the list is assumed to hold BudgetProjectBean; other argument types,
            // including null, are ignored.
            mProjects.addAll((List<BudgetProjectBean>) arg);
            mAdapter.notifyDataSetChanged();
        } else if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the manager keeps a reference to this destroyed activity and keeps calling
        // update on it.
        SelectBudgetManager.getInstance().deleteObserver(this);
    }
}
