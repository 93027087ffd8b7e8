/*
 * Binds each DocumentTypeBean to one row of the caller-supplied layout, showing the type name and
 * its summed score; BaseQuickAdapter calls convert once for each item it binds.
 */
package com.taldarex.wuye.sas.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.mine.bean.DocumentTypeBean;

import java.util.List;

public class PersonDocumentAdapter extends BaseQuickAdapter<DocumentTypeBean, BaseViewHolder> {
    public PersonDocumentAdapter(int layoutResId, List<DocumentTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentTypeBean item) {
        helper.setText(R.id.tv_name, item.integralTypeName);
        // The float sumgrope is passed to StringUtil.getStringId together with the week_point_
        // string resource, the same pattern the detail adapter uses for grade.
        helper.setText(R.id.tv_score, StringUtil.getStringId(R.string.week_point_,item.sumgrope));
    }
}
