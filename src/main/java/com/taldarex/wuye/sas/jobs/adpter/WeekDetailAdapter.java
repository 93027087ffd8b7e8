/*
 * Renders the tasks of one week. Each row shows type, planned end date, description, an
 * earned-over-total score, and finish and evaluation sections that appear only when their text is
 * non-empty. setPermissions picks the mode: flag 2 shows a state line colored by bill state, whose
 * evaluate button opens InstructorEvaluationActivity, and any other flag hides it. An edit button,
 * shown when StringUtils.strEqualsNoSuccess accepts the state, packs the task into a
 * CreateJobsTask and starts CreateJobsTaskActivity for a result. The week start and end copied
 * into that request come from setWeekTime and are null if it was never called.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.AppManager;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.jobs.CreateJobsTaskActivity;
import com.taldarex.wuye.sas.jobs.InstructorEvaluationActivity;
import com.taldarex.wuye.sas.jobs.bean.CreateJobsTask;
import com.taldarex.wuye.sas.jobs.bean.WeeksDetail;
import com.taldarex.wuye.sas.util.StringUtils;

import java.util.List;

public class WeekDetailAdapter extends BaseQuickAdapter<WeeksDetail, BaseViewHolder> {
    /**
     * Week bounds set by setWeekTime and copied into the CreateJobsTask when a task is edited;
     * null until set.
     */
    private String startTime;
    private String endTime;

    public WeekDetailAdapter(int layoutResId, List<WeeksDetail> data) {
        super(layoutResId, data);
    }
    /**
     * A value of 2 shows the review state line and evaluate button; any other value, including the
     * default 0, hides them.
     */
    private int mFlag;
    public void setPermissions(int flag) {
        this.mFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper,final WeeksDetail weeksDetail) {
        helper.setText(R.id.tv_task_type,weeksDetail.type);
        helper.setText(R.id.tv_task_end_time,weeksDetail.planenddate);
        helper.setText(R.id.tv_task_describe,weeksDetail.concent);
        // Missing grades are shown as "0", so the format call and the length below never see null.
        // For example, grade null with taskgrade "10" gives format arguments "0" and "10", and a
        // highlight over one character.
        String taskGrade = weeksDetail.grade == null ? "0" : weeksDetail.grade;
        String totalGrade = weeksDetail.taskgrade==null ? "0" : weeksDetail.taskgrade;
        String allPoint = StringUtil.getStringId(R.string.all_point_show, taskGrade,totalGrade);
        helper.setText(R.id.tv_point_all,
                StringUtil.getSpannableString(0,
                        taskGrade.length(),
                        allPoint, R.color.taldarex_fc8d1b, mContext));
        TextView finishTime = helper.getView(R.id.tv_task_finish_time);
        TextView finishContent = helper.getView(R.id.tv_task_finish_content);
        TextView evaluateContent = helper.getView(R.id.tv_task_evaluation_content);

        LinearLayout evaluateLayout = helper.getView(R.id.ll_task_evaluation_content_layout);
        LinearLayout finishContentLayout = helper.getView(R.id.ll_task_finish_content_layout);
        LinearLayout finishTimeLayout = helper.getView(R.id.ll_task_finish_time_layout);

        // Each optional section is hidden when its text is null or empty, so rows without a finish
        // or evaluation collapse.
        setNotNullView(evaluateLayout,evaluateContent,weeksDetail.evaluate);
        setNotNullView(finishTimeLayout,finishTime,weeksDetail.finishdate);
        setNotNullView(finishContentLayout,finishContent,weeksDetail.finishcontent);
        LinearLayout ll_item_week_state = helper.getView(R.id.ll_item_week_state);
        // This id comes from com.czt.saas.R, while the other ids come from com.taldarex.wuye.R.
        Button stateBtn = helper.getView(com.czt.saas.R.id.btn_evaluation);
        // In review mode the state color call also sets the evaluate button's visibility.
        if (mFlag == 2) {
            ll_item_week_state.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_week_state,weeksDetail.billstate);
            helper.setTextColor(R.id.tv_item_week_state,
                    getColorByState(weeksDetail.billstate,stateBtn));
            stateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the task's total points and id to the evaluation screen.
                    mContext.startActivity(new Intent(mContext, InstructorEvaluationActivity.class)
                    .putExtra("point",weeksDetail.taskgrade)
                    .putExtra("task_id",weeksDetail.id)
                    );
                }
            });

        } else {
            ll_item_week_state.setVisibility(View.GONE);
        }
        Button btn_edit = helper.getView(R.id.btn_edit);
        // Whether editing is offered depends on StringUtils.strEqualsNoSuccess for the bill state.
        // Otherwise the button is hidden, so a recycled row never keeps a visible edit button from
        // an earlier item.
        if (StringUtils.strEqualsNoSuccess(weeksDetail.billstate)) {
            btn_edit.setVisibility(View.VISIBLE);
            btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateJobsTask createJobsTask = new CreateJobsTask();
                   createJobsTask.setTaskId(weeksDetail.id);
                    createJobsTask.setDescription(weeksDetail.concent);
                    createJobsTask.setPoint(weeksDetail.taskgrade);
                    createJobsTask.setStartTime(startTime);
                    createJobsTask.setEndTime(endTime);
                    createJobsTask.setPlanenddate(weeksDetail.planenddate);
                    // startActivityForResult needs an Activity, so the call goes through the
                    // current activity from AppManager. The result arrives there under
                    // Constants.RESULT_UPDATE_TASK, and "edit_task" true marks the request as an
                    // edit.
                    AppManager.getAppManager().getCurrentActivity().startActivityForResult(new Intent(mContext, CreateJobsTaskActivity.class)
                            .putExtra("create_task", createJobsTask)
                            .putExtra("edit_task", true)
                            ,
                            Constants.RESULT_UPDATE_TASK);

                }
            });
        }else {
            btn_edit.setVisibility(View.GONE);
        }
    }

    /**
     * "未完成" (unfinished) and any other unmatched state, including null, hide the evaluate button;
     * only "已完成" (finished) shows it. Each of the three branches also returns its own text color.
     */
    private int getColorByState(String billState, Button button) {
        if (TextUtils.equals(billState, "未完成")) {
            button.setVisibility(View.GONE);
            return Color.parseColor("#D0021B");

        } else if (TextUtils.equals(billState, "已完成")) {
            button.setVisibility(View.VISIBLE);
            return Color.parseColor("#4a95ff");

        } else {
            button.setVisibility(View.GONE);
            return Color.parseColor("#20D357");

        }
    }

    /**
     * Shows the layout with the text when the text is non-empty, and otherwise hides the whole
     * layout.
     */
    private void setNotNullView(LinearLayout layout, TextView tvTextView, String spage) {
        if (!TextUtils.isEmpty(spage)) {
            layout.setVisibility(View.VISIBLE);
            tvTextView.setText(spage);
        }else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Must be set before an edit click to carry the week bounds into the edit request.
     */
    public void setWeekTime(String weekStartTime, String weekEndTime) {
        this.startTime =weekStartTime;
        this.endTime = weekEndTime;
    }
}
