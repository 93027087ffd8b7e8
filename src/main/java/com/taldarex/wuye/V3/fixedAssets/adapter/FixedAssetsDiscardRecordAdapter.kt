/*
 * Fills one list row per scrap/discard record. The status label takes both its text and its
 * background from the audit status, and FixedAssetsUtil chooses the background. The code, creator,
 * creation time and scrap type are copied as plain text.
 */
package com.taldarex.wuye.V3.fixedAssets.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDiscardRecord
import com.taldarex.wuye.V3.fixedAssets.util.FixedAssetsUtil

class FixedAssetsDiscardRecordAdapter :
    BaseQuickAdapter<FixedAssetsDiscardRecord, BaseViewHolder>(R.layout.item_fixed_assets_discard_record_layout) {
    override fun convert(helper: BaseViewHolder, item: FixedAssetsDiscardRecord) {
        helper.getView<TextView>(R.id.status_tv).apply {
            text = item?.auditStatus
            // A null audit status is passed as "", so FixedAssetsUtil always gets a non-null
            // string, while the label text stays null.
            background = FixedAssetsUtil.getAuditStatusBackground(item?.auditStatus ?:"")
        }
        helper.setText(R.id.code_tv,item?.code)
        helper.setText(R.id.createOperatorName_tv,item?.createOperatorName)
        helper.setText(R.id.createTime_tv,item?.createTime)
        helper.setText(R.id.scrapTypeName_tv,item?.scrapTypeName)

    }

}
