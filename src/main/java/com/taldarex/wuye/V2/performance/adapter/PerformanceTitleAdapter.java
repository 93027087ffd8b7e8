/*
 * Binds one title tab, drawing the checked tab with color_4a95ff text and the right_blue_arrow
 * image, and the others with color_999999 and right_arrow.
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.performance.bean.TitleBean;

/**
 * 绩效考核首页title
 */

public class PerformanceTitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    public PerformanceTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {

        helper.setText(R.id.title_tv, item.getTitle());

        ImageView img = helper.getView(com.taldarex.wuye.R.id.img);

        // Both branches set colour and image, so a recycled row never keeps the checked look. The
        // checked flag comes only from TitleBean, so changing it shows only after the row is bound
        // again.
        if (item.isChecked()) {
            helper.setTextColor(R.id.title_tv, ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_4a95ff));
            img.setImageResource(com.taldarex.wuye.R.mipmap.right_blue_arrow);
        } else {
            helper.setTextColor(R.id.title_tv, ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_999999));
            img.setImageResource(com.taldarex.wuye.R.mipmap.right_arrow);
        }
    }
}
