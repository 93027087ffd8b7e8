package com.taldarex.wuye.sas.base;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;

import java.util.List;

public class StringListAdapter extends BaseQuickAdapter<StringItem, BaseViewHolder> {

    public StringListAdapter(int layoutResId, List<StringItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringItem item) {
        //优先展示项目名称
        if (!TextUtils.isEmpty(item.getProjectName())) {
            helper.setText(R.id.item_string_name, item.getProjectName());
        } else {
            // A null project name and an empty one both fall through to the plain name, because
            // TextUtils.isEmpty covers both cases.
            helper.setText(R.id.item_string_name, item.getName());
        }

    }
}
