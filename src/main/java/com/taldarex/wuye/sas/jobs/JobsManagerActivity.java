/*
 * Loads the current user's posts into the spinner and, for the chosen post, fills the instructor,
 * average and evaluation header and loads that post's week plans into the list. mTypes is kept in
 * the same order as the spinner names, so a spinner position indexes straight into it. Picking a
 * post, reloading the posts and an evaluation_success event can all end in showType, which sets
 * the header at once and starts a second request for the week details. The activity is registered
 * on the default EventBus from onCreate until onDestroy.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.litesuits.http.data.NameValuePair;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.SpinnerView.NiceSpinnerMaxHeight;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.jobs.adpter.JobsManagerAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.StaffJobsType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The user's own posts (Mine tab): the spinner picks a post; its instructor, average score and
 * the user's evaluation of the instructor show above the post's week plans.
 */
public class JobsManagerActivity extends TaldarexBaseActivity {
    private NiceSpinnerMaxHeight mSpinner;
    private TextView mAverage;
    private TextView mCounselorName;
    private TextView mEvaluation;
    private JobsManagerAdapter mAdapter;
    /**
     * Shared with mAdapter; each week detail response refills this same list in place, never
     * replacing it, so the adapter keeps seeing it.
     */
    private final List<JobsInfo> mJobsInfos = new ArrayList<>();
    /**
     * Index-aligned with the spinner's name list; both are rebuilt from the same response in
     * requestTypes.
     */
    private final List<StaffJobsType> mTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_manager);
        mSpinner = findViewById(com.czt.saas.R.id.taldarex_title);
        mAverage = findViewById(R.id.tv_average);
        mCounselorName = findViewById(R.id.tv_counselor_name);
        mEvaluation = findViewById(R.id.tv_evaluation);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler_jobs_detail);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobsManagerAdapter(R.layout.item_jobs_manager, mJobsInfos);
        recycler.setAdapter(mAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showType(mTypes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        EventBus.getDefault().register(this);
        requestTypes();
    }

    private void requestTypes() {
        List<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        JobsManager.getInstance().request(JobsManager.url(ApiContant.Employees_JOBS_TYPE), params,
                new JobsManager.Answer<List<StaffJobsType>>(new TypeToken<List<StaffJobsType>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<StaffJobsType> data) {
                        // Read before the new names are attached so a reload keeps the user's
                        // post: at index 2 with three posts returned, post 2 is selected and shown
                        // again; with only two returned, 2 < 2 fails and the header and list keep
                        // their old content. A negative index becomes 0.
                        int selected = Math.max(0, mSpinner.getSelectedIndex());
                        mTypes.clear();
                        mTypes.addAll(data);
                        List<String> names = new ArrayList<>();
                        for (StaffJobsType type : data) names.add(type.fowTypeName);
                        mSpinner.attachDataSource(names);
                        // With an empty response selected is 0 and 0 < 0 is false, so nothing is
                        // selected or requested.
                        if (selected < mTypes.size()) {
                            mSpinner.setSelectedIndex(selected);
                            showType(mTypes.get(selected));
                        }
                    }
                });
    }

    /** A post not yet evaluated by the user offers the evaluation; an evaluated one shows its score. */
    private void showType(final StaffJobsType type) {
        mCounselorName.setText(type.instructorName);
        mAverage.setText(type.avgscroe);
        if (type.hasEvaluation()) {
            mEvaluation.setText(String.valueOf(type.grade));
            // The same TextView serves every post, so the listener set for an earlier unevaluated
            // post must be cleared here.
            mEvaluation.setOnClickListener(null);
        } else {
            mEvaluation.setText(R.string.evaluation);
            // Passes this post's record id as "fowuser_id"; startActivity returns no result, so
            // the refresh arrives through onEvent.
            mEvaluation.setOnClickListener(v -> startActivity(new Intent(this, StaffEvaluationActivity.class)
                    .putExtra("fowuser_id", type.id)));
        }
        List<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        // Week details are asked per user and per post by fowTypeId, not by the record id used for
        // the evaluation.
        params.add(new NameValuePair("fowtypeId", type.fowTypeId));
        JobsManager.getInstance().request(JobsManager.url(ApiContant.JOBS_WEEKS_DETAIL), params,
                new JobsManager.Answer<List<JobsInfo>>(new TypeToken<List<JobsInfo>>() {
                }.getType()) {
                    @Override
                    protected void onData(List<JobsInfo> data) {
                        mJobsInfos.clear();
                        mJobsInfos.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /** StaffEvaluationActivity posts this string once the evaluation is saved. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // Any other string on the bus is ignored, and TextUtils.equals also accepts null.
        // Reloading the posts brings the new grade, and the kept spinner index shows the same post
        // again.
        if (TextUtils.equals(message, "evaluation_success")) requestTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
