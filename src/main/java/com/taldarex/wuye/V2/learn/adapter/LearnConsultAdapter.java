/*
 * Binds one information row: a cover cropped to the center with rounded corners, the title, a
 * content excerpt, the visibility name, the browse count and the creation time, with each text
 * taken straight from the bean's fields.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.InformationListBean;

import java.util.List;

public class LearnConsultAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {

    /**
     * Corner radius in pixels for 4 dp, computed once for each adapter.
     */
    int radius = Utils.dip2px(4);

    public LearnConsultAdapter(int layoutResourceId, List<InformationListBean> data) {
        super(layoutResourceId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InformationListBean item) {
        ImageView imageView = helper.getView(R.id.iv_consult);
        Glide.with(mContext).load(item.coverLink).centerCrop().transform(new RoundedCorners(radius)).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(imageView);
        TextView titleTv = helper.getView(R.id.tv_consult_title);
        titleTv.setText(item.title);
        TextView contentTv = helper.getView(R.id.tv_consult_content);
        contentTv.setText(item.contentPart);
        TextView inTv = helper.getView(R.id.tv_consult_in);
        inTv.setText(item.visibilityName);
        TextView browse = helper.getView(R.id.tv_consult_browse_num);
        // heatStat and its heat rules must be non-null. The empty-string join turns the int count
        // into text rather than a resource id.
        browse.setText(item.heatStat.getHeatRules().getBrowseNum()+"");
        TextView tv_consult_time = helper.getView(R.id.tv_consult_time);
        tv_consult_time.setText(item.createDt);

    }

}
