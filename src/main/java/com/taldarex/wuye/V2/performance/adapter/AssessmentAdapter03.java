/*
 * Binds one scoring standard of a finished assessment into a row, choosing which of four label
 * blocks to show from the standard's way of scoring. "上级评分" shows the self and superior grades.
 * "品质" and "kpi" show a type label with its name plus the system deduction. Any other value shows
 * only the system deduction. Each branch sets the visibility of all four blocks, so a recycled row
 * never keeps blocks from the standard it showed before.
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.performance.bean.IndexStandardBean;
import com.taldarex.wuye.V2.performance.bean.KpiStandarBean;

import java.util.List;

/**
 * 绩效考核item item03 adapter
 */
public class AssessmentAdapter03 extends BaseQuickAdapter<IndexStandardBean, BaseViewHolder> {

    public AssessmentAdapter03(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexStandardBean item) {

        View mView = helper.getView(R.id.view_line);
        // Hides the divider only on the row whose adapter position is the last index of the data,
        // so with three standards only position 2 loses its line; the else branch restores it when
        // a recycled view is reused at another position.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.index_standar_tv, item.getConcent());
        helper.setText(R.id.deductStandard_tv, item.getDeductStandard());
        // The way is compared with equals on this value, so it must not be null, and the matches
        // are exact and case-sensitive: "KPI", for example, falls through to the last branch.
        String type = item.getStandardWay();

        LinearLayout ll_type = helper.getView(R.id.type_layout);
        LinearLayout ll_me_deduction = helper.getView(R.id.me_deduction_layout);
        LinearLayout ll_lead_deduction = helper.getView(R.id.lead_deduction_layout);
        LinearLayout ll_system_deduction = helper.getView(R.id.system_deduction_layout);

        if (type.equals("上级评分")) {
            ll_type.setVisibility(View.GONE);
            ll_system_deduction.setVisibility(View.GONE);
            ll_me_deduction.setVisibility(View.VISIBLE);
            ll_lead_deduction.setVisibility(View.VISIBLE);

            helper.setText(R.id.me_deduction_tv, item.getSelfGrade());
            helper.setText(R.id.lead_deduction_tv, String.valueOf(item.getLeadGrade()));


        } else if (type.equals("品质")) {

            ll_type.setVisibility(View.VISIBLE);
            ll_system_deduction.setVisibility(View.VISIBLE);
            ll_me_deduction.setVisibility(View.GONE);
            ll_lead_deduction.setVisibility(View.GONE);

            // This id comes from the com.czt.saas R class, not com.taldarex.wuye.R like the other
            // views.
            helper.setText(com.czt.saas.R.id.type_name_tv, I18Utils.INSTANCE.getString(this, R.string.app_adrj) + ":");
            helper.setText(R.id.type_content_tv, item.getQualityName());
            helper.setText(R.id.system_deduction_tv, String.valueOf(item.getSystemGrade()));


        } else if (type.equals("kpi")) {

            ll_type.setVisibility(View.VISIBLE);
            ll_system_deduction.setVisibility(View.VISIBLE);
            ll_me_deduction.setVisibility(View.GONE);
            ll_lead_deduction.setVisibility(View.GONE);

            helper.setText(com.czt.saas.R.id.type_name_tv, I18Utils.INSTANCE.getString(this, R.string.app_abhp) + ":");
            helper.setText(R.id.type_content_tv, item.getKpiName());

            List<KpiStandarBean> list = item.getKpiStandar();

            // Builds the deduction text with one segment per KPI tier: progress, "%", the app_adrg
            // string, score, the app_aclaa string and two tabs. A tier with progress 80 and score
            // 5 starts with "80%" and has 5 after the first string. An empty list yields an empty
            // string, and a null list makes the loop throw.
            StringBuffer deductStandard = new StringBuffer();
            for (KpiStandarBean standarBean : list) {
                deductStandard.append(standarBean.getProgress()).append("%" + I18Utils.INSTANCE.getString(this, R.string.app_adrg)).append(standarBean.getScore()).append(I18Utils.INSTANCE.getString(this, R.string.app_aclaa) + "\t\t");
            }

            // Overwrites the deduct standard text set near the top of the method, so for kpi
            // standards getDeductStandard is never shown.
            helper.setText(R.id.deductStandard_tv, deductStandard.toString());
            helper.setText(R.id.system_deduction_tv, String.valueOf(item.getSystemGrade()));

        } else {
            ll_type.setVisibility(View.GONE);
            ll_me_deduction.setVisibility(View.GONE);
            ll_lead_deduction.setVisibility(View.GONE);
            ll_system_deduction.setVisibility(View.VISIBLE);
            helper.setText(R.id.system_deduction_tv, String.valueOf(item.getSystemGrade()));
        }
    }
}
