/*
 * Shows the budget adjustments of the task whose id comes in the "task_id" extra. It subscribes to
 * the shared BudgetAdjustManager, asks it for the list, and handles the reply in update: a List
 * fills the adapter and a String is shown as a toast. onDestroy unsubscribes as well, which covers
 * a screen closed before any reply.
 */
package com.taldarex.wuye.sas.budget;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.budget.adapter.BudgetAuditAdapter;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The budget applications and adjustments of one task ("task_id"), to look at.
 */
public class BudgetLookApplyActivity extends TaldarexBaseActivity implements Observer {
    /**
     * update refills this list in place and then notifies mAdapter, which was built over it.
     */
    private final List<AdjustmentBean> mList = new ArrayList<>();
    private BudgetAuditAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_look_apply);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BudgetAuditAdapter(R.layout.item_budget_audit, mList);
        recyclerView.setAdapter(mAdapter);
        // The observer is added before the request so the reply cannot arrive unheard.
        BudgetAdjustManager.getInstance().addObserver(this);
        BudgetAdjustManager.getInstance().requestApplyList(getIntent().getStringExtra("task_id"));
    }

    @Override
    public void update(Observable o, Object arg) {
        // One reply only: the sheet opened from a row asks the same manager for subject amounts.
        BudgetAdjustManager.getInstance().deleteObserver(this);
        if (arg instanceof List) {
            mList.clear();
            // The elements are cast to AdjustmentBean without a check.
            mList.addAll((List<AdjustmentBean>) arg);
            mAdapter.notifyDataSetChanged();
        } else if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // java.util.Observable ignores the removal of an observer that is not registered, so this
        // is harmless after update has already unsubscribed.
        BudgetAdjustManager.getInstance().deleteObserver(this);
    }
}
