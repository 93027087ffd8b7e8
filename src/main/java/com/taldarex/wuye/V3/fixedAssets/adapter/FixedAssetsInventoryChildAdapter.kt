/*
 * Fills one row per asset entry under an inventory. The status and two of the row's fields come
 * from the nested fixedAsset object, not from the item itself. FixedAssetsUtil.getStatusBackground
 * styles the state label.
 */
package com.taldarex.wuye.V3.fixedAssets.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal
import com.taldarex.wuye.V3.fixedAssets.util.FixedAssetsUtil

class FixedAssetsInventoryChildAdapter :
    BaseQuickAdapter<FixedAssetsDetailLocal, BaseViewHolder>(R.layout.item_fixed_assets_inventory_child_layout) {
    override fun convert(helper: BaseViewHolder, item: FixedAssetsDetailLocal) {
        // If fixedAsset or its status is null, this is "". The same value feeds both the label
        // text and the background, so they always agree.
        val status = item.fixedAsset?.status ?:""
        helper.getView<TextView>(R.id.state_tv).apply {
            text = status
            background = FixedAssetsUtil.getStatusBackground(status)
        }
        helper.setText(R.id.code_tv,item?.assetCode)
        helper.setText(R.id.assetName_tv,item?.assetName)
        helper.setText(R.id.assetTypeName_tv,item?.assetTypeName)
        // If fixedAsset is missing, the deposit point and organisation show empty strings.
        helper.setText(R.id.depositPoint_tv,item?.fixedAsset?.depositPoint ?: "")
        helper.setText(R.id.belongOrgName_tv,item?.fixedAsset?.belongOrgName ?: "")

    }

}
