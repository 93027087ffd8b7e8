/*
 * Binds each notification person to a list row, showing the name and, only for items whose delete
 * flag is set, a visible delete button whose clicks reach the adapter's child-click listener.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.ehs.bean.NotificationPersonBean;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NotificationPersonBean.DataBean, BaseViewHolder> {
    public NotificationAdapter(int layoutResId, List<NotificationPersonBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationPersonBean.DataBean item) {
        // The name id comes from com.czt.saas.R and the button id from com.taldarex.wuye.R, so the
        // row layout must carry both ids.
        helper.setText(R.id.name_tv,item.getName());
        if (item.isDelete()){
            helper.getView(com.taldarex.wuye.R.id.btn_delete).setVisibility(View.VISIBLE);
            helper.addOnClickListener(com.taldarex.wuye.R.id.btn_delete);
        }else{
            helper.getView(com.taldarex.wuye.R.id.btn_delete).setVisibility(View.GONE);
        }
    }
}
