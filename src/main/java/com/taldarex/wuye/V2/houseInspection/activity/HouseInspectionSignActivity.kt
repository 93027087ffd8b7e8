/*
 * Collects one hand-drawn signature and hands it, together with either review items or
 * rectification items from the launching Intent, to the presenter for saving. initData reads the
 * Intent to decide between review and rectification mode and sets the confirm button's label to
 * either the app_abcz or the app_aaso string. submitData later reads that label back to pick which
 * message string goes with the save call. The presenter answers through saveRectifyData, whose
 * text becomes a "status" extra returned to the caller before this screen closes.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.content.Intent
import android.widget.TextView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionUploadProblemView
import com.taldarex.wuye.widget.CommonToast

class HouseInspectionSignActivity : BaseActivity<HouseInspectionPresenter>(), HouseInspectionUploadProblemView {

    private var rectifyData: java.util.ArrayList<HouseInspectionProjectBean>? = null
    private var reviewData: java.util.ArrayList<HouseInspectionSubmitData>? = null
    private lateinit var houseInfo: HouseInspectionInfoBean
    /**
     * Set by the pad's onSigned and reset by onClear, which also fires when the reset button
     * clears the pad, so it tracks whether the pad currently holds strokes.
     */
    private var isDraw = false
    private var isReview = false

    override fun getLayoutId() = R.layout.activity_house_inspection_sign

    override fun initView() {
        findViewById<SignaturePad>(R.id.mSignaturePad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                isDraw = true
            }

            override fun onClear() {
                isDraw = false
            }
        })
        findViewById<TextView>(R.id.resetSignaturePad).setOnClickListener { findViewById<SignaturePad>(R.id.mSignaturePad).clear() }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            submitData()
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // The cast to a non-null type throws if the "HouseInfo" extra is absent, so callers must
        // always supply it.
        houseInfo = intent.getSerializableExtra("HouseInfo") as HouseInspectionInfoBean
        var text = ""
        isReview = intent.getBooleanExtra("isReview", false)
        // In review mode the label is app_abcz when any item has isRectify set. Otherwise it is
        // app_abcz when the rectify list is non-empty, so a list of 3 gives app_abcz and an empty
        // list gives app_aaso.
        if (isReview) {
            var data = intent.getSerializableExtra("reviewData") as java.util.ArrayList<HouseInspectionSubmitData>
            reviewData = data
            text = if (data.isPassByReview()) I18Utils.getString(this, R.string.app_abcz) else I18Utils.getString(this, R.string.app_aaso)
        } else {
            var data = intent.getSerializableExtra("data") as java.util.ArrayList<HouseInspectionProjectBean>
            rectifyData = data
            text = if (data.size > 0) I18Utils.getString(this, R.string.app_abcz) else I18Utils.getString(this, R.string.app_aaso)
        }
        findViewById<TextView>(R.id.btn_confirm).text = text
        // The right title is only offered in rectification mode with the app_abcz label; tapping
        // it runs rightOnClick.
        if (text == I18Utils.getString(this, R.string.app_abcz) && !isReview) {
            titleLayout.setRightTitle(I18Utils.getString(this, R.string.app_aasl))
        } else {
            titleLayout.setRightVisible(false)
        }
    }

    // True when any reviewed item still needs rectification
    private fun java.util.ArrayList<HouseInspectionSubmitData>.isPassByReview(): Boolean {
        this.forEach {
            if (it.isRectify) {
                return true
            }
        }
        return false
    }

    private fun submitData() {
        // An empty pad is refused with a toast, so no blank bitmap is ever sent.
        if (!isDraw) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfr)).show()
            return
        }
        val bitmap =  findViewById<SignaturePad>(R.id.mSignaturePad).signatureBitmap

        resetToFirstLoad()
        // The label set in initData is the only record of the app_abcz/app_aaso decision here, and
        // together with isReview it selects one of four message strings.
        val status = findViewById<TextView>(R.id.btn_confirm).text.toString()
        if (status == I18Utils.getString(this, R.string.app_abcz)) {
            if (isReview) {
                // The non-null assertions rely on initData having filled reviewData in review mode
                // and rectifyData otherwise.
                mPresenter.saveReviewData(houseInfo.id, reviewData!!, bitmap, I18Utils.getString(this, R.string.app_adfs))
            } else {
                mPresenter.saveRectifyData(houseInfo.id, houseInfo.houseId, rectifyData!!, bitmap, I18Utils.getString(this, R.string.app_adft))
            }
        } else if (status == I18Utils.getString(this, R.string.app_aaso)){
            if (isReview) {
                mPresenter.saveReviewData(houseInfo.id, reviewData!!, bitmap, I18Utils.getString(this, R.string.app_adfu))
            } else {
                mPresenter.saveRectifyData(houseInfo.id, houseInfo.houseId, rectifyData!!, bitmap, I18Utils.getString(this, R.string.app_adfv))
            }
        }
    }

    override fun saveRectifyData(data: String) {
        // The presenter's text is shown with the app_abhe string appended.
        CommonToast.getInstance(data+ I18Utils.getString(this, R.string.app_abhe)).show()
        val intent = Intent()
        // The returned status is the first literal when the presenter's text contains the app_abcz
        // string and the second literal otherwise.
        intent.putExtra(
            "status",
            if (data.contains(I18Utils.getString(this, R.string.app_abcz))) {
                "待整改"
            } else {
                "待交付"
            }
        )
        // RESULT_OK with this Intent lets the launching screen read the "status" extra after
        // finish.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Opens the problem list for the same house, passing on the current mode.
     */
    override fun rightOnClick() {
        startActivity(
            Intent(
                this,
                HouseInspectionViewProblemActivity::class.java
            ).apply {
                putExtra("isReview", isReview)
                putExtra("houseId", houseInfo.houseId)
            })
    }

}
