/*
 * Renders one acceptance check item per row with its name and result. The result string picks one
 * of three looks (passed, failed, not involved), each setting the status icon, the status label
 * and the reason line. A blank result hides the whole result block and puts the default string in
 * the reason line.
 */
package com.taldarex.wuye.renovation.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceDetailBean

/**
 * 验收项适配器
 */
class RenovationAcceptanceAdapter(layoutResId: Int) :
    BaseQuickAdapter<RenovationAcceptanceDetailBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RenovationAcceptanceDetailBean) {
        helper.setText(R.id.acceptName_tv, item.acceptName)
        val resultLayout = helper.getView<LinearLayout>(R.id.result_layout)
        // Null, empty and whitespace-only results all count as not yet judged.
        if (item.result.isNullOrBlank()) {
            resultLayout.visibility = View.GONE
            helper.setText(R.id.unpassreason_tv, I18Utils.getString(mContext, R.string.app_acnx))
        } else {
            resultLayout.visibility = View.VISIBLE
            // Results are matched as exact Chinese strings. Any other non-blank value shows the
            // block but sets none of its icon, label or reason.
            when {
                item.result == "通过" -> {
                    helper.setImageResource(
                        R.id.status_img,
                        R.mipmap.renovation_right_icon
                    )
                    helper.setText(R.id.status_tv, I18Utils.getString(mContext, R.string.app_aabi))
                    // A passed row shows the same default reason string as the blank case, not
                    // item.unpassreason.
                    helper.setText(R.id.unpassreason_tv, I18Utils.getString(mContext, R.string.app_acnx))
                }
                item.result == "不通过" -> {
                    helper.setImageResource(
                        R.id.status_img,
                        R.mipmap.renovation_error_icon
                    )
                    helper.setText(R.id.status_tv, I18Utils.getString(mContext, R.string.app_abgg))
                    helper.setText(R.id.unpassreason_tv, item.unpassreason)
                }
                item.result == "不涉及" -> {
                    // Resource 0 clears the status icon, so a not-involved row shows no icon.
                    helper.setImageResource(R.id.status_img, 0)
                    helper.setText(R.id.status_tv, I18Utils.getString(mContext, R.string.app_abjk))
                    helper.setText(R.id.unpassreason_tv, item.unpassreason)
                }
            }
        }
    }
}
