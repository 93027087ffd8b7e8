/*
 * Single-choice list of AbnormalEvent rows that exposes the current pick through choiceName and
 * choiceId. A preselected id from setHasChoiceId is honoured while rows bind. Tapping a row clears
 * every item's choice flag, marks the tapped item, drops the preselection and rebinds all rows.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalEvent;

public class NormalInspectionAbnormalAdapter extends BaseQuickAdapter<AbnormalEvent,BaseViewHolder> {

    /**
     * Set both when a row matching hasChoiceId is bound and when a row is tapped; stays null until
     * one of these happens.
     */
    public String choiceName;

    public String choiceId;
    //外部传来的异常选中id
    private String hasChoiceId;

    public NormalInspectionAbnormalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalEvent item) {
        // The preselection only ticks the checkbox and fills choiceName/choiceId; it never sets
        // the item's choice flag.
        if (!TextUtils.isEmpty(hasChoiceId) && hasChoiceId.equals(item.getBeanId())) {
            choiceName = item.getName();
            choiceId = hasChoiceId;
            helper.setChecked(R.id.new_inspection_abnormal_check_img, true);
        } else {
            helper.setChecked(R.id.new_inspection_abnormal_check_img, item.isChoice());
        }
        helper.setText(R.id.new_inspection_abnormal_check_name, item.getName());
        helper.getView(R.id.new_inspection_abnormal_check_layout).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AbnormalEvent event : getData()) {
                    event.setChoice(false);
                }
                choiceName = item.getName();
                choiceId = item.getBeanId();
                item.setChoice(true);
                // Without clearing this, the rebind below would tick the preselected row again
                // alongside the tapped one.
                hasChoiceId = null;
                notifyDataSetChanged();
            }
        });


    }

    public void setHasChoiceId(String hasChoiceId){
        this.hasChoiceId = hasChoiceId;
    }
}
