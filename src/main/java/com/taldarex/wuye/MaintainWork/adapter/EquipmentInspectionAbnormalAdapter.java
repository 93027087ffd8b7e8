/*
 * Renders a single-choice list of abnormal items, each row showing a name and a check mark. The
 * selected id lives in the adapter as choiceId, and every bind compares it with the row's id to
 * decide the check state. Tapping a row records that row's id and name, leaves only that item's
 * choice flag set, and redraws all rows so the check moves to the tapped row.
 */
package com.taldarex.wuye.MaintainWork.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.MaintainWork.bean.MaintainAbnormal;
import com.taldarex.wuye.R;

public class EquipmentInspectionAbnormalAdapter extends BaseQuickAdapter<MaintainAbnormal, BaseViewHolder> {
    /**
     * Drives the check state in convert; it can be preset through setHasChoiceId before the list
     * is shown.
     */
    public String choiceId; //已经选择的id

    public EquipmentInspectionAbnormalAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Set either on tap or during binding, when the bound row's id equals choiceId.
     */
    public String choiceName;//已经选择的name

    public void setHasChoiceId(String hasChoiceId) {
        this.choiceId = hasChoiceId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaintainAbnormal item) {
        // When no id is chosen, every row is unchecked; otherwise only the row whose id equals
        // choiceId is checked.
        if (TextUtils.isEmpty(choiceId) || !choiceId.equals(item.getAbnormalId())) {
            helper.setChecked(R.id.new_inspection_abnormal_check_img, false);
        } else {
            choiceName = item.getName();
            helper.setChecked(R.id.new_inspection_abnormal_check_img, true);
        }
        helper.setText(R.id.new_inspection_abnormal_check_name, item.getName());
        helper.getView(R.id.new_inspection_abnormal_check_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one item flagged as chosen.
                for (MaintainAbnormal abnormal : getData()) {
                    abnormal.setChoice(false);
                }
                choiceName = item.getName();
                choiceId = item.getAbnormalId();
                item.setChoice(true);
                notifyDataSetChanged();
            }
        });
    }
}
