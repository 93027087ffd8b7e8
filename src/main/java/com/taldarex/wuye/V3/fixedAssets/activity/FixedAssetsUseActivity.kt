/*
 * Creates a fixed-asset use (receive) record for one asset. On load it reads the asset from the
 * "detail" extra and makes the logged-in user the recipient. It also sets today as the date and
 * asks the presenter for a generated code, which codeCreate puts into codeTv. The person picker
 * and the date picker can replace the recipient and the date before submit. Submit builds the
 * request from the code, recipient, date, the asset's organisation and a single detail holding the
 * asset id. On success it closes with RESULT_OK.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.os.Bundle
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.V3.certificatephoto.activity.OrganizationPersonSingleActivity
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsLedgerOperationPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsCodeCreateView
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsUseView
import com.taldarex.wuye.databinding.ActivityFixedAssetsUseBinding
import com.taldarex.wuye.widget.CommonToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 固定资产领用
 *
 */
class FixedAssetsUseActivity : BaseViewBindActivity<ActivityFixedAssetsUseBinding,
        FixedAssetsLedgerOperationPresenter>(), FixedAssetsUseView, FixedAssetsCodeCreateView {
    /**
     * The same yyyy-MM-dd format serves the default date and the picker, so the submitted
     * receiveDate keeps one shape.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private lateinit var fixedAssetsDetail: FixedAssetsDetail
    /**
     * Starts as the logged-in user in initData, and the picker result replaces it. Submit reads
     * its id and realName.
     */
    private lateinit var currentPerson: OrgUserBean

    override fun getmViewBinding() = ActivityFixedAssetsUseBinding.inflate(layoutInflater)

    override fun getTitleLayout() = mViewBinding.mTitleLayout

    override fun initPresenter() {
        mPresenter = FixedAssetsLedgerOperationPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        fixedAssetsDetail = intent.getSerializableExtra("detail") as FixedAssetsDetail
        currentPerson = OrgUserBean()
        currentPerson.id = UserInfoUtil.getInstance().userId
        currentPerson.realName = UserInfoUtil.getInstance().name
        mViewBinding.recipientNameTv.text = currentPerson.realName
        mViewBinding.receiveDateTv.text = sf.format(Date())

        // These two buttons are bound here, while btnSubmit is bound in initView.
        mViewBinding.btnPerson.setOnClickListener { choicePerson() }
        mViewBinding.btnDate.setOnClickListener { choiceTime() }

        // Until the codeCreate callback fills codeTv, submit is blocked by its blank-code check.
        createCode()
    }

    fun createCode() {
        val params = mutableMapOf<String, String>()
        // Null org, project or tenant ids are sent as empty strings rather than left out.
        params["codeRuleBill"] = "领用"
        params["orgId"] = fixedAssetsDetail.belongOrgId ?: ""
        params["projectId"] = fixedAssetsDetail.projectId ?: ""
        params["tenantId"] = fixedAssetsDetail.tenantId ?: ""
        resetToFirstLoad()
        mPresenter.createCode(params)
    }

    fun submit() {
        val code = mViewBinding.codeTv.text.toString()
        if (code.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aejx)).show()
            return
        }

        // Unlike the date, the explanation is optional and is added only when it is not blank.
        val explain = mViewBinding.receiveExplainTv.text.toString().trim()
        val date = mViewBinding.receiveDateTv.text.toString()

        val params = mutableMapOf<String, Any>()
        params["code"] = code
        params["recipientId"] = currentPerson.id // 领用人id
        params["recipientName"] = currentPerson.realName // 领用人名字
        params["receiveDate"] = date
        params["belongOrgId"] = fixedAssetsDetail.belongOrgId ?: ""
        params["belongOrgName"] = fixedAssetsDetail.belongOrgName ?: ""
        // The detail holds only fixedAssetId, so each request covers exactly one asset.
        val recipientDetailVo = mutableMapOf<String, Any>()
        recipientDetailVo["fixedAssetId"] = fixedAssetsDetail.serviceId // 固定资产id
        params["recipientDetailVoList"] = arrayListOf(recipientDetailVo)
        if (explain.isNotBlank()) {
            params["receiveExplain"] = explain
        }

        // This repeats the rule and orgId from createCode but leaves out projectId and tenantId.
        val codeGenerateParams = mutableMapOf<String, Any>()
        codeGenerateParams["codeRuleBill"] = "领用"
        codeGenerateParams["orgId"] = fixedAssetsDetail.belongOrgId ?: ""
        params["codeGenerateParams"] = codeGenerateParams
        resetToFirstLoad()
        mPresenter.requestFixedAssetsUse(params)
    }

    // 选择领用人用到的
    private val choicePersonLauncher =
        launchActivityForResultData<OrgUserBean>("checkedItem") {
            // The person chosen in OrganizationPersonSingleActivity becomes the recipient whose id
            // and name submit sends.
            currentPerson = it
            mViewBinding.recipientNameTv.text = currentPerson.realName
        }

    private fun choicePerson() {
        val intent = Intent(this@FixedAssetsUseActivity, OrganizationPersonSingleActivity::class.java)
        choicePersonLauncher.launch(intent)
    }

    private fun choiceTime() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val builder = TimePickerBuilder(this@FixedAssetsUseActivity) { date, _ ->
            val time = sf.format(date.time)
            mViewBinding.receiveDateTv.text = time
        }
        // Only the year, month and day columns are enabled, and the labels follow the same
        // six-slot order.
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
        builder.setLabel("年", "月", "日", "时", "分", "秒")
        val pvTime: TimePickerView = builder.build()
        // The picker always opens on today, even if an earlier date was already chosen.
        pvTime.setDate(calendar)
        pvTime.show()
    }

    /**
     * The response body is ignored, and RESULT_OK signals the caller that the record was created.
     */
    override fun requestFixedAssetsUse(data: String?) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A null code leaves the field empty, so submit then shows the blank-code toast instead of
     * sending.
     */
    override fun codeCreate(data: String?) {
        mViewBinding.codeTv.setText(data)
    }
}
