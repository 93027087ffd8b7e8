/*
 * Shows each IntegralDetailBean as a row with its behavior, creation date and credit value, with a
 * divider under every row except the last one bound.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralDetailBean;

import java.util.List;

public class MyIntegralAdapter extends BaseQuickAdapter<IntegralDetailBean, BaseViewHolder> {


    public MyIntegralAdapter(int layoutResId, @Nullable List<IntegralDetailBean> data) {
        super(layoutResId, data);
    }

    /**
     * Builds the adapter with no initial data, for lists that are filled later.
     */
    public MyIntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailBean item) {
        helper.setText(R.id.behavior_tv,item.getBehavior());
        helper.setText(R.id.createDt_tv,item.getCreateDt());
        helper.setText(R.id.creditValue_tv,item.getCreditValue());
        View view = helper.getView(R.id.line_view);
        int layoutPosition = helper.getLayoutPosition();
        Log.d(TAG, "convert: "+layoutPosition);
        // The divider is chosen from the position at bind time. With 5 items, positions 0 to 3
        // show the line and position 4 hides it. INVISIBLE keeps the line's space, so every row
        // keeps the same height.
        if (layoutPosition < getItemCount() - 1){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
