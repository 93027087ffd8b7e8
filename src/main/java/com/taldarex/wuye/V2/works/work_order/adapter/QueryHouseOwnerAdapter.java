/*
 * Shows one house owner per row with customer name, phone number and relation state, taking the
 * initial list through the constructor.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;

import java.util.List;

public class QueryHouseOwnerAdapter extends BaseQuickAdapter<HouseOwnerBean, BaseViewHolder> {

    public QueryHouseOwnerAdapter(int layoutResId, @Nullable List<HouseOwnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseOwnerBean item) {
        helper.setText(R.id.name_tv, item.getCustomer());
        helper.setText(R.id.phone_num_tv, item.getPhone());
        helper.setText(com.taldarex.wuye.R.id.identity_tv, item.getRelationState());
    }
}
