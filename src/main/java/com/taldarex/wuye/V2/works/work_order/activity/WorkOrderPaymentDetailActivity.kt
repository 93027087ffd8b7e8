/*
 * Shows the fee breakdown of a paid work order and turns its unpaid balance into a payment order.
 * initData reads the work order from the intent and asks the presenter for its fee amounts, which
 * come back through amountOnFeeItem to fill the views. The create button sends a JSON order to the
 * presenter, and its createOrder callback picks a pay link by payment channel and requests a
 * common pay URL. createCommonPayUrl then opens WorkOrderORCodeActivity, whose result either
 * closes this screen or redraws it with the returned fee data.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MoneyUtil
import com.taldarex.wuye.V2.works.work_order.adapter.FeeItemListAdapter
import com.taldarex.wuye.V2.works.work_order.bean.AmountOnFeeItem
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPayment
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPaymentDetailModel
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPaymentDetailPresenter
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPaymentView
import com.taldarex.wuye.V3.check.util.launchActivityForResult
import com.taldarex.wuye.databinding.ActivityWorkOrderPaymentDetailBinding
import com.taldarex.wuye.widget.CommonToast

class WorkOrderPaymentDetailActivity :
    BaseViewBindActivity<ActivityWorkOrderPaymentDetailBinding, WorkOrderPaymentDetailPresenter>(),
    WorkOrderPaymentView {

    /**
     * Its rows are replaced as a whole by setNewData on each amountOnFeeItem callback.
     */
    private val adapter = FeeItemListAdapter(R.layout.item_work_order_fee_layout)

    /**
     * Set in initData from the intent extra, and read by every later method, so it must be
     * assigned before queryAmountOnFeeItem runs; the cast throws if the extra is absent.
     */
    private lateinit var workOrderDetailBean: WorkOrderDetailBean

    /**
     * Null until the first amount callback arrives; createOrder refuses to build an order while it
     * is null, and it is also forwarded to the QR screen.
     */
    private var amountOnFeeItem: AmountOnFeeItem? = null


    /**
     * When the QR screen is cancelled, this screen finishes too. An OK result carrying "feeData"
     * goes back through amountOnFeeItem to redraw the amounts. An OK result without that extra, or
     * any other result code, is ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> = launchActivityForResult { it: ActivityResult ->
        when (it.resultCode) {
            Activity.RESULT_CANCELED -> finish()
            Activity.RESULT_OK -> {
                it.data?.takeIf { intent ->
                    intent.hasExtra("feeData")
                }?.let { intent ->
                    amountOnFeeItem(intent.getSerializableExtra("feeData") as AmountOnFeeItem)
                }
            }
            else -> {
            }
        }
    }

    override fun getmViewBinding(): ActivityWorkOrderPaymentDetailBinding =
        ActivityWorkOrderPaymentDetailBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initPresenter() {
        mPresenter = WorkOrderPaymentDetailPresenter()
        mPresenter.initPresenter(WorkOrderPaymentDetailModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mViewBinding) {
            feeItemList.adapter = adapter
            feeItemList.layoutManager = LinearLayoutManager(this@WorkOrderPaymentDetailActivity)
            btnCreateOrder.setOnClickListener {
                createOrder()
            }
        }
    }

    override fun initData() {
        workOrderDetailBean =
            intent.getSerializableExtra("workOrderDetailBean") as WorkOrderDetailBean
        queryAmountOnFeeItem()
    }

    /**
     * 查询支付数据
     */
    private fun queryAmountOnFeeItem() {
        mPresenter.queryAmountOnFeeItem(workOrderDetailBean.billDetailId)
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        if (amountOnFeeItem == null) {
            CommonToast.getInstance("支付详情为空").show()
            return
        }
        resetToFirstLoad()

        val params = JsonObject()
        // A null uncollected value is sent as an amount of 0.0.
        params.addProperty("amount", amountOnFeeItem!!.uncollected ?: 0.0)
        params.addProperty("bizId", workOrderDetailBean.billDetailId)
        params.addProperty("bizType", "PaidWorkBill")

        val array = JsonArray()
        // A null unpaidCostIds list leaves costIds as an empty JSON array.
        amountOnFeeItem!!.unpaidCostIds?.forEach {
            array.add(it)
        }

        params.add("costIds", array)
        params.addProperty("customer", amountOnFeeItem!!.customerName)
        params.addProperty("customerId", amountOnFeeItem!!.customerId)
        params.addProperty("houseId", workOrderDetailBean.houseId)
        params.addProperty("source", "APP")

        mPresenter.createOrder(params)
    }

    override fun amountOnFeeItem(data: AmountOnFeeItem) {
        amountOnFeeItem = data

        with(mViewBinding) {
            workOrderContentTv.text = workOrderDetailBean.content

            // The presenter's state text decides the layout. "未支付" and "部分支付" show the uncollected
            // amount and the create button. Any other state shows the accrued amount and hides the
            // button. For example, a null uncollected value with state "未支付" displays "￥" followed
            // by MoneyUtil.round(0.0).
            val paymentState = mPresenter.getPaymentState(data)
            paymentStateTv.text = paymentState

            if (paymentState == "未支付" || paymentState == "部分支付") {
                strongUncollectedLayout.visibility = View.VISIBLE
                strongCollectedLayout.visibility = View.GONE
                strongUncollectedTv.text = "￥${MoneyUtil.round(data.uncollected ?: 0.0)}"
            } else {
                strongUncollectedLayout.visibility = View.GONE
                strongCollectedLayout.visibility = View.VISIBLE
                strongCollectedTv.text = "￥${MoneyUtil.round(data.accrued ?: 0.0)}"
            }

            createOrderLayout.visibility = if (paymentState == "未支付" || paymentState == "部分支付") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        adapter.setNewData(data.details)
    }

    override fun createOrder(data: WorkOrderPayment) {
        // A channel matching neither branch does nothing and shows no toast.
        when (data.paymentChannel) {
            "通联支付收银台" -> {
                // For the cashier channel, the presenter builds a QR code from the order. Both
                // that code and the order code must be non-empty before a pay URL is requested.
                val qrCode = mPresenter.assembleQRCode(data)
                if (qrCode.isEmpty()) {
                    CommonToast.getInstance("生成支付链接为空").show()
                    return
                }

                val orderCode = data.orderCode
                if (orderCode.isNullOrEmpty()) {
                    CommonToast.getInstance("生成订单号为空").show()
                    return
                } else {
                    mPresenter.createCommonPayUrl(orderCode, qrCode, data)
                }
            }
            "北京光大" -> {
                val orderCode = data.orderCode
                if (orderCode.isNullOrEmpty()) {
                    CommonToast.getInstance("生成订单号为空").show()
                    return
                }

                // Falls back to the "url" entry of the nested payInfo map when payUrl is null or
                // empty. If both are missing, a toast is shown and no request is made.
                var payUrl = data.payUrl
                if (payUrl.isNullOrEmpty()) {
                    data.payInfo?.payInfo?.let {
                        payUrl = it["url"] ?: ""
                    }
                }
                if (payUrl.isNullOrEmpty()) {
                    CommonToast.getInstance("生成支付链接为空").show()
                    return
                } else {
                    mPresenter.createCommonPayUrl(orderCode, payUrl!!, data)
                }
            }
        }
    }

    override fun createCommonPayUrl(url: String, data: WorkOrderPayment) {
        // A blank url from the presenter stops here with a toast, and the QR screen is not opened.
        if (url.isBlank()) {
            CommonToast.getInstance("不支持的交易方式或交易信息不完整!").show()
            return
        }

        val mapData = HashMap<String, String>()
        mapData["url"] = url
        mapData["projectName"] = workOrderDetailBean.projectName ?: ""
        mapData["houseName"] = workOrderDetailBean.positionDesc ?: ""
        mapData["ownerName"] = workOrderDetailBean.ownerName ?: ""
        mapData["bizId"] = workOrderDetailBean.billDetailId ?: ""
        // Taken from the nested payInfo map; an empty string is used when that map or key is
        // absent.
        mapData["validtime"] = data.payInfo?.payInfo?.get("validtime") ?: ""

        val intent = Intent(this, WorkOrderORCodeActivity::class.java)
        intent.putExtra("data", mapData)
        // Passing the current fee data lets the QR screen hand it back in its OK result.
        intent.putExtra("feeData", amountOnFeeItem)
        launcher.launch(intent)
    }
}
