/*
 * Binds one employee's review entry: name, department, bill state, self and superior grades, and a
 * button whose presence depends on the state.
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.performance.bean.UserInfoVOBean;

public class PerformanceReviewDetailAdapter extends BaseQuickAdapter<UserInfoVOBean, BaseViewHolder> {

    public PerformanceReviewDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoVOBean item) {

        holder.setText(R.id.userName_tv, item.getUserName());
        holder.setText(com.czt.saas.R.id.deptName_tv, item.getDeptName());

        String self_grade_str = item.getSelfGrade();
        String lead_grade_str = item.getLeadGrade();
        String billstate = item.getBillstate();
        holder.setText(R.id.billstate_tv,billstate);

        // Grades arrive as strings, and an empty or null one is shown as "--" instead of being
        // left blank.
        if (TextUtils.isEmpty(self_grade_str)) {
            self_grade_str = "--";
        }
        if (TextUtils.isEmpty(lead_grade_str)) {
            lead_grade_str = "--";
        }

        holder.setText(R.id.selfGrade_tv, self_grade_str);
        holder.setText(R.id.leadGrade_tv, lead_grade_str);

        TextView btnTv = holder.getView(R.id.btn_tv);
        // The button shows when the state contains "领导" anywhere, and its text is the state with
        // every occurrence of it removed. The state must not be null, since contains is called on
        // it. Other states hide the button so recycled rows reset.
        if (billstate.contains("领导")) {
            btnTv.setVisibility(View.VISIBLE);
            btnTv.setText(billstate.replace("领导", ""));
        } else {
            btnTv.setVisibility(View.GONE);
        }
    }
}
