/*
 * Shows one row per SalaryListBean, the element type that
 * SalaryRankingManager.requestSalaryRankingList parses from its response.
 */
package com.taldarex.wuye.sas.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.mine.bean.SalaryListBean;

import java.util.List;

public class SalaryListAdapter extends BaseQuickAdapter<SalaryListBean, BaseViewHolder> {
    public SalaryListAdapter(int layoutResId, List<SalaryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryListBean item) {
        // Both fields arrive as strings and are set as received, with no number or date
        // formatting.
        helper.setText(R.id.tv_date, item.yearmonth)
                .setText(R.id.tv_money, item.money);
    }
}
