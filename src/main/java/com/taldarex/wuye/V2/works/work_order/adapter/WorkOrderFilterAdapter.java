/*
 * Draws each filter option as a text chip: a checked item gets the highlight text colour and
 * filled shape, and an unchecked one gets grey text and a stroked outline.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.R;

public class WorkOrderFilterAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    public WorkOrderFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Colour and background are both set in each branch, so a recycled chip never keeps the look
     * of the other state.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckBean item) {
        TextView textView = helper.getView(R.id.checked_text_view);
        textView.setText(item.getTreeNodeName());
        if (item.isTreeNodeChecked()) {
            textView.setTextColor(ActivityCompat.getColor(mContext, R.color.taldarex_4a95ff));
            textView.setBackgroundResource(R.drawable.shape_blue_radius_4);
        } else {
            textView.setTextColor(ActivityCompat.getColor(mContext, R.color.color_c3c3c3));
            textView.setBackgroundResource(R.drawable.shape_stroke_c3c3c3_4);
        }
    }
}
