/*
 * Screen for replacing the asset on an existing usage record with another ledger asset. On start
 * it reads the asset detail from the intent, fills in today's date and asks the presenter for the
 * current usage record, which arrives later through requestFixedAssetsRecipient. The user picks
 * the replacement from FixedAssetsLedgerActivity through a result launcher and can change the date
 * with a picker. submit refuses to send anything until both the replacement ledger and the fetched
 * usage record are present, then posts a numbering request map plus a replacement body; the
 * success callback returns RESULT_OK and closes the screen.
 */
package com.taldarex.wuye.V3.fixedAssets.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsUseSingleRecord
import com.taldarex.wuye.V3.fixedAssets.model.FixedAssetsLedgerModel
import com.taldarex.wuye.V3.fixedAssets.presenter.FixedAssetsLedgerOperationPresenter
import com.taldarex.wuye.V3.fixedAssets.view.FixedAssetsReplaceView
import com.taldarex.wuye.databinding.ActivityFixedAssetsReplaceBinding
import com.taldarex.wuye.widget.CommonToast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FixedAssetsReplaceActivity : BaseViewBindActivity<ActivityFixedAssetsReplaceBinding,FixedAssetsLedgerOperationPresenter>(),
    FixedAssetsReplaceView {
    private lateinit var fixedAssetsDetail : FixedAssetsDetail//详情
    private var replaceFixedAssetsLedger : FixedAssetsLedger? = null//固定资产台账

    private var fixedAssetsUseSingleRecord : FixedAssetsUseSingleRecord? = null//固定资产领用记录单
    /**
     * Formats dates as four-digit year, two-digit month and two-digit day joined by dashes, both
     * for the default date and for picker results.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private var code = ""
    /**
     * The chosen ledger is kept for submit and createCodeMap, and its name is shown in place of
     * the asset prompt.
     */
    private val choiceAssetsLauncher = launchActivityForResultData<FixedAssetsLedger>(this,"asset"){
        replaceFixedAssetsLedger = it
        mViewBinding.assetNameTv.text = it.assetName
    }

    override fun getmViewBinding() = ActivityFixedAssetsReplaceBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initPresenter() {
        mPresenter = FixedAssetsLedgerOperationPresenter()
        mPresenter.initPresenter(FixedAssetsLedgerModel(),this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnAssets.setOnClickListener {
            startLegerPager()//固定资产台账
        }
        mViewBinding.btnDate.setOnClickListener {
            choiceTime()//时间选择器
        }

        mViewBinding.btnSubmit.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
        // The screen needs a FixedAssetsDetail under "detail"; without one the cast throws. It
        // must be assigned before requestFixedAssetsRecipient reads serviceId.
        fixedAssetsDetail = intent.getSerializableExtra("detail") as FixedAssetsDetail
        // Pre-filling today means the blank-date check in submit passes even if the picker is
        // never opened.
        mViewBinding.receiveDateTv.text = sf.format(Date())
        requestFixedAssetsRecipient()
    }

    private fun startLegerPager() {
        val intent = Intent(this, FixedAssetsLedgerActivity::class.java)
        intent.putExtra("isReplace", true)
        choiceAssetsLauncher.launch(intent)
    }

    //获取领用光要相关
    private fun requestFixedAssetsRecipient() {
        // The detail's serviceId is sent under the key "id"; the usage record comes back
        // asynchronously and is stored by requestFixedAssetsRecipient.
        mPresenter.requestFixedAssetsRecipient(LinkedHashMap<String,String>().apply {
            put("id",fixedAssetsDetail.serviceId)
        })
    }

    /**
     * The org, project and tenant ids come from the replacement ledger and become empty strings
     * when it or the field is null; submit only builds this map after the ledger is known to be
     * set.
     */
    private fun createCodeMap() = LinkedHashMap<String,String>().apply {
        put("codeRuleBill","领用")//编号类型  报损单-报损， 报废单-报废， 领用单-领用, 维修记录单- 维修记录单,替换记录单- 替换记录单
        put("orgId",replaceFixedAssetsLedger?.belongOrgId ?: "")
        put("projectId",replaceFixedAssetsLedger?.projectId ?: "")
        put("tenantId",replaceFixedAssetsLedger?.tenantId ?: "")
    }

    //提交替换
    private fun submit() {
        val receiveDate = mViewBinding.receiveDateTv.text.toString()
        val receiveExplain = mViewBinding.receiveExplainTv.text.toString().trim()

        // The checks run in a fixed order, so only the first missing input is reported per tap.
        if(replaceFixedAssetsLedger == null) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aekr)).show()//未选择固定资产
            return
        }

        if(receiveDate.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aeks)).show()//未选择替换日期
            return
        }

        if(receiveExplain.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aekt)).show()//未输入替换说明
            return
        }


        // This stays null until the recipient request answers, so an early tap stops here.
        if(fixedAssetsUseSingleRecord == null) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aeku)).show()//无服务cid错误
            return
        }
        // Working on a copy keeps the stored record's recipientDetailVos intact, so nulling it
        // below does not break a later submit after this one returns early.
        val useRecord = fixedAssetsUseSingleRecord!!.copy()
        val recipientDetailVos = useRecord.recipientDetailVos
        // The record sent as replaceRecipientRecord carries no nested detail list, because those
        // details travel separately in replaceRecipientDetailVoList.
        useRecord.recipientDetailVos = null
        if(recipientDetailVos.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aekv)).show()//使用记录为空
            return
        }

        // The new usage entry lists the current user as recipient and keeps the org of the old
        // record.
        val receiver = LinkedHashMap<String,Any>().apply {
            put("belongOrgId",useRecord.belongOrgId ?: "")
            put("belongOrgName",useRecord.belongOrgName ?: "")
            put("receiveDate",receiveDate)
            put("receiveExplain",receiveExplain)
            put("recipientId",UserInfoUtil.getInstance().userId)
            put("recipientName",UserInfoUtil.getInstance().name)
            //使用者
            put("recipientDetailVoList", arrayListOf(
                LinkedHashMap<String,String>().apply {
                    // Exactly one detail entry, holding the replacement asset's id.
                    put("fixedAssetId",replaceFixedAssetsLedger!!.id ?: "")
                }
            ))
            put("replaceRecipientDetailVoList",recipientDetailVos)
            put("replaceRecipientRecord",useRecord)
        }

        val createCodeMap = createCodeMap()
        resetToFirstLoad()
        mPresenter.requestFixedAssetsReplace(createCodeMap,receiver)
    }

    override fun requestFixedAssetsReplace(data: String?) {
        // RESULT_OK tells the caller that the replacement succeeded.
        setResult(RESULT_OK)
        finish()
    }

    override fun requestFixedAssetsRecipient(data: FixedAssetsUseSingleRecord) {
        fixedAssetsUseSingleRecord = data
    }

    override fun codeCreate(data: String?) {
        code = data ?: ""
    }

    private fun choiceTime() {
        val instance = Calendar.getInstance()
        instance.time = Date()
        // The type flags show year, month and day columns and hide hour, minute and second.
        val timePicker = TimePickerBuilder(this) { date, v ->
            val receiveDate = sf.format(date.time)
            mViewBinding.receiveDateTv.text = receiveDate
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年","月","日", "时", "分", "秒")  .build()

        // The picker always opens on the current date, not on the date already shown.
        timePicker.setDate(instance)
        timePicker.show()
    }

}
