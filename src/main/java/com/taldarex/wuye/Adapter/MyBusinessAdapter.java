/*
 * Lists the user's linked businesses by tenant name, each row carrying an untie button.
 */
package com.taldarex.wuye.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.Activity.bean.MyBusinessBean;
import com.taldarex.wuye.R;

public class MyBusinessAdapter extends BaseQuickAdapter<MyBusinessBean, BaseViewHolder> {
    public MyBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBusinessBean item) {
        helper.setText(R.id.my_business_tv, item.getTenant());
        // Button taps reach the adapter's item-child click listener with the row position.
        helper.addOnClickListener(R.id.untying_btn);
    }
}
