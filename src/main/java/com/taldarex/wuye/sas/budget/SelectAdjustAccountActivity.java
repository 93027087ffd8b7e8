/*
 * Lets the user pick one account from a list supplied by the starting screen and returns it. The
 * accounts arrive as a Serializable LevelItem list in the intent, and an inline adapter shows each
 * account's name. A tap puts that entry into a result Intent with RESULT_OK and finishes. Leaving
 * with the back button finishes without setting any result.
 */
package com.taldarex.wuye.sas.budget;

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
import com.taldarex.wuye.sas.plan.bean.LevelItem;

import java.util.List;

/**
 * The accounts a cross-subject adjustment may move money to ("BUDGET_ADJUST_ACCOUNT_DATA"); the
 * tapped one goes back as "BUDGET_ADJUST_ACCOUNT_RESULT_DATA".
 */
public class SelectAdjustAccountActivity extends TaldarexBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the principal-selection layout and gives it its own title.
        setContentView(R.layout.activity_select_principal);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.select_budget_account));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        // The list is read once and used both for the rows and for the click lookup, so a position
        // always maps to the row that was shown.
        final List<LevelItem> accounts = (List<LevelItem>) getIntent().getSerializableExtra("BUDGET_ADJUST_ACCOUNT_DATA");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<LevelItem, BaseViewHolder> adapter = new BaseQuickAdapter<LevelItem, BaseViewHolder>(R.layout.item_string_list, accounts) {
            @Override
            protected void convert(BaseViewHolder helper, LevelItem item) {
                // Only the account's name is displayed.
                helper.setText(R.id.item_string_name, item.name);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the account at the tapped position; for example, position 2 returns the
                // third row's account.
                setResult(RESULT_OK, new Intent().putExtra("BUDGET_ADJUST_ACCOUNT_RESULT_DATA", accounts.get(position)));
                finish();
            }
        });
    }
}
