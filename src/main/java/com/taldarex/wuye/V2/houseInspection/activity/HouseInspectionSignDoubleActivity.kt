/*
 * Requires two signatures, one on the customer pad and one on the tested pad, before moving on to
 * the satisfaction step. Each pad's listener keeps its own flag in step with the pad. btnNext
 * checks both flags, puts the two bitmaps in a map under "ownerFilePath" and "creatorFilePath",
 * and passes the map to the presenter's upload. The presenter calls uploadSignResult with a map
 * under the same keys, and those values are forwarded with billId and both lists to
 * DegreeOfSatisfactionActivity. An OK result from that screen is relayed back unchanged and this
 * screen closes.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.DeliverContentBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionSignDoubleView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast

class HouseInspectionSignDoubleActivity : BaseActivity<HouseInspectionPresenter>(), HouseInspectionSignDoubleView {

    /**
     * Each flag is true only between its pad's onSigned and the next onClear, including clears
     * from its reset button.
     */
    private var isTestedDraw = false
    private var isCustomerDraw = false
    private lateinit var deliverData: ArrayList<DeliverContentBean>
    private lateinit var meterData: ArrayList<DeliverContentBean>
    private var billId = ""

    override fun getLayoutId() = R.layout.activity_house_inspection_sign_double

    override fun initView() {
        findViewById<SignaturePad>(R.id.customerSignaturePad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                isCustomerDraw = true
            }

            override fun onClear() {
                isCustomerDraw = false
            }
        })
        findViewById<SignaturePad>(R.id.testedSignaturePad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                isTestedDraw = true
            }

            override fun onClear() {
                isTestedDraw = false
            }
        })
        findViewById<TextView>(R.id.resetCustomer).setOnClickListener { findViewById<SignaturePad>(R.id.customerSignaturePad).clear() }
        findViewById<TextView>(R.id.resetTested).setOnClickListener { findViewById<SignaturePad>(R.id.testedSignaturePad).clear() }
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            btnNext()
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // A missing billId becomes an empty string. The two list extras are cast to non-null
        // types, so the cast throws if either is absent.
        billId = intent.getStringExtra("billId") ?: ""
        meterData = intent.getSerializableExtra("meterData") as ArrayList<DeliverContentBean>
        deliverData = intent.getSerializableExtra("deliverData") as ArrayList<DeliverContentBean>
    }

    private fun btnNext() {
        // The customer pad is checked first, so when both pads are empty only the customer message
        // is shown.
        if (!isCustomerDraw) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfx)).show()
            return
        }

        if (!isTestedDraw) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfy)).show()
            return
        }
        val bitmapOwner = findViewById<SignaturePad>(R.id.customerSignaturePad).signatureBitmap
        val bitmapCreator = findViewById<SignaturePad>(R.id.testedSignaturePad).signatureBitmap
        // These keys must match the ones uploadSignResult reads back from the presenter's result
        // map.
        val filePathList = mutableMapOf<String, Bitmap>()
        filePathList["ownerFilePath"] = bitmapOwner
        filePathList["creatorFilePath"] = bitmapCreator
        resetToFirstLoad()
        mPresenter.uploadDeliverSignFile(filePathList)
    }

    override fun uploadSignResult(data: Map<String, String>) {

        startActivityForResult(Intent(this, DegreeOfSatisfactionActivity::class.java).apply {
            putExtra("billId", billId)
            putExtra("meterData", meterData)
            putExtra("deliverData", deliverData)
            // A key missing from the result map yields null, which is stored as a null string
            // extra.
            putExtra("ownerFilePath", data["ownerFilePath"])
            putExtra("creatorFilePath", data["creatorFilePath"])
        }, Constants.HOUSE_INSPECTION_DELIVER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as leaving the next screen with back, keeps this screen open so
        // the signatures can be redone.
        if (resultCode != Activity.RESULT_OK) return
        // A null result Intent is ignored even with RESULT_OK, so the data is only relayed when it
        // exists.
        if (requestCode == Constants.HOUSE_INSPECTION_DELIVER && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

}
