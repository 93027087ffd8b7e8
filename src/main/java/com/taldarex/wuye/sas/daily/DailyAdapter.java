/*
 * Shows each KPI type string as one row by writing it into the row's type-name text view;
 * DailyActivity owns and fills the list.
 */
package com.taldarex.wuye.sas.daily;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;

import java.util.List;

/**
 * kpi适配器
 */

public class DailyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DailyAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_daily_type_name, item);
    }
}
