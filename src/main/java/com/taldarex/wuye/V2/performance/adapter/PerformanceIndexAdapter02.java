/*
 * Binds one index of an assessment under review into a row and keeps its self and superior totals
 * in step with grades typed into the nested standards list. Each bind builds an
 * AssessmentAdapter02 for the index's standards, passes it the shared showType, and gives it a
 * MyGradeListener that holds this row's IndexBean and its two total views. When a grade is
 * entered, that listener recomputes the total from every standard and writes it into the bean and
 * the view. It then forwards the event to the listener set through setGradeListener.
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.V2.performance.bean.IndexBean;
import com.taldarex.wuye.V2.performance.bean.IndexStandardBean;
import com.taldarex.wuye.V2.performance.listener.GradeListener;

import java.util.List;

/**
 * 绩效首页考评与被考评
 */
public class PerformanceIndexAdapter02 extends BaseQuickAdapter<IndexBean, BaseViewHolder> {

    private int showType = 0; //为0或1时隐藏领导评分,为2时显示领导评分

    public PerformanceIndexAdapter02(int layoutResId) {
        super(layoutResId);
    }

    /**
     * convert reads showType on every bind, so a new value only reaches rows bound after the
     * change; rows already on screen keep the old mode until they are bound again.
     */
    public void setShowType(int type) {
        showType = type;
    }

    private GradeListener gradeListener;

    /**
     * May stay null, since MyGradeListener checks before forwarding. Each bind captures the
     * current value, so it should be set before rows are bound.
     */
    public void setGradeListener(GradeListener gradeListener) {
        this.gradeListener = gradeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean item) {

        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        AssessmentAdapter02 adapter = new AssessmentAdapter02(com.taldarex.wuye.R.layout.assessment_item02, mContext);

        adapter.setShowDetail(showType);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getIndexStandard());

        helper.setText(com.taldarex.wuye.R.id.index_name_tv, item.getIndexName());
        helper.setText(com.taldarex.wuye.R.id.weight_tv, I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_acbx) + ":" + item.getWeight() + "%");
        helper.setText(R.id.time_tv, I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.task_finish_time_) + " " + item.getFinishdate());

        TextView self_grade_tv = helper.getView(com.taldarex.wuye.R.id.self_grade_tv);
        TextView lead_grade_tv = helper.getView(com.taldarex.wuye.R.id.lead_grade_tv);

        self_grade_tv.setText(I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_adrm) + ":" + item.getSelfGrade() + I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_aclaa));
        // Values 0 and 1 hide the superior total and 2 shows it; any other value leaves its
        // visibility as the reused view already had it.
        switch (showType) {

            case 0:
            case 1:
                lead_grade_tv.setVisibility(View.GONE);
                break;
            case 2:
                lead_grade_tv.setText(I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_adqu) + ":" + item.getLeadGrade() + I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_aclaa));
                lead_grade_tv.setVisibility(View.VISIBLE);
                break;
        }

        adapter.setGradeListener(new MyGradeListener(item, gradeListener, self_grade_tv, lead_grade_tv));
    }

    /**
     * 输入分数监听器
     */
    private class MyGradeListener implements GradeListener {

        /**
         * Row state captured at bind time: the bean whose totals are written and the two views
         * that display them.
         */
        private IndexBean item;
        private GradeListener gradeListener;
        private TextView self_grade_tv;
        private TextView lead_grade_tv;


        public MyGradeListener(IndexBean item, GradeListener gradeListener, TextView self_grade_tv, TextView lead_grade_tv) {
            this.item = item;
            this.gradeListener = gradeListener;
            this.self_grade_tv = self_grade_tv;
            this.lead_grade_tv = lead_grade_tv;
        }


        /**
         * @param isSelf true:输入的自评分 ,false :输入的领导评分
         */
        @Override
        public void inputGrade(boolean isSelf) {

            double totalScore = 0.00;

            List<IndexStandardBean> indexStandardList = item.getIndexStandard();
            // Standards scored by "上级评分" add the typed self or superior grade, with an empty one
            // counting as 0.0. Any other standard adds its system grade, whichever side is being
            // totalled. A grade that is not a number makes Double.valueOf throw
            // NumberFormatException.
            for (IndexStandardBean indexStandard : indexStandardList) {
                String standardWay = indexStandard.getStandardWay();//标准方式
                String grade = isSelf ? indexStandard.getSelfGrade() : indexStandard.getLeadGrade();
                if (standardWay.equals("上级评分")) {
                    grade = TextUtils.isEmpty(grade) ? "0.0" : grade;
                    totalScore = ArithUtils.add(totalScore, Double.valueOf(grade));
                } else {
                    totalScore = ArithUtils.add(totalScore, indexStandard.getSystemGrade());
                }
            }

            // The summed deductions are taken from 100 and passed to ArithUtils.round with scale
            // 1. For example, a typed grade of 5 plus a system grade of 3.5 gives 100 - 8.5 =
            // 91.5.
            double result = ArithUtils.round(ArithUtils.sub(100.0, totalScore), 1);

            if (isSelf) {

                item.setSelfGrade(result);

                self_grade_tv.setText(I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_adrm) + ":" + result + I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_aclaa));
            } else {

                item.setLeadGrade(result);

                lead_grade_tv.setText(I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_adqu) + ":" + result + I18Utils.INSTANCE.getString(mContext,com.taldarex.wuye.R.string.app_aclaa));
            }

            // Forwarded only after the bean and view are updated, so the outer listener sees the
            // new total when it reads the bean.
            if (gradeListener != null) {
                gradeListener.inputGrade(isSelf);
            }

        }
    }
}
