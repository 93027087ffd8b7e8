/*
 * Collects one check problem report and submits it. Four result launchers pick the problem type,
 * risk level, location and customer. Each stores its pick on the presenter and shows its name,
 * while text fields and a picture list gather the rest. initData copies the check record and
 * content detail from the launching intent onto the presenter. submitData then puts every value
 * into a DataVerification and, if it passes, hands the data and pictures to the presenter. The
 * presenter reports success through checkProblemSubmit, which toasts and closes the screen.
 */
package com.taldarex.wuye.V3.check.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.fileConfig.FileListViewConfig
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V3.check.bean.CheckContentDetail
import com.taldarex.wuye.V3.check.bean.CheckProblemType
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.V3.check.bean.OrgCustomer
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.CheckProblemSubmitPresenter
import com.taldarex.wuye.V3.check.util.DataVerification
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.check.view.CheckProblemSubmitView
import com.taldarex.wuye.databinding.ActivityCheckProblemSubmitBinding
import com.taldarex.wuye.widget.CommonToast

class CheckProblemSubmitActivity : BaseViewBindActivity<ActivityCheckProblemSubmitBinding, CheckProblemSubmitPresenter>(), CheckProblemSubmitView {

    /**
     * Bound in initView to mPresenter.submitPicList, so pictures added through this view end up in
     * the same list that submitData passes to submitCheckProblem.
     */
    private lateinit var fileListViewConfig: FileListViewConfig

    /**
     * These launchers are assigned in initView, the same method that sets the click listeners that
     * launch them.
     */
    private lateinit var problemTypeLauncher: ActivityResultLauncher<Intent>
    private lateinit var riskLevelLauncher: ActivityResultLauncher<Intent>
    private lateinit var houseLauncher: ActivityResultLauncher<Intent>
    private lateinit var orgCustomLauncher: ActivityResultLauncher<Intent>

    override fun initPresenter() {
        mPresenter = CheckProblemSubmitPresenter()
        mPresenter.initPresenter(CheckRecordModel(), this)
    }

    override fun getmViewBinding(): ActivityCheckProblemSubmitBinding {
        return  ActivityCheckProblemSubmitBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout
    override fun initView(savedInstanceState: Bundle?) {
        //图片控件
        fileListViewConfig = FileListViewConfig(this)
        fileListViewConfig.setPermissionRequest(mPermissionRequest)
        // The picture list view edits the presenter's submitPicList directly rather than a copy
        // kept by the activity.
        fileListViewConfig.initFileListView(mViewBinding.picList, mPresenter.submitPicList, true)

        // Each select button opens a picker screen through its own launcher, and submit runs
        // validation before anything is sent.
        mViewBinding.btnSubmitProblem.setOnClickListener { submitData() }
        mViewBinding.btnSelectProblemType.setOnClickListener { selectProblemType() }
        mViewBinding.btnSelectRiskLevel.setOnClickListener { selectRiskLevel() }
        mViewBinding.btnSelectHouse.setOnClickListener { selectHouse() }
        mViewBinding.btnSelectCustomer.setOnClickListener { selectCustomer() }

        //展开、收缩
        expandCollapseLayout()

        //注册result
        problemTypeLauncher = launchActivityForResultData(this, "data") { problemType: CheckProblemType ->
            mPresenter.checkProblemType = problemType
            mViewBinding.problemTypeNameTv.text = problemType.name
        }

        // Each launcher reads the "data" extra as the lambda's parameter type, stores it on the
        // presenter for submitData to read, and shows its name.
        riskLevelLauncher = launchActivityForResultData(this, "data") { riskLevel: CheckRiskLevel ->
            mPresenter.checkRiskLevel = riskLevel
            mViewBinding.riskLevelNameTv.text = riskLevel.riskName
        }

        houseLauncher = launchActivityForResultData(this, "data") { house: HouseTreeBean ->
            mPresenter.houseTreeBean = house
            mViewBinding.houseNameTv.text = house.name
        }

        orgCustomLauncher = launchActivityForResultData(this, "data") { customer: OrgCustomer ->
            mPresenter.orgCustomer = customer
            // A customer whose inner orgCustomer is null shows an empty name instead of "null".
            mViewBinding.customerNameTv.text = customer.orgCustomer?.name ?: ""
        }

    }

    override fun initData() {
        // The safe cast yields null when an extra is missing or of another type. In that case,
        // every field read from it below is null too.
        mPresenter.checkRecordDetail = intent.getSerializableExtra("checkRecordDetail") as? CheckRecordDetail
        mPresenter.checkContentDetail = intent.getSerializableExtra("checkContentDetail") as? CheckContentDetail
    }


    //跳转选择问题类型
    private fun selectProblemType() {
        val intent = Intent(this,CheckProblemTypeActivity::class.java)
        problemTypeLauncher.launch(intent)
    }

    //跳转选择风险程度
    private fun selectRiskLevel() {
        val intent = Intent(this,CheckRiskLevelActivity::class.java)
        riskLevelLauncher.launch(intent)
    }

    //跳转查询项目-楼栋列表
    private fun selectHouse() {
        val intent = Intent(this,SelectProblemLocationActivity::class.java)
        // projectId is null if no checkRecordDetail came in the intent, and the picker then
        // receives a null extra.
        intent.putExtra("projectId", mPresenter.checkRecordDetail?.projectId)
        houseLauncher.launch(intent)
    }

    //跳转组织客户
    private fun selectCustomer() {
        val intent = Intent(this,OrgCustomListActivity::class.java)
        intent.putExtra("projectId", mPresenter.checkRecordDetail?.projectId)
        orgCustomLauncher.launch(intent)
    }

    //选择图片回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picture picks still come back through request codes, so they are forwarded to
        // fileListViewConfig after the base class handles them.
        fileListViewConfig.addItemResult(requestCode, resultCode, data)
    }


    //展开、收缩
    private fun expandCollapseLayout() {
        mViewBinding.btnExpandCollapse.setOnClickListener {
            val text: String
            val visibility: Int

            // The current state is read from the button's own text, with no separate flag. If it
            // shows app_aage, the layout is shown and the text switches to app_abno; otherwise the
            // layout is hidden and the text goes back to app_aage.
            if (mViewBinding.btnExpandCollapse.text == I18Utils.getString(this, R.string.app_aage)) {
                text = I18Utils.getString(this, R.string.app_abno)
                visibility = View.VISIBLE
            } else {
                text = I18Utils.getString(this, R.string.app_aage)
                visibility = View.GONE
            }
            mViewBinding.expandCollapseLayout.visibility = visibility
            mViewBinding.btnExpandCollapse.text = text
        }
    }

    //提交
    private fun submitData() {
        // Trimming means input made only of spaces reaches the verification as an empty string.
        val locationDetail = mViewBinding.locationDetailTv.text.toString().trim()
        val problemEquipment = mViewBinding.problemEquipmentTv.text.toString().trim()

        val problemDescribed = mViewBinding.problemDescribedTv.text.toString().trim()
        val referenceStandards = mViewBinding.referenceStandardsTv.text.toString().trim()
        val impactConsequence = mViewBinding.impactConsequenceTv.text.toString().trim()
        val adviceMethod = mViewBinding.adviceMethodTv.text.toString().trim()

        val memo = mViewBinding.memoTv.text.toString().trim()

        val verification = DataVerification()
        // A trailing true is passed for the record, content, selection and problem description
        // fields; the free-text extras and the customer omit it.
        verification.put("projectId", mPresenter.checkRecordDetail?.projectId,"\u9879\u76ee", true)
        verification.put("projectName", mPresenter.checkRecordDetail?.projectName,"\u9879\u76ee\u540d\u79f0", true)

        verification.put("checkRecordId", mPresenter.checkRecordDetail?.id,"\u68c0\u67e5\u8bb0\u5f55", true)
        verification.put("checkTypeId", mPresenter.checkRecordDetail?.checkTypeId,"\u4e1a\u52a1\u7c7b\u578b", true)
        verification.put("checkTypeName", mPresenter.checkRecordDetail?.checkTypeName,"\u4e1a\u52a1\u7c7b\u578b\u540d\u79f0", true)

        verification.put("checkRecordContentId", mPresenter.checkContentDetail?.id,"\u68c0\u67e5\u8bb0\u5f55\u5185\u5bb9", true)
        verification.put("checkRecordContentName", mPresenter.checkContentDetail?.name,"\u68c0\u67e5\u8bb0\u5f55\u5185\u5bb9", true)

        verification.put("problemTypeId", mPresenter.checkProblemType?.id,"\u95ee\u9898\u7c7b\u578b", true)
        verification.put("problemTypeName", mPresenter.checkProblemType?.name,"\u95ee\u9898\u7c7b\u578b", true)

        verification.put("riskLevelId", mPresenter.checkRiskLevel?.id,"\u98ce\u9669\u7a0b\u5ea6", true)
        verification.put("riskLevelName", mPresenter.checkRiskLevel?.riskName,"\u98ce\u9669\u7a0b\u5ea6", true)

        verification.put("sourceId", mPresenter.houseTreeBean?.id,"\u95ee\u9898\u4f4d\u7f6e", true)
        verification.put("sourceName", mPresenter.houseTreeBean?.name,"\u95ee\u9898\u4f4d\u7f6e", true)
        // sourceType comes from mPresenter.mapHouseType applied to the node type, which is an
        // empty string when no location was picked.
        verification.put("sourceType", mPresenter.mapHouseType(mPresenter.houseTreeBean?.nodeType ?: ""),"\u95ee\u9898\u4f4d\u7f6e\u7c7b\u578b", true)

        verification.put("problemDescribed", problemDescribed,"\u95ee\u9898\u63cf\u8ff0", true)
        verification.put("locationDetail", locationDetail,"\u8be6\u60c5\u4f4d\u7f6e")

        verification.put("problemEquipment", problemEquipment,"\u95ee\u9898\u8bbe\u5907")

        // Without a chosen customer, both customer fields are put as empty strings, not null.
        verification.put("customerId", mPresenter.orgCustomer?.orgCustomer?.id?:"","\u95ee\u9898\u5f52\u5c5e\u65b9")
        verification.put("customerName", mPresenter.orgCustomer?.orgCustomer?.name?:"","\u95ee\u9898\u5f52\u5c5e\u65b9")

        verification.put("referenceStandards", referenceStandards,"\u53c2\u8003\u6807\u51c6")
        verification.put("impactConsequence", impactConsequence,"\u5f71\u54cd\u540e\u679c")
        verification.put("adviceMethod", adviceMethod,"\u5efa\u8bae\u63aa\u65bd")

        verification.put("memo", memo,"\u5907\u6ce8")


        // The first lambda builds its toast from the value it receives followed by app_aeic. The
        // second resets the page through resetToFirstLoad and then submits verification.data
        // together with the picture list.
        verification.verificationData(
            {
                CommonToast.getInstance("$it" + I18Utils.getString(this, R.string.app_aeic)).show()
            }, {
                resetToFirstLoad()
                mPresenter.submitCheckProblem(verification.data, mPresenter.submitPicList)
            }
        )
    }



    //提交成功
    override fun checkProblemSubmit(data: String) {
        // Closing the screen after the success toast returns the user to the screen that opened
        // this one.
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeid)).show()
        finish()
    }

}
