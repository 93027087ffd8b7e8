/*
 * Shows pictures picked for attaching, loaded by Glide from srcfile with one fallback image for
 * loading and errors. The delete icon is registered as a child click, so the owner's
 * item-child-click listener handles removal.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;

import java.util.List;

/**
 * 添加附件图片Adapter类
 */
public class AccessoryPictureAddAdapter extends BaseQuickAdapter<AccessoryFileShowBean, BaseViewHolder> {

    public AccessoryPictureAddAdapter(int layoutResId, List<AccessoryFileShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryFileShowBean item) {
        ImageView picture_img = helper.getView(R.id.picture_img);
        Glide.with(mContext).load(item.getSrcfile()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(picture_img);
        helper.addOnClickListener(R.id.take_photo_delete);
    }
}
