/*
 * Shows a count and a type name in each row.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.works.work_order.bean.WorkNumTypeBean;

public class MyWorkOrderAdapter extends BaseQuickAdapter<WorkNumTypeBean, BaseViewHolder> {

    public MyWorkOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkNumTypeBean item) {
        // Converted to text because an int passed to setText would be read as a string resource
        // id.
        helper.setText(R.id.num_tv, String.valueOf(item.getNum()));
        helper.setText(R.id.type_name_tv, item.getTypeName());
    }
}
