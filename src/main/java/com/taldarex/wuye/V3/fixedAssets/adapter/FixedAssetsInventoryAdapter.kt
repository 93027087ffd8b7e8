/*
 * Fills one list row per inventory bill. The status string is shown as the label text and also
 * decides the label background through FixedAssetsUtil.getInventoryStateBackground. The code,
 * owning organisation and creation time are copied as text.
 */
package com.taldarex.wuye.V3.fixedAssets.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill
import com.taldarex.wuye.V3.fixedAssets.util.FixedAssetsUtil

class FixedAssetsInventoryAdapter : BaseQuickAdapter<FixedAssetsInventoryBill, BaseViewHolder>(R.layout.item_fixed_assets_inventory_layout) {
    override fun convert(helper: BaseViewHolder, item: FixedAssetsInventoryBill) {
        helper.getView<TextView>(R.id.status_tv).apply {
            text = item?.status
            // Null status becomes "" before the background lookup.
            background = FixedAssetsUtil.getInventoryStateBackground(item?.status ?:"")
        }
        helper.setText(R.id.code_tv,item?.code)
        helper.setText(R.id.belongOrgName_tv,item?.belongOrgName)
        helper.setText(R.id.createTime_tv,item?.createTime)

    }

}
