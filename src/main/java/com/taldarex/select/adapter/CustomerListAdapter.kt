/*
 * Binds each customer row by writing the nested customer's name into content_tv, or an empty text
 * when the customer or its name is null.
 */
package com.taldarex.select.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.select.R
import com.taldarex.select.bean.CustomerInfo

class CustomerListAdapter(layout:Int) :BaseQuickAdapter<CustomerInfo, BaseViewHolder>(layout){
    override fun convert(baseViewHolder: BaseViewHolder, item: CustomerInfo) {
        baseViewHolder.setText(R.id.content_tv,item.customer?.name?: "")
    }

}
