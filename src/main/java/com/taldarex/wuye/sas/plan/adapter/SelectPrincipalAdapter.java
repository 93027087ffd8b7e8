/*
 * Fills a simple list in which each UserInfoBean row shows only its realName in the
 * item_string_name text of the layout passed to the constructor.
 */
package com.taldarex.wuye.sas.plan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.plan.bean.UserInfoBean;

import java.util.List;

public class SelectPrincipalAdapter extends BaseQuickAdapter<UserInfoBean,BaseViewHolder> {
    public SelectPrincipalAdapter(int layoutResId, List<UserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        helper.setText(R.id.item_string_name,item.realName);
    }
}
