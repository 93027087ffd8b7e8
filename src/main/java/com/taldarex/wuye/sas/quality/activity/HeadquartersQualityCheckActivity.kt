/*
 * Shows headquarters quality check bills page by page and lets the user accept pending bills
 * through jieDan or open a bill's detail. The setting read into checkPackageFinishWay picks the
 * mode. With "全部" the tabs are hidden and unfinished checks are queried; with any other value two
 * tabs appear, and the selected tab's state is sent as billState in a receive-list request. Every
 * load runs through requestData with pageNum. The presenter callbacks unFinishCheckData and jieDan
 * update the adapter, and a successful return from the detail screen reloads from page 1.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.adapter.QualityCheckAdapter
import com.taldarex.wuye.sas.quality.bean.QualityCheckData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.QualityHeadCheckView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle

import kotlinx.android.synthetic.main.activity_headquarters_quality_check.*

class HeadquartersQualityCheckActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityHeadCheckView {

    // Always 0 here; it is sent only with the unfinished-check request.
    private var dealState = 0
    // Row whose accept button was tapped; jieDan removes this row when the request succeeds.
    private var receivePostion = 0
    var adapter = QualityCheckAdapter(R.layout.item_quality_check_data)
    private var pageNum = 1
    // Sent as the page size in both modes and also passed to putData.
    private val pageSize = 10

    // Matched to the tabs by index: the selected tab's index picks the billState sent to the
    // server.
    private var titles: MutableList<String> = arrayListOf("待接单", "已接单")
    private var billState: String = "待接单"
    //待接单，已接单  对应Tab ,  全部对应 整体      ，用于动态显示隐藏 Tab
    private var checkPackageFinishWay: String = "全部"

    override fun getLayoutId() = R.layout.activity_headquarters_quality_check
    override fun initView() {
        // Read each time the screen is created, so a changed setting takes effect when the screen
        // opens again.
        checkPackageFinishWay = QualitySettingUtil.getCheckPackageFinishWay()

        SwipeRefreshLayoutStyle.setColor(quality_check_swipe_refresh)
        setRecyclerView()
        setListener()
        magic_indicator.visibility = if (checkPackageFinishWay == "全部") View.GONE else View.VISIBLE
        // These are only the labels shown on the tabs; billState comes from the titles field at
        // the same index, not from these labels.
        val titles = mutableListOf(I18Utils.getString(this,R.string.app_abkx),
                I18Utils.getString(this,R.string.app_acqh))
        // Selecting a tab switches billState, goes back to page 1 and reloads.
        TabPagerUtil.initTabView(this, titles, magic_indicator, selectListener = {
            billState = this.titles[it]
            pageNum = 1
            resetToFirstLoad()
            requestData(checkPackageFinishWay)
        })
    }

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        requestData(checkPackageFinishWay)
    }

    private fun resetBase() {
        pageNum = 1
        requestData(checkPackageFinishWay)
    }

    fun requestData(checkPackageFinishWay: String) {
        // Cleared on every load so that the accept button shows only when pending bills are listed
        // in tab mode.
        adapter.isShowReceive = false
        if (checkPackageFinishWay == "全部") {
            mPresenter.getCheckUnFinishData(dealState, pageNum, pageSize)
        } else {
            val params = mutableMapOf<String, String>()
            params["billState"] = billState
            params["page"] = pageNum.toString()
            params["size"] = pageSize.toString()
            // Example: on the pending tab's first page this sends billState "待接单", page "1" and
            // size "10".
            mPresenter.getReceiveList(params)
            if (billState == "待接单") {
                adapter.isShowReceive = true
            }
        }
    }

    // The result is passed to the detail screen: true in "全部" mode, otherwise true only while the
    // accepted tab is selected.
    fun isUpdateEnable(checkPackageFinishWay: String):Boolean {
        var isUpdateEnable = false
        if (checkPackageFinishWay == "全部") {
            isUpdateEnable = true
        } else {
            //待接单、已接单：只有已接单的才可操作后续流程
            if (billState == "已接单") {
                isUpdateEnable = true
            }
        }
        return isUpdateEnable
    }

    private fun setRecyclerView() {
        recycler_project_check.layoutManager = LinearLayoutManager(this)
        recycler_project_check.adapter = adapter
        recycler_project_check.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))
        adapter.addEmptyView(recycler_project_check)
    }

    private fun setListener() {
        quality_check_swipe_refresh.setOnRefreshListener {
            resetBase()
        }
        // Load-more reuses requestData with the pageNum left by the last putData.
        adapter.setOnLoadMoreListener({
            requestData(checkPackageFinishWay)
        }, recycler_project_check)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]

            val intent = Intent(this, HeadquartersQualityCheckDetailActivity::class.java)
            intent.putExtra("packageBillId", data.id)
            intent.putExtra("orgId", data.orgId)
            intent.putExtra("projectId", data.projectId)
            intent.putExtra("projectName", data.projectName)
            intent.putExtra("isUpdateEnable", isUpdateEnable(checkPackageFinishWay))

            // onActivityResult matches 8766 to reload the list after the detail screen returns.
            startActivityForResult(intent, 8766)
        }

        adapter.setOnItemChildClickListener { _, _, position ->
            receivePostion = position
            val data = adapter.data[position]!!
            //调用接单接口
            val params = mutableMapOf<String, String>()
            // A bill with no id is sent with an empty billId.
            params["billId"] = data.id ?: ""
            params["userId"] = UserInfoUtil.getInstance().userId
            params["userName"] = UserInfoUtil.getInstance().name
            resetToFirstLoad()
            mPresenter.jieDan(params)
        }
    }


    override fun unFinishCheckData(bean: PagingBean<QualityCheckData>) {
        val datas = bean.datas
        // pageNum is replaced by putData's return value, and the next load-more request sends that
        // value.
        pageNum = adapter.putData(datas, pageNum, pageSize)
    }

    override fun jieDan(data: String?) {
        CommonToast.getInstance("接单成功").show()
        // Example: accepting row 2 removes row 2 with a removal animation, and the rows below it
        // move up.
        adapter.data.removeAt(receivePostion)
        adapter.notifyItemRemoved(receivePostion)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Also stops the pull-to-refresh spinner if it is still showing.
        if (quality_check_swipe_refresh.isRefreshing) quality_check_swipe_refresh.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // Only an OK result from the detail screen reloads the list from page 1.
                    8766 -> {
                        resetBase()
                    }
                }
            }
        }
    }

}
