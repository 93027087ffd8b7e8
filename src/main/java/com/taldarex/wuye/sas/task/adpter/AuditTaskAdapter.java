/*
 * Shows tasks grouped under section headers, with each task row giving its type, date range,
 * grade, description, labels and budget. In edit mode the grade becomes an EditText. One shared
 * TextWatcher is added when a row attaches and removed when it detaches. It checks the typed value
 * and writes it into the task at etFocusPos, the row whose grade field last gained focus. Moving
 * focus to another row rebinds every row. The attach hook then gives focus back to that row.
 * PointListener is told whenever a stored grade really changes.
 */
package com.taldarex.wuye.sas.task.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.bean.Label;
import com.taldarex.wuye.sas.task.bean.SectionUploadMonthTask;
import com.taldarex.wuye.sas.task.bean.UploadMonthTask;
import com.taldarex.wuye.widget.AutoLinefeedView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

public class AuditTaskAdapter extends BaseSectionQuickAdapter<SectionUploadMonthTask, BaseViewHolder> {

    /**
     * This is the same list handed to super, so indexing it by adapter position reaches the item
     * on that row, headers included.
     */
    private List<SectionUploadMonthTask> mTaskList;
    /**
     * 是否编辑
     */
    private boolean mIsEdit;
    /**
     * Set by the grade field's focus listener; stays -1 until any field gains focus.
     */
    private int etFocusPos = -1;


    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            if (TextUtils.isEmpty(input)) {
                CommonToast.getInstance(R.string.input_point).show();
            } else {
                int point = Integer.parseInt(input);
                if (point > 100) {
                    CommonToast.getInstance(R.string.more_than_one_hundred).show();
                } else if(point > 0) {
                    SectionUploadMonthTask sectionUploadMonthTask = mTaskList.get(etFocusPos);
                    // Header entries carry no task, so focus on a header position stores nothing.
                    if(!sectionUploadMonthTask.isHeader) {
                        UploadMonthTask task = sectionUploadMonthTask.t;
                        // Writing and reporting only when the text differs stops an unchanged
                        // value from raising onChange again.
                        if(!TextUtils.equals(task.getTaskgrade(), input)) {
                            task.setTaskgrade(input);
                            if(mPointListener != null) {
                                mPointListener.onChange();
                            }
                        }
                    }
                }else{
                    CommonToast.getInstance(R.string.less_than_one).show();
                }
            }
        }
    };
    /**
     * When true, every task row hides its points block.
     */
    private boolean isWeekPlan;


    public void setPointListener(PointListener pointListener) {
        mPointListener = pointListener;
    }

    /**
     * Optional; when null, grade changes are still stored but nobody is told.
     */
    private PointListener mPointListener;
    private InputMethodManager inputMethodManager;

    public AuditTaskAdapter(int layoutResId, int sectionHeadResId, List<SectionUploadMonthTask> data) {
        super(layoutResId, sectionHeadResId, data);
        mTaskList = data;
        // Taken from the application context; used on detach to close the keyboard for the focused
        // field.
        inputMethodManager = (InputMethodManager) App.getMyApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setEdit(boolean edit) {
        mIsEdit = edit;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionUploadMonthTask item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionUploadMonthTask item) {
        UploadMonthTask data = item.t;
        helper.setText(R.id.task_type_name, data.getType());


        // Captured at bind time for the focus listener below. Each bind installs a fresh listener,
        // so the position is refreshed whenever the row is rebound.
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_task_end_time, data.getPlanstartdate() + " - " + data.getPlanenddate());
        // A null grade shows as "0", both in the edit field and in the point caption.
        String point = data.getGrade() == null ? "0" : data.getGrade();
        EditText editText = helper.getView(R.id.ed_task_point);
        TextView textView = helper.getView(R.id.tv_task_point);

        String grade = StringUtil.getStringId(R.string.week_point_, point);
        if (mIsEdit) {
            editText.setText(point);
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // If a different row already held focus, every row is rebound before this row is
            // recorded. Example: with etFocusPos 3, focusing row 5 calls notifyDataSetChanged and
            // then sets etFocusPos to 5. The very first focus (-1) skips the rebind.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (etFocusPos != -1) {
                            if (etFocusPos != position) {
                                notifyDataSetChanged();
                            }
                        }
                        etFocusPos = position;
                    }
                }
            });
        } else {
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(grade);
        }

        // The inner section layout is always hidden in this list.
        helper.getView(R.id.ll_section_layout).setVisibility(View.GONE);
        helper.setText(R.id.tv_task_describe, data.getConcent());

        List<Label> labelList = data.getLabel();
        AutoLinefeedView linefeedView = helper.getView(R.id.item_auto_line_create_month);


        if (labelList != null && labelList.size() > 0) {
            linefeedView.setVisibility(View.VISIBLE);
            // Labels are drawn with the task's creation type and principal name.
            TaskLabelView.setTaskLabel(data.getCreattype(), data.getPrincipalName(), data.getLabel(), linefeedView, mContext, 0);
        } else {
            linefeedView.setVisibility(View.GONE);
        }
        LinearLayout ll_budget_layout = helper.getView(R.id.ll_budget_layout);
        LinearLayout ll_budget_actual_cost_layout = helper.getView(R.id.ll_budget_actual_cost_layout);
        // The actual-cost block is always hidden; only the planned budget can show.
        ll_budget_actual_cost_layout.setVisibility(View.GONE);
        if (data.isBudget()) {
            ll_budget_layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_task_money, StringUtil.getStringId(R.string.monkey_s,data.getCost()));
        } else {
            ll_budget_layout.setVisibility(View.GONE);
        }
        LinearLayout ll_task_point = helper.getView(R.id.ll_task_point);
        if (isWeekPlan) {
            ll_task_point.setVisibility(View.GONE);
        } else {
            ll_task_point.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText editText = holder.getView(R.id.ed_task_point);
        if(editText == null) {
            return;
        }
        editText.addTextChangedListener(textWatcher);
        int position = holder.getAdapterPosition();
        if (etFocusPos == position) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EditText editText = holder.getView(R.id.ed_task_point);
        if(editText == null) {
            return;
        }
        editText.removeTextChangedListener(textWatcher);
        editText.clearFocus();
        int position = holder.getAdapterPosition();
        if (etFocusPos == position) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void setIsWeekPlan(boolean isWeekPlan) {
        this.isWeekPlan = isWeekPlan;
    }

    /**
     * Called after a grade within range that differs from the stored one is written into its task.
     */
    public interface PointListener {
        void onChange();
    }
}
