/*
 * Shows question image thumbnails, loading each path with Glide, cropped to the center, with
 * rounded corners and a shared fallback image. MineAdoptAdapter uses it as the nested three-column
 * image grid of each row.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;

import java.util.List;

public class LearnShowImgAdapter extends BaseQuickAdapter<QuestionsAndAnswersImageUrlsBean, BaseViewHolder> {

    /**
     * Corner radius for 4 dp, converted to pixels once.
     */
    int radius = Utils.dip2px(4);

    public LearnShowImgAdapter(int layoutResourceId, List<QuestionsAndAnswersImageUrlsBean> data) {
        super(layoutResourceId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuestionsAndAnswersImageUrlsBean item) {
        ImageView imageView = helper.getView(R.id.learn_show_img);
        Glide.with(mContext).load(item.path).centerCrop().transform(new RoundedCorners(radius)).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(imageView);
    }

}
