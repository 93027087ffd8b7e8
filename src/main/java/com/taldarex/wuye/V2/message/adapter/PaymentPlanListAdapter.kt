/*
 * Binds each payment plan entry to a row with its fee item name, planned date, amount, a combined
 * rate and tax line, and an optional tag.
 */
package com.taldarex.wuye.V2.message.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.message.bean.PaymentPlanBean

class PaymentPlanListAdapter(layoutId: Int) :
    BaseQuickAdapter<PaymentPlanBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: PaymentPlanBean) {
        helper.setText(R.id.payFeeItemName_tv, item.payFeeItemName)
        helper.setText(R.id.planPaymentDate_tv, item.planPaymentDate)
        // This view id comes from another package's R class. The amount is shown as its plain
        // toString text.
        helper.setText(com.czt.saas.R.id.amount_tv, item.amount.toString())
        // Builds two labelled parts joined by a slash, in the form "label + rate / label + tax".
        helper.setText(
            R.id.rate_tax_tv,
            I18Utils.getString(this, R.string.app_adlz) + item.rate + "/" + I18Utils.getString(this, R.string.app_adlza) + item.tax
        )
        val tagTv = helper.getView<TextView>(R.id.tag_tv)
        // A null or blank tag hides the view, and any other tag shows it. Both branches set
        // visibility because a recycled row keeps its previous state.
        if (item.tag.isNullOrBlank()) {
            tagTv.visibility = View.GONE
        } else {
            tagTv.visibility = View.VISIBLE
            tagTv.text = item.tag
        }
    }
}
