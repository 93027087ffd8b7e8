/*
 * List adapter that lets the user pick one renovation inspection abnormal event. A row is shown
 * checked when its bean id equals choiceId. Tapping a row makes that row the only choice and
 * redraws the whole list. choiceName and choiceId are public so the host screen can read the
 * current pick.
 */
package com.taldarex.wuye.renovation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent;

public class RenovationInspectionAbnormalAdapter extends BaseQuickAdapter<RenovationAbnormalEvent,BaseViewHolder> {
    public String choiceName;
    public String choiceId;

    public RenovationInspectionAbnormalAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Preselects a row by bean id. It starts no refresh, so the change only shows on the next
     * bind.
     */
    public void setHasChoiceId(String hasChoiceId) {
        this.choiceId = hasChoiceId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RenovationAbnormalEvent item) {
        // The check mark follows choiceId, not the events' own choice flags. Binding the selected
        // row also sets choiceName, so a preselected id yields its name once that row has been
        // drawn.
        if (!TextUtils.isEmpty(choiceId)&&choiceId.equals(item.getBeanId())){
            choiceName=item.getName();
            helper.setChecked(R.id.new_inspection_abnormal_check_img,true);
        }else {
            helper.setChecked(R.id.new_inspection_abnormal_check_img,false);
        }
        helper.setText(R.id.new_inspection_abnormal_check_name,item.getName());
        helper.getView(R.id.new_inspection_abnormal_check_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every event's flag before setting the tapped one, so at most one event is
                // marked. notifyDataSetChanged then rebinds each row against the new choiceId.
                for(RenovationAbnormalEvent event : getData()){
                    event.setChoice(false);
                }
                choiceName=item.getName();
                choiceId=item.getBeanId();
                item.setChoice(true);
                notifyDataSetChanged();


            }
        });

    }

}
