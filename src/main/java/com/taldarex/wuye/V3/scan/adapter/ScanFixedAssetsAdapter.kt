/*
 * Fills one list row per FixedAssetsLedger entry with its asset code, asset name, asset type name
 * and owning organisation name.
 */
package com.taldarex.wuye.V3.scan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger

class ScanFixedAssetsAdapter(layoutResId: Int): BaseQuickAdapter<FixedAssetsLedger, BaseViewHolder>(layoutResId) {
    override fun convert(viewHolder: BaseViewHolder, item: FixedAssetsLedger) {
        viewHolder.setText(R.id.code_tv, item.assetCode)
        // These ids come from com.taldarex.wuye.R, while code_tv above comes from com.czt.saas.R;
        // all of them must resolve to views in the given layout.
        viewHolder.setText(com.taldarex.wuye.R.id.assetName_tv, item.assetName)
        viewHolder.setText(com.taldarex.wuye.R.id.assetTypeName_tv, item.assetTypeName)
        viewHolder.setText(com.taldarex.wuye.R.id.belongOrgName_tv, item.belongOrgName)
    }
}
