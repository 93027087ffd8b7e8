/*
 * Builds a weekly task plan for one chosen executor: picking the executor sets the week being
 * planned, then tasks are added by hand or from a template and saved. Tasks live in the LitePal
 * CreateJobsTask table, which is emptied on start, and setDate reloads the list from it after each
 * child screen returns. Template tasks are flagged, so picking another template replaces them.
 * Saving needs points that total exactly 100 and a planned end date on every task, then hands the
 * plan to JobsManager. The screen observes JobsManager and finishes with RESULT_OK when it reports
 * "Success".
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.WeekUtils;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.sas.jobs.adpter.CreateJobsTaskAdapter;
import com.taldarex.wuye.sas.jobs.bean.CreateJobsTask;
import com.taldarex.wuye.sas.jobs.bean.JobsExecutor;
import com.taldarex.wuye.sas.jobs.bean.JobsTemplateBean;
import com.taldarex.wuye.sas.jobs.bean.TaskTemplateBean;
import com.taldarex.wuye.sas.jobs.bean.UploadWeekPlant;
import com.taldarex.wuye.sas.jobs.bean.UploadWeekTask;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;
import com.litesuits.http.data.TypeToken;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.litepal.LitePal;

/**
 * ClassDescription 角色 创建周计划
 */
public class CreateJobsTaskMangerActivity extends TaldarexBaseActivity implements Observer {

    private TextView mTitle;
    private TextView mRightTitle;

    private RecyclerView mRecycler;
    private TextView mJobsTypeName;
    private TextView mExecutorName;
    private TextView mChoiceWeek;
    private TextView mChoiceTemplate;
    private Button mBtnCreate;
    /**
     * Mirror of the stored CreateJobsTask rows shown by the adapter; setDate clears and refills it
     * from the database, so it only keeps what is stored there.
     */
    private List<CreateJobsTask> mJobsTasks;
    private CreateJobsTaskAdapter mTaskAdapter;
    /**
     * Blank task handed to the task editor when the create button is pressed; it carries only the
     * current week's bounds.
     */
    private CreateJobsTask mCreateJobsTask;
    private JobsExecutor mJobsExecutor;
    /**
     * Week label and "yyyy-MM-dd" bounds written by setWeek; the bounds become the start and end
     * of new tasks and the begin and end dates of the uploaded plan.
     */
    private String mNumWeek;
    private String mWeekStartTime;
    private String mWeekEndTime;
    /**
     * Template returned by the template screen; it stays non-null only until setDate has turned
     * its details into tasks or the replacement dialog is cancelled.
     */
    private JobsTemplateBean jobsTemplateBean;

    /**
     * Request codes that onActivityResult uses to tell which child screen returned.
     */
    public static final int Create_Jobs_Task = 0x1A80;
    public static final int Choice_Jobs_Executor = 0x1A81;
    public static final int Choice_Jobs_Template = 0x1A82;
    private View mTaldarexBack;
    private View mTaldarexRightTitle;
    private View mBtnCreateJobsTask;
    private View mTvShowExecutor;
    private View mTvChoiceWeek;
    private View mTvChoiceTemplate;
    /**
     * True when showWeek decides the shown week is the executor's last; it is sent as the plan's
     * lastweek flag.
     */
    private boolean mIsEndWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_jobs_task);

        // Views must be bound before initView, which writes to them right away.
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {

        mTitle.setText(StringUtil.getStringId(R.string.create_task));
        mRightTitle.setText(StringUtil.getStringId(R.string.save));

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mJobsTasks = new ArrayList<>();
        mTaskAdapter = new CreateJobsTaskAdapter(R.layout.item_create_jobs_task, mJobsTasks);
        mRecycler.setAdapter(mTaskAdapter);

        // Stored tasks from an earlier visit are dropped so the list starts empty and later
        // reloads show only this session's tasks.
        LitePal.deleteAll(CreateJobsTask.class);

        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label holds the completed text only when showWeek found the plan already
                // done; the editor is then told so through the extra.
                String weekName = mChoiceWeek.getText().toString();
                Intent intent = new Intent(CreateJobsTaskMangerActivity.this, CreateJobsTaskActivity.class);
                intent.putExtra("create_task", (Serializable) mJobsTasks.get(position));
                if (TextUtils.equals(weekName, CreateJobsTaskMangerActivity.this.getString(R.string.week_plant_completed))) {
                    intent.putExtra("week_plant_completed", true);/**周计划已经完成*/
                }
                startActivityForResult(intent, Create_Jobs_Task);
            }
        });

        mTaskAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                TwoButtonDialog dialog = new TwoButtonDialog(CreateJobsTaskMangerActivity.this
                        , StringUtil.getStringId(R.string.confirm_delete_hint), new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        // The row is deleted from the database as well as the list, otherwise the
                        // next setDate reload would bring it back.
                        CreateJobsTask createJobsTask = mJobsTasks.get(position);
                        LitePal.delete(CreateJobsTask.class, createJobsTask.getId());
                        mJobsTasks.remove(createJobsTask);
                        mTaskAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
                dialog.showDialog();
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });
        // Registration lets update close this screen once the upload reports success; onDestroy
        // removes it again.
        JobsManager.getInstance().addObserver(this);
    }

    /**
     * Rebuilds the list from stored tasks, newest createTime first, then appends tasks for a newly
     * chosen template. When a template is pending, earlier template tasks are deleted first, so
     * switching templates replaces them while hand-made tasks stay.
     */
    private void setDate() {
        mJobsTasks.clear();
        List<CreateJobsTask> taskList = LitePal.order("createTime desc").find(CreateJobsTask.class);
        if (jobsTemplateBean != null) {
            if (taskList != null) {
                deleteTemplateTask(taskList);
            }
        }
        if (taskList != null && taskList.size() > 0) {
            mJobsTasks.addAll(taskList);
        }
        if (jobsTemplateBean != null) {
            if (jobsTemplateBean.taskDetails != null && jobsTemplateBean.taskDetails.size() > 0) {
                for (TaskTemplateBean taskDetail : jobsTemplateBean.taskDetails) {
                    CreateJobsTask task = new CreateJobsTask();
                    task.setPoint(taskDetail.taskgrade);
                    task.setLearnTask(taskDetail.study);
                    task.setDescription(taskDetail.content);
                    // Template tasks span the whole current week, since the template carries no
                    // dates of its own.
                    task.setStartTime(mWeekStartTime);
                    task.setEndTime(mWeekEndTime);
                    task.setTemplate(true);/**计划模板添加*/
                    if (taskDetail.study) {
                        task.setTaskType(StringUtil.getStringId(R.string.task_learn_type));
                    } else {
                        task.setTaskType(StringUtil.getStringId(R.string.task_jobs_type));
                    }
                    // Saving makes the task part of later reloads and lets deleteTemplateTask find
                    // it when another template is picked.
                    task.save();
                    mJobsTasks.add(task);
                }
                // Clearing the template keeps later reloads, such as after editing a task, from
                // adding its tasks a second time.
                jobsTemplateBean = null;
            }
        }
        mTaskAdapter.notifyDataSetChanged();
    }

    /**
     * Removes template-flagged tasks from both the database and the given list; the iterator lets
     * the list shrink while it is being walked.
     */
    private void deleteTemplateTask(List<CreateJobsTask> taskList) {
        Iterator<CreateJobsTask> iterator = taskList.iterator();
        while (iterator.hasNext()) {
            CreateJobsTask next = iterator.next();
            if (next.isTemplate()) {
                LitePal.delete(CreateJobsTask.class, next.getId());
                iterator.remove();
            }
        }
    }

    /**
     * Single handler for all six clickable views wired in bindView; adding tasks, choosing a
     * template and saving all require an executor name to be shown first.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case com.czt.saas.R.id.taldarex_back://返回
                finish();
                break;
            // The week is not picked here; showWeek derives it from the chosen executor.
            case R.id.tv_choice_week://选择周
                break;
            case com.czt.saas.R.id.taldarex_right_title://保存
                if (TextUtils.isEmpty(mExecutorName.getText().toString())) {
                    CommonToast.getInstance(R.string.choice_executor_hint).show();
                    return;
                }
                // Save rules: at least one task, points totalling exactly 100 and a planned end
                // date on every task. For example, 40, 30 and 30 give 100 and pass, while 40, 30
                // and 20 give 90 and show the below-100 hint.
                if (mJobsTasks.size() > 0) {
                    int totalScore = getTaskTotalPoint();
                    if (totalScore > 100) {
                        CommonToast.getInstance(R.string.more_than_one_hundred).show();
                        return;
                    } else if (totalScore < 100) {
                        CommonToast.getInstance(R.string.less_than_one_hundred).show();
                        return;
                    }
                    if (getTaskEndTime()) {
                        CommonToast.getInstance(R.string.input_end_time_hint).show();
                        return;
                    }
                    UploadWeekPlant weekPlant = new UploadWeekPlant();
                    weekPlant.setBegindate(mWeekStartTime);
                    weekPlant.setEnddate(mWeekEndTime);
                    weekPlant.setBelongweek(mNumWeek);
                    // mJobsExecutor is set here because the executor name text is only filled by
                    // setExecutorValue, which stores it.
                    weekPlant.setFowtypeId(mJobsExecutor.getFowTypeId());
                    weekPlant.setFowtypeName(mJobsExecutor.getFowTypename());
                    weekPlant.setInstructorId(UserInfoUtil.getInstance().getUserId());
                    weekPlant.setInstructorName(UserInfoUtil.getInstance().getNickName());
                    weekPlant.setUserId(mJobsExecutor.getUserId());
                    weekPlant.setUserName(mJobsExecutor.getUserName());
                    weekPlant.setFowuserId(mJobsExecutor.getFowUserId());
                    weekPlant.setLastweek(mIsEndWeek);

                    // The JSON round trip turns each CreateJobsTask into an UploadWeekTask by
                    // matching field names; Gson skips JSON fields the target type lacks.
                    String jobsTaskJson = GsonUtils.getGsson().toJson(mJobsTasks);
                    List<UploadWeekTask> taskList = GsonUtils.getGsson().fromJson(jobsTaskJson, new TypeToken<List<UploadWeekTask>>() {
                    }.getType());
                    weekPlant.setPalnTaskd(taskList);
                    // The outcome is not returned here; it arrives through update.
                    JobsManager.getInstance().createWeekPlant(weekPlant);
                } else {
                    CommonToast.getInstance(R.string.create_task_hint).show();
                }
                break;
            case R.id.tv_show_executor://展示执行人
                startActivityForResult(new Intent(this, JobsExecutorActivity.class), Choice_Jobs_Executor);
                break;
            case R.id.btn_create_jobs_task://创建计划
                if (TextUtils.isEmpty(mExecutorName.getText().toString())) {
                    CommonToast.getInstance(R.string.choice_executor_hint).show();
                    return;
                }
                // New tasks default to the current week's bounds as their start and end time.
                mCreateJobsTask = new CreateJobsTask();
                mCreateJobsTask.setStartTime(mWeekStartTime);
                mCreateJobsTask.setEndTime(mWeekEndTime);
                startActivityForResult(new Intent(this, CreateJobsTaskActivity.class).putExtra("create_task", mCreateJobsTask),
                        Create_Jobs_Task);
                break;
            case R.id.tv_choice_template:
                if (TextUtils.isEmpty(mExecutorName.getText().toString())) {
                    CommonToast.getInstance(R.string.choice_executor_hint).show();
                    return;
                }
                // The template list is filtered by the chosen executor's type id.
                startActivityForResult(new Intent(this, JobsTemplateActivity.class)
                        .putExtra("fowTypeId", mJobsExecutor.getFowTypeId()), Choice_Jobs_Template);
                break;
            default:
                break;
        }
    }

    /**
     * Sums every task's point parsed as an int; a point that is null or not a whole number makes
     * parseInt throw.
     */
    private int getTaskTotalPoint() {
        int sum = 0;
        for (CreateJobsTask jobsTask : mJobsTasks) {
            String point = jobsTask.getPoint();
            sum += Integer.parseInt(point);
        }
        return sum;
    }

    /**
     * Returns true as soon as one task has an empty planned end date; an empty list returns false.
     */
    private boolean getTaskEndTime() {
        boolean isContainEmpty = false;
        for (CreateJobsTask jobsTask : mJobsTasks) {
            String planEndDate = jobsTask.getPlanenddate();
            if (TextUtils.isEmpty(planEndDate)) {
                isContainEmpty = true;
                break;
            }
        }
        return isContainEmpty;
    }

    /**
     * Only RESULT_OK with a data intent is handled; cancelled screens leave everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case Choice_Jobs_Template:
                        jobsTemplateBean = (JobsTemplateBean) data.getSerializableExtra("TEMPLATE_DATA");//模板数据
                        // A non-empty template label means a template was already applied, so
                        // replacing it first asks for confirmation; cancelling drops the pending
                        // template and leaves the list unchanged.
                        String choiceTemplate = mChoiceTemplate.getText().toString();
                        if (!TextUtils.isEmpty(choiceTemplate)) {
                            TwoButtonDialog dialog = new TwoButtonDialog(this, StringUtil.getStringId(R.string.change_jobs_template_hint), new TwoButtonDialog.DialogClickListener() {
                                @Override
                                public void sureBtnClick() {
                                    mChoiceTemplate.setText(jobsTemplateBean.name);
                                    setDate();
                                }

                                @Override
                                public void negativeClick() {
                                    jobsTemplateBean = null;
                                }
                            });
                            dialog.showDialog(); //改变模板提示框
                        }/**第一次添加模板时*/
                        else {
                            mChoiceTemplate.setText(jobsTemplateBean.name);
                            setDate();
                        }
                        break;
                    case Create_Jobs_Task:
                        // Reloads from the database, which picks up whatever the task editor
                        // stored.
                        setDate();
                        break;
                    case Choice_Jobs_Executor:
                        Bundle bundle = data.getExtras();
                        JobsExecutor jobsExecutor = (JobsExecutor) bundle.getSerializable("choice_executor");
                        setExecutorInfo(jobsExecutor);
                        break;
                }

            }
        }
    }

    /**
     * Applies a newly chosen executor. A first pick applies at once. A different user, or the same
     * user name with a different job type, applies at once when there are no tasks, and otherwise
     * asks before wiping them. The same name with the same type changes nothing. Matching is done
     * on the shown user name.
     */
    private void setExecutorInfo(JobsExecutor jobsExecutor) {
        String oldExecutor = mExecutorName.getText().toString();
        if (TextUtils.isEmpty(oldExecutor)) {
            setExecutorValue(jobsExecutor);
        } else {
            boolean isHasCreateTask = mJobsTasks.size() > 0;/**已经创建任务提示*/
            if (TextUtils.equals(oldExecutor, jobsExecutor.getUserName())) {
                String oldJobsType = mJobsTypeName.getText().toString();
                String newJobsType = jobsExecutor.getFowTypename();
                if (!TextUtils.equals(oldJobsType, newJobsType)) {
                    if (isHasCreateTask) {
                        showHintDialog(StringUtil.getStringId(R.string.change_jobs_type_hint), jobsExecutor);
                    } else {
                        setExecutorValue(jobsExecutor);
                    }
                }
            } else {
                if (isHasCreateTask) {
                    showHintDialog(StringUtil.getStringId(R.string.change_jobs_executor_hint), jobsExecutor);
                } else {
                    setExecutorValue(jobsExecutor);
                }
            }
        }
    }

    /**
     * On confirm, every task is removed from the list and the database, because tasks made for the
     * old executor or type are not kept before the new one is applied.
     */
    private void showHintDialog(String msg, JobsExecutor jobsExecutor) {
        TwoButtonDialog dialog = new TwoButtonDialog(this, msg, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                mJobsTasks.clear();
                mTaskAdapter.notifyDataSetChanged();
                LitePal.deleteAll(CreateJobsTask.class);

                setExecutorValue(jobsExecutor);
            }

            @Override
            public void negativeClick() {
            }
        });
        dialog.showDialog();
    }

    /**
     * Shows the executor's name and type and derives the planned week from the executor's
     * createWeekTime, begindate and enddate.
     */
    private void setExecutorValue(JobsExecutor jobsExecutor) {
        mExecutorName.setText(jobsExecutor.getUserName());
        mJobsTypeName.setText(jobsExecutor.getFowTypename());
        mJobsExecutor = jobsExecutor;
        showWeek(mJobsExecutor.getCreateWeekTime(), mJobsExecutor.getBegindate(), mJobsExecutor.getEnddate());
    }

    /**
     * Picks the week to plan. With no earlier week plan, week 1 runs from the task start to the
     * last day of that calendar week, or to the task end when that is the last week. A
     * "week_plant_completed" marker hides saving and adding. Otherwise the next week number is
     * used, with bounds of the calendar week holding the computed start, or the week holding the
     * end date when it is the last one.
     */
    private void showWeek(String weekTime, String taskStartTime, String taskEndTime) {
        mRightTitle.setVisibility(View.VISIBLE);
        mBtnCreate.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(weekTime)) {
            //没有制周计划
            Date taskEndStartWeekDay = getDate(taskStartTime);
            Date endStartOfWeek = WeekUtils.getLastDayOfWeek(taskEndStartWeekDay);
            String endStartEndTime = getTime(endStartOfWeek);
            Date endStartDate = getDate(endStartEndTime);
            Date taskEndDate = getDate(taskEndTime);
            int weekFlag = TimeUtils.starTimeAndEndTime(endStartDate, taskEndDate);
            // A result of 1 from TimeUtils.starTimeAndEndTime is treated as the last week, so week
            // 1 ends at the task end date instead of the calendar week's end.
            if (weekFlag == 1) {
                //是最后一周
                setWeek(1, taskStartTime, taskEndTime);
                mIsEndWeek = true;
            } else {
                setWeek(1, taskStartTime, endStartEndTime);
                mIsEndWeek = false;
            }
        } else {
            //已经制作过周计划
            if (TextUtils.equals(weekTime, "week_plant_completed")) {
                mChoiceWeek.setText(R.string.week_plant_completed);
                mRightTitle.setVisibility(View.GONE);
                mBtnCreate.setVisibility(View.GONE);
                return;
            }
            // Next week's start is task start plus weekNum times 7 days; e.g. after week 2 that
            // is 14 days later for week 3.
            int weekNum = StringUtil.getWeekNum(weekTime);
            int currentWeekNum = weekNum + 1;
            Date starTimeDate = getDate(taskStartTime);
            Date currentWeekStarTime = WeekUtils.setDays(starTimeDate, weekNum * 7);

            Date endTimeDate = getDate(taskEndTime);
            int weekFlag = TimeUtils.starTimeAndEndTime(currentWeekStarTime, endTimeDate);
            // In the last week the bounds cover the calendar week holding the end date, from its
            // first to its last day, rather than stopping at the end date.
            if (weekFlag == 1) {
                mIsEndWeek = true;
                Date lastWeekOfStarTime = WeekUtils.getFirstDayOfWeek(endTimeDate);
                String starTimeStr = getTime(lastWeekOfStarTime);

                Date lastWeekOfEndTime = WeekUtils.getLastDayOfWeek(endTimeDate);
                String endTimeStr = getTime(lastWeekOfEndTime);

                setWeek(currentWeekNum, starTimeStr, endTimeStr);
            } else {
                mIsEndWeek = false;
                Date firstWeekOfStarTime = WeekUtils.getFirstDayOfWeek(currentWeekStarTime);
                String starTimeStr = getTime(firstWeekOfStarTime);
                Date lastWeekOfEndTime = WeekUtils.getLastDayOfWeek(currentWeekStarTime);
                String endTimeStr = getTime(lastWeekOfEndTime);

                setWeek(currentWeekNum, starTimeStr, endTimeStr);
            }
        }
    }

    /**
     * The label is the formatted week_num_ string for the number, two spaces, then
     * TimeUtils.connectTime of the two bounds.
     */
    public void setWeek(int weekNum, String starTime, String endTime) {
        mNumWeek = StringUtil.getStringId(R.string.week_num_, weekNum);
        mWeekStartTime = starTime;
        mWeekEndTime = endTime;
        String time = TimeUtils.connectTime(starTime, endTime);
        time = mNumWeek + "  " + time;
        mChoiceWeek.setText(time);
    }

    /**
     * Formats as "yyyy-MM-dd", the same pattern getDate parses, so the two round-trip.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns null when the string does not match "yyyy-MM-dd", and that null is passed on to the
     * WeekUtils and TimeUtils callers.
     */
    private Date getDate(String timeStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the string "Success" closes the screen; other notifications are ignored.
        if (arg != null && arg instanceof String && TextUtils.equals((String)arg, "Success")) {
            // Hands back the launching intent unchanged, so the caller only learns that the plan
            // was saved.
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the JobsManager singleton from calling this finished activity.
        JobsManager.getInstance().deleteObserver(this);
    }

    /**
     * Header ids come from com.czt.saas.R and the others from this module. Some views are bound
     * twice under two fields, such as mRightTitle and mTaldarexRightTitle, and all six click
     * targets go to onClick.
     */
    private void bindView(View view) {
        mTitle = view.findViewById(com.czt.saas.R.id.taldarex_title);
        mRightTitle = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mRecycler = view.findViewById(R.id.recycler_jobs_task);
        mJobsTypeName = view.findViewById(R.id.tv_jobs_type);
        mExecutorName = view.findViewById(R.id.tv_show_executor);
        mChoiceWeek = view.findViewById(R.id.tv_choice_week);
        mChoiceTemplate = view.findViewById(R.id.tv_choice_template);
        mBtnCreate = view.findViewById(R.id.btn_create_jobs_task);
        mTaldarexBack = view.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexRightTitle = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mBtnCreateJobsTask = view.findViewById(R.id.btn_create_jobs_task);
        mTvShowExecutor = view.findViewById(R.id.tv_show_executor);
        mTvChoiceWeek = view.findViewById(R.id.tv_choice_week);
        mTvChoiceTemplate = view.findViewById(R.id.tv_choice_template);
        mTaldarexBack.setOnClickListener(this::onClick);
        mTaldarexRightTitle.setOnClickListener(this::onClick);
        mBtnCreateJobsTask.setOnClickListener(this::onClick);
        mTvShowExecutor.setOnClickListener(this::onClick);
        mTvChoiceWeek.setOnClickListener(this::onClick);
        mTvChoiceTemplate.setOnClickListener(this::onClick);
    }
}
