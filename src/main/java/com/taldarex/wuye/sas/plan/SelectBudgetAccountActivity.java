/*
 * Shows the budget subject tree through the shared SelectBudgetManager observable: the activity
 * registers as an observer, asks the manager for the subject list, and on a List notification
 * rebuilds its items by turning each BudgetChildBean tree into LevelItem nodes. A String
 * notification is shown as a toast. The adapter's callback decides which tapped item comes back;
 * the activity only packs that LevelItem into the result and closes.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.plan.adapter.SelectBudgetAccountAdapter;
import com.taldarex.wuye.sas.plan.bean.BudgetChildBean;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.manager.SelectBudgetManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The budget subject tree; a final subject (id = subject code) goes back as "BUDGET_ACCOUNT_DATA".
 */
public class SelectBudgetAccountActivity extends TaldarexBaseActivity implements Observer {
    private final List<MultiItemEntity> mItems = new ArrayList<>();
    private SelectBudgetAccountAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_budget_account);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.select_budget_account));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectBudgetAccountAdapter(mItems, new SelectBudgetAccountAdapter.CallBack() {
            @Override
            public void callback(LevelItem item) {
                setResult(RESULT_OK, new Intent().putExtra("BUDGET_ACCOUNT_DATA", item));
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Registered before the request so a notification raised for that request reaches update.
        SelectBudgetManager.getInstance().addObserver(this);
        SelectBudgetManager.getInstance().requestBudgetAccountList();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other argument types, including null, are ignored.
        if (arg instanceof List) {
            mItems.clear();
            // The cast is unchecked; the list is assumed to hold BudgetChildBean, and the roots
            // get level 0.
            mItems.addAll(levelItems((List<BudgetChildBean>) arg, 0));
            mAdapter.notifyDataSetChanged();
        } else if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        }
    }

    /**
     * Recursive: a root with two children, one of which has one child, gives the root level 0 and
     * size 2, both children level 1, and the grandchild level 2 with size 0. A null list yields an
     * empty one, so leaves end with size 0.
     */
    private static List<LevelItem> levelItems(List<BudgetChildBean> beans, int level) {
        List<LevelItem> items = new ArrayList<>();
        if (beans == null) return items;
        for (BudgetChildBean bean : beans) {
            LevelItem item = new LevelItem();
            item.id = bean.subject_code;
            item.name = bean.subject_name;
            item.isfinal = bean.isfinal;
            item.level = level;
            List<LevelItem> children = levelItems(bean.child, level + 1);
            // Counts direct children only, not all descendants.
            item.size = children.size();
            for (LevelItem child : children) item.addSubItem(child);
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the manager keeps a reference to this destroyed activity and keeps calling
        // update on it.
        SelectBudgetManager.getInstance().deleteObserver(this);
    }
}
