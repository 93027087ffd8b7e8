/*
 * Shows one name per row of a leveled list and indents each row by its level.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.V2.works.work_order.bean.MultiLevelBean;

public class MultiLevelAdapter extends BaseQuickAdapter<MultiLevelBean, BaseViewHolder> {
    public MultiLevelAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiLevelBean item) {
        LinearLayout llcontent = helper.getView(R.id.content_layout);
        TextView tvTxt = helper.getView(com.taldarex.wuye.R.id.multilevel_item);
        tvTxt.setText(item.getName());

        // Left padding in pixels is 150 plus 50 per level: level 0 gives 150 and level 2 gives
        // 250. The level-0 branch yields the same value as the formula.
        int left = 150;
        int step = 50;
        if (item.getLevel() == 0) {
            llcontent.setPadding(left, 0, 0, 0);
        } else {
            llcontent.setPadding(step * item.getLevel() + left, 0, 0, 0);

        }

    }
}
