/*
 * Shows one submitted month or week plan so that a reviewer can pass, save or reject it. initView
 * reads the AuditRecordBean from the intent and works out the plan period. It builds a sectioned
 * row list whose first entry is the local-task header, registers with the TaskManager singleton as
 * an observer and asks it for the plan's tasks. Replies come back through update: a
 * QueryMonthOrWeekPlan fills the rows, while the strings "Success" and "DELETE_SUCCESS" close the
 * screen or drop the row whose delete was pending. mTaskInfos and mLocalTasks must be changed
 * together, and mTotalPoint is recounted from the rows after each change.
 */
package com.taldarex.wuye.sas.task.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.EditDialog;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.AuditTaskAdapter;
import com.taldarex.wuye.sas.task.bean.AuditRecordBean;
import com.taldarex.wuye.sas.task.bean.MonthPlan;
import com.taldarex.wuye.sas.task.bean.QueryMonthOrWeekPlan;
import com.taldarex.wuye.sas.task.bean.SectionUploadMonthTask;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.task.bean.UploadMonth;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：月任务审核
 */

public class AuditManagerMonthTaskActivity extends TaldarexBaseActivity implements Observer {
    private TextView mTvName;
    private TextView mTvTime;
    private LinearLayout mLlAuditPoint;
    private LinearLayout mChangeLayout;
    private TextView mTvTaskGrade;
    private RecyclerView mRecyclerView;
    private ImageView mIvCreate;
    /**
     * Read from the "type" extra; supplies the plan id, plan type, period, principal name and
     * local state.
     */
    private AuditRecordBean mRecordBean;
    private String mType;
    /**
     * Parsed from belongweek in the non-month branch; it is only sent when the type equals the
     * week_plan string.
     */
    private int mBelongweek;
    AuditTaskAdapter mAuditTaskAdapter;
    /**
     * Rows given to the adapter: index 0 is the local-task header, then local task rows, then an
     * optional header plus rows for each of project, postponed and month tasks.
     */
    List<SectionUploadMonthTask> mTaskInfos;
    /**
     * Tasks editable on this screen: loaded own tasks plus those returned from
     * CreateMonthTaskActivity. It mirrors the rows of the first section, and only these tasks have
     * their files collected on commit.
     */
    private List<UploadMonthTask> mLocalTasks;
    /**
     * Project tasks from the query reply. They are resent unchanged on commit and stay null until
     * the reply arrives.
     */
    private List<UploadMonthTask> mProjectTask;
    /**
     * Sum of task grades; it starts at 100, so a commit made before any recount passes the check.
     */
    private int mTotalPoint = 100;
    private View mTaldarexBack;
    private View mIvTaskCreate;
    private View mTvReject;
    private View mTvPass;
    private View mTvSave;
    /**
     * Row index of the task whose server delete is pending; it is read back when DELETE_SUCCESS
     * arrives to pick the row to drop.
     */
    private int mDeletePosition;
    /**
     * Plan period bounds. They are given to new and loaded tasks as their dates and allowed range,
     * and they are sent with week plans.
     */
    private String mMonthStartTime;
    private String mMonthEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_audit_month);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // The caller must put an AuditRecordBean under "type", because it is dereferenced at once.
        mRecordBean = (AuditRecordBean) getIntent().getSerializableExtra("type");
        mType = mRecordBean.planType;
        // Plan types are compared with localized string resources. For a month plan, yearmonth
        // plus "-01" forms the month's first day, which TimeUtils turns into the period bounds.
        if (TextUtils.equals(mRecordBean.planType, StringUtil.getStringId(R.string.month_plan))) {
            mTvTime.setText(mRecordBean.yearmonth);
            mMonthStartTime = TimeUtils.getFirstDay(mRecordBean.yearmonth + "-01");
            mMonthEndTime = TimeUtils.getLastDay(mRecordBean.yearmonth + "-01");
        } else {
            // Any type other than month_plan lands here. belongweek must parse as an int, or
            // NumberFormatException is thrown.
            mBelongweek = Integer.parseInt(mRecordBean.belongweek);

            mTvTime.setText(mRecordBean.yearmonth +I18Utils.INSTANCE.getString(this, R.string.app_actz) + mRecordBean.belongweek +I18Utils.INSTANCE.getString(this, R.string.app_acua));
            mMonthStartTime = mRecordBean.startdate;
            mMonthEndTime = mRecordBean.enddate;
        }
        mTvName.setText(mRecordBean.principalName);
        mTaskInfos = new ArrayList<>();
        mLocalTasks = new ArrayList<>();
        // The header starts with a count of 0; setHeadStr later rewrites its text with the current
        // count of local tasks.
        mTaskInfos.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_new_task,0)));
        mAuditTaskAdapter = new AuditTaskAdapter(R.layout.item_create_month_task, R.layout.def_section_head, mTaskInfos);
        mAuditTaskAdapter.setIsWeekPlan(TextUtils.equals(mType, StringUtil.getStringId(R.string.week_plan)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAuditTaskAdapter);
        // Only a plan in the audit_no_pass state becomes editable: the point total, the change
        // layout and the create button are shown, and delete, edit and point listeners are
        // attached. Every other state stays read-only.
        if (TextUtils.equals(mRecordBean.localState, StringUtil.getStringId(R.string.audit_no_pass))) {//已打回
            mLlAuditPoint.setVisibility(View.VISIBLE);
            mAuditTaskAdapter.setEdit(true);
            mChangeLayout.setVisibility(View.VISIBLE);
            mIvCreate.setVisibility(View.VISIBLE);
            mAuditTaskAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    new TwoButtonDialog(AuditManagerMonthTaskActivity.this, StringUtil.getStringId(R.string.confirm_delete_hint), new TwoButtonDialog.DialogClickListener() {
                        @Override
                        public void sureBtnClick() {
                            // position is the row that was long-pressed, captured when the dialog
                            // opened.
                            SectionUploadMonthTask sectionTask = mTaskInfos.get(position);
                            if (!sectionTask.isHeader) {
                                UploadMonthTask task = sectionTask.t;
                                // Only tasks flagged local may be deleted; any other task only
                                // shows the change_local_hint toast.
                                if (task.isLocalDate()) {
                                    // A task without a server id exists only here, so it is
                                    // dropped from both lists at once. A task with an id is
                                    // deleted through TaskManager, and its row goes only on
                                    // DELETE_SUCCESS.
                                    if (TextUtils.isEmpty(task.getId())) {
                                        mTaskInfos.remove(sectionTask);
                                        mLocalTasks.remove(task);
                                        setHeadStr(0, mLocalTasks.size());
                                        mAuditTaskAdapter.notifyDataSetChanged();
                                        getTaskTotalPoint();
                                    } else {
                                        mDeletePosition = position;
                                        TaskManager.getInstance().requestTaskDelete(task.getId());
                                    }

                                } else {
                                    CommonToast.getInstance(R.string.change_local_hint).show();
                                }

                            }
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }).showDialog();
                    // Returning true consumes the long press so the item click does not also fire.
                    return true;
                }
            });
            mAuditTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SectionUploadMonthTask sectionTask = mTaskInfos.get(position);
                    if (!sectionTask.isHeader) {
                        UploadMonthTask task = sectionTask.t;
                        if (task.isLocalDate()) {
                            // The edit result returns to onActivityResult under the same request
                            // code used for creation.
                            startActivityForResult(new Intent(AuditManagerMonthTaskActivity.this, CreateMonthTaskActivity.class)
                                    .putExtra("create_task", task).putExtra("TYPE_TASK", mType), Constants.ACTIVITY_RESULT_REFRESH);
                        } else {
                            CommonToast.getInstance(R.string.change_local_hint).show();
                        }
                    }
                }
            });
            // The adapter reports grade edits, so the total is recounted.
            mAuditTaskAdapter.setPointListener(new AuditTaskAdapter.PointListener() {
                @Override
                public void onChange() {
                    getTaskTotalPoint();
                }
            });
        } else {
            mLlAuditPoint.setVisibility(View.GONE);
            mChangeLayout.setVisibility(View.GONE);
            mIvCreate.setVisibility(View.GONE);
            mAuditTaskAdapter.setEdit(false);
        }


        // Registers before sending the request so that the reply reaches update; onDestroy removes
        // the registration.
        TaskManager.getInstance().addObserver(this);
        TaskManager.getInstance().requestMonthTasksById(mRecordBean.id, mRecordBean.planType);
    }

    /**
     * Colors characters 0 to value.length() of the formatted text. For 85 that is the first two
     * characters, which cover the number only when week_point_ starts with it.
     */
    private void setTotalPoint(int point) {
        String value = point + "";
        String text = StringUtil.getStringId(R.string.week_point_,point);
        SpannableString spannableString = StringUtil.getSpannableString(0, value.length(), text
                , R.color.taldarex_fc8d1b, this);
        mTvTaskGrade.setText(spannableString);
    }

    private void choiceView(View v) {
        switch (v.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case R.id.iv_task_create:
                // A new task is prefilled with the plan period as both its dates and its allowed
                // range, and it is flagged as audit.
                UploadMonthTask uploadMonthTask = new UploadMonthTask();
                uploadMonthTask.setPlanstartdate(mMonthStartTime);
                uploadMonthTask.setPlanenddate(mMonthEndTime);
                uploadMonthTask.setAudit(true);
                uploadMonthTask.setChoiceMonthFirstDayTime(mMonthStartTime);
                uploadMonthTask.setChoiceMonthLastDayTime(mMonthEndTime);

                startActivityForResult(new Intent(this, CreateMonthTaskActivity.class)
                            .putExtra("create_task", uploadMonthTask)
                            .putExtra("TYPE_TASK", mType), Constants.ACTIVITY_RESULT_REFRESH);
                break;
            case R.id.tv_reject:
                // A rejection sends only the plan id, the user id, auditorresult false and the
                // typed reason as memo. It skips the point check and sends no tasks.
                new EditDialog(this, StringUtil.getStringId(R.string.reject_reason), new EditDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick(String text) {
                        UploadMonth uploadMonth = new UploadMonth();
                        uploadMonth.setAuditorresult(false);
                        uploadMonth.setMemo(text);
                        MonthPlan monthPlan = new MonthPlan();
                        monthPlan.setId(mRecordBean.id);
                        uploadMonth.setUserId(UserInfoUtil.getInstance().getUserId());
                        uploadMonth.setMonthPlan(monthPlan);
                        TaskManager.getInstance().jurisdictionManager(uploadMonth, null);
                    }

                    @Override
                    public void negativeClick() {

                    }
                }).showDialog();
                break;
            case R.id.tv_pass:
                // Pass sends auditorresult true; save sends auditorresult false with save true.
                // Both go through commit's point check.
                commit(true, false);
                break;
            case R.id.tv_save:
                commit(false, true);
                break;
        }
    }

    private void commit(boolean isAuditorResult, boolean isSave) {
        // Plans other than week plans need a total of exactly 100. For example, grades 40 and 50
        // give 90, which shows the less_than toast, and nothing is sent.
        if (mTotalPoint != 100 && !TextUtils.equals(mType, StringUtil.getStringId(R.string.week_plan))) {
            if (mTotalPoint > 100) {
                CommonToast.getInstance(R.string.more_than_one_hundred).show();
            } else if (mTotalPoint < 100) {
                CommonToast.getInstance(R.string.less_than_one_hundred).show();
            }
        } else {
            UploadMonth uploadMonth = new UploadMonth();
            uploadMonth.setAuditorresult(isAuditorResult);
            uploadMonth.setSave(isSave);
            MonthPlan monthPlan = new MonthPlan();
            monthPlan.setId(mRecordBean.id);
            monthPlan.setYearmonth(mRecordBean.yearmonth);
            monthPlan.setPlanType(mType);
            // The week number and period are sent only for week plans.
            if (TextUtils.equals(mType,StringUtil.getStringId( R.string.week_plan))){
                monthPlan.setBelongweek(mBelongweek);
                monthPlan.setStartdate(mMonthStartTime);
                monthPlan.setEnddate(mMonthEndTime);
            }
            uploadMonth.setMonthPlan(monthPlan);
            uploadMonth.setUserId(UserInfoUtil.getInstance().getUserId());

            // The task payload holds local tasks first, then project tasks.
            List<UploadMonthTask> monthTasks = new ArrayList<>();
            monthTasks.addAll(mLocalTasks);
            // mProjectTask is only set once the query reply arrives. Until then it is null and is
            // skipped.
            if (mProjectTask != null) {
                monthTasks.addAll(mProjectTask);
            }
            uploadMonth.setTask(monthTasks);
            // Files from local tasks are collected into one list and passed separately. If no
            // local task has files, null is passed instead of an empty list.
            if (mLocalTasks != null && mLocalTasks.size() > 0) {
                List<TaskFile> taskFiles = new ArrayList<>();
                for (UploadMonthTask task : mLocalTasks) {
                    List<TaskFile> files = task.getTaskFiles();
                    if (null != files && files.size() > 0) {
                        taskFiles.addAll(files);
                    }
                }
                if (taskFiles.size() > 0) {
                    TaskManager.getInstance().jurisdictionManager(uploadMonth, taskFiles);
                } else {
                    TaskManager.getInstance().jurisdictionManager(uploadMonth, null);
                }
            } else {
                TaskManager.getInstance().jurisdictionManager(uploadMonth, null);
            }
        }

    }

    /**
     * Sums the grade of every non-header row in all sections, with a null grade counting as 0. For
     * example, grades "30", "70" and null give 100. A non-numeric grade throws
     * NumberFormatException.
     */
    private void getTaskTotalPoint() {
        if (mTaskInfos.size() > 0) {
            int totalPoint = 0;
            for (SectionUploadMonthTask task : mTaskInfos) {
                if (!task.isHeader) {
                    UploadMonthTask uploadMonthTask = task.t;
                    int point = Integer.parseInt(uploadMonthTask.getTaskgrade()==null?"0":uploadMonthTask.getTaskgrade());
                    totalPoint = totalPoint + point;
                }
            }
            mTotalPoint = totalPoint;
            setTotalPoint(totalPoint);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from both the create and the edit launches.
        if (resultCode == RESULT_OK && requestCode == Constants.ACTIVITY_RESULT_REFRESH) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Expects an UploadMonthTask under "month_task".
                UploadMonthTask uploadMonthTask = (UploadMonthTask) bundle.getSerializable("month_task");
                // An edited task replaces its previous entry
                if (mLocalTasks.size() > 0) {
                    for (UploadMonthTask task : mLocalTasks) {
                        // Matches by local id and removes the old task and its row. The break
                        // right after is needed because the list is modified while it is being
                        // iterated.
                        if (uploadMonthTask.getLocalId() == task.getLocalId()) {
                            mLocalTasks.remove(task);
                            for (SectionUploadMonthTask sectionTask : mTaskInfos) {
                                if (!sectionTask.isHeader && sectionTask.t.getLocalId() == uploadMonthTask.getLocalId()) {
                                    mTaskInfos.remove(sectionTask);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                // A new or edited task goes to the top: index 0 of mLocalTasks and index 1 of the
                // rows, just under the local header.
                mLocalTasks.add(0, uploadMonthTask);
                mTaskInfos.add(1, new SectionUploadMonthTask(uploadMonthTask));
                setHeadStr(0, mLocalTasks.size());
                mAuditTaskAdapter.notifyDataSetChanged();
                // Points are recalculated after an add, an edit or a delete, or when the adapter
                // reports a change.
                getTaskTotalPoint();
            }
        }
    }

    /**
     * Only called with position 0, the local-task header.
     */
    private void setHeadStr(int position, int size) {
        mTaskInfos.get(position).header = StringUtil.getStringId(R.string.create_new_task,  size);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Ignores notifications from other observables and null arguments.
        if (o instanceof TaskManager && arg != null) {
            if (arg instanceof String) {
                // The commit or rejection was accepted: other screens are told through EventBus
                // with the audit_refresh string, then this screen closes.
                if (TextUtils.equals((String) arg, "Success")) {
                    EventBus.getDefault().post(StringUtil.getStringId(R.string.audit_refresh));
                    finish();
                }
                if (TextUtils.equals((String) arg, "DELETE_SUCCESS")) {
                    SectionUploadMonthTask task = mTaskInfos.get(mDeletePosition);
                    UploadMonthTask uploadMonthTask = task.t;
                    mTaskInfos.remove(task);
                    mLocalTasks.remove(uploadMonthTask);
                    setHeadStr(0, mLocalTasks.size());
                    mAuditTaskAdapter.notifyDataSetChanged();
                    getTaskTotalPoint();
                }
            } else if (arg instanceof QueryMonthOrWeekPlan) {
                QueryMonthOrWeekPlan queryMonthOrWeekPlan = (QueryMonthOrWeekPlan) arg;
                // The reply's oneself, projectTask, postponeTask and monthTask lists are each
                // dereferenced, so all of them must be non-null.
                mProjectTask = queryMonthOrWeekPlan.projectTask;
                if (queryMonthOrWeekPlan.oneself.size() > 0) {
                    mLocalTasks.addAll(queryMonthOrWeekPlan.oneself);
                    setHeadStr(0,queryMonthOrWeekPlan.oneself.size());
                    for (UploadMonthTask task : queryMonthOrWeekPlan.oneself) {
                        // Loaded own tasks are flagged local so that they can be edited and
                        // deleted here, and they receive the plan period as their allowed range.
                        task.setLocalDate(true);
                        if (mRecordBean != null) {
                            task.setChoiceMonthFirstDayTime(mMonthStartTime);
                            task.setChoiceMonthLastDayTime(mMonthEndTime);
                        }
                        mTaskInfos.add(new SectionUploadMonthTask(task));
                    }
                }
                // Each non-empty group adds a header with its count, followed by its rows; an
                // empty group adds nothing.
                if (queryMonthOrWeekPlan.projectTask.size() > 0) {
                    mTaskInfos.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_project_task,
                             queryMonthOrWeekPlan.projectTask.size())));
                    for (UploadMonthTask task : queryMonthOrWeekPlan.projectTask) {
                        mTaskInfos.add(new SectionUploadMonthTask(task));
                    }

                }
                if (queryMonthOrWeekPlan.postponeTask.size() > 0) {
                    mTaskInfos.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_no_success_task, queryMonthOrWeekPlan.postponeTask.size())));
                    for (UploadMonthTask task : queryMonthOrWeekPlan.postponeTask) {
                        mTaskInfos.add(new SectionUploadMonthTask(task));
                    }

                }
                if (queryMonthOrWeekPlan.monthTask.size() > 0) {
                    mTaskInfos.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_month_task, queryMonthOrWeekPlan.monthTask.size())));
                    for (UploadMonthTask task : queryMonthOrWeekPlan.monthTask) {
                        mTaskInfos.add(new SectionUploadMonthTask(task));
                    }

                }

                mAuditTaskAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that TaskManager stops notifying a finished activity.
        TaskManager.getInstance().deleteObserver(this);
    }


    private void bindView(View view) {
        mTvName = view.findViewById(R.id.tv_audit_name);
        mTvTime = view.findViewById(R.id.tv_audit_time);
        mLlAuditPoint = view.findViewById(R.id.ll_audit_point);
        mChangeLayout = view.findViewById(R.id.ll_change_layout);
        mTvTaskGrade = view.findViewById(R.id.tv_audit_task_grade);
        mRecyclerView = view.findViewById(R.id.audit_recycler);

        // iv_task_create is looked up twice: mIvCreate is used for visibility and mIvTaskCreate
        // for the click.
        mIvCreate = view.findViewById(R.id.iv_task_create);
        mTaldarexBack = view.findViewById(com.czt.saas.R.id.taldarex_back);
        mIvTaskCreate = view.findViewById(R.id.iv_task_create);
        mTvReject = view.findViewById(R.id.tv_reject);
        mTvPass = view.findViewById(R.id.tv_pass);
        mTvSave = view.findViewById(R.id.tv_save);

        // All five clickable views route to choiceView, which dispatches on the view id.
        mTaldarexBack.setOnClickListener(v -> choiceView(v));
        mIvTaskCreate.setOnClickListener(v -> choiceView(v));
        mTvReject.setOnClickListener(v -> choiceView(v));
        mTvPass.setOnClickListener(v -> choiceView(v));
        mTvSave.setOnClickListener(v -> choiceView(v));
    }
}
