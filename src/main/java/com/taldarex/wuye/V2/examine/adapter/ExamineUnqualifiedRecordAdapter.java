/*
 * Binds unqualified check records into rows showing the deduction amount passed through
 * MoneyUtil.round, the checker's name and the check date.
 */
package com.taldarex.wuye.V2.examine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MoneyUtil;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;

public class ExamineUnqualifiedRecordAdapter extends BaseQuickAdapter<UnqualifiedRecordBean, BaseViewHolder> {
    public ExamineUnqualifiedRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UnqualifiedRecordBean item) {
        // The amount is a primitive double, so it goes through MoneyUtil.round, and that result is
        // used directly as the row text. The record's ids are not shown in the row.
        baseViewHolder.setText(R.id.deductionAmount_tv, MoneyUtil.round(item.getDeductionAmount()));
        baseViewHolder.setText(R.id.checkUserName_tv,item.getCheckUserName());
        baseViewHolder.setText(R.id.checkDate_tv,item.getCheckDate());
    }
}
