/*
 * Binds each standard point into a list row that shows its name and code joined by a slash, plus
 * how many parameters the point holds.
 */
package com.taldarex.wuye.V2.examine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardParamBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardPointBean;

import java.util.List;

public class ExamineDetailAdapter extends BaseQuickAdapter<ExamineStandardPointBean, BaseViewHolder> {
    public ExamineDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamineStandardPointBean item) {
        List<ExamineStandardParamBean> paramBeans = item.getStandardParamListVOS();
        // A null parameter list and an empty one both leave the count at 0, so the row shows "0"
        // and does not fail.
        int size = 0;
        if (paramBeans != null && paramBeans.size() > 0) {
            size = paramBeans.size();
        }
        baseViewHolder.setText(R.id.name_tv,item.getName()+"/"+item.getCode());
        baseViewHolder.setText(R.id.number_tv,String.valueOf(size));
    }
}
