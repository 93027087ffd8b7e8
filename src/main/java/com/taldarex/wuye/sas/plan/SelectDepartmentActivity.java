/*
 * Shows the organisation tree as an expandable list and returns the ticked departments. onCreate
 * builds the views, installs the adapter through the initAdapter hook, registers with the
 * SelectDepartmentManager singleton and requests the list. The manager answers through update with
 * either the tree, which levelItems converts into mItems, or a message shown as a toast. save
 * reads the adapter's selection, and onDestroy unregisters.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.plan.adapter.SelectDepartmentAdapter;
import com.taldarex.wuye.sas.plan.bean.ChildBean;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.manager.SelectDepartmentManager;
import com.taldarex.wuye.widget.CommonToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The organisation tree with its departments; the ticked departments go back as
 * "SELECT_DEPARTMENT_PATH" (a list of LevelItem).
 */
public class SelectDepartmentActivity extends TaldarexBaseActivity implements Observer {
    /**
     * Only refilled in place by update, so the list object handed to the adapter never changes;
     * subclasses give the same list to their own adapter.
     */
    protected final List<MultiItemEntity> mItems = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    private SelectDepartmentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_department);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.select_dept_));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(this::save);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        // Registering before the request means an answer delivered even during
        // requestDepartmentList still reaches update.
        SelectDepartmentManager.getInstance().addObserver(this);
        SelectDepartmentManager.getInstance().requestDepartmentList();
    }

    protected void initAdapter() {
        mAdapter = new SelectDepartmentAdapter(mItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    protected void save(View v) {
        if (mAdapter.getSelectList().isEmpty()) {
            CommonToast.getInstance(R.string.select_dept).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("SELECT_DEPARTMENT_PATH", new ArrayList<>(mAdapter.getSelectList())));
        finish();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof List) {
            mItems.clear();
            mItems.addAll(levelItems((List<ChildBean>) arg, 0));
            // Goes through the RecyclerView's current adapter rather than mAdapter, so the refresh
            // also reaches an adapter installed by an overriding initAdapter.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        } else if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        }
    }

    /** The tree as expandable items: level is the depth, size the number of children. */
    static List<LevelItem> levelItems(List<ChildBean> beans, int level) {
        List<LevelItem> items = new ArrayList<>();
        if (beans == null) return items;
        for (ChildBean bean : beans) {
            LevelItem item = new LevelItem();
            item.id = bean.id;
            item.name = bean.name;
            item.department = bean.department;
            item.level = level;
            // Children are built first, one level deeper, so size and sub items are known before
            // the node is added; e.g. A with children B and C gives A at level 0 with size 2, B
            // and C at level 1 with size 0, and only A in the returned list.
            List<LevelItem> children = levelItems(bean.child, level + 1);
            item.size = children.size();
            for (LevelItem child : children) item.addSubItem(child);
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the singleton would keep a reference to the finished activity and keep
        // calling its update.
        SelectDepartmentManager.getInstance().deleteObserver(this);
    }
}
