/*
 * Binds each PlanListInfo to a plan list row: name, type, responsible department, frequency,
 * deadline in days, target and state, with the state text also colored.
 */
package com.taldarex.wuye.sas.plan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;

import java.util.List;

public class PlanTaskManagerAdapter extends BaseQuickAdapter<PlanListInfo,BaseViewHolder>{
    public PlanTaskManagerAdapter(int layoutResId, List<PlanListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final PlanListInfo item) {
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_plan_type,StringUtil.getTypeName(item.type));
        helper.setText(R.id.tv_responsible_department,item.deptname);
        helper.setText(R.id.tv_task_num,item.frequency);
        // A null deadlineTime shows as 0 days instead of failing on unboxing.
        helper.setText(R.id.tv_time, StringUtil.getStringId(R.string.day_,item.deadlineTime==null?0:item.deadlineTime));
        helper.setText(R.id.tv_plan_target,item.planTarget);
        helper.setText(R.id.tv_state, StringUtil.getTypeName(item.state));
        // The color is chosen from the display name of the state, not the raw state value, so it
        // follows whatever text getTypeName returns for that state.
        helper.setTextColor(R.id.tv_state, StringUtil.getColorByState(StringUtil.getTypeName(item.state)));
    }
}
