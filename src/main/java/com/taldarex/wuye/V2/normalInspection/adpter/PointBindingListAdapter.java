/*
 * Binds each inspection point's name and location into a row, and shows the coordinate icon only
 * when both latitude and longitude are non-empty, otherwise the coordinate_free icon.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;

public class PointBindingListAdapter extends BaseQuickAdapter<InspectionPointInfo, BaseViewHolder> {
    public PointBindingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionPointInfo item) {
        helper.setText(R.id.inspection_name_tv,item.getName());
        helper.setText(R.id.inspection_loaction_tv,item.getLocation());
        String latitude = item.getLatitude();
        String longitude = item.getLongitude();
        // If either value is null or empty, the point counts as having no coordinates.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.coordinate);
        } else {
            helper.setImageResource(R.id.iv_icon, R.mipmap.coordinate_free);
        }
    }
}
