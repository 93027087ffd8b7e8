/*
 * Fills one row per DocumentDetailBean with its allname, memo and grade, and takes the same
 * element type that DocumentDetailOutBean.datas holds.
 */
package com.taldarex.wuye.sas.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.mine.bean.DocumentDetailBean;

import java.util.List;

public class PersonDocumentDetailAdapter extends BaseQuickAdapter<DocumentDetailBean, BaseViewHolder> {
    public PersonDocumentDetailAdapter(int layoutResId, List<DocumentDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentDetailBean item) {
        // Each setText returns the holder, so the three calls chain; allname, not name, goes into
        // tv_name, and grade goes through StringUtil.getStringId with week_point_.
        helper.setText(R.id.tv_name, item.allname)
                .setText(R.id.tv_memo, item.memo)
                .setText(R.id.tv_score, StringUtil.getStringId(R.string.week_point_,item.grade));
    }
}
