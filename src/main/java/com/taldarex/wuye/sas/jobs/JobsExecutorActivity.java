/*
 * Loads the staff posts whose instructor is the current user and lets the user pick one to return.
 * The list starts empty. A form post to the executor-list path sends the user id as instructorId,
 * and the Answer callback parses the reply into JobsExecutor items, refills mExecutors and
 * refreshes the adapter; Answer shows a failure as a toast. Tapping a row returns that executor
 * with RESULT_OK and closes the screen.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.litesuits.http.data.NameValuePair;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.jobs.adpter.JobsExecutorAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsExecutor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The staff posts the user instructs; the tapped one goes back as "choice_executor".
 */
public class JobsExecutorActivity extends TaldarexBaseActivity {
    /**
     * The click handler reads from this list by position, and the reply refills it in place.
     */
    private final List<JobsExecutor> mExecutors = new ArrayList<>();
    private JobsExecutorAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_executor_manager);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.choice_executor_hint));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler_executor);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobsExecutorAdapter(R.layout.item_jobs_executor, mExecutors);
        recycler.setAdapter(mAdapter);
        // Until the reply arrives the list is empty, so there are no rows to tap.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setResult(RESULT_OK, new Intent().putExtra("choice_executor", mExecutors.get(position)));
                finish();
            }
        });
        List<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("instructorId", UserInfoUtil.getInstance().getUserId()));
        // JobsManager.url adds the staff-management address and the project-plan path. The reply
        // goes only to this Answer, not to JobsManager's observers.
        JobsManager.getInstance().request(JobsManager.url(ApiContant.JOBS_EXECUTOR_LIST), params,
                new JobsManager.Answer<List<JobsExecutor>>(new TypeToken<List<JobsExecutor>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<JobsExecutor> data) {
                        // Answer calls onData only when parsing gives a non-null list, so an empty
                        // reply body leaves the current rows in place.
                        mExecutors.clear();
                        mExecutors.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
