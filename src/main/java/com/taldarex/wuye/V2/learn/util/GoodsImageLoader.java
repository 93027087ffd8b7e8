/*
 * Banner image loader for goods that first sets FIT_CENTER scaling on the view, so the whole image
 * shows inside it, then loads the path with Glide using learn_error_img as placeholder and error
 * image.
 */
package com.taldarex.wuye.V2.learn.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldarex.wuye.R;
import com.youth.banner.loader.ImageLoader;

public class GoodsImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context,Object path, ImageView imageView) {
        //                设置轮播图的缩放模式
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(path)
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(imageView);
    }
}
