/*
 * Shows a list of renovation acceptance bills for one status, loading them through the presenter
 * inside a MainScope coroutine, with swipe-to-refresh. A QR scan returns a code in
 * onActivityResult, and bindingCode looks up bills by that code: it either opens the edit or
 * selection screen, or asks the presenter to query by code. The presenter answers through the two
 * view callbacks, queryAcceptanceBillByCode and queryRenovationBillByCode. Child clicks on a row
 * open the rectify list, and the bean that comes back replaces matching rows. The status must be
 * supplied through newInstance's arguments before initView reads it.
 */
package com.taldarex.wuye.renovation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.renovation.activity.AcceptanceRectifyListActivity
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceCreateActivity
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceEditActivity
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceScanActivity
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceShowActivity
import com.taldarex.wuye.renovation.adapter.RenovationAcceptanceListAdapter
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationBillByCode
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.renovation.view.QueryAcceptanceBillByCodeView
import com.taldarex.wuye.renovation.view.RenovationUploadView
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.fragment_renovation_acceptance_layout.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class RenovationAcceptanceFragment :
    NetFragment<RenovationAcceptancePresenter>(), RenovationUploadView,
    QueryAcceptanceBillByCodeView {
    /**
     * Set in initView from the arguments, and a missing value becomes an empty string; being
     * lateinit, any read before initView throws.
     */
    private lateinit var status: String
    private val acceptanceListAdapter =
        RenovationAcceptanceListAdapter(R.layout.item_renovation_acceptance_bill_layout)
    /**
     * Created on first use; onDestroy cancels it, which ends any load or scan lookup still
     * running.
     */
    private val mainScope by lazy { MainScope() }

    /**
     * Receives the bean returned by the rectify list and replaces every row whose beanId matches
     * it; if no row matches, the data is unchanged but the adapter is still notified.
     */
    private val launcher = launchActivityForResultData<RenovationAcceptanceBean>("RenovationAcceptanceBean") {
        acceptanceListAdapter.data.forEachIndexed { i, dataI ->
            if (dataI.beanId==it.beanId) {
                // Only the backing list changes here; the adapter is told once after the loop.
                acceptanceListAdapter.data[i] = it
            }
        }
        acceptanceListAdapter.notifyDataSetChanged()
    }

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    override fun initView() {
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        status = requireArguments().getString(status_key) ?: ""
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = acceptanceListAdapter
        acceptanceListAdapter.addEmptyView(mRecyclerView)
        addListener()
    }

    private fun addListener() {
        swipe_refresh.setOnRefreshListener { readRenovationAcceptanceData(isRefresh = true) }
        iv_scan_icon.setOnClickListener {
            // The result arrives in onActivityResult under SCAN_REQUEST_CODE.
            startActivityForResult(
                Intent(
                    context, WeChatQRCodeActivity::class.java
                ), SCAN_REQUEST_CODE
            )
        }
        // Passes the tapped row and the fragment's status to the show screen.
        acceptanceListAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(context, RenovationAcceptanceShowActivity::class.java)
                    .putExtra("item", acceptanceListAdapter.data[position])
            .putExtra("status", status)
            )
        }
        acceptanceListAdapter.setOnItemChildClickListener { _, _, position ->
            val item = acceptanceListAdapter.data[position]
            val intent = Intent(
                context,
                AcceptanceRectifyListActivity::class.java
            )
            intent.putExtra("RenovationAcceptanceBean", item)
            // The edited bean comes back through launcher, not onActivityResult.
            launcher.launch(intent)
        }
        btn_submit.setOnClickListener {
            resetToFirstLoad()
            // The submit path also calls resetToFirstLoad first, as the scan path does before
            // queryAcceptanceBillByCode.
            mPresenter.uploadFileAndJson("装修验收")
        }
    }

    override fun firstVisible() {
        readRenovationAcceptanceData()
    }

    /**
     * The status and the optional content are both forwarded to the presenter. Exceptions are only
     * printed, so a failed load leaves the list as it was. The spinner is cleared in finally only
     * for swipe refreshes, so the first-visible load never touches it.
     */
    fun readRenovationAcceptanceData(content: String? = null, isRefresh: Boolean = false) {
        mainScope.launch {
            try {
                val renovationAcceptanceData =
                    mPresenter.readRenovationAcceptanceData(status, content)
                setNewRenovationAcceptanceData(renovationAcceptanceData)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (isRefresh) {
                    swipe_refresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Replaces all adapter data, then recomputes the submit button from the same list.
     */
    fun setNewRenovationAcceptanceData(renovationAcceptanceData: List<RenovationAcceptanceBean>) {
        acceptanceListAdapter.setNewData(renovationAcceptanceData)
        initScanAndSubmitButton(renovationAcceptanceData)
    }

    /**
     * 根据数据和状态设置提交按钮是否可见
     */
    private fun initScanAndSubmitButton(renovationAcceptanceData: List<RenovationAcceptanceBean>?) {
        // The button is hidden first so every reload starts from GONE. For example, a matching
        // status with three bills shows it, while the same status with an empty list leaves it
        // hidden.
        btn_submit.visibility = View.GONE
        if (!renovationAcceptanceData.isNullOrEmpty()) {
            if (status.equals("已验收")) {
                btn_submit.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renovation_acceptance_layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without an intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                SCAN_REQUEST_CODE -> {
                    val sweepJson = data.getStringExtra("sweepJson")
                    // sweepJson may be null and is passed to CodeHandlerUtil as is.
                    val code = CodeHandlerUtil.getSourceCode(sweepJson)
                    bindingCode(code)
                }
            }
        }
    }

    /**
     * An empty code only shows a toast. When the local lookup finds nothing, the query by code
     * goes to the presenter, and its result returns through the view callbacks.
     */
    private fun bindingCode(code: String) {
        mainScope.launch {
            try {
                if (!TextUtils.isEmpty(code)) {
                    val datas = mPresenter.readAcceptanceDataByScanCode(code)
                    if (datas.isEmpty()) {
                        resetToFirstLoad()
                        mPresenter.queryAcceptanceBillByCode(code)
                    } else {
                        renovationAcceptanceEdit(datas)
                    }
                } else {
                    CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acny)).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 扫描后根据验收单数据进入编辑页或选择页
     */
    internal fun renovationAcceptanceEdit(datas: List<RenovationAcceptanceBean>) {
        // Both callers pass only non-empty lists, so the else branch always handles two or more
        // bills. A single bill with no details shows a toast and opens nothing.
        if (datas.size == 1) {
            val details = datas[0].details
            if (details.isNullOrEmpty()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acmg)).show()
                return
            }
            startActivity(
                Intent(getContext(), RenovationAcceptanceEditActivity::class.java)
                    .putExtra("item", datas[0])
            )
        } else {
            // The list is stored through IntentDataHelper, and only the returned key travels in
            // the intent.
            val string = IntentDataHelper.putData(datas, "RenovationAcceptance")
            val intent = Intent(getContext(), RenovationAcceptanceScanActivity::class.java)
            intent.putExtra("key", string)
            startActivity(intent)
        }
    }

    override fun uploadSuccess() {
        CommonToast.getInstance(I18Utils.getString(getContext(), R.string.commit_success)).show()
        // Notifies EventBus subscribers of the submission with a plain string event.
        EventBus.getDefault().post("验收提交成功")
    }

    override fun queryAcceptanceBillByCode(data: List<RenovationAcceptanceBean>?) {
        // This event is posted even when the query returned null or an empty list; only non-empty
        // results go on to renovationAcceptanceEdit.
        EventBus.getDefault().post("装修验收生成")
        if (!data.isNullOrEmpty()) {
            renovationAcceptanceEdit(data)
        }
    }

    override fun queryRenovationBillByCode(data: RenovationBillByCode?) {
        // A null result opens nothing.
        if (data != null) {
            startActivity(Intent(
                requireContext(),
                RenovationAcceptanceCreateActivity::class.java
            ).putExtra("data", data))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super, so coroutines still pending stop touching the views.
        mainScope.cancel()
    }

    companion object {
        /**
         * Key shared by newInstance, which writes it, and initView, which reads it.
         */
        private const val status_key = "status"

        //扫码请求码
        private const val SCAN_REQUEST_CODE = 1065
        fun newInstance(status: String): RenovationAcceptanceFragment {
            val renovationAcceptanceFragment =
                RenovationAcceptanceFragment()
            val bundle = Bundle()
            bundle.putString(
                status_key,
                status
            )
            renovationAcceptanceFragment.arguments = bundle
            return renovationAcceptanceFragment
        }
    }
}
