/*
 * Binds one points-goods row: the name, the points value and the cover image loaded by Glide,
 * using the same fallback image for loading and for failure.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;

public class IntegralGoodsAdapter extends BaseQuickAdapter<IntegralGoodsBean, BaseViewHolder> {

    public IntegralGoodsAdapter(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsBean item) {
        helper.setText(R.id.commodityName_tv, item.getCommodityName());
        // String.valueOf sends text to the view, because an int argument would select the
        // string-resource overload.
        helper.setText(R.id.mPresent_tv, String.valueOf(item.getPresent()));

        ImageView imageView = helper.getView(R.id.coverLink_img);
        Glide.with(mContext).load(item.getCoverLink())
                .placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img)
                .into(imageView);
    }
}
