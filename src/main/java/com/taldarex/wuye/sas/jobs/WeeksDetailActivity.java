/*
 * Shows the task list of one week plan, taken from the "weeks_info" and "weeks_detail" intent
 * extras, with the plan's week label as the title. A "weeks_detail_FLAG" value of 2 also shows the
 * plan header and turns on refreshing. In that mode, an "evaluation_success" MessageEvent asks
 * JobsManager for the plan again, and the JobsInfo reply, delivered through the Observer callback,
 * replaces the list and header. Other flag values show a list that never refreshes.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.jobs.adpter.WeekDetailAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.MessageEvent;
import com.taldarex.wuye.sas.jobs.bean.WeeksDetail;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeeksDetailActivity extends TaldarexBaseActivity implements Observer {
    private RecyclerView mWeekDetail;

    private ImageView mBack;
    private TextView mTvTitle;
    private RelativeLayout mInfoLayout;
    private TextView mName;
    private TextView mType;
    private TextView mPoint;

    WeekDetailAdapter mDetailAdapter;
    List<WeeksDetail> mWeeksDetails;
    /**
     * Plan id from the JobsInfo last shown in the header; it stays null unless the flag is 2,
     * since setJobsInfo is only called then.
     */
    private String mPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeks_detail);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // A missing extra gives 0, which takes the list-only branch.
        int flag = getIntent().getIntExtra("weeks_detail_FLAG", 0);
        JobsInfo jobsInfo = (JobsInfo) getIntent().getSerializableExtra("weeks_info");
        if (flag == 2) {
            mInfoLayout.setVisibility(View.VISIBLE);
            setJobsInfo(jobsInfo);

            // Registration happens only in this branch, so Event and update only run when the flag
            // is 2.
            EventBus.getDefault().register(this);
            JobsManager.getInstance().addObserver(this);
        } else {
            mInfoLayout.setVisibility(View.GONE);
        }

        mTvTitle.setText(jobsInfo.belongweek);

        mWeeksDetails = (List<WeeksDetail>) getIntent().getSerializableExtra("weeks_detail");
        mDetailAdapter = new WeekDetailAdapter(R.layout.item_week_detail, mWeeksDetails);
        // The adapter gets the same flag along with the week's begin and end dates.
        mDetailAdapter.setPermissions(flag);
        mDetailAdapter.setWeekTime(jobsInfo.begindate, jobsInfo.enddate);
        mWeekDetail.setLayoutManager(new LinearLayoutManager(this));
        mWeekDetail.setAdapter(mDetailAdapter);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setJobsInfo(JobsInfo jobsInfo) {
        if (jobsInfo != null) {
            mName.setText(StringUtil.getStringId(R.string.executor, jobsInfo.userName));
            mType.setText(StringUtil.getStringId(R.string.jobs_type_, jobsInfo.fowtypeName));
            // A null sumGrade is shown as 0.
            mPoint.setText(StringUtil.getStringId(R.string.week_point_, jobsInfo.sumGrade == null ? 0 : jobsInfo.sumGrade));
            mPlanId = jobsInfo.id;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (TextUtils.equals("evaluation_success", messageEvent.getMessage())) {
            // Asks for the plan held in mPlanId; the answer arrives later in update.
            JobsManager.getInstance().requestWeeksDetailByNode(mPlanId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JobsManager.getInstance().deleteObserver(this);

        // The check is needed because EventBus registration only happened when the flag was 2.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data != null && data instanceof JobsInfo) {
            JobsInfo jobsInfo = (JobsInfo) data;
            mDetailAdapter.setWeekTime(jobsInfo.begindate, jobsInfo.enddate);
            List<WeeksDetail> palnTaskd = jobsInfo.palnTaskd;
            // A reply with no tasks changes only the adapter's week dates; the list and header
            // keep their previous values.
            if (palnTaskd != null && palnTaskd.size() > 0) {
                // The list handed to the adapter at setup is refilled in place, not replaced,
                // before the adapter is notified.
                mWeeksDetails.clear();
                mWeeksDetails.addAll(palnTaskd);
                mDetailAdapter.notifyDataSetChanged();

                setJobsInfo(jobsInfo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the plan details after a successful result
        if (requestCode == Constants.RESULT_UPDATE_TASK && resultCode == RESULT_OK) {
            // This event routes back into Event, so the reload only happens when this screen
            // registered for EventBus.
            EventBus.getDefault().post(new MessageEvent("evaluation_success"));
        }
    }

    private void bindView(View decorView) {
        mWeekDetail = decorView.findViewById(R.id.recycler_weeks_detail);
        mBack = decorView.findViewById(com.czt.saas.R.id.taldarex_back);
        mTvTitle = decorView.findViewById(com.czt.saas.R.id.taldarex_title);

        mInfoLayout = decorView.findViewById(R.id.rl_week_info);
        mName = decorView.findViewById(R.id.tv_name);
        mType = decorView.findViewById(R.id.tv_type);
        mPoint = decorView.findViewById(R.id.tv_point);
    }
}
