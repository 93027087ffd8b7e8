/*
 * Shows tasks grouped under section headers in read-only form, with each row giving the task's
 * type, date range, grade, description, labels and budget. A null grade shows as "0". The audit
 * flag chooses which point caption appears and how labels are drawn. The week-plan flag hides the
 * points block. Both flags take effect only when rows are next bound.
 */
package com.taldarex.wuye.sas.task.adpter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.bean.Label;
import com.taldarex.wuye.sas.task.bean.SectionUploadMonthTask;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.widget.AutoLinefeedView;

import java.util.List;

public class MonthTaskAdapter extends BaseSectionQuickAdapter<SectionUploadMonthTask, BaseViewHolder> {

    /**
     * Switches the point caption and the label drawing path.
     */
    private boolean isAudit;
    private boolean isWeekPlan;

    public MonthTaskAdapter(int layoutResId, int sectionHeadResId, List<SectionUploadMonthTask> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, SectionUploadMonthTask item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionUploadMonthTask item) {
        UploadMonthTask data = item.t;
        helper.setText(R.id.task_type_name, data.getType());
        helper.setText(R.id.tv_task_end_time, data.getPlanstartdate() + " - " + data.getPlanenddate());
        String point = data.getGrade() == null ? "0" : data.getGrade();
        // Only the caption changes; the point value text below is the same in both modes.
        if (isAudit) {
            helper.getView(R.id.task_content_point).setVisibility(View.VISIBLE);
            helper.getView(R.id.reference_point).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.task_content_point).setVisibility(View.GONE);
            helper.getView(R.id.reference_point).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_task_point, StringUtil.getStringId(R.string.week_point_, point));

        helper.getView(R.id.ll_section_layout).setVisibility(View.GONE);
        helper.setText(R.id.tv_task_describe, data.getConcent());

        List<Label> labelList = data.getLabel();
        AutoLinefeedView linefeedView = helper.getView(R.id.item_auto_line_create_month);
        // In audit mode labels go through the creation-type overload with no principal name, and
        // the label view's visibility is left untouched. Outside audit mode the label area is
        // hidden when the list is null or empty.
        if (isAudit) {
            TaskLabelView.setTaskLabel(data.getCreattype(), null, data.getLabel(), linefeedView, mContext, 0);
        } else {
            if (labelList != null && labelList.size() > 0) {
                linefeedView.setVisibility(View.VISIBLE);
                TaskLabelView.setTaskLabel(data.getLabel(), linefeedView, mContext);
            } else {
                linefeedView.setVisibility(View.GONE);
            }
        }
        LinearLayout ll_budget_layout = helper.getView(R.id.ll_budget_layout);
        if (data.isBudget()) {
            ll_budget_layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_task_money, StringUtil.getStringId(R.string.monkey_s, data.getCost()));
        } else {
            ll_budget_layout.setVisibility(View.GONE);
        }
        LinearLayout ll_budget_actual_cost_layout = helper.getView(R.id.ll_budget_actual_cost_layout);
        // The actual-cost block is always hidden; only the planned budget can appear.
        ll_budget_actual_cost_layout.setVisibility(View.GONE);
        LinearLayout ll_task_point = helper.getView(R.id.ll_task_point);
        if (isWeekPlan) {
            ll_task_point.setVisibility(View.GONE);
        } else {
            ll_task_point.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Neither setter notifies, so the caller must refresh the list for rows already shown.
     */
    public void setIsAudit(boolean isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsWeekPlan(boolean isWeekPlan) {
        this.isWeekPlan = isWeekPlan;
    }
}
