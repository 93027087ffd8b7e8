/*
 * Banner image loader that passes each path to Glide and shows the learn_error_img mipmap both
 * while the image loads and when loading fails.
 */
package com.taldarex.wuye.V2.learn.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldarex.wuye.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path)
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(imageView);
    }
}
