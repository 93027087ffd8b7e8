/*
 * Lets a user build a month or week plan: pick a period, load its tasks from TaskManager, add or
 * edit own tasks through CreateMonthTaskActivity, then save or commit them. When an
 * AuditRecordBean is in the intent, the screen reopens an existing plan instead and takes its
 * period from the record. In that case it keeps the create button and the save/commit bar only
 * while the record failed audit or is still waiting for it. Requests go out through
 * TaskManager.getInstance(), and answers come back through the Observer update callback. An answer
 * is either a QueryMonthOrWeekPlan that fills the list or a status string. mMonthTasks backs the
 * adapter, while mLocalTasks holds the user's own editable tasks, so the two lists must always
 * change together.
 */
package com.taldarex.wuye.sas.task.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.MonthTaskAdapter;
import com.taldarex.wuye.sas.task.bean.AuditRecordBean;
import com.taldarex.wuye.sas.task.bean.MonthPlan;
import com.taldarex.wuye.sas.task.bean.QueryMonthOrWeekPlan;
import com.taldarex.wuye.sas.task.bean.SectionUploadMonthTask;
import com.taldarex.wuye.sas.task.bean.UploadMonth;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.sas.view.SelectWeekOfMonthView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Observer so TaskManager can hand back load, save and delete results; registration
 * runs from initView until onDestroy.
 */
public class CreateMonthReportActivity extends TaldarexBaseActivity implements Observer {
    private RecyclerView mReport;
    private ImageView mBtnCreate;

    /**
     * Rows for the adapter. Index 0 is always the own-task header, whose text carries the own-task
     * count through setHeadStr. Own tasks follow it, then the optional project, postponed and
     * month-plan sections, each led by its own header.
     */
    List<SectionUploadMonthTask> mMonthTasks;
    /**
     * The user's own tasks, kept in step with their rows in mMonthTasks; save uploads them, and an
     * empty list blocks saving.
     */
    List<UploadMonthTask> mLocalTasks;

    /**
     * Project tasks from the latest load, sent by save after the own tasks; stays null until the
     * first QueryMonthOrWeekPlan arrives.
     */
    List<UploadMonthTask> mProjectTask;
    MonthTaskAdapter mMonthTaskAdapter;
    private LinearLayout ll_bottom;

    /**
     * Plan type label compared against the month_plan and week_plan strings; comes from the
     * TYPE_TASK extra and is replaced by the record's planType when auditing.
     */
    private String mType;
    private TextView mCurrentTime;
    private PopupWindow mSelectWeekPop;
    /**
     * True when an AuditRecordBean was supplied; handed to the adapter, and decides whether a
     * successful upload also posts the audit refresh event.
     */
    private boolean isAudit;
    private View mTaldarexBack;
    private View mBtnSave;
    private View mBtnCommit;
    private TextView mTitle;
    private TextView mShowMonth;
    private View mBtnCreateMonthTask;
    private View mTvChoiceMonth;

    private AuditRecordBean mRecordBean;
    /**
     * Row index of a server-side delete in flight, read back when DELETE_SUCCESS arrives, so the
     * row list must not shift in between.
     */
    private int mDeletePosition;
    private int mBelongweek;//周几上传需要得时间参数
    /**
     * Period bounds given to each new task and, for week plans, to the saved plan; set by
     * setChoiceMonth, setChoiceWeek or from the audit record.
     */
    private String mMonthStartTime;
    private String mMonthEndTime;
    private String mUploadMonth;//yyyy-mm

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getStringExtra("TYPE_TASK");
        setContentView(R.layout.activity_create_monthlt_report);
        // Views must be bound before initView, which sets their text and visibility.
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // The extra named "type" carries the audit record, not the plan type; its presence alone
        // switches the screen into audit mode.
        mRecordBean = (AuditRecordBean) getIntent().getSerializableExtra("type");
        mTitle.setText(mType);

        // Registered before the request below so the answer to requestMonthTasksById reaches
        // update.
        TaskManager.getInstance().addObserver(this);
        if (mRecordBean != null) {//审核
            isAudit = true;
            mType = mRecordBean.planType;
            mShowMonth.setVisibility(View.VISIBLE);
            mCurrentTime.setVisibility(View.GONE);
            // Month plans derive their bounds from yearmonth plus a "-01" day through TimeUtils;
            // week plans take the week number, startdate and enddate straight from the record.
            if (TextUtils.equals(mRecordBean.planType, StringUtil.getStringId(R.string.month_plan))) {
                mShowMonth.setText(mRecordBean.yearmonth);
                mMonthStartTime = TimeUtils.getFirstDay(mRecordBean.yearmonth + "-01");
                mMonthEndTime = TimeUtils.getLastDay(mRecordBean.yearmonth + "-01");
            } else {
                // belongweek must be a decimal integer string, otherwise parseInt throws
                // NumberFormatException while the screen opens.
                mBelongweek = Integer.parseInt(mRecordBean.belongweek);
                mShowMonth.setText(mRecordBean.yearmonth + I18Utils.INSTANCE.getString(this, R.string.app_actz) + mRecordBean.belongweek + I18Utils.INSTANCE.getString(this, R.string.app_acua));
                mMonthStartTime = mRecordBean.startdate;
                mMonthEndTime = mRecordBean.enddate;
            }
            TaskManager.getInstance().requestMonthTasksById(mRecordBean.id, mType);
            // The bottom bar's visibility set here also gates row editing and deleting in the
            // click handlers below.
            if (TextUtils.equals(mRecordBean.auditorType, StringUtil.getStringId(R.string.audit_no_pass))
                    || TextUtils.equals(mRecordBean.auditorType, StringUtil.getStringId(R.string.wait_audit))) {
                mBtnCreate.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_bottom.setVisibility(View.GONE);
                mBtnCreate.setVisibility(View.GONE);
            }
        } else {
            // New plan: the period text is shown and stays empty until a period is picked, which
            // the create button checks before opening a task.
            isAudit = false;
            mShowMonth.setVisibility(View.GONE);
            mBtnCreate.setVisibility(View.VISIBLE);
            mCurrentTime.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        }

        // Start the rows with the own-task header at count 0; setHeadStr rewrites its text as own
        // tasks come and go.
        mMonthTasks = new ArrayList<>();
        SectionUploadMonthTask uploadMonthTask;
        uploadMonthTask = new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_new_task, 0));

        mMonthTasks.add(uploadMonthTask);
        mLocalTasks = new ArrayList<>();

        mMonthTaskAdapter = new MonthTaskAdapter(R.layout.item_create_month_task, R.layout.def_section_head, mMonthTasks);
        mReport.setLayoutManager(new LinearLayoutManager(this));
        mReport.setAdapter(mMonthTaskAdapter);
        mMonthTaskAdapter.setIsAudit(isAudit);
        // Compared after the audit branch, so in audit mode the record's plan type decides the
        // week flag.
        mMonthTaskAdapter.setIsWeekPlan(TextUtils.equals(mType, StringUtil.getStringId(R.string.week_plan)));
        mMonthTaskAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new TwoButtonDialog(CreateMonthReportActivity.this, StringUtil.getStringId(R.string.confirm_delete_hint), new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        // position indexes mMonthTasks directly, so a long press on a header row
                        // does nothing.
                        SectionUploadMonthTask sectionUploadMonthTask = mMonthTasks.get(position);
                        if (!sectionUploadMonthTask.isHeader) {
                            UploadMonthTask task = sectionUploadMonthTask.t;
                            // Only tasks marked local can be deleted, and only while the bottom
                            // bar is shown, meaning the plan is still editable.
                            if (task.isLocalDate() && ll_bottom.getVisibility() == View.VISIBLE) {
                                // A task already stored on the server (audit mode with an id) is
                                // deleted remotely and removed from the lists in update once
                                // DELETE_SUCCESS arrives. Any other task is dropped from both
                                // lists at once and the header count refreshed.
                                if (mRecordBean != null && !TextUtils.isEmpty(task.getId())) {
                                    mDeletePosition = position;
                                    TaskManager.getInstance().requestTaskDelete(task.getId());
                                } else {
                                    mMonthTasks.remove(sectionUploadMonthTask);
                                    mLocalTasks.remove(task);
                                    setHeadStr(0, mLocalTasks.size());
                                    mMonthTaskAdapter.notifyDataSetChanged();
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
                // The dialog handles the long press, and the adapter receives true as the return
                // value.
                return true;
            }
        });
        mMonthTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SectionUploadMonthTask sectionUploadMonthTask = mMonthTasks.get(position);
                if (!sectionUploadMonthTask.isHeader) {
                    UploadMonthTask task = sectionUploadMonthTask.t;
                    if (task.isLocalDate() && ll_bottom.getVisibility() == View.VISIBLE) {
                        // The edited copy comes back in onActivityResult, which matches it to the
                        // old one by local id.
                        startActivityForResult(new Intent(CreateMonthReportActivity.this, CreateMonthTaskActivity.class)
                                .putExtra("create_task", task).putExtra("TYPE_TASK", mType), Constants.ACTIVITY_RESULT_REFRESH);
                    } else {
                        CommonToast.getInstance(R.string.change_local_hint).show();
                    }
                }
            }
        });
    }

    /**
     * Single click dispatcher for the five views wired in bindView, switching on the view id.
     */
    private void choiceView(View v) {
        int id = v.getId();
        if (id == R.id.tv_choice_month) {//选择月
            // Week plans open the week popup; any other type opens the year-month picker.
            if (TextUtils.equals(mType, StringUtil.getStringId(R.string.week_plan))) {//周计划
                choiceWeekTime();
            } else {
                choiceTime();
            }
        } else if (id == R.id.btn_create_month_task) {//新建任务
            // In audit mode the period text is hidden, so this check is skipped and the period
            // taken from the record is used.
            if (mCurrentTime.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mCurrentTime.getText().toString())) {
                    CommonToast.getInstance(R.string.choice_month_hint).show();
                    return;
                }
            }
            // A new task starts with the chosen period as both its planned range and its allowed
            // range.
            UploadMonthTask task = new UploadMonthTask();
            task.setPlanstartdate(mMonthStartTime);
            task.setPlanenddate(mMonthEndTime);
            task.setChoiceMonthFirstDayTime(mMonthStartTime);
            task.setChoiceMonthLastDayTime(mMonthEndTime);
            Intent intent = new Intent(CreateMonthReportActivity.this, CreateMonthTaskActivity.class).putExtra("create_task", task).putExtra("TYPE_TASK", mType);
            startActivityForResult(intent, Constants.ACTIVITY_RESULT_REFRESH);
        } else if (id == R.id.btn_commit) {//提交
            save("commit");
        } else if (id == R.id.taldarex_back) {
            finish();
        } else if (id == R.id.btn_save) {//暂存
            save("save");
        }
    }

    /**
     * type is the operation sent with the plan, "save" for the draft button and "commit" for
     * submit; the outcome arrives later in update as a string.
     */
    private void save(String type) {
        if (mLocalTasks.size() > 0) {
            UploadMonth uploadMonth = new UploadMonth();
            uploadMonth.setOperation(type);
            MonthPlan monthPlan = new MonthPlan();
            // Create mode uses the period picked on screen; audit mode overwrites it with the
            // record's id and yearmonth so that existing plan is the one updated.
            monthPlan.setYearmonth(mUploadMonth);
            if (mRecordBean != null) {
                monthPlan.setId(mRecordBean.id);
                monthPlan.setYearmonth(mRecordBean.yearmonth);
            }
            monthPlan.setDraft(false);
            monthPlan.setPrincipalId(UserInfoUtil.getInstance().getUserId());
            monthPlan.setPrincipalName(UserInfoUtil.getInstance().getNickName());
            monthPlan.setPlanType(mType);
            // Only week plans carry the week number and explicit start and end dates.
            if (TextUtils.equals(mType, StringUtil.getStringId(R.string.week_plan))) {//周计划
                monthPlan.setBelongweek(mBelongweek);//周几上传得数字
                monthPlan.setStartdate(mMonthStartTime);
                monthPlan.setEnddate(mMonthEndTime);
            }
            List<UploadMonthTask> uploadMonthTasks = new ArrayList<>();
            // Own tasks first, then project tasks from the last load; postponed and month-plan
            // sections are shown but not uploaded.
            uploadMonthTasks.addAll(mLocalTasks);
            if (mProjectTask != null) {
                uploadMonthTasks.addAll(mProjectTask);
            }
            uploadMonth.setTask(uploadMonthTasks);
            uploadMonth.setMonthPlan(monthPlan);

            TaskManager.getInstance().uploadMonthTask(uploadMonth);
        } else {
            CommonToast.getInstance(R.string.create_task_hint).show();
        }
    }

    /**
     * Year-and-month picker that opens on the current month.
     */
    private void choiceTime() {
        Calendar instance = Calendar.getInstance();
        Date currentData = new Date();
        instance.setTime(currentData);
        //  月
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // When TimeUtils compares now with the pick and returns 1, the month is refused
                // with a toast and nothing on screen changes.
                if (TimeUtils.starTimeAndEndTime(currentData, date) == 1) {
                    CommonToast.getInstance(R.string.less_current_month).show();
                    return;
                }
                // time is the picked day as a string, and timeParseYearAndMonthString is its
                // year-month display form, which mCurrentTime shows and is compared against.
                String time = Utils.ymdLongParseString(date.getTime());
                String timeParseYearAndMonthString = Utils.getTimeParseYearAndMonthString(time);
                String currentTime = mCurrentTime.getText().toString();
                // Choosing a different month while own tasks exist asks for confirmation first,
                // because the unsent tasks belong to the old month. Without own tasks the lists are
                // reset and the month is loaded; the same month picked again with own tasks keeps
                // the list as it is.
                if (!TextUtils.isEmpty(currentTime) && !TextUtils.equals(currentTime, timeParseYearAndMonthString) && mLocalTasks.size() > 0) {
                    new TwoButtonDialog(CreateMonthReportActivity.this, StringUtil.getStringId(R.string.delete_local_data_hint), new TwoButtonDialog.DialogClickListener() {
                        @Override
                        public void sureBtnClick() {
                            // Both lists are emptied before loading because update appends, and
                            // the old month's own tasks would otherwise mix with the new ones.
                            mLocalTasks.clear();
                            mMonthTasks.clear();
                            mMonthTasks.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_new_task, 0)));
                            mMonthTaskAdapter.notifyDataSetChanged();
                            setChoiceMonth(time, timeParseYearAndMonthString);
                        }

                        @Override
                        public void negativeClick() {
                        }
                    }).showDialog();
                } else if (mLocalTasks.size() == 0) {
                    mMonthTasks.clear();
                    mMonthTasks.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_new_task, 0)));
                    mMonthTaskAdapter.notifyDataSetChanged();
                    setChoiceMonth(time, timeParseYearAndMonthString);
                }
            }

        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").build();
        // Only the year and month columns are shown; the six setType flags map to year, month,
        // day, hour, minute and second.
        pickerView.setDate(instance);
        pickerView.show();
    }

    //选周
    private void choiceWeekTime() {
        // The popup and its listener are built once and reused on later opens.
        if (mSelectWeekPop == null) {
            SelectWeekOfMonthView view = new SelectWeekOfMonthView(this);
            view.setClickListener(new SelectWeekOfMonthView.ClickListener() {
                @Override
                public void clickOkListener(final String time, final int weekId, final String start, final String end) {
                    mSelectWeekPop.dismiss();
                    // The week's start date is compared with now; a result of 1 refuses the week
                    // with a toast.
                    if (TimeUtils.starTimeAndEndTime(new Date(), TimeUtils.parseDate(start)) == 1) {
                        CommonToast.getInstance(R.string.less_current_week).show();
                        return;
                    }

                    String currentTime = mCurrentTime.getText().toString();

                    // Unlike the month picker, any pick made while own tasks exist asks for
                    // confirmation, even when the same week is picked again.
                    if (!TextUtils.isEmpty(currentTime) && mLocalTasks.size() > 0) {
                        new TwoButtonDialog(CreateMonthReportActivity.this, StringUtil.getStringId(R.string.delete_local_data_hint), new TwoButtonDialog.DialogClickListener() {
                            @Override
                            public void sureBtnClick() {
                                mLocalTasks.clear();
                                mMonthTasks.clear();
                                mMonthTasks.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_new_task, 0)));
                                mMonthTaskAdapter.notifyDataSetChanged();
                                setChoiceWeek(time, weekId, start, end);
                            }

                            @Override
                            public void negativeClick() {
                            }
                        }).showDialog();
                    } else {
                        mMonthTasks.clear();
                        mMonthTasks.add(new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_new_task, 0)));
                        mMonthTaskAdapter.notifyDataSetChanged();
                        setChoiceWeek(time, weekId, start, end);
                    }

                }

                @Override
                public void clickCancelListener() {
                    mSelectWeekPop.dismiss();
                }
            });
            mSelectWeekPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mSelectWeekPop.setTouchable(true);
            mSelectWeekPop.setOutsideTouchable(true);
        }
        // Dims the activity window while the popup shows; the dismiss listener restores full
        // opacity, including when OK or cancel dismisses it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        mSelectWeekPop.showAtLocation((View) findViewById(R.id.tv_choice_month), Gravity.BOTTOM, 0, 0);
        // Set again on every open, replacing the previous listener, so it always restores the
        // params object taken in this call.
        mSelectWeekPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    //选周时间
    private void setChoiceWeek(String time, int weekId, String start, String end) {
        // Stores the week number and bounds used by save and by new tasks, then asks TaskManager
        // for that week's tasks, which come back through update.
        mBelongweek = weekId;
        mMonthStartTime = start;
        mMonthEndTime = end;
        mCurrentTime.setText(time + I18Utils.INSTANCE.getString(this, R.string.app_actz) + weekId + I18Utils.INSTANCE.getString(this, R.string.app_aaye));
        // For weeks the upload month is the time string exactly as the week view passed it.
        mUploadMonth = time;
        TaskManager.getInstance().requestMonthTasksByMonth(mUploadMonth, mType, start, end);
    }

    //本月时间
    private void setChoiceMonth(String time, String timeParseYearAndMonthString) {
        // Bounds come from TimeUtils applied to the picked day string.
        mMonthStartTime = TimeUtils.getFirstDay(time);
        mMonthEndTime = TimeUtils.getLastDay(time);
        mCurrentTime.setText(timeParseYearAndMonthString);
        // Keeps all but the last three characters of time. For a ten-character year-month-day
        // string, that leaves the seven-character year-month the field note describes.
        mUploadMonth = time.substring(0, time.length() - 3);

        // Month requests pass no start or end, unlike week requests.
        TaskManager.getInstance().requestMonthTasksByMonth(mUploadMonth, mType, null, null);
    }

    /**
     * 获取创建任务得 来添加
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.ACTIVITY_RESULT_REFRESH && data != null) {
                // The month_task extra holds the task that was created or edited.
                UploadMonthTask serializable = (UploadMonthTask) data.getExtras().getSerializable("month_task");

                // An edited task keeps its local id, so its old copy is removed from both lists
                // before the new one is inserted; a new task finds no match and is simply added.
                if (mLocalTasks.size() > 0) {
                    for (UploadMonthTask task : mLocalTasks) {
                        if (serializable.getLocalId() == task.getLocalId()) {
                            mLocalTasks.remove(task);
                            //修改显示的数据
                            for (SectionUploadMonthTask sectionTask : mMonthTasks) {
                                if (!sectionTask.isHeader && sectionTask.t.getLocalId() == serializable.getLocalId()) {
                                    mMonthTasks.remove(sectionTask);
                                    // Breaking right after remove stops the for-each loop from
                                    // advancing over a list that changed mid-iteration, which
                                    // would throw ConcurrentModificationException.
                                    break;
                                }
                            }
                            // Same reason as the inner break: mLocalTasks was just modified inside
                            // its own for-each.
                            break;
                        }
                    }
                }
                // New and edited tasks go to the top: index 0 of the own tasks and index 1 of the
                // rows, just below the own-task header.
                mLocalTasks.add(0, serializable);
                mMonthTasks.add(1, new SectionUploadMonthTask(serializable));
                setHeadStr(0, mLocalTasks.size());
                mMonthTaskAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rewrites the header text at position with the given count; every caller passes 0, the
     * own-task header. The adapter is not notified here, so callers follow with
     * notifyDataSetChanged.
     */
    private void setHeadStr(int position, int size) {
        SectionUploadMonthTask sectionUploadMonthTask = mMonthTasks.get(position);
        sectionUploadMonthTask.header = StringUtil.getStringId(R.string.create_new_task, size);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Load result: rows are appended rather than replaced, so the pickers reset both lists
        // before requesting a new period.
        if (arg instanceof QueryMonthOrWeekPlan) {
            QueryMonthOrWeekPlan orWeekPlan = (QueryMonthOrWeekPlan) arg;
            mProjectTask = orWeekPlan.projectTask;
            // Own tasks are added to mLocalTasks and counted in the header. They are marked local
            // so the click handlers allow editing and deleting, and in audit mode they also get
            // the record's period as their allowed range.
            if (orWeekPlan.oneself.size() > 0) {//本人创建
                mLocalTasks.addAll(orWeekPlan.oneself);
                setHeadStr(0, orWeekPlan.oneself.size());
                for (UploadMonthTask task : orWeekPlan.oneself) {
                    task.setLocalDate(true);
                    if (mRecordBean != null) {
                        task.setChoiceMonthFirstDayTime(mMonthStartTime);
                        task.setChoiceMonthLastDayTime(mMonthEndTime);
                    }
                    mMonthTasks.add(new SectionUploadMonthTask(task));
                }
            }
            // Each further section is added only when it is not empty, under a header showing its
            // size, and its tasks are added as received without being marked local here.
            if (orWeekPlan.projectTask.size() > 0) {// （＂项目经理创建＂）
                SectionUploadMonthTask uploadMonthTask = new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_project_task, orWeekPlan.projectTask.size()));
                mMonthTasks.add(uploadMonthTask);
                for (UploadMonthTask task : orWeekPlan.projectTask) {
                    mMonthTasks.add(new SectionUploadMonthTask(task));
                }
            }

            if (orWeekPlan.postponeTask.size() > 0) {// （＂未完成＂）
                SectionUploadMonthTask uploadMonthTask = new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_no_success_task, orWeekPlan.postponeTask.size()));
                mMonthTasks.add(uploadMonthTask);
                for (UploadMonthTask task : orWeekPlan.postponeTask) {
                    mMonthTasks.add(new SectionUploadMonthTask(task));
                }
            }

            if (orWeekPlan.monthTask.size() > 0) {// （＂月计划任务＂）
                SectionUploadMonthTask uploadMonthTask = new SectionUploadMonthTask(true, StringUtil.getStringId(R.string.create_month_task, orWeekPlan.monthTask.size()));
                mMonthTasks.add(uploadMonthTask);
                for (UploadMonthTask task : orWeekPlan.monthTask) {
                    mMonthTasks.add(new SectionUploadMonthTask(task));
                }
            }

            mMonthTaskAdapter.notifyDataSetChanged();
        } else if (arg instanceof String) {
            String result = (String) arg;
            // Success answers an upload: the screen closes, first telling the audit list to
            // refresh when auditing.
            if (TextUtils.equals(result, "Success")) {
                if (isAudit) {//刷新审核首页;
                    EventBus.getDefault().post(StringUtil.getStringId(R.string.audit_refresh));
                }
                finish();
            }
            // DELETE_SUCCESS answers requestTaskDelete; the row at mDeletePosition is taken to be
            // the task that was deleted.
            if (TextUtils.equals(result, "DELETE_SUCCESS")) {
                SectionUploadMonthTask sectionUploadMonthTask = mMonthTasks.get(mDeletePosition);
                UploadMonthTask uploadMonthTask = sectionUploadMonthTask.t;
                mMonthTasks.remove(sectionUploadMonthTask);
                mLocalTasks.remove(uploadMonthTask);
                mMonthTaskAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initView so the manager stops notifying this destroyed screen.
        TaskManager.getInstance().deleteObserver(this);
    }

    private void bindView(View contentView) {
        mTitle = contentView.findViewById(R.id.taldarex_title);
        ll_bottom = contentView.findViewById(R.id.ll_bottom);

        mReport = contentView.findViewById(R.id.recycler_monthly_report);
        mBtnCreate = contentView.findViewById(R.id.btn_create_month_task);
        mCurrentTime = contentView.findViewById(R.id.tv_choice_month);
        mShowMonth = contentView.findViewById(R.id.tv_show_month);
        mTaldarexBack = contentView.findViewById(R.id.taldarex_back);
        mBtnSave = contentView.findViewById(R.id.btn_save);
        mBtnCommit = contentView.findViewById(R.id.btn_commit);
        // btn_create_month_task and tv_choice_month are each looked up twice, so mBtnCreate and
        // mBtnCreateMonthTask, like mCurrentTime and mTvChoiceMonth, refer to the same view.
        mBtnCreateMonthTask = contentView.findViewById(R.id.btn_create_month_task);
        mTvChoiceMonth = contentView.findViewById(R.id.tv_choice_month);

        // Every clickable view routes to choiceView, which tells them apart by id.
        mTaldarexBack.setOnClickListener(v -> choiceView(v));
        mBtnSave.setOnClickListener(v -> choiceView(v));
        mBtnCommit.setOnClickListener(v -> choiceView(v));
        mBtnCreateMonthTask.setOnClickListener(v -> choiceView(v));
        mTvChoiceMonth.setOnClickListener(v -> choiceView(v));

    }
}
