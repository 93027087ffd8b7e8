/*
 * Binds each EquipmentNFCBean to a row showing its name and location, plus a status label whose
 * text and colour depend on whether the item carries an NFC code. When the code is null or empty,
 * the label shows app_adms in red. Otherwise it shows app_admr in green.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentNFCBean;

public class EquipmentBindingNFCAdapter extends BaseQuickAdapter<EquipmentNFCBean, BaseViewHolder> {

    public EquipmentBindingNFCAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentNFCBean item) {
        helper.setText(R.id.inspection_name_tv, item.getName());
        helper.setText(R.id.inspection_loaction_tv, item.getLocaltion());
        // TextUtils.isEmpty treats null and "" alike, so items with either value get the red
        // state.
        if (TextUtils.isEmpty(item.getNfcCode())) {
            helper.setText(R.id.state_tv, I18Utils.INSTANCE.getString(this, R.string.app_adms));
            helper.setTextColor(R.id.state_tv, ActivityCompat.getColor(mContext, R.color.color_f5222d));
        } else {
            helper.setText(R.id.state_tv, I18Utils.INSTANCE.getString(this, R.string.app_admr));
            helper.setTextColor(R.id.state_tv, ActivityCompat.getColor(mContext, R.color.color_0ACC37));
        }
    }
}
