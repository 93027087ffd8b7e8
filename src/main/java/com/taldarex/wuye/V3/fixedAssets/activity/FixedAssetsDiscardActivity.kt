/*
 * Lets the user file a scrap request for one fixed asset, which arrives as the "detail" intent
 * extra. initData requests the scrap-type dictionary and a generated document code. The presenter
 * answers through getDictionaryList, which fills dictionaryBeans, and through codeCreate, which
 * fills the code field. The type button opens a picker over dictionaryBeans whose selection sets
 * dictionaryType. submit checks the code, type and reason, then sends a request map holding one
 * asset entry plus code-generation parameters, and the requestFixedAssetsDiscard callback returns
 * RESULT_OK and finishes.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsLedgerOperationPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsCodeCreateView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsDiscardView
import com.taldarex.wuye.databinding.ActivityFixedAssetsDiscardBinding
import com.taldarex.wuye.widget.CommonToast

class FixedAssetsDiscardActivity :BaseViewBindActivity<ActivityFixedAssetsDiscardBinding, FixedAssetsLedgerOperationPresenter>(),
    FixedAssetsDiscardView, FixedAssetsCodeCreateView,
    DictionaryListView {
    /**
     * Set in initData from the intent and read by createCode and submit; touching it before
     * initData throws UninitializedPropertyAccessException.
     */
    private lateinit var fixedAssetsDetail: FixedAssetsDetail
    /**
     * Built on first access, which happens only in choiceType after dictionaryBeans is known to be
     * non-empty.
     */
    private val optionsPickerView:OptionsPickerView<DictionaryTypeBean> by lazy { initDialog() }
    /**
     * Filled by getDictionaryList; the picker's options1 index points into this list.
     */
    private val dictionaryBeans: MutableList<DictionaryTypeBean> = mutableListOf()
    /**
     * Stays null until the user picks a type, and submit refuses to send while it is null.
     */
    private var dictionaryType: DictionaryTypeBean?=null
    override fun getmViewBinding(): ActivityFixedAssetsDiscardBinding
            = ActivityFixedAssetsDiscardBinding.inflate(layoutInflater)
    override fun getTitleLayout(): View = mViewBinding.mTitleLayout
    /**
     * The presenter gets a fresh model and this activity as its view, so its results come back
     * through getDictionaryList, codeCreate and requestFixedAssetsDiscard below.
     */
    override fun initPresenter() {
        mPresenter = FixedAssetsLedgerOperationPresenter().apply {
            initPresenter(FixedAssetsLedgerModel(), this@FixedAssetsDiscardActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnSubmit.setOnClickListener {  submit() }
        mViewBinding.btnType.setOnClickListener {  choiceType() }
    }

    override fun initData() {
        // The cast throws if the extra is missing or is not a FixedAssetsDetail.
        fixedAssetsDetail = intent.getSerializableExtra("detail") as FixedAssetsDetail
        // The result arrives asynchronously in getDictionaryList.
        mPresenter.getDictionaryList("报废类别")
        // Must run after fixedAssetsDetail is assigned, because createCode reads its ids.
        createCode()
    }

    private fun initDialog(): OptionsPickerView<DictionaryTypeBean> {
        // options1 is the index of the chosen row, so the bean comes from dictionaryBeans and its
        // dictValue is shown in the type field.
        return OptionsPickerBuilder(this@FixedAssetsDiscardActivity) { options1, _, _, _ ->
            this@FixedAssetsDiscardActivity.dictionaryType = this@FixedAssetsDiscardActivity.dictionaryBeans[options1]
            mViewBinding.scrapTypeNameTv.text = dictionaryType!!.dictValue
        }.isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.color.color_ff333333))
            .setDividerColor(ActivityCompat.getColor(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.color.color_ff333333))
            .setDecorView(null)
            .build()
    }

    /**
     * A null or empty result is ignored and keeps any earlier list; a non-empty one replaces the
     * contents, so repeated calls never duplicate entries.
     */
    override fun getDictionaryList(list: MutableList<DictionaryTypeBean>?) {
        if(!list.isNullOrEmpty()){
            dictionaryBeans.clear()
            dictionaryBeans.addAll(list)
        }
    }

    /**
     * Null ids are sent as empty strings; the generated code comes back through codeCreate.
     */
    fun createCode(){
        val map = mutableMapOf<String, String>()
        map["codeRuleBill"] = "报废单"
        map["orgId"] = fixedAssetsDetail.belongOrgId?:""
        map["projectId"] = fixedAssetsDetail.projectId?:""
        map["tenantId"] = fixedAssetsDetail.tenantId?:""
        resetToFirstLoad()
        mPresenter.createCode(map)
    }
    /**
     * Checks run in order: code, then type, then reason. The first failure shows its own toast and
     * returns without any request.
     */
    fun submit(){
        val code = mViewBinding.codeTv.text.toString().trim()
        val scrapReason = mViewBinding.scrapReasonTv.text.toString().trim()
        if(code.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.string.app_aejx)).show()
            return
        }
        if(dictionaryType == null){
            CommonToast.getInstance(I18Utils.getString(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.string.app_aejy)).show()
            return
        }
        if(scrapReason.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.string.app_aejz)).show()
            return
        }
        val map = mutableMapOf<String, Any>()
        map["code"] = code
        map["noAudit"] = true
        // dictionaryType is non-null past the check above, so these fallbacks apply only when id
        // or dictValue itself is null.
        map["scrapTypeId"] = dictionaryType?.id?:""
        map["scrapTypeName"] = dictionaryType?.dictValue?:""
        map["belongOrgId"] = fixedAssetsDetail.belongOrgId?:""
        map["belongOrgName"] = fixedAssetsDetail.belongOrgName?:""
        // The asset goes in as a one-element list under the "scarpDetailVos" key, and that entry
        // holds only fixedAssetId.
        val mutableMapOf = mutableMapOf<String, Any?>()
        mutableMapOf["fixedAssetId"] = fixedAssetsDetail.serviceId
        map["scarpDetailVos"] = arrayListOf<MutableMap<String,Any?>>(mutableMapOf)
        if(!scrapReason.isBlank()){
            map["scrapReason"] = scrapReason
        }

        // These parameters carry only the rule label and org id, while createCode also sends
        // projectId and tenantId.
        val ruleBill = mutableMapOf<String,Any>()
        ruleBill["codeRuleBill"] = "报废单"
        ruleBill["orgId"] = fixedAssetsDetail.belongOrgId?:""

        map["codeGenerateParams"] = ruleBill
        resetToFirstLoad()
        mPresenter.requestFixedAssetsDiscard(map)
    }

    /**
     * setPicker runs on every open, so the picker always shows the current list; with no types
     * loaded, a toast appears instead.
     */
    private fun choiceType(){
        if (this.dictionaryBeans.isNotEmpty()) {
            optionsPickerView.setPicker(dictionaryBeans)
            optionsPickerView.show()
        } else {
            CommonToast.getInstance(I18Utils.getString(this@FixedAssetsDiscardActivity, com.taldarex.wuye.R.string.app_aeka)).show()
        }
    }
    /**
     * The response body is not read; success alone makes the caller see RESULT_OK.
     */
    override fun requestFixedAssetsDiscard(data: String?) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * submit later reads and trims this field, and a blank value blocks the request.
     */
    override fun codeCreate(data: String?) {
        mViewBinding.codeTv.setText(data)
    }


}
