/*
 * Shows a payment QR code for a work order and polls the order's fee until the uncollected amount
 * changes. initData reads a baseline "feeData" and a "data" map from the intent. It draws the QR
 * code from "url", fills the text fields, and schedules the first poll on PaymentMessageHandler.
 * Each handler tick calls queryAmountOnFeeItem through the presenter. The amountOnFeeItem callback
 * then reschedules, closes once the poll budget is spent, or returns the new fee data with
 * RESULT_OK. onDestroy drops any pending tick.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.AmountOnFeeItem
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPaymentDetailModel
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPaymentDetailPresenter
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderFeeView
import com.taldarex.wuye.databinding.ActivityWorkOrderQrcodeBinding
import java.lang.ref.WeakReference

class WorkOrderORCodeActivity :
    BaseViewBindActivity<ActivityWorkOrderQrcodeBinding, WorkOrderPaymentDetailPresenter>(),
    WorkOrderFeeView {

    /**
     * Every poll reads this value, so initData must set it from the "bizId" entry before the first
     * tick fires.
     */
    private lateinit var bizId: String

    private lateinit var amountOnFeeItem: AmountOnFeeItem

    private val paymentMessageHandler = PaymentMessageHandler(this)

    override fun getmViewBinding(): ActivityWorkOrderQrcodeBinding =
        ActivityWorkOrderQrcodeBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initPresenter() {
        mPresenter = WorkOrderPaymentDetailPresenter()
        mPresenter.initPresenter(WorkOrderPaymentDetailModel(), this)
    }

    /**
     * 根据单号获取维修费用信息
     */
    private fun queryAmountOnFeeItem(bizId: String) {
        mPresenter.queryAmountOnFeeItem(bizId, false)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // This is the baseline that later poll results are compared against.
        amountOnFeeItem = intent.getSerializableExtra("feeData") as AmountOnFeeItem
        val map = intent.getSerializableExtra("data") as HashMap<*, *>

        if (map.containsKey("bizId")) {
            bizId = map["bizId"] as String
        }
        if (map.containsKey("url")) {
            //生成二维码
            val bitmap = generateBitmap(map["url"] as String)
            if (bitmap != null) {
                mViewBinding.qrcodeImage.setImageBitmap(bitmap)
            }
        }
        if (map.containsKey("validtime")) {
            val time = map["validtime"] as String
            if (!time.isBlank()) {
                mViewBinding.validtimeTv.text = "$time${I18Utils.getString(this,R.string.app_abgj)}"
            }
        }
        if (map.containsKey("projectName")) {
            mViewBinding.projectNameTv.text = map["projectName"] as String
        }
        if (map.containsKey("houseName")) {
            mViewBinding.houseNameTv.text = map["houseName"] as String
        }
        if (map.containsKey("ownerName")) {
            mViewBinding.ownerNameTv.text = map["ownerName"] as String
        }
        paymentMessageHandler.sendRefreshMessage()
    }

    //根据二维码数据生成二维码图片
    private fun generateBitmap(content: String, width: Int = 800, height: Int = 800): Bitmap? {
        try {
            val bitMatrix =
                MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
            val matrixWidth = bitMatrix.width
            val matrixHeight = bitMatrix.height
            val pixels = IntArray(matrixWidth * matrixHeight)
            //逐行扫描矩阵，生成二维码的像素数据
            for (y in 0 until matrixHeight) {
                for (x in 0 until matrixWidth) {
                    if (bitMatrix[x, y]) {
                        // Set modules are drawn in black and unset ones as opaque white (-0x1 is
                        // 0xFFFFFFFF). RGB_565 discards alpha, so the zero alpha here has no
                        // effect.
                        pixels[y * matrixWidth + x] = 0x00000000
                    } else {
                        pixels[y * matrixWidth + x] = -0x1
                    }
                }
            }
            //生成二维码图片的格式，使用RGB_565
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
        } catch (e: Exception) {
            // Any encoding failure yields null, and initData then leaves the image view empty.
            e.printStackTrace()
        }
        return null
    }

    override fun amountOnFeeItem(data: AmountOnFeeItem) {
        // Null amounts count as 0.0, so null versus 0.0 is treated as unchanged. Double.compareTo
        // returns 0 only for equal values.
        if ((amountOnFeeItem.uncollected ?: 0.0)
                .compareTo(data.uncollected ?: 0.0) == 0
        ) {
            //未缴金额未发生改变
            if (paymentMessageHandler.isEnableRefresh()) {
                paymentMessageHandler.sendRefreshMessage()
            } else {
                // The poll budget is spent, so the screen closes without setting a result.
                finish()
            }
        } else {
            // A changed uncollected amount means a payment happened, so the new fee data goes back
            // to the caller.
            val intent = Intent()
            intent.putExtra("feeData", data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending message stops any poll from firing after the activity is gone.
        paymentMessageHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 定时获取缴费信息，间隔依次为10s、20s、30s
     */
    private class PaymentMessageHandler(activity: WorkOrderORCodeActivity) : Handler(Looper.getMainLooper()) {

        /**
         * Counts the ticks handled so far. Both the delay choice and the poll budget depend on it.
         */
        private var count = 0
        private var duration = (10 * 1000).toLong()
        /**
         * The weak reference keeps a pending delayed message from holding the destroyed activity
         * in memory.
         */
        private val weakReference = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // The count is incremented before the query, so the following callback sees the
            // updated count.
            count++
            val activity = weakReference.get()
            if (activity != null) {

                activity.queryAmountOnFeeItem(activity.bizId)
            }
        }

        fun isEnableRefresh(): Boolean {
            // Trace: the first delay is chosen at count 0, and after tick n the count equals n.
            // Counts 0–17 give 18 delays of 10s (180s), counts 18–32 give 15 delays of 20s (300s),
            // and counts 33–46 give 14 delays of 30s (420s). That makes 47 polls over about 900s
            // plus request time. After that, the callback sees 47 and finishes.
            return count < 47
        }

        fun sendRefreshMessage() {
            duration = when {
                (count < 18) -> (10 * 1000).toLong()
                (count < 33) -> (20 * 1000).toLong()
                else -> (30 * 1000).toLong()
            }
            // Each call queues one delayed message, and that message triggers one query.
            sendEmptyMessageDelayed(0, duration)
        }
    }
}
