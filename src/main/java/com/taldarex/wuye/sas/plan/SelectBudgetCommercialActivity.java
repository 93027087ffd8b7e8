/*
 * Fetches the commercial entries of the plan dictionary once in onCreate, shows their names in a
 * one-line string list and returns the tapped name as the activity result. It reuses the principal
 * selection layout and the shared StringListAdapter, and makes its network call through
 * JobsManager's request and Answer.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.litesuits.http.data.NameValuePair;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.base.StringItem;
import com.taldarex.wuye.sas.base.StringListAdapter;
import com.taldarex.wuye.sas.jobs.JobsManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The commercial activities (business formats) of the budget, from the plan dictionary; the
 * tapped name goes back as "BUDGET_COMMERCIAL_DATA".
 */
public class SelectBudgetCommercialActivity extends TaldarexBaseActivity {
    private final List<StringItem> mItems = new ArrayList<>();
    private StringListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_principal);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.select_budget_commercial));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StringListAdapter(R.layout.item_string_list, mItems);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the name string is returned, not the StringItem; positions match the rows
                // because the adapter was built on mItems.
                setResult(RESULT_OK, new Intent().putExtra("BUDGET_COMMERCIAL_DATA", mItems.get(position).getName()));
                finish();
            }
        });
        List<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("dictType", "commercial"));
        // The address is built by hand from the staff management base, TYPE_PROJECT_PLAN, a slash,
        // TYPE_DICTIONARY and then /list, not through JobsManager.url.
        JobsManager.getInstance().request(ApiContant.getStaffmngAddress() + ApiContant.TYPE_PROJECT_PLAN + "/" + ApiContant.TYPE_DICTIONARY + "/list",
                params, new JobsManager.Answer<List<StringItem>>(new TypeToken<List<StringItem>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<StringItem> data) {
                        // Cleared before refilling so a repeated delivery does not duplicate rows;
                        // an empty response empties the list.
                        mItems.clear();
                        mItems.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
