/*
 * Drives the work-order payment screen by creating an order and then looking up its payment,
 * fetching a payment URL and loading fee totals for a bill. Each network call runs on the io
 * scheduler and reports to the view on the Android main thread. Payment results reach the view
 * only if it is also a WorkOrderPaymentView. Two local helpers need no network: one builds a
 * cashier QR link from payment fields, and the other turns fee totals into a status label.
 */
package com.taldarex.wuye.V2.works.work_order.presenter

import com.google.gson.JsonObject
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.AmountOnFeeItem
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPayment
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPaymentDetailModel
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderFeeView
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPaymentView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

class WorkOrderPaymentDetailPresenter : BasePresenter<WorkOrderPaymentDetailModel, WorkOrderFeeView>() {

    fun createOrder(jsonObject: JsonObject) {
        model.createOrder(jsonObject)
                .flatMap {
                    throwsError(it)
                    val code = it.data
                    // The created order code is required to look up the payment
                    if (code.isNullOrBlank()) {
                        throwsError(I18Utils.getString(this, R.string.app_aefy))
                    }
                    // Chains the payment lookup so the observer receives the WorkOrderPayment
                    // rather than the raw create response.
                    model.queryWorkOrderPayment(code!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<WorkOrderPayment>(this) {
                    override fun _onNext(data: WorkOrderPayment) {
                        (view as? WorkOrderPaymentView)?.createOrder(data)
                    }
                })
    }

    fun assembleQRCode(data: WorkOrderPayment): String {
        // Only this payment channel yields a link; any other channel, or a null payInfo at either
        // level, gives an empty string.
        return if (data.paymentChannel == "通联支付收银台") {
            data.payInfo?.payInfo?.let {
                val stringBuild: StringBuilder = StringBuilder()
                // Each value is URL-encoded as UTF-8 and followed by '&', so {a=1, b=x y} builds
                // a=1&b=x+y&.
                for ((name, value) in it) {
                    stringBuild.append(name);
                    stringBuild.append("=");
                    stringBuild.append(URLEncoder.encode(value, "UTF-8"));
                    stringBuild.append("&");
                }
                // Drops the trailing '&', turning a=1&b=x+y& into a=1&b=x+y.
                val strTemp = stringBuild.substring(0, stringBuild.length - 1);
                val url = "https://vsp.allinpay.com/apiweb/h5unionpay/unionorder?$strTemp";
                url
            } ?: ""
        } else
            ""
    }

    /**
     * The caller's payment is passed through unchanged so the view gets it together with the
     * fetched URL.
     */
    fun createCommonPayUrl(orderCode: String,payUrl:String,data: WorkOrderPayment) {
        model.getOrderPayUrl(orderCode,payUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(url: String) {
                        (view as? WorkOrderPaymentView)?.createCommonPayUrl(url,data)
                    }
                })
    }


    /**
     * Fee totals are queried with bizType PaidWorkBill, and isShowDialog is handed to
     * ResultObserver with a default of true.
     */
    fun queryAmountOnFeeItem(bizId: String, isShowDialog: Boolean = true) {
        val map: MutableMap<String, String> = mutableMapOf<String, String>()
        map["bizId"] = bizId
        map["bizType"] = "PaidWorkBill"
        model.amountOnFeeItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<AmountOnFeeItem>(this, isShowDialog) {
                    override fun _onNext(data: AmountOnFeeItem) {
                        view?.amountOnFeeItem(data)
                    }
                })
    }

    /**
     * Null totals count as 0.0. For accrued 100: uncollected 0 gives app_abgn, 40 gives app_aeeg,
     * 100 gives app_aeef and 120 gives an empty label. Any accrued of 0 or below also gives an
     * empty label.
     */
    fun getPaymentState(amount: AmountOnFeeItem): String {
        val uncollected: Double = amount.uncollected ?: 0.0
        val accrued: Double = amount.accrued ?: 0.0
        return when {
            accrued.compareTo(0) <= 0 -> ""
            uncollected.compareTo(0) == 0 -> I18Utils.getString(this, R.string.app_abgn)
            uncollected.compareTo(accrued) < 0 -> I18Utils.getString(this, R.string.app_aeeg)
            uncollected.compareTo(accrued) == 0 -> I18Utils.getString(this, R.string.app_aeef)
            else -> ""
        }
    }

}
