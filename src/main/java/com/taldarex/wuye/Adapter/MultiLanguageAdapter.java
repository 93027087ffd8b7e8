/*
 * Binds each language choice to a row showing its name, with a check mark shown only when
 * isChecked is true.
 */
package com.taldarex.wuye.Adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.Activity.bean.MultiLanguageBean;
import com.taldarex.wuye.R;

public class MultiLanguageAdapter extends BaseQuickAdapter<MultiLanguageBean, BaseViewHolder> {
    public MultiLanguageAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiLanguageBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        if (item.isChecked) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so the row's layout does not shift when the
            // selection moves.
            imageView.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_name, item.name);
        // Taps on the cl view reach the adapter's item-child click listener together with the row
        // position.
        helper.addOnClickListener(R.id.cl);
    }
}
