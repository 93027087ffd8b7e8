/*
 * Displays one certificate record fetched by id and lets the user cancel it or open it for
 * editing. initData reads the "id" extra and asks the presenter for the record. The activity is
 * the presenter's view, and getCertificatePhotoDetail fills the text fields, the photo grid and
 * the creator/modifier list, then stores the record in detailBean. Both buttons read detailBean,
 * so they only act after a record has arrived. The cancelCertificatePhoto callback and an OK
 * result from the edit screen both set RESULT_OK and finish this screen.
 */
package com.taldarex.wuye.V3.certificatephoto.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V3.certificatephoto.adapter.CertificatePhotoOtherInfoAdapter
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateOtherInfo
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean
import com.taldarex.wuye.V3.certificatephoto.dialog.CancelCertificatePhotoDialog
import com.taldarex.wuye.V3.certificatephoto.model.CertificatePhotoModel
import com.taldarex.wuye.V3.certificatephoto.presenter.CertificatePhotoPresenter
import com.taldarex.wuye.V3.certificatephoto.view.CancelCertificatePhotoView
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoDetailView
import com.taldarex.wuye.databinding.ActivityCertificatePhotoDetailBinding
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable

class CertificatePhotoDetailActivity : BaseViewBindActivity<ActivityCertificatePhotoDetailBinding, CertificatePhotoPresenter>(), CertificatePhotoDetailView, CancelCertificatePhotoView {

    /**
     * Stays null until getCertificatePhotoDetail runs. It is replaced on every delivery, including
     * a null one.
     */
    private var detailBean: CertificatePhotoItemBean? = null
    private var id: String = ""

    private val otherInfoAdapter = CertificatePhotoOtherInfoAdapter(R.layout.item_certificate_photo_other_info_layout)
    /**
     * Built on the first cancel click. When the dialog reports a cancel id, date and explanation,
     * resetToFirstLoad runs first and then the presenter is asked to cancel.
     */
    private val dialog by lazy {
        CancelCertificatePhotoDialog(this).also {
            it.setDeleteListener { cancelId, cancelDate, cancelExplain ->
                resetToFirstLoad()
                mPresenter.cancelCertificatePhoto(cancelId,cancelDate, cancelExplain)
            }
        }
    }

    override fun getmViewBinding(): ActivityCertificatePhotoDetailBinding {
        return ActivityCertificatePhotoDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // picList is handed to the adapter here. getCertificatePhotoDetail later clears and
        // refills that same list object and then calls notifyDataSetChanged.
        photographAdapter = AddDeleteItemBuilder(this@CertificatePhotoDetailActivity)
            .setItemlayoutResId(R.layout.item_small_photograph_layout)
            .setData(picList)
            .create(PhotographAdapter::class.java)
        // Photos are laid out in a grid three columns wide.
        mViewBinding.photoRecyclerView.layoutManager = GridLayoutManager(this,3)
        mViewBinding.photoRecyclerView.adapter = photographAdapter
        mViewBinding.otherInfoList.layoutManager = LinearLayoutManager(this)
        mViewBinding.otherInfoList.adapter = otherInfoAdapter
        MaintainUtil.resetBottomButtonStyle(mViewBinding.bottomBtnLayout)
        mViewBinding.btnCancel.setOnClickListener{
            // If no record has loaded yet, this shows a toast and stops. A record without an id is
            // rejected next, so the dialog only ever receives a non-blank id.
            detailBean?: let {
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_aehh)).show()
                return@setOnClickListener
            }
            if(detailBean!!.id.isNullOrBlank()){
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_aehi)).show()
                return@setOnClickListener
            }
            dialog.show(detailBean!!.id!!)
        }
        mViewBinding.btnEdit.setOnClickListener{
            // The current record goes to the edit screen as a Serializable extra. Its result is
            // handled in onActivityResult under the same request code.
            val jumpIntent = Intent(this,AddCertificatePhotoActivity::class.java)
            jumpIntent.putExtra("item",detailBean as Serializable?)
            startActivityForResult(jumpIntent,CertificatePhotoListActivity.REQUEST_UPDATE_CERTIFICATE_PHOTO)
        }
    }

    override fun initPresenter() {
        mPresenter = CertificatePhotoPresenter()
        // The activity passes itself as the view, so the presenter's results come back through the
        // two view callbacks below.
        mPresenter.initPresenter(CertificatePhotoModel(),this)
    }

    override fun initData() {
        // A missing extra becomes an empty id, and the request is still sent.
        id = intent.getStringExtra("id").orEmpty()
        mPresenter.getCertificateDetail(id)
    }

    /**
     * A null record clears detailBean but leaves the fields that are already shown unchanged.
     */
    override fun getCertificatePhotoDetail(data: CertificatePhotoItemBean?) {
        detailBean = data
        data?.let {
            mViewBinding.stateTv.text = data.state
            mViewBinding.projectNameTv.text = data.projectName
            mViewBinding.licenseNameTv.text = data.licenseName
            mViewBinding.licenseTypeNameTv.text = data.licenseTypeName
            mViewBinding.licenseCodeTv.text = data.licenseCode
            mViewBinding.issuAuthorityTv.text = data.issuAuthority
            mViewBinding.issuDateTv.text = data.issuDate
            // The Boolean is nullable, so a null value is treated the same as false and the
            // validity period text is shown.
            if(data.isPermanent == true){
                mViewBinding.validityPeriodTv.text = I18Utils.getString(this,R.string.app_aaav)
            }else{
                mViewBinding.validityPeriodTv.text = data.validityPeriod
            }
            // Same rule as above: only an explicit true shows the annual review date row.
            if(data.annualReview == true){
                mViewBinding.annualReviewTv.text = I18Utils.getString(this,R.string.app_aaod)
                mViewBinding.annualReviewDateLayout.visibility = View.VISIBLE
                mViewBinding.annualReviewDateTv.text = data.annualReviewDate
            }else{
                mViewBinding.annualReviewTv.text = I18Utils.getString(this,R.string.app_aaaz)
                mViewBinding.annualReviewDateLayout.visibility = View.GONE
            }
            mViewBinding.responsibleTv.text = data.responsible
            mViewBinding.storageLocationTv.text = data.storageLocation
            mViewBinding.remarkTv.text = data.remark
            // When the state text equals this literal, the cancel details are shown and both
            // action buttons are hidden. Any other state hides the details and shows both buttons.
            if(data.state == "注销"){
                mViewBinding.cancelInfoLayout.visibility = View.VISIBLE
                mViewBinding.cancelPersonTv.text = data.cancelPerson
                mViewBinding.cancelDateTv.text = data.cancelDate
                mViewBinding.cancelExplainTv.text = data.cancelExplain
                mViewBinding.btnCancel.visibility = View.GONE
                mViewBinding.btnEdit.visibility = View.GONE
            }else{
                mViewBinding.cancelInfoLayout.visibility = View.GONE
                mViewBinding.btnCancel.visibility = View.VISIBLE
                mViewBinding.btnEdit.visibility = View.VISIBLE
            }
            // Called again after the button visibility changes, because initView ran it before the
            // record's state was known.
            MaintainUtil.resetBottomButtonStyle(mViewBinding.bottomBtnLayout)
            // The creator row is always added. The modifier row is added only when both
            // modifierName and modifierTime are non-blank. Each cell is the label text, a space,
            // then the value.
            val otherList = mutableListOf<CertificateOtherInfo>()
            otherList.add(CertificateOtherInfo(I18Utils.getString(this,R.string.app_aehj) +" "+ data.createName,
                I18Utils.getString(this,R.string.app_aehk) +" "+ data.createTime))
            if(data.modifierName.isNullOrBlank() == false && data.modifierTime.isNullOrBlank() == false){
                otherList.add(CertificateOtherInfo(I18Utils.getString(this,R.string.app_aehl) +" "+ data.modifierName,
                    I18Utils.getString(this,R.string.app_aehm) +" "+ data.modifierTime))
            }
            // The list is cleared before it is refilled, so loading a record again replaces the
            // photos instead of adding to them.
            picList.clear()
            if(data.fileDocVOS.isNullOrEmpty() == false){
                picList.addAll(data.fileDocVOS!!)
            }
            photographAdapter.notifyDataSetChanged()
            otherInfoAdapter.setNewData(otherList)
        }
    }

    private val picList = mutableListOf<FileBean>()
    private lateinit var photographAdapter: PhotographAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the editor being backed out of, leaves this
        // screen open.
        if(resultCode != RESULT_OK)
            return
        if(requestCode == CertificatePhotoListActivity.REQUEST_UPDATE_CERTIFICATE_PHOTO){
            // A successful edit passes RESULT_OK up to the screen that opened this one, then
            // closes this one.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * On a successful cancel, this shows a toast, reports RESULT_OK to the opening screen and
     * closes.
     */
    override fun cancelCertificatePhoto(cancelId: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehn)).show()
        setResult(RESULT_OK)
        finish()
    }
}
