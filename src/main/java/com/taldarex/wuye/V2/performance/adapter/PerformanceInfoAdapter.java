/*
 * Binds one assessment in a list: its date, state and name, plus an action button shown only for
 * the three states that begin with "员工".
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.performance.bean.AssessmentItemBean;

/**
 * 绩效考核信息
 */
public class PerformanceInfoAdapter extends BaseQuickAdapter<AssessmentItemBean, BaseViewHolder> {

    public PerformanceInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentItemBean item) {

        String state = item.getBillstate();
        helper.setText(R.id.time_tv, item.getAssessDate());
        helper.setText(com.taldarex.wuye.R.id.state_tv, state);
        helper.setText(com.taldarex.wuye.R.id.content_tv, item.getPerfName());

        TextView statusView = helper.getView(com.taldarex.wuye.R.id.btn_action);

        // For these states the button text is the state with "员工" removed, so "员工自评" becomes "自评".
        // The state must not be null because equals is called on it. Other states hide the button,
        // which resets recycled rows.
        if (state.equals("员工确认") || state.equals("员工自评") || state.equals("员工签字")) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(state.replace("员工", ""));
        } else {
            statusView.setVisibility(View.GONE);
        }
    }
}
