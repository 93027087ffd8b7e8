/*
 * Shows each current handler's name in a row and registers the phone button as a child view. Taps
 * on it then reach BaseQuickAdapter's child-click listener instead of the row click.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.works.work_order.bean.CurrentHandlerBean;

import java.util.List;

public class CurrentHandlerAdapter extends BaseQuickAdapter<CurrentHandlerBean, BaseViewHolder> {

    public CurrentHandlerAdapter(int layoutResId, @Nullable List<CurrentHandlerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentHandlerBean item) {
        if (item != null) {
            helper.setText(R.id.name_tv, item.getName());
            helper.addOnClickListener(com.taldarex.wuye.R.id.btn_phone);
        }
    }
}
