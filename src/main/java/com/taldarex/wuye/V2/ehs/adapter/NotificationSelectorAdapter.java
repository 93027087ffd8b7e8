/*
 * Renders each notification person as a row holding only the name, with no delete control and no
 * child click listener.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.ehs.bean.NotificationPersonBean;

import java.util.List;

public class NotificationSelectorAdapter extends BaseQuickAdapter<NotificationPersonBean.DataBean, BaseViewHolder> {
    /**
     * layoutResId picks the row layout inflated for every item; the list is handed to the base
     * adapter as given.
     */
    public NotificationSelectorAdapter(int layoutResId, List<NotificationPersonBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationPersonBean.DataBean item) {
        // R here is com.taldarex.wuye.R, so the layout passed in must contain notification_person.
        helper.setText(R.id.notification_person,item.getName());
    }
}
