/*
 * Renders each MenuItem as a text cell whose color and background show its checked flag;
 * MenuConfig creates it and swaps its data.
 */
package com.taldarex.wuye.V2.examine.menu;

import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;

public class MenuItemAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row; both branches set color and background, so a recycled view never
     * keeps the previous row's checked look.
     */
    @Override
    protected void convert(BaseViewHolder helper, MenuItem item) {
        TextView textItem = helper.getView(R.id.checked_text_view);
        textItem.setText(item.getItemName());
        boolean checked = item.isChecked();
        if (checked) {
            textItem.setTextColor(ActivityCompat.getColor(mContext, R.color.taldarex_4a95ff));
            textItem.setBackgroundResource(R.drawable.shape_blue_radius_4);
        } else {
            textItem.setTextColor(ActivityCompat.getColor(mContext, R.color.color_c3c3c3));
            textItem.setBackgroundResource(R.drawable.shape_stroke_c3c3c3_4);
        }
    }
}
