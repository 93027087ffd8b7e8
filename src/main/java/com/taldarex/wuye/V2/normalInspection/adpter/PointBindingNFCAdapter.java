/*
 * Binds each inspection point's name and location and shows its NFC binding state as text plus
 * color. An empty or null NFC code gives the app_adms text in color_f5222d; any other value gives
 * app_admr in color_0ACC37.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;

public class PointBindingNFCAdapter extends BaseQuickAdapter<InspectionPointInfo, BaseViewHolder> {
    public PointBindingNFCAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionPointInfo item) {
        helper.setText(R.id.inspection_name_tv,item.getName());
        helper.setText(R.id.inspection_loaction_tv,item.getLocation());

        // Each branch sets both text and color, so a recycled row never keeps the color of the
        // other state.
        if (TextUtils.isEmpty(item.getNfcCode())) {
            helper.setText(R.id.state_tv, I18Utils.INSTANCE.getString(this, R.string.app_adms));
            helper.setTextColor(R.id.state_tv, ActivityCompat.getColor(mContext, R.color.color_f5222d));
        } else {
            helper.setText(R.id.state_tv, I18Utils.INSTANCE.getString(this, R.string.app_admr));
            helper.setTextColor(R.id.state_tv, ActivityCompat.getColor(mContext, R.color.color_0ACC37));
        }

    }
}
