/*
 * Binds one review summary row with role name, name, assessment date and the number of people, the
 * count followed by the app_adro string.
 */
package com.taldarex.wuye.V2.performance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;

public class PerformanceReviewAdapter extends BaseQuickAdapter<AssessmentSumBean, BaseViewHolder> {

    public PerformanceReviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AssessmentSumBean item) {

        holder.setText(R.id.roleName_tv, item.getRoleName());
        holder.setText(com.czt.saas.R.id.name_tv, item.getName());
        holder.setText(R.id.assessDate_tv, item.getAssessDate());
        // The count is concatenated in front of the string, so 12 becomes "12" directly followed
        // by that text.
        holder.setText(R.id.personNum_tv, item.getPersonNum() + I18Utils.INSTANCE.getString(this, R.string.app_adro));
    }
}
