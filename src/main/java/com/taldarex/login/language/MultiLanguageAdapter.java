/*
 * Binds each language option to a list row: it shows the name, shows the check mark only for the
 * selected item, and sends clicks on the row container to the adapter's child-click listener.
 */
package com.taldarex.login.language;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.login.R;

public  class MultiLanguageAdapter extends BaseQuickAdapter<MultiLanguageBean, BaseViewHolder> {

    public MultiLanguageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiLanguageBean item) {
        ImageView iv=helper.getView(R.id.iv);
        if(item.isChecked){
            iv.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the icon's space, so names stay aligned.
            iv.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.addOnClickListener(R.id.cl); //设置按钮的点击事件
    }
}
