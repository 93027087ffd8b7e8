/*
 * Binds examine bill rows showing the organisation, examine and contract names. It shows or hides
 * the frequency section according to a type string that callers must pass to setType before any
 * row binds.
 */
package com.taldarex.wuye.V2.examine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.examine.bean.ExamineBillBean;

public class ExamineHomeAdapter extends BaseQuickAdapter<ExamineBillBean, BaseViewHolder> {
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Must be non-null by the time rows bind, because convert calls equals on it for every item.
     */
    private String type;
    public ExamineHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamineBillBean item) {
        baseViewHolder.setText(R.id.org_name_tv,item.getOrgName());
        baseViewHolder.setText(R.id.examine_name_tv,item.getExamineName());
        baseViewHolder.setText(R.id.contract_name_tv,item.getContractName());
        // Only the exact string 随检 takes this branch: the frequency layout gets false and its text
        // is left unset. Every other type gets true and also gets the item's frequency text.
        if (type.equals("随检")) {
            baseViewHolder.setGone(R.id.examine_frequency_layout,false);
        } else {
            baseViewHolder.setGone(R.id.examine_frequency_layout,true);
            baseViewHolder.setText(R.id.examine_frequency_tv,item.getExamineFrequency());
        }
    }

}
