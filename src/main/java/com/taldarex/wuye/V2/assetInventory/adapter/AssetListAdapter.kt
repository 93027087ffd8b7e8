/*
 * Binds each AssetListBean to a row showing type, address and property code, then sets up the
 * result area from the adapter-wide stateEnum and the item's result. Two recognised states hide
 * the result layout. The other two show it, register child clicks for the result, update and
 * picture buttons as each case allows, and pass the chosen text to setResultText, which maps that
 * text back to a colour.
 */
package com.taldarex.wuye.V2.assetInventory.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.assetInventory.bean.AssetListBean

class AssetListAdapter : BaseQuickAdapter<AssetListBean, BaseViewHolder>(R.layout.item_asset_list_layout) {

    /**
     * Shared by all rows and read on every bind; a value outside the four literals runs no branch
     * and leaves the recycled views unchanged.
     */
    var stateEnum: String = ""

    override fun convert(helper: BaseViewHolder, item: AssetListBean) {
        helper.setText(R.id.asset_type_tv, item.type)
        helper.setText(R.id.location_tv, item.address)
        helper.setText(R.id.number_tv, item.propertyCode)

        val resultBtn = helper.getView<TextView>(R.id.result_btn)
        val layoutResult = helper.getView<LinearLayout>(R.id.result_layout)
        val updateBtn = helper.getView<TextView>(R.id.update_btn)
        val pictureBtn = helper.getView<TextView>(R.id.view_pic_btn)




        // Assigned once, only in the branches that display a result, which is why it can be a val
        // without an initial value.
        val target: String
        when (stateEnum) {
            "\u672a\u63a5\u5355" -> layoutResult.visibility = View.GONE
            "\u672a\u5f00\u59cb" -> layoutResult.visibility = View.GONE
            "\u5df2\u5b8c\u6210" -> {
                layoutResult.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.result_btn)
                updateBtn.visibility = View.GONE

                pictureBtn.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.view_pic_btn)

                // A result equal to the literal shows the app_acdv string, and any other result
                // shows the app_acgl string.
                target = if (item.result!! == "\u6b63\u5e38") I18Utils.getString(mContext, R.string.app_acdv) else I18Utils.getString(mContext, R.string.app_acgl)
                setResultText(resultBtn, target, mContext)
            }
            "\u8fdb\u884c\u4e2d" -> {
                layoutResult.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.result_btn)

                // No result yet: the result text shows the app_abjh string, and the update and
                // picture buttons are hidden with no clicks registered for them.
                if (item.result.isNullOrBlank()) {
                    target = I18Utils.getString(mContext, R.string.app_abjh)
                    //按钮
                    setResultText(resultBtn, target, mContext)
                    //更新按钮
                    updateBtn.visibility = View.GONE
                    pictureBtn.visibility = View.GONE
                } else {
                    // With a result, both buttons are shown and made clickable, and the text
                    // follows the same two-way choice as the other displaying state.
                    updateBtn.visibility = View.VISIBLE
                    pictureBtn.visibility = View.VISIBLE
                    helper.addOnClickListener(R.id.update_btn)
                    helper.addOnClickListener(R.id.view_pic_btn)

                    target = if (item.result!! == "\u6b63\u5e38") I18Utils.getString(mContext, R.string.app_acdv) else I18Utils.getString(mContext, R.string.app_acgl)
                    setResultText(resultBtn, target, mContext)
                }
            }
        }
    }


    private fun setResultText(resultBtn: TextView,status: String, context: Context){
        resultBtn.text = status
        resultBtn.setTextColor(getTextColorByResult(status,context))
    }

    /**
     * Picks the colour by comparing the displayed text with the three resource strings, so it
     * relies on an exact match. For example, the app_acdv text gives color_36d968, and any
     * unmatched text falls back to the app_abjh colour.
     */
    private fun getTextColorByResult(status: String, context: Context): Int {
        return when (status) {
            I18Utils.getString(mContext, R.string.app_abjh) -> ActivityCompat.getColor(context,R.color.color_58AAFC)
            I18Utils.getString(mContext, R.string.app_acdv) -> ActivityCompat.getColor(context,R.color.color_36d968)
            I18Utils.getString(mContext, R.string.app_acgl) -> ActivityCompat.getColor(context,R.color.color_fc587f)
            else -> ActivityCompat.getColor(context,R.color.color_58AAFC)
        }
    }
}
