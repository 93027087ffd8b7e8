/*
 * Records the return of a fixed asset that someone has taken for use. The screen reads the asset
 * from the "detail" extra and fills in today as the return date. It then asks the presenter for
 * the asset's use record, which comes back through the requestFixedAssetsRecipient override.
 * Submit needs that record to have arrived. It writes the date and explanation into the record's
 * first recipient detail and sends it with the record id. On success it closes with RESULT_OK.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.os.Bundle
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseSingleRecord
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsLedgerOperationPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsReturnView
import com.taldarex.wuye.databinding.ActivityFixedAssetsReturnBinding
import com.taldarex.wuye.widget.CommonToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 固定资产归还
 *
 */
class FixedAssetsReturnActivity : BaseViewBindActivity<ActivityFixedAssetsReturnBinding,
        FixedAssetsLedgerOperationPresenter>(), FixedAssetsReturnView {
    /**
     * Used by both the default date and the picker callback, so the submitted date is always in
     * yyyy-MM-dd form, with a four-digit year and two-digit month and day.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Set in initData, and its serviceId is the key for the use-record lookup.
     */
    private lateinit var fixedAssetsDetail: FixedAssetsDetail
    /**
     * Stays null until the presenter callback stores it, and submit stops with a toast while it is
     * null or has no recipient details.
     */
    private var fixedAssetsUseSingleRecord: FixedAssetsUseSingleRecord? = null

    override fun getmViewBinding() = ActivityFixedAssetsReturnBinding.inflate(layoutInflater)

    override fun getTitleLayout() = mViewBinding.mTitleLayout

    override fun initPresenter() {
        mPresenter = FixedAssetsLedgerOperationPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnSubmit.setOnClickListener { submit() }
        mViewBinding.btnDate.setOnClickListener { choiceTime() }
    }

    override fun initData() {
        // The cast throws if the caller did not put a FixedAssetsDetail under "detail".
        fixedAssetsDetail = intent.getSerializableExtra("detail") as FixedAssetsDetail
        mViewBinding.receiveDateTv.text = sf.format(Date())
        requestFixedAssetsRecipient()
    }

    /**
     * The asset's serviceId goes out as "id". The reply arrives asynchronously through the
     * same-named override below, which is told apart by its parameter.
     */
    private fun requestFixedAssetsRecipient() {
        val params = mutableMapOf<String, String>()
        params["id"] = fixedAssetsDetail.serviceId
        mPresenter.requestFixedAssetsRecipient(params)
    }

    override fun requestFixedAssetsRecipient(data: FixedAssetsUseSingleRecord) {
        fixedAssetsUseSingleRecord = data
    }

    private fun submit() {
        val returnTime = mViewBinding.receiveDateTv.text.toString()
        val explain = mViewBinding.receiveExplainTv.text.toString().trim()
        if (returnTime.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aekw)).show()
            return
        }

        if (explain.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aekx)).show()
            return
        }

        // Only the first detail is updated and sent, so in a list of two entries the second one is
        // ignored.
        val list = fixedAssetsUseSingleRecord?.recipientDetailVos
        if (list.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeku)).show()
            return
        }

        val params = mutableMapOf<String, Any>()
        // The !! cannot fail here, because a non-empty list means the record was non-null. A
        // missing recordId is sent as an empty string.
        params["id"] = fixedAssetsUseSingleRecord!!.recordId ?: ""
        val recipientDetailVo = list[0]
        recipientDetailVo.returnDate = returnTime
        recipientDetailVo.returnExplain = explain
        params["recipientDetailVoList"] = arrayListOf(recipientDetailVo)
        resetToFirstLoad()
        mPresenter.requestFixedAssetsReturn(params)
    }

    private fun choiceTime() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val builder = TimePickerBuilder(this@FixedAssetsReturnActivity) { date, _ ->
            val time = sf.format(date.time)
            mViewBinding.receiveDateTv.text = time
        }
        // The six flags match year, month, day, hour, minute and second, so only the date columns
        // show. The labels follow the same order.
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
        builder.setLabel("年", "月", "日", "时", "分", "秒")
        val pvTime: TimePickerView = builder.build()
        // The picker opens on today, not on the date already in the field.
        pvTime.setDate(calendar)
        pvTime.show()
    }

    /**
     * The response body is not used, and RESULT_OK tells the launching screen that the return went
     * through.
     */
    override fun requestFixedAssetsReturn(data: String?) {
        setResult(RESULT_OK)
        finish()
    }
}
