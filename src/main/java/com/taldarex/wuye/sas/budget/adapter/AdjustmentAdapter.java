/*
 * Binds each adjustment row's money field to its item. Because rows are reused, the watcher
 * attached to the field is stored in the view's tag and swapped out on every bind.
 */
package com.taldarex.wuye.sas.budget.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;

import java.util.List;

/**
 * The "add to" row of a budget adjustment: the money typed is kept in the row's applymoney.
 */
public class AdjustmentAdapter extends BaseQuickAdapter<AdjustmentBean, BaseViewHolder> {

    public AdjustmentAdapter(int layoutResId, List<AdjustmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdjustmentBean item) {
        EditText etMoney = helper.getView(R.id.et_money);
        // A reused row still carries the previous item's watcher. It must be removed before
        // setText, or setText would write this item's amount into the previous item's applymoney.
        Object oldWatcher = etMoney.getTag();
        if (oldWatcher instanceof TextWatcher) etMoney.removeTextChangedListener((TextWatcher) oldWatcher);
        // Runs while no watcher is attached, so showing the stored amount does not write it
        // straight back.
        etMoney.setText(item.applymoney);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored as it is, including an empty string.
                item.applymoney = s.toString();
            }
        };
        etMoney.addTextChangedListener(watcher);
        // The tag is how the next bind finds this watcher so it can remove it.
        etMoney.setTag(watcher);
    }
}
