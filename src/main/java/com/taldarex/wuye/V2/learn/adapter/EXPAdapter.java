/*
 * Binds each experience record row, showing the behavior text, the creation date and the
 * experience value with a plus sign in front.
 */
package com.taldarex.wuye.V2.learn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;

public class EXPAdapter extends BaseQuickAdapter<MyExpRecordBean.DatasBean, BaseViewHolder>
{

    public EXPAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpRecordBean.DatasBean item) {
        helper.setText(R.id.behavior_tv, item.getBehavior());
        helper.setText(R.id.createDt_tv, item.getCreateDt());
        // A value of 15 is shown as "+15".
        helper.setText(R.id.exp_tv, "+" + item.getExpValue());
    }
}
