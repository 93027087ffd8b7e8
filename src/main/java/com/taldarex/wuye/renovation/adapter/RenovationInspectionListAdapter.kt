/*
 * Renders renovation inspection tasks, one row per task, with action buttons chosen by the
 * list-wide status string rather than by the item. The caller sets status before binding. Each
 * status shows or hides the current-order and transfer-view layouts, toggles buttons from item
 * flags, and registers the matching child clicks for the item-child click listener. After the
 * status branch, every row gets the same project, region, inspection name, planned time and point
 * count.
 */
package com.taldarex.wuye.renovation.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

/**
 * Desc：装修巡检-巡检管理列表适配器
 */
class RenovationInspectionListAdapter(layout: Int) :
    BaseQuickAdapter<RenovationInspectionBean, BaseViewHolder>(layout) {

    /**
     * Task status for the whole list, which must be one of the five Chinese values matched below.
     * Any other value, including the empty default, matches no branch and leaves layouts and
     * buttons as they are.
     */
    var status: String = ""

    override fun convert(helper: BaseViewHolder, item: RenovationInspectionBean) {


        val transferLayout = helper.getView<LinearLayout>(R.id.transfer_info_layout)//转单信息布局
        val currentOrderLayout = helper.getView<LinearLayout>(R.id.curr_order_deal_with)//当前订单操作布局
        val otherOrderLayout = helper.getView<LinearLayout>(R.id.other_order_deal_with)//转单查看布局
        val inspectionStart = helper.getView<TextView>(R.id.item_renovation_inspection_start)//开始巡检

        val orderTransferBtn = helper.getView<TextView>(R.id.item_renovation_inspection_order_transfer)//转单
        val orderDispatchBtn = helper.getView<TextView>(R.id.item_renovation_inspection_order_dispatch)//分单
        val receiveOrderBtn = helper.getView<TextView>(R.id.item_renovation_inspection_receive_order)//接单
        when (status) {
            "待接单" -> {
                currentOrderLayout.visibility = View.VISIBLE
                otherOrderLayout.visibility = View.GONE

                //分单按钮
                if (item.assignOrderAuth){
                    orderDispatchBtn.visibility = View.VISIBLE
                } else {
                    orderDispatchBtn.visibility = View.GONE
                }

                //接单按钮
                if (item.receiveOrderAuth){
                    receiveOrderBtn.visibility = View.VISIBLE
                } else {
                    receiveOrderBtn.visibility = View.GONE
                }

                // Both clicks are registered even when the auth flags hid their buttons. A view
                // set to GONE takes no taps.
                helper.addOnClickListener(R.id.item_renovation_inspection_order_dispatch)  //分单
                helper.addOnClickListener(R.id.item_renovation_inspection_receive_order)    //接单
            }

            "未开始" -> {
                currentOrderLayout.visibility = View.VISIBLE
                otherOrderLayout.visibility = View.GONE

                if (item.transfer){//转单不显示开始 和转单按钮
                    inspectionStart.visibility = View.GONE
                    orderTransferBtn.visibility = View.GONE
                }else{
                    inspectionStart.visibility = View.VISIBLE
                    orderTransferBtn.visibility = View.VISIBLE
                }
                helper.addOnClickListener(R.id.item_renovation_inspection_start)  //开始
                helper.addOnClickListener(R.id.item_renovation_inspection_order_transfer)    //转单
            }
            "进行中" -> {
                currentOrderLayout.visibility = View.VISIBLE
                otherOrderLayout.visibility = View.GONE
                if (item.transfer){//转单不显示转单按钮
                    orderTransferBtn.visibility = View.GONE
                }else{
                    orderTransferBtn.visibility = View.VISIBLE
                }
                helper.addOnClickListener(R.id.item_renovation_inspection_order_transfer)    //转单

            }

            "已完成" -> {
                // Finished tasks hide both action layouts, so the row shows only the common
                // fields.
                currentOrderLayout.visibility = View.GONE
                otherOrderLayout.visibility = View.GONE
            }

            "转单待接单" -> {
               // Only this branch sets transfer_info_layout, showing it with transferName. It also
               // swaps to the layout that holds the refuse and agree buttons.
               transferLayout.visibility = View.VISIBLE
               currentOrderLayout.visibility = View.GONE
               otherOrderLayout.visibility = View.VISIBLE

               helper.addOnClickListener(R.id.item_renovation_inspection_order_refused)  //拒单
               helper.addOnClickListener(R.id.item_renovation_inspection_order_agree)    //接单
                helper.setText(R.id.transfer_name_tv, item.transferName)
            }

        }

        //公共
        helper.setText(R.id.project_name_tv, item.projectName)
        helper.setText(R.id.region_name_tv, item.regionName)
        helper.setText(R.id.inspection_name_tv, item.inspectionName)
        // The time text is whatever StringUtil.compare returns for the planned start and end
        // dates.
        helper.setText(
            R.id.time_tv,
            StringUtil.compare(item.planStartDate, item.planEndDate)
        )
        // allPoint is converted with toString first, because an Int passed straight to setText
        // would be taken as a string resource id.
        helper.setText(R.id.total_point_num_tv, item.allPoint.toString())

    }
}
