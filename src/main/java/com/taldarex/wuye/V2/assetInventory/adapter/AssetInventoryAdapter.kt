/*
 * Binds each AssetInventoryBean to one row of item_asset_inventory_layout, filling name,
 * organisation and a date range, then shows or hides the confirm button from the adapter-wide
 * stateEnum rather than from the item. Clicks on btn_confirm are registered as child clicks, so an
 * item-child click listener set on the adapter receives them.
 */
package com.taldarex.wuye.V2.assetInventory.adapter

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryBean

class AssetInventoryAdapter : BaseQuickAdapter<AssetInventoryBean, BaseViewHolder>(R.layout.item_asset_inventory_layout) {

    /**
     * One value shared by every row; set it before binding or refreshing, because convert reads it
     * at bind time.
     */
    var stateEnum: String = ""


    override fun convert(helper: BaseViewHolder, item: AssetInventoryBean) {
        helper.setText(R.id.name_tv, item.name)
        helper.setText(R.id.org_name_tv, item.orgName)
        // Text is startDate, then the app_aamf string, then endDate; a null date appears as "null"
        // through the string template.
        helper.setText(R.id.time_tv, "${item.startDate}${I18Utils.getString(mContext,R.string.app_aamf)}${item.endDate}")

        val button = helper.getView<Button>(R.id.btn_confirm)
        val btnLayout = helper.getView<FrameLayout>(R.id.btn_layout)

        helper.addOnClickListener(R.id.btn_confirm)

        initButtonStatus(button, btnLayout)
        
    }

    private fun initButtonStatus(button: Button, btnLayout: FrameLayout) {
        // Four literals are matched; any other value runs no branch, so the row keeps whatever
        // visibility and text its recycled view last had.
        when (stateEnum) {
            "\u5df2\u5b8c\u6210"->{
                btnLayout.visibility = View.GONE
            }
            "\u672a\u5f00\u59cb"->{
                btnLayout.visibility = View.VISIBLE
                button.text = I18Utils.getString(mContext,R.string.app_acyr)
            }
            "\u672a\u63a5\u5355" ->{
                btnLayout.visibility = View.VISIBLE
                button.text = I18Utils.getString(mContext, R.string.app_aann)
            }
            "\u8fdb\u884c\u4e2d" ->{
                btnLayout.visibility = View.VISIBLE
                button.text = I18Utils.getString(mContext, R.string.app_abjh)
            }

        }
    }
}
