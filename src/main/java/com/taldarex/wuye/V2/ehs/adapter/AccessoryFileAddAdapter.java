/*
 * Lists files picked for attaching, each row showing the shared file icon and the file name. The
 * delete button is registered as a child click, so the owner's item-child-click listener receives
 * it and decides how to remove the entry.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;

import java.util.List;

/**
 * 添加附件文件Adapter类
 */
public class AccessoryFileAddAdapter extends BaseQuickAdapter<AccessoryFileShowBean, BaseViewHolder> {

    public AccessoryFileAddAdapter(int layoutResId, List<AccessoryFileShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryFileShowBean item) {

        ImageView file_img = helper.getView(R.id.file_img);
        file_img.setImageResource(R.mipmap.file_icon);
        helper.setText(R.id.file_name_tv, item.getFilename());
        helper.addOnClickListener(R.id.btn_delete);
    }
}
