/*
 * Fills one list row per asset use record, copying the code, recipient, receive date and receive
 * note as text. Unlike the other adapters, it has no status label or background styling.
 */
package com.taldarex.wuye.V3.fixedAssets.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseRecord

class FixedAssetsUseRecordAdapter :
    BaseQuickAdapter<FixedAssetsUseRecord, BaseViewHolder>(R.layout.item_fixed_assets_use_record_layout) {
    override fun convert(helper: BaseViewHolder, item: FixedAssetsUseRecord) {
        helper.setText(R.id.code_tv,item?.code)
        helper.setText(R.id.recipientName_tv,item?.recipientName)
        helper.setText(R.id.receiveDate_tv,item?.receiveDate)
        helper.setText(R.id.receiveExplain_tv,item?.receiveExplain)

    }

}
