/*
 * Requests the current user's position change records once in onCreate and shows them in a list;
 * nothing refreshes them afterwards.
 */
package com.taldarex.wuye.sas.jobs;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.litesuits.http.data.NameValuePair;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.jobs.adpter.JobsRecordAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The user's position changes (Mine tab).
 */
public class JobsRecordActivity extends TaldarexBaseActivity {
    private final List<JobsRecord> mRecords = new ArrayList<>();
    private JobsRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_record);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler_jobs_records);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on mRecords, so the response refills that same list instead of
        // swapping it.
        mAdapter = new JobsRecordAdapter(R.layout.item_jobs_record, mRecords);
        recycler.setAdapter(mAdapter);
        List<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        // The address is the staff management base plus JOBS_RECORD, joined here rather than
        // through JobsManager.url.
        JobsManager.getInstance().request(ApiContant.getStaffmngAddress() + ApiContant.JOBS_RECORD, params,
                new JobsManager.Answer<List<JobsRecord>>(new TypeToken<List<JobsRecord>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<JobsRecord> data) {
                        // Clearing first means a repeated delivery replaces the rows instead of
                        // appending duplicates; an empty response leaves an empty list.
                        mRecords.clear();
                        mRecords.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
