/*
 * Fills one row per contract party. The type line joins a localized label with partnerType, and
 * the name line shows partnerName unchanged.
 */
package com.taldarex.wuye.V2.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.message.bean.ContractParty

class ContractPartyListAdapter(layoutId: Int) :
    BaseQuickAdapter<ContractParty, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ContractParty) {
        // String concatenation turns a null partnerType into the literal text "null" after the
        // label.
        helper.setText(
            R.id.partnerType_tv,
            I18Utils.getString(this, R.string.app_adly) + item.partnerType
        )
        helper.setText(
            R.id.partnerName_tv,
            item.partnerName
        )
    }
}
