/*
 * Binds house inspection bill rows with project name, creation time, house type and house name,
 * then sets up the two bottom buttons. The buttons follow the adapter-wide status field, not
 * anything on each item, so every row of one list shares the same button layout. The only per-item
 * exception is the "待整改" case.
 */
package com.taldarex.wuye.V2.houseInspection.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionBillBean

class HouseInspectionBillAdapter(layout: Int) : BaseQuickAdapter<HouseInspectionBillBean, BaseViewHolder>(layout) {
    /**
     * Every row reads this single value. After changing it, the list must be rebound for the
     * buttons to change. It starts as "已申领".
     */
    var status: String = "已申领"

    override fun convert(helper: BaseViewHolder, item: HouseInspectionBillBean) {
        helper.setText(R.id.project_name_tv, item.projectName)
        helper.setText(R.id.time_tv, item.createTime)
        helper.setText(R.id.house_type_name_tv, item.houseTypeName)
        helper.setText(R.id.house_name_tv, item.houseName)
        val leftButton = helper.getView<TextView>(R.id.left_button)
        val rightButton = helper.getView<TextView>(R.id.right_button)
        // Both buttons are registered for child clicks on every bind, before their visibility is
        // set. A tap reaches the adapter's item-child click listener whatever label the button
        // shows.
        helper.addOnClickListener(R.id.left_button)
        helper.addOnClickListener(R.id.right_button)

        initButtonByStatus(leftButton, rightButton, item)

    }

    /**
     * 初始化按钮
     */
    private fun initButtonByStatus(leftButton: TextView, rightButton: TextView, item: HouseInspectionBillBean) {
        // A status that matches no branch touches neither button. A recycled row then keeps the
        // visibility and text from its previous bind.
        when (status) {
            // 已交付
            ("已交付") -> {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
            }
            // 已申领
            ("已申领") -> {
                leftButton.visibility = View.VISIBLE
                rightButton.visibility = View.VISIBLE
                leftButton.text = I18Utils.getString(mContext, R.string.app_aash)
                rightButton.text = I18Utils.getString(mContext, R.string.app_aasq)
            }
            // 待交付
            ("待交付") -> {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.VISIBLE
                rightButton.text = I18Utils.getString(mContext, R.string.app_aajf)
            }
            // 待复验
            ("待复验") -> {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.VISIBLE
                rightButton.text = I18Utils.getString(mContext, R.string.app_aasj)
            }
            // 待整改
            ("待整改") -> {
                // Only an item with deliverAllowed true and deliverStatus "未交付" gets both buttons:
                // app_aabj on the left and app_aajf on the right. In every other case only the
                // right button shows, labelled app_aabj.
                if (item.deliverAllowed && item.deliverStatus == "未交付") {
                    leftButton.visibility = View.VISIBLE
                    leftButton.text = I18Utils.getString(mContext, R.string.app_aabj)
                    rightButton.text = I18Utils.getString(mContext, R.string.app_aajf)

                } else {
                    leftButton.visibility = View.GONE
                    rightButton.text = I18Utils.getString(mContext, R.string.app_aabj)
                }
                rightButton.visibility = View.VISIBLE
            }
            // 进行中
            ("进行中") -> {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.VISIBLE
                rightButton.text = I18Utils.getString(mContext, R.string.app_aasq)
            }
        }
    }
}
