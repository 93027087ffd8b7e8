/*
 * Lets the user pick a project from the list passed in under "file_node" and returns the chosen
 * ProjectInfo as the activity result. The projects are shown as StringItem rows built by a Gson
 * round trip, so row positions match the list's positions.
 */
package com.taldarex.wuye.sas.plan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.base.StringItem;
import com.taldarex.wuye.sas.base.StringListAdapter;
import com.taldarex.wuye.sas.plan.bean.ProjectInfo;
import com.litesuits.http.data.TypeToken;

import java.util.List;

/**
 * Description 计划管理选择项目
 */
public class ProjectPlanListActivity extends TaldarexBaseActivity {

    private RecyclerView mRecycler;
    private TextView mTitle;
    private ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_string_name);

        bindView(getWindow().getDecorView());
        mTitle.setText(R.string.project_name);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra is the project list sent by PlanManagerActivity.
        final List<ProjectInfo> file_node = (List<ProjectInfo>) getIntent().getSerializableExtra("file_node");
        Gson gsson = GsonUtils.getGsson();
        // Each ProjectInfo is written to JSON and read back as a StringItem, so only fields whose
        // JSON names match StringItem survive; the order is unchanged.
        List<StringItem> namedItemList = gsson.fromJson(gsson.toJson(file_node), new TypeToken<List<StringItem>>() {
        }.getType());
        StringListAdapter namedItemAdapter = new StringListAdapter(R.layout.item_string_list, namedItemList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(namedItemAdapter);

        namedItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows keep the source order, so the clicked position indexes the original
                // ProjectInfo list.
                ProjectInfo projectInfo = file_node.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("file_node", projectInfo);
                // The launching intent is reused as the result; putting the chosen project under
                // "file_node" replaces the list sent under that key.
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
            }
        });
    }

    private void bindView(View view) {
        mRecycler = view.findViewById(R.id.recycler_file_nodes);
        mTitle = view.findViewById(R.id.taldarex_title);
        mBack = view.findViewById(R.id.taldarex_back);
    }
}
