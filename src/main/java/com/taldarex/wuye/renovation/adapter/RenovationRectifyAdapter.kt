/*
 * Binds rectification orders into rows showing code, limit date, house and construction unit, plus
 * a transfer marker when the order's follow person is the current user. Tapping a row parks the
 * item in IntentDataHelper and opens the detail screen with the returned key and fromType. Callers
 * set userId and call setFromType before the rows are clicked, since convert and the click read
 * them.
 */
package com.taldarex.wuye.renovation.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.R
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean

open class RenovationRectifyAdapter(layoutResId: Int) : BaseQuickAdapter<RenovationRectifyBean, BaseViewHolder>(layoutResId) {

    /**
     * Only "scan" changes behaviour; any other value opens the detail screen without waiting for a
     * result.
     */
    private var fromType: String = "start"

    /**
     * Compared with each item's followPeopleId to decide whether the transfer marker appears.
     */
    var userId: String = ""

    override fun convert(helper: BaseViewHolder, item: RenovationRectifyBean) {
        helper.itemView.findViewById<TextView>(R.id.order_code_num).text =
            if (item.code.isNullOrBlank()) "--" else item.code
        helper.itemView.findViewById<TextView>(R.id.tv_bills_end_time).text = item.limitedDate
        helper.itemView.findViewById<TextView>(R.id.tv_bills_house_name).text =
            item.houseCode
        helper.itemView.findViewById<TextView>(R.id.tv_bills_unit_name).text =
            item.constructionName

        // Checked for null so layouts without a source-type view can reuse this adapter.
        if (helper.itemView.findViewById<TextView>(R.id.sourceType_tv) != null) {
            helper.itemView.findViewById<TextView>(R.id.sourceType_tv).text =
                item.sourceType
        }

        val isTransferOrder = isTransferOrder(item)
        if (helper.itemView.findViewById<TextView>(R.id.item_order_transfer) != null) {
            helper.itemView.findViewById<TextView>(R.id.item_order_transfer).visibility =
                if (isTransferOrder) View.VISIBLE else View.GONE
            if (isTransferOrder)
                // The child click is registered only for transfer rows, so the owner's listener
                // fires just for orders it can transfer.
                helper.addOnClickListener(com.czt.saas.R.id.item_order_transfer)
        }

        helper.itemView.setOnClickListener {
            // fromType is read when the row is tapped, not when it is bound, so a later
            // setFromType call takes effect without rebinding.
            if (fromType == "scan") {
                // The context must be an Activity here, because the scan path waits for a result
                // under RENOVATION_SCAN_REFRESH so the caller can refresh.
                val key = IntentDataHelper.putData(item, "RenovationRectify")
                (mContext as Activity).startActivityForResult(
                    Intent(mContext, com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity::class.java)
                        .putExtra("renovationStatus", fromType)
                        .putExtra("key", key), Constants.RENOVATION_SCAN_REFRESH
                )
            } else {
                // The item travels through IntentDataHelper rather than the Intent; the detail
                // screen looks it up by the returned key.
                val key = IntentDataHelper.putData(item, "RenovationRectify")
                mContext.startActivity(
                    Intent(mContext, com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity::class.java)
                        .putExtra("renovationStatus", fromType)
                        .putExtra("key", key)
                )
            }

        }

    }

    /**
     * 是否转单
     */
    private fun isTransferOrder(item: RenovationRectifyBean): Boolean {
        return userId == item.followPeopleId
    }

    fun setFromType(type: String) {
        fromType = type
    }

}
