/*
 * Shows each operation entry as an icon and a label taken straight from the bean, whose icon must
 * be a drawable resource id.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean;

public class WorkOrderOperationAdapter extends BaseQuickAdapter<OperationTypeBean, BaseViewHolder> {


    public WorkOrderOperationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationTypeBean item) {
        helper.setImageResource(R.id.imageView , item.getImg_icon());
        helper.setText(com.czt.saas.R.id.name_tv , item.getName_tv());
    }
}
