/*
 * Binds each punch record as a two-column row, with the attendance date in name_tv and the punch
 * type in value_tv.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;

public class PunchDataListAdapter extends BaseQuickAdapter<PunchTimeDetailBean, BaseViewHolder> {
    public PunchDataListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunchTimeDetailBean punchTimeDetailBean) {
        helper.setText(R.id.name_tv,punchTimeDetailBean.getAttendanceDt());
        // The punch type string is shown exactly as received, with no mapping or localization.
        helper.setText(com.taldarex.wuye.R.id.value_tv,punchTimeDetailBean.getPunchType());
    }
}
