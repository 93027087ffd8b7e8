/*
 * Binds each standard parameter into a numbered row with its name and a status image driven by the
 * locally stored result. The image is hidden when there is no result, and otherwise shows the
 * qualified or unqualified icon chosen by isUpToStandard.
 */
package com.taldarex.wuye.V2.examine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.examine.bean.ExamineParamResultBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardParamBean;

public class ExamineParametersAdapter extends BaseQuickAdapter<ExamineStandardParamBean, BaseViewHolder> {
    public ExamineParametersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamineStandardParamBean item) {
        // Numbering is one-based: position 0 gives 0+1 = 1 before the "." is appended, because +
        // is evaluated left to right. The first row therefore reads "1.".
        baseViewHolder.setText(R.id.number_tv,baseViewHolder.getAbsoluteAdapterPosition()+1+".");
        baseViewHolder.setText(R.id.parameter_tv,item.getName());
        ExamineParamResultBean resultBean = item.getLocalResult();
        // Visibility is set on both branches because a recycled row view keeps the image state
        // left by its previous item.
        if (resultBean == null) {
            baseViewHolder.setVisible(R.id.state_img,false);
        } else {
            baseViewHolder.setVisible(R.id.state_img,true);
            if (resultBean.isUpToStandard()) { //达标
                baseViewHolder.setImageResource(R.id.state_img,R.mipmap.qualified);
            } else { // 不达标
                baseViewHolder.setImageResource(R.id.state_img,R.mipmap.unqualified);
            }
        }
    }
}
