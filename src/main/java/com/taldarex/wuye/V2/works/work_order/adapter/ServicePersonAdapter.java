/*
 * Lists service people, each with a name and a round profile photo. It builds on
 * AddDeleteItemAdapter, whose data list and context it reads, and instances come from the nested
 * Builder.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.czt.saas.R;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;

public class ServicePersonAdapter extends AddDeleteItemAdapter<ServicePersonBean> {

    @Override
    protected void bindDataToView(ItemViewHolder holder, int position) {
        ServicePersonBean bean = data.get(position);
        TextView nameTv = holder.getView(R.id.name_tv);
        ImageView userDraw = holder.getView(com.taldarex.wuye.R.id.user_img);
        nameTv.setText(bean.getName());
        // Glide circle-crops the photo. The default head image shows until it loads and also when
        // loading fails, and a new request on a recycled view replaces the old one, so a row does
        // not keep the previous person's photo.
        String headUrl = bean.getProfilePhoto();
        Glide.with(context).load(headUrl)
                .transform(new CircleCrop())
                .error(com.taldarex.wuye.R.mipmap.user_head_blue)
                .placeholder(com.taldarex.wuye.R.mipmap.user_head_blue)
                .into(userDraw);
    }

    /**
     * Lets the shared add-delete builder produce this adapter type.
     */
    public static class Builder extends AddDeleteItemBuilder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public ServicePersonAdapter build() {
            // Copies the builder's property onto the adapter, the only builder state carried over.
            ServicePersonAdapter adapter = new ServicePersonAdapter();
            adapter.setProperty(property);
            return adapter;
        }
    }
}
