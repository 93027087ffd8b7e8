/*
 * List adapter for SalaryDetail items over a caller-supplied row layout; its convert callback
 * writes nothing into the row views, so each row shows the layout as inflated.
 */
package com.taldarex.wuye.sas.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.sas.mine.bean.SalaryDetail;

import java.util.List;

public class SalaryDetailAdapter extends BaseQuickAdapter<SalaryDetail, BaseViewHolder> {
    public SalaryDetailAdapter(int layoutResId, List<SalaryDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryDetail item) {

    }
}
