/*
 * Shows people in an AddDeleteItemAdapter list, each row with the real name and a circular profile
 * photo. Adding, deleting and limits come entirely from the base class and the Property set on it.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.czt.saas.R;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;

/**
 * 人员
 */
public class OrgUserBeanAdapter extends AddDeleteItemAdapter<OrgUserBean> {

    @Override
    protected void bindDataToView(ItemViewHolder holder, int position) {

        OrgUserBean orgUserBean = data.get(position);

        TextView textView = holder.getView(R.id.name_tv);
        ImageView user_img = holder.getView(com.taldarex.wuye.R.id.user_img);

        textView.setText(orgUserBean.getRealName());

        String path = orgUserBean.getProfilePhoto();
        // A missing or failing photo path falls back to the default head image, which also shows
        // while the photo loads.
        Glide.with(context)
                .load(path)
                .transform(new CircleCrop())
                .error(com.taldarex.wuye.R.mipmap.user_head_blue)
                .placeholder(com.taldarex.wuye.R.mipmap.user_head_blue)
                .into(user_img);

    }

    public static class Builder extends AddDeleteItemBuilder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public OrgUserBeanAdapter build() {
            OrgUserBeanAdapter adapter = new OrgUserBeanAdapter();
            adapter.setProperty(property);
            return adapter;
        }
    }
}
