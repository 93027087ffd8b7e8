/*
 * Binds each organisation customer to a single-text row, showing the name of its nested
 * orgCustomer. If that nested object is null, the text stays empty.
 */
package com.taldarex.wuye.V3.check.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.bean.OrgCustomer

class OrgCustomItemAdapter : BaseQuickAdapter<OrgCustomer, BaseViewHolder>(
    R.layout.item_org_customer_layout
) {

    override fun convert(helper: BaseViewHolder, item: OrgCustomer) {
        helper.getView<TextView>(R.id.content_tv).text = item.orgCustomer?.name
    }

}
