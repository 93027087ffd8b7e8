/*
 * Fills one ledger row per fixed asset. The status string sets the state label text and, through
 * FixedAssetsUtil.getStatusBackground, its background. The code, name, type, deposit point and
 * owning organisation are copied as text.
 */
package com.taldarex.wuye.V3.fixedAssets.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.fixedAssets.util.FixedAssetsUtil

class FixedAssetsLedgerAdapter : BaseQuickAdapter<FixedAssetsLedger, BaseViewHolder>(R.layout.item_fixed_assets_ledger_layout) {
    override fun convert(helper: BaseViewHolder, item: FixedAssetsLedger) {
        helper.getView<TextView>(R.id.state_tv).apply {
            text = item?.status
            // The status is passed on as is, with no "" fallback.
            background = FixedAssetsUtil.getStatusBackground(item?.status)
        }
        helper.setText(R.id.code_tv,item?.assetCode)
        helper.setText(R.id.assetName_tv,item?.assetName)
        helper.setText(R.id.assetTypeName_tv,item?.assetTypeName)
        helper.setText(R.id.depositPoint_tv,item?.depositPoint)
        helper.setText(R.id.belongOrgName_tv,item?.belongOrgName)

    }

}
