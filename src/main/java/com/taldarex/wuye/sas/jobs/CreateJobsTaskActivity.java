/*
 * Edits one job task, passed in the "create_task" extra, as a form with a description, a learn/job
 * toggle, a point and a planned end date. The planned end date is bounded by the task's start and
 * end times. On commit, edit mode sends an UpdateJobsTask to JobsManager and waits for its
 * Observer callback before finishing. Otherwise the task is written straight to the LitePal
 * database and the activity finishes with RESULT_OK. The "week_plant_completed" extra disables the
 * description, point, toggle and commit button.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.sas.jobs.bean.CreateJobsTask;
import com.taldarex.wuye.sas.jobs.bean.UpdateJobsTask;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.litepal.LitePal;

/**
 * Registers with JobsManager only when an edit is committed, and unregisters in onDestroy.
 */
public class CreateJobsTaskActivity extends TaldarexBaseActivity implements Observer {
    /**
     * Request code for InputPointActivity, checked again in onActivityResult before the returned
     * point is read.
     */
    public static final int POINT_CODE = 3309;
    private TextView mRightTitle;
    private TextView mTitle;
    private LinearLayout ll_choice_learn;
    private EditText mEditText;
    /**
     * Current toggle state, shown by choiceLearnTask and copied into the task on commit.
     */
    private boolean mIsLearnTask;
    private TextView mLearn;
    private TextView mNotLearn;
    /**
     * The task's end time, the latest planned end date the picker accepts.
     */
    private String mEndTime;
    /**
     * The task's start time; if it is empty, the date picker never opens.
     */
    private String mStarTime;
    private TextView mFinishTime;
    /**
     * Point to store on commit; stays null until the task already has one or InputPointActivity
     * returns one.
     */
    private String mInputPoint;
    CreateJobsTask mCreateJobsTask;
    /**
     * Created only when the incoming task has no point, which is the same case in which commit
     * saves through this list.
     */
    List<CreateJobsTask> mCreateJobsTasks;
    private TextView mPoint;
    private String mPlanEndTime;
    /**
     * These five views duplicate fields above and exist only to carry click listeners.
     */
    private View mTaldarexBack;
    private View mTaldarexRightTitle;
    private View mTvInputPoint;
    private View mTvChoiceEndTime;
    private View mLlChoiceLearn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_jobs);
        // Must run before initView, which writes into the bound views.
        bindView(getWindow().getDecorView());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Removes the registration made by an edit commit; java.util.Observable ignores an
        // observer it does not hold.
        JobsManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    private void initView() {
        boolean isCompleteWeek =
                getIntent().getBooleanExtra("week_plant_completed", false);
        mTitle.setText(StringUtil.getStringId(R.string.create_task));
        mRightTitle.setText(StringUtil.getStringId(R.string.commit_hint));
        // A missing extra yields null here, and the next line then throws a NullPointerException.
        mCreateJobsTask = (CreateJobsTask) getIntent()
                .getSerializableExtra("create_task");
        mStarTime = mCreateJobsTask.getStartTime();
        mEndTime = mCreateJobsTask.getEndTime();
        mPlanEndTime = mCreateJobsTask.getPlanenddate();
        mEditText.setText(mCreateJobsTask.getDescription());
        // A task that already has a point shows that point and its saved plan end date, and commit
        // will update it by id; a task without one gets a fresh list for its first save.
        if (!TextUtils.isEmpty(mCreateJobsTask.getPoint())) {
            mInputPoint = mCreateJobsTask.getPoint();
            mPoint.setText(StringUtil.getStringId(R.string.week_point_, mCreateJobsTask.getPoint()));
            mFinishTime.setText(mPlanEndTime);
        } else
            mCreateJobsTasks = new ArrayList<>();
        mIsLearnTask = mCreateJobsTask.isLearnTask();
        choiceLearnTask(mIsLearnTask);

        // A completed week plan is read-only
        if (isCompleteWeek) {
            mEditText.setEnabled(false);
            mPoint.setEnabled(false);
            ll_choice_learn.setEnabled(false);
            mRightTitle.setText("");
            mRightTitle.setEnabled(false);
        }
    }


    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.taldarex_right_title:
                // Checks run in order (description, point label, end date), and the first empty
                // one shows a toast and aborts the commit.
                String content = mEditText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    CommonToast.getInstance(R.string.input_content_hint).show();
                    return;
                }
                // This tests the label text, not mInputPoint, so a label already filled in
                // initView is enough.
                if (TextUtils.isEmpty(mPoint.getText().toString())) {
                    CommonToast.getInstance(R.string.input_point).show();
                    return;
                }
                String finish = mFinishTime.getText().toString();
                if (TextUtils.isEmpty(finish)) {
                    CommonToast.getInstance(R.string.choice_end_time).show();
                    return;
                }

                mCreateJobsTask.setLearnTask(mIsLearnTask);
                if (mIsLearnTask)
                    mCreateJobsTask.setTaskType(StringUtil.getStringId(R.string.task_learn_type));
                else
                    mCreateJobsTask.setTaskType(StringUtil.getStringId(R.string.task_jobs_type));
                mCreateJobsTask.setDescription(content);
                mCreateJobsTask.setPlanenddate(finish);
                // The creation time is overwritten on every commit, edits included.
                mCreateJobsTask.setCreateTime(System.currentTimeMillis());
                // In edit mode the planned end date is sent as the update's end time. The observer
                // is added before the request so that JobsManager's reply reaches update(), which
                // finishes the activity.
                boolean isEdit = getIntent().getBooleanExtra("edit_task", false);
                if (isEdit) {
                    UpdateJobsTask updateJobsTask = new UpdateJobsTask();
                    updateJobsTask.setId(mCreateJobsTask.getTaskId());
                    updateJobsTask.setDescription(mCreateJobsTask.getDescription());
                    updateJobsTask.setEndTime(mCreateJobsTask.getPlanenddate());
                    updateJobsTask.setLearnTask(mCreateJobsTask.isLearnTask());
                    updateJobsTask.setPoint(mCreateJobsTask.getPoint());
                    JobsManager.getInstance().addObserver(this);
                    JobsManager.getInstance().updateJobTask(updateJobsTask);
                } else {
                    // The task's point is still the value from the intent here, so an empty point
                    // means a new record, saved via saveAll. A non-empty one means an existing
                    // row, looked up by id and updated, or saved if it has gone.
                    if (TextUtils.isEmpty(mCreateJobsTask.getPoint())) {
                        mCreateJobsTask.setPoint(mInputPoint);
                        mCreateJobsTasks.add(mCreateJobsTask);
                        LitePal.saveAll(mCreateJobsTasks);
                    } else {
                        mCreateJobsTask.setPoint(mInputPoint);
                        CreateJobsTask jobsTask = LitePal.find(CreateJobsTask.class, mCreateJobsTask.getId());
                        if (jobsTask != null) {
                            mCreateJobsTask.update(mCreateJobsTask.getId());
                        } else
                            mCreateJobsTask.save();
                    }

                    // Hands the original intent back unchanged as the result data.
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;
            case R.id.taldarex_back:
                finish();
                break;
            case R.id.ll_choice_learn:
                // Each tap flips the flag and redraws the two labels.
                if (mIsLearnTask) {
                    mIsLearnTask = false;
                    choiceLearnTask(mIsLearnTask);
                } else {
                    mIsLearnTask = true;
                    choiceLearnTask(mIsLearnTask);
                }
                break;
            case R.id.tv_input_point:
                // The point of an existing task can't be changed
                boolean isEditTask = getIntent().getBooleanExtra("edit_task", false);
                // A new task can open the point picker; in edit mode the tap does nothing.
                if (!isEditTask) {
                    Intent intent = new Intent(CreateJobsTaskActivity.this, InputPointActivity.class);
                    startActivityForResult(intent, POINT_CODE);
                }
                break;
            case R.id.tv_choice_end_time:
                if (TextUtils.isEmpty(mStarTime)) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the task's start date, so the user starts from the earliest
                // sensible day.
                Date parse = TimeUtils.parseDate(mStarTime);
                calendar.setTime(parse);
                TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A comparison result of 1 against the start time rejects the date with
                        // the end_le_start toast, and the date is discarded.
                        if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(mStarTime), date) == 1) {
                            CommonToast.getInstance(R.string.end_le_start).show();
                            return;
                        }

                        // A result of -1 against the task's end time rejects the date with the
                        // apply_le_start toast.
                        if (TimeUtils.starTimeAndEndTime(TimeUtils.parseDate(mEndTime), date) == -1) {
                            CommonToast.getInstance(R.string.apply_le_start).show();
                            return;
                        }
                        // The formatted date becomes the label text, which commit reads back as
                        // planenddate.
                        mFinishTime.setText(Utils.ymdLongParseString(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pickerView.setDate(calendar);
                pickerView.show();
                break;

        }
    }

    /**
     * Exactly one of the two labels is visible at a time, which is how the toggle state is
     * displayed.
     */
    private void choiceLearnTask(boolean isLearn) {
        if (isLearn) {
            mLearn.setVisibility(View.VISIBLE);
            mNotLearn.setVisibility(View.GONE);
        } else {
            mLearn.setVisibility(View.GONE);
            mNotLearn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result from the point picker that carries data is applied; the "point" extra
        // is kept both for saving and for the label.
        if (resultCode == RESULT_OK) {
            if (requestCode == POINT_CODE && intent != null) {
                Bundle bundle = intent.getExtras();
                String pointContent = bundle.getString("point");
                mInputPoint = pointContent;
                mPoint.setText(StringUtil.getStringId(R.string.week_point_, pointContent));
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // JobsManager's reply arrives here: a String is shown as a toast and the form stays open,
        // while any Boolean, true or false, finishes with RESULT_OK.
        if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        } else if (arg instanceof Boolean) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Every clickable view routes to the single onClick, which switches on the view id.
     */
    private void bindView(View view) {
        mTitle = view.findViewById(R.id.taldarex_title);
        mRightTitle = view.findViewById(R.id.taldarex_right_title);
        mLearn = view.findViewById(R.id.tv_is_learn);
        mNotLearn = view.findViewById(R.id.tv_is_not_learn);
        mEditText = view.findViewById(R.id.et_evaluation);
        mPoint = view.findViewById(R.id.tv_input_point);
        mFinishTime = view.findViewById(R.id.tv_choice_end_time);
        ll_choice_learn = view.findViewById(R.id.ll_choice_learn);
        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        mTaldarexRightTitle = view.findViewById(R.id.taldarex_right_title);
        mTvInputPoint = view.findViewById(R.id.tv_input_point);
        mTvChoiceEndTime = view.findViewById(R.id.tv_choice_end_time);
        mLlChoiceLearn = view.findViewById(R.id.ll_choice_learn);
        mTaldarexBack.setOnClickListener(this::onClick);
        mTaldarexRightTitle.setOnClickListener(this::onClick);
        mTvInputPoint.setOnClickListener(this::onClick);
        mTvChoiceEndTime.setOnClickListener(this::onClick);
        mLlChoiceLearn.setOnClickListener(this::onClick);
    }
}
