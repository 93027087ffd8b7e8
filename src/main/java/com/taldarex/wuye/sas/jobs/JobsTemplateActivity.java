/*
 * Lists the task templates of the post type given by the caller and, when one is tapped, fetches
 * that template's full record by id and returns it as the activity result. Two requests run in
 * order: the list once in onCreate, then a detail request per tap; the screen closes only after a
 * detail arrives, so a tap by itself returns nothing.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.litesuits.http.data.NameValuePair;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.jobs.adpter.JobsTemplateAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsTemplateBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The task templates of one post type (extra "fowTypeId"); the tapped template is loaded with its
 * tasks and goes back as "TEMPLATE_DATA".
 */
public class JobsTemplateActivity extends TaldarexBaseActivity {
    /**
     * Holds the list entries only; the template handed back comes from the detail request, not
     * from here.
     */
    private final List<JobsTemplateBean> mTemplates = new ArrayList<>();
    private JobsTemplateAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_template);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobsTemplateAdapter(R.layout.item_string_list, mTemplates);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped entry's id is used; positions match the rows because the adapter
                // was built on mTemplates.
                requestDetail(mTemplates.get(position).id);
            }
        });
        List<NameValuePair> params = new LinkedList<>();
        // getStringExtra gives null when the caller set no "fowTypeId" extra.
        params.add(new NameValuePair("fowTypeId", getIntent().getStringExtra("fowTypeId")));
        JobsManager.getInstance().request(JobsManager.url(ApiContant.QUERY_TEMPLATE_LIST), params,
                new JobsManager.Answer<List<JobsTemplateBean>>(new TypeToken<List<JobsTemplateBean>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<JobsTemplateBean> data) {
                        mTemplates.clear();
                        mTemplates.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void requestDetail(String id) {
        List<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("id", id));
        JobsManager.getInstance().request(JobsManager.url(ApiContant.QUERY_TEMPLATE_DETAIL), params,
                new JobsManager.Answer<JobsTemplateBean>(JobsTemplateBean.class) {
                    @Override
                    protected void onData(JobsTemplateBean data) {
                        // The caller receives this only if it started the screen with
                        // startActivityForResult.
                        setResult(RESULT_OK, new Intent().putExtra("TEMPLATE_DATA", data));
                        finish();
                    }
                });
    }
}
