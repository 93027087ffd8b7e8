/*
 * Binds stock rows held as string maps: a name/code title, spec, brand, a formatted price, and a
 * total quantity taken from a key containing "totalQuantity".
 */
package com.taldarex.node.warehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.node.R
import com.taldarex.node.warehouse.util.doubleFormat

class GoodsInStockListAdapter(layout: Int) :
    BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(layout) {
    override fun convert(viewHolder: BaseViewHolder, item: HashMap<String, String>) {
        val name = item["inventoryDocName"] ?: ""
        val code = item["inventoryDocCode"] ?: ""
        val specStr = item["spec"] ?: ""
        val brandStr = item["brand"] ?: ""
        val priceStr = item["price"]

        viewHolder.setText(R.id.title_tv, "${name}/${code}")
        viewHolder.setText(R.id.spec_tv, specStr)
        viewHolder.setText(R.id.brand_tv, brandStr)
        viewHolder.setText(R.id.price_tv, priceStr.doubleFormat())

        // A case-sensitive substring match. If several keys match, each one overwrites the view
        // and the last in HashMap iteration order wins. If none match, the view keeps its earlier
        // text.
        item.keys.forEach {
            if (it.isNotBlank() && it.contains("totalQuantity", false)) {
                val totalStr = item[it]

                viewHolder.setText(R.id.totalQuantity_tv, totalStr.doubleFormat())
            }
        }
    }
}
