/*
 * Binds NormalInspection tasks to list rows: an order flag styled by isIfOrder, text for bill
 * status, type, project, route, point count and plan time, and a group of action buttons. The
 * public status field is set by the caller and decides whether any action buttons appear; only
 * "待接单" shows them, and that is also the default. Within that case, the item's dealBillType
 * chooses between the dispatch and receive buttons. Their clicks reach the adapter's child click
 * listener through addOnClickListener.
 */
package com.taldarex.wuye.V3.scan.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection

class ScanInspectionTaskAdapter (layoutResId: Int): BaseQuickAdapter<NormalInspection, BaseViewHolder>(layoutResId){

    var status = "待接单"

    override fun convert(helper: BaseViewHolder, item: NormalInspection) {
        helper.getView<View>(R.id.tv_order_forwarder).visibility = View.GONE //不显示转单按钮

        // The when is exhaustive over true and false, so every row gets a flag with a colour, a
        // background and a label.
        when(item.isIfOrder) {
            true -> setOrderLayout(helper, R.color.taldarex_4190F7, R.drawable.bg_4190f7_2, "有序")
            false -> setOrderLayout(helper, R.color.color_FAAD14, R.drawable.bg_faad14_2, "无序")
        }
        helper.setText(R.id.bill_status_tv, item.billstatus)
        helper.setText(R.id.tv_normal_inspection_type, item.typeName)
        helper.setText(R.id.tv_normal_inspection_project_name, item.projectName)
        helper.setText(R.id.tv_normal_inspection_line_name, item.routeNmae)
        helper.setText(R.id.tv_normal_inspection_point_num, "" + item.sumPoint)
        val startDate: String = item.planStartDateTime
        val endDate:  String = item.planEndaDateTime
        helper.setText(R.id.tv_normal_inspection_time, MaintainUtil.getPlanDateStr(startDate, endDate))


        // byRId hides each view as it fetches it, so every row starts with both button groups and
        // all four buttons hidden. Only the ones chosen below are shown again, which keeps
        // recycled rows from showing an earlier item's buttons.
        val dispatchOrderDealWith = byRId(helper, R.id.ll_dispatch_order_deal_with)
        val currOrderDealWith = byRId(helper, R.id.ll_curr_order_deal_with)

        //只有待接单显示
        val orderDispatch = byRId(helper, R.id.item_normal_inspection_order_dispatch)
        byRId(helper, R.id.item_normal_inspection_start)
        byRId(helper, R.id.item_normal_inspection_order_edit)
        val receiveOrder = byRId(helper, R.id.item_normal_inspection_receive_order)
        currOrderDealWith.visibility = View.GONE
        if (showButton()) {
            dispatchOrderDealWith.visibility = View.VISIBLE
            val billType = item.dealBillType
            // Both checks are plain substring tests, so a value such as "MANAGE,EXECUTE" shows
            // both the dispatch and the receive button.
            if (billType.contains("MANAGE")) {
                orderDispatch.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.item_normal_inspection_order_dispatch)
            }
            if (billType.contains("EXECUTE")) {
                receiveOrder.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.item_normal_inspection_receive_order)
            }
            MaintainUtil.resetItemButtonStyle(dispatchOrderDealWith as ViewGroup)
        } else {
            dispatchOrderDealWith.visibility = View.GONE
        }
    }

    /**
     * Looks up a view in the row and sets it to GONE before returning it, so callers only have to
     * make views visible.
     */
    private fun byRId(helper: BaseViewHolder, rId: Int): View {
        val view = helper.getView<View>(rId)
        view.visibility = View.GONE
        return view
    }

    private fun setOrderLayout(helper: BaseViewHolder, colorId: Int, drawableId: Int, content: String) {
        helper.setBackgroundRes(R.id.tv_order_flag, drawableId)
        helper.setText(R.id.tv_order_flag, content)
        helper.setTextColor(R.id.tv_order_flag, mContext.resources.getColor(colorId))
    }


    /**
     * Compares against the exact string "待接单", so any other status hides the whole dispatch group.
     */
    private fun showButton(): Boolean {
        return status == "待接单"
    }
}
