/*
 * Binds each row of the record detail's content list: the row's name goes into its text view, and
 * a null name shows as "---".
 */
package com.taldarex.wuye.V3.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.bean.CheckRecordContentItem

class CheckRecordDetailItemAdapter : BaseQuickAdapter<CheckRecordContentItem, BaseViewHolder>(
    R.layout.item_check_record_detail_layout
) {

    override fun convert(helper: BaseViewHolder, item: CheckRecordContentItem) {
        helper.setText(R.id.check_content_name_tv, item.name ?: "---")
    }

}
