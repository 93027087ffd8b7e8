/*
 * Shows attachment pictures loaded by Glide from each item's srcfile, with the same fallback image
 * used both while loading and on error. Tapping a picture opens the large-image viewer for that
 * single picture.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看附件图片Adapter类
 */
public class AccessoryPictureAdapter extends BaseQuickAdapter<AccessoryFileShowBean, BaseViewHolder> {

    public AccessoryPictureAdapter(int layoutResId, List<AccessoryFileShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryFileShowBean item) {
        ImageView picture_img = helper.getView(R.id.picture_img);
        // Kept in a local so the click listener of this bind previews the URL of the item shown
        // now.
        String srcfile = item.getSrcfile();
        Glide.with(mContext).load(item.getSrcfile()).error(R.mipmap.learn_error_img).placeholder(R.mipmap.learn_error_img).into(picture_img);
        picture_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> urlList = new ArrayList<>();
                urlList.add(srcfile);
                // The preview list holds only this row's picture at index 0, so the viewer shows
                // that one image and not its neighbours.
                BigImageViewerClient.preViewPhoto(mContext, urlList, 0);
            }
        });
    }
}
