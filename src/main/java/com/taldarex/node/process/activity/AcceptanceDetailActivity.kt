/*
 * Shows the acceptance record for one house and process type, and lets the user start a new
 * acceptance or continue an existing one. initData reads the intent extras and fires two
 * independent presenter requests: the detail records (loaded by houseId when state is "待提交",
 * otherwise by recordId) and the enabled step list. Their callbacks, queryAcceptanceDetail and
 * enableSteps, can arrive in either order, and each calls resetStepsState. That method only acts
 * once both stepBeans and details are filled. Tapping a row or the add button opens
 * AcceptanceCreateActivity through launcherAcceptanceCreate, and its result either closes this
 * screen or reloads it.
 */
package com.taldarex.node.process.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityAcceptanceDetailBinding
import com.taldarex.node.process.adapter.AcceptanceDetailAdapter
import com.taldarex.node.process.adapter.StepStateAdapter
import com.taldarex.node.process.bean.AcceptanceCondition
import com.taldarex.node.process.bean.AcceptanceDetail
import com.taldarex.node.process.bean.AcceptanceTime
import com.taldarex.node.process.bean.MyAcceptanceTime
import com.taldarex.node.process.bean.StepBean
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.AcceptanceDetailView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

/**
 * 验收详情
 */
class AcceptanceDetailActivity : BaseViewBindActivity<ActivityAcceptanceDetailBinding, ProcessManagementPresenter>(), AcceptanceDetailView {

    /**
     * Flattened rows for the detail list: a header row for each detail, followed by its time rows.
     * The adapter is built on this same list instance.
     */
    private val detailItems = ArrayList<MyAcceptanceTime>()
    private val stateAdapter = StepStateAdapter(R.layout.item_step_state_layout)
    private val adapter = AcceptanceDetailAdapter(R.layout.item_acceptance_detail_layout, R.layout.item_acceptance_detail_head_layout, detailItems)
    /**
     * Set by enableSteps. resetStepsState rewrites the light flags on these beans in place, so
     * stateAdapter must keep the same list.
     */
    private var stepBeans: MutableList<StepBean>? = null
    /**
     * Latest non-empty detail result. The add button and isStep use only its first element, and
     * resetStepsState reads its current step.
     */
    private var details: MutableList<AcceptanceDetail>? = null

    private var state = ""
    private var houseId = ""
    private var recordId = ""

    override fun getmViewBinding(): ActivityAcceptanceDetailBinding = ActivityAcceptanceDetailBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter

        mViewBinding.stepStateList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBinding.stepStateList.adapter = stateAdapter

        // Adds an empty footer row 90 pixels tall below the last detail row.
        val footView = View(this).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 90)
        }
        adapter.addFooterView(footView)
        // The system back action does the same as the title bar's left button, finishing with
        // RESULT_OK so the caller can react.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override
            fun handleOnBackPressed() {//返回键点击事件
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }


    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter().apply {
            initPresenter(ProcessManagementModel(), this@AcceptanceDetailActivity)
        }
    }

    override fun leftOnClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initData() {
        state = intent.getStringExtra("state") ?: ""
        houseId = intent.getStringExtra("houseId") ?: ""
        recordId = intent.getStringExtra("recordId") ?: ""

        initHeaderName(
                intent.getStringExtra("typeFullName") ?: "",
                intent.getStringExtra("houseFullName") ?: ""
        )
        // Rows can only be edited when state is "待提交", the same state that makes requestDetailData
        // query by houseId.
        adapter.isUpdateEnable = state == "待提交"
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val acceptanceTime = (adapter.data[position] as MyAcceptanceTime).t
            when (view.id) {
                R.id.btn_view_detail -> {//查看按钮点击
                    val key = IntentDataHelper.putData(acceptanceTime, "acceptanceTime")
                    startActivity(Intent(this@AcceptanceDetailActivity, CheckItemDetailActivity::class.java).apply {
                        putExtra("key", key)
                    })
                }
                else -> {//其他按钮点击
                    // The step passed on comes from the tapped time row itself, not from the
                    // presenter's isStep lookup that the add button uses.
                    val stepBean = StepBean().apply {
                        steps = acceptanceTime.timesSteps
                        name = acceptanceTime.stepsName ?: ""
                    }
                    acceptanceCreate(acceptanceTime, stepBean)
                }
            }

        }

        // The add bar is shown only for state "待办". Any other state, including "待提交", hides it.
        if (state == "待办") {
            mViewBinding.btnAddLayout.visibility = View.VISIBLE
            mViewBinding.btnAdd.setOnClickListener { btnAdd() }
        } else {
            mViewBinding.btnAddLayout.visibility = View.GONE
        }

        // Both requests are sent together with no ordering between them. resetStepsState copes
        // with whichever callback arrives first.
        requestDetailData()
        mPresenter.enableSteps()
    }

    private fun requestDetailData() {
        // state 为待提交时，使用houseId查询本地数据
        if (state == "待提交") {
            // A blank id shows a toast and sends no request, so the list stays empty and details
            // stays null.
            if (houseId.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajq)).show()
                return
            }
            queryAcceptanceDetailLocal(houseId)
        } else {
            if (recordId.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajr)).show()
                return
            }
            queryAcceptanceDetail(recordId)
        }
    }

    private fun btnAdd() {
        // details is empty until queryAcceptanceDetail has delivered a non-empty list, so a tap
        // before then only shows a toast.
        if (details.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajs)).show()
            return
        }
        // Only the first detail's house and type are sent to the step lookup. isStep later uses
        // the same first detail to build the create request.
        val detail = details!!.first()
        val houseId: String = detail.houseId ?: ""
        val typeId = detail.typeId ?: ""
        if (houseId.isBlank() || typeId.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajt)).show()
            return
        }
        val params = mutableMapOf<String, String>().apply {
            put("houseId", houseId)
            put("typeId", typeId)
        }
        resetToFirstLoad()
        mPresenter.isStep(params)
    }

    /**
     * The result extra "type" decides what happens next. "submit" closes this page with RESULT_OK,
     * and any other value reloads the details in place.
     */
    private val launcherAcceptanceCreate: ActivityResultLauncher<Intent> = launchActivityForResultData<String>("type") { result ->
        if (result == "submit") {//提交后返回上级页面
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            resetToFirstLoad()
            requestDetailData()
        }
    }

    // 跳转到验收创建页面
    private fun acceptanceCreate(time: AcceptanceTime, stepBean: StepBean) {
        // This builds the create request from a tapped time row, using the header names that
        // queryAcceptanceDetail copied onto that row.
        val intent = Intent(this, AcceptanceCreateActivity::class.java).apply {

            val condition = AcceptanceCondition(time.projectId, time.buildId, time.unitId, time.floorId, time.houseId).apply {
                houseFullName = time.houseNameDetail ?: ""
                typeFullName = time.typeNameDetail ?: ""
                step = stepBean
                typeId = time.typeId ?: ""
            }
            putExtra("condition", condition)

        }
        launcherAcceptanceCreate.launch(intent)

    }

    /**
     * This is the same request built from a whole detail, used when the add button's isStep lookup
     * returns a step.
     */
    private fun acceptanceCreate(detail: AcceptanceDetail, stepBean: StepBean) {
        val intent = Intent(this, AcceptanceCreateActivity::class.java).apply {

            val condition = AcceptanceCondition(detail.projectId, detail.buildId, detail.unitId, detail.floorId, detail.houseId).apply {
                houseFullName = detail.houseNameDetail ?: ""
                typeFullName = detail.typeNameDetail ?: ""
                step = stepBean
                typeId = detail.typeId ?: ""
            }
            putExtra("condition", condition)

        }
        launcherAcceptanceCreate.launch(intent)

    }

    /**
     * Remote lookup, keyed by "id", for records that are not in state "待提交".
     */
    private fun queryAcceptanceDetail(recordId: String) {
        mPresenter.getAcceptanceDetail(mutableMapOf<String, String>().apply {
            put("id", recordId)
        })
    }

    /**
     * Uses the presenter overload that takes the raw houseId, for state "待提交".
     */
    private fun queryAcceptanceDetailLocal(houseId: String) {
        mPresenter.getAcceptanceDetail(houseId)
    }

    override fun enableSteps(data: MutableList<StepBean>?) {
        this.stepBeans = data
        stateAdapter.setNewData(data)
        resetStepsState()
    }

    //环节查询结果回调
    override fun isStep(data: StepBean?) {
        // A null step means the lookup failed, so a toast is shown and no create page is opened.
        if (data == null) {
            // 异常
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aaju)).show()
            return
        }
        if (details.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.module_node_aajs)).show()
            return
        }
        acceptanceCreate(details!!.first(), data)
    }

    private fun initHeaderName(typeNameDetail: String?, houseNameDetail: String?) {
        // Blank names are ignored, so any text already shown stays. This lets a later detail
        // result fill names that the intent extras lacked.
        typeNameDetail.takeIf { !it.isNullOrBlank() }?.let {
            mViewBinding.processNameTv.text = it
        }
        houseNameDetail.takeIf { !it.isNullOrBlank() }?.let {
            mViewBinding.houseNameTv.text = it
        }
    }

    override fun queryAcceptanceDetail(data: MutableList<AcceptanceDetail>?) {

        val items = mutableListOf<MyAcceptanceTime>()
        if (!data.isNullOrEmpty()) {
            // details is only replaced when the result is non-empty. An empty result clears the
            // list but keeps the previous details for the add button.
            details = data//保存给添加按钮使用
            initHeaderName(data.first().typeNameDetail, data.first().houseNameDetail)
            data.forEach { detail ->
                items.add(MyAcceptanceTime().apply {
                    isHeader = true
                    header = detail.clickSteps?.name ?: ""
                })
                val acceptanceTimes = mutableListOf<MyAcceptanceTime>()
                // The number of times decides each row's count and style. With 3 times, count runs
                // 3, 2, 1, so the first row shows the highest number.
                val times = detail.times?.size ?: 0
                detail.times?.forEachIndexed { index, time ->
                    time.typeNameDetail = detail.typeNameDetail
                    time.houseNameDetail = detail.houseNameDetail
                    acceptanceTimes.add(MyAcceptanceTime(time).apply {
                        isHeader = false
                        // Style 4 is the default for middle rows. The block below overrides the
                        // first and last rows.
                        backgroundStyleType = 4
                        count = times - index
                    })
                }
                // 根据数量更新不同的样式类型
                if (times>0){
                    // Worked examples: 1 time gives [1], 2 times give [2, 3], and 4 times give [2,
                    // 4, 4, 3].
                    when (times) {
                        1 -> {// 一条数据 最小的同时也是最大的
                            // 一条数据，上下都圆角，且无线
                            acceptanceTimes[0].backgroundStyleType = 1
                        }
                        2 -> {
                            // 上下各一条数据 那么第一条数据要顶部圆角，第二条数据底部圆角
                            acceptanceTimes[0].backgroundStyleType = 2
                            acceptanceTimes[1].backgroundStyleType = 3
                        }
                        else -> {
                            // 中间的数据不圆角不要线，只更新第一条和最后一条数据
                            acceptanceTimes.first().backgroundStyleType = 2
                            acceptanceTimes.last().backgroundStyleType = 3
                        }
                    }
                }

                if (acceptanceTimes.isNotEmpty()) {
                    items.addAll(acceptanceTimes)
                }
            }
        }

        adapter.setNewData(items)
        // Called here as well as from enableSteps, so the step bar updates whichever response
        // comes second.
        resetStepsState()

    }


    fun resetStepsState() {
        if (stepBeans.isNullOrEmpty()) {
            return
        }
        if (details.isNullOrEmpty()) {
            return
        }
        // Only the first detail's current step is used. It may be null, and then no bean matches.
        val currentStep = details!![0].currentSteps?.steps
        //根据当前步骤找到其在环节列表中的index
        var currentIndex = 0
        // If no step matches, currentIndex stays 0 and only the first step is lit. If several
        // match, the last match wins.
        stepBeans?.forEachIndexed { index, stepBean ->
            if (stepBean.steps == currentStep) {
                currentIndex = index
            }
        }
        //根据index 更新item背景
        stepBeans?.forEachIndexed() { index, bean ->
            if (index < currentIndex) {//当前之前的item的左右背景都是完整不镂空的
                bean.light = true
                bean.leftLight = true
                bean.rightLight = true
            } else if (index == currentIndex) { //当前的item左边完整不镂空，右边镂空
                bean.light = true
                bean.leftLight = true
                bean.rightLight = false
            } else {//之后的item左右边都是镂空
                bean.light = false
                bean.leftLight = false
                bean.rightLight = false
            }
        }
        // The flags were changed on existing beans rather than by setting new data, so a full
        // refresh is needed to redraw them.
        stateAdapter.notifyDataSetChanged()
    }

}
