/*
 * Shows the paged list of unfinished check items for one package bill, with a search box,
 * pull-to-refresh and load-more. Every load calls mPresenter.getCheckUnFinishDataDetails with the
 * bill id, the current search text and a page number. The result comes back in getCheckDetails,
 * which hands it to setList. Paging state is kept in page (the next page to fetch) and
 * requestedPage (the page of the latest request). resetBase, the search box, pull-to-refresh and a
 * "refreshList" EventBus message all restart from page 1, while load-more asks for page. The
 * finish and rectify buttons appear only when the intent passes isUpdateEnable, and finishing
 * closes the screen through success().
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.adapter.QualityCheckDetailAdapter
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.EditTextChange
import com.taldarex.wuye.sas.quality.view.QualityCheckDetailView
import com.taldarex.wuye.sas.quality.view.SuccessView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_headquarters_quality_check_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description : 质量检查明细
 */
class HeadquartersQualityCheckDetailActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityCheckDetailView, SuccessView {

    /**
     * Next page to ask for; setList sets it to requestedPage + 1 only when a response contains at
     * least one item.
     */
    private var page = 1
    private var requestedPage = 1                                //最近一次请求的页码
    private var adapter = QualityCheckDetailAdapter(R.layout.item_quality_check_data_detail)
    private var packageBillId: String? = null                    //查看明细id
    private var emptyView: View? = null                                 //空界面
    private var isUpdateEnable = false                                       //是否可以更新
    private var orgId: String? = null                           //第三方整改  orgId
    private var projectId: String? = null                       //第三方整改  projectId
    private var projectName: String? = null                     //第三方整改  projectName

    companion object {
        /**
         * A response with fewer items than this is taken as the last page, and setList then ends
         * load-more.
         */
        const val PAGE_SIZE = 200
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_headquarters_quality_check_detail
    }

    override fun initView() {
        // This registration is paired with the unregister in onDestroy; without it the refreshList
        // messages would never reach refresh().
        EventBus.getDefault().register(this)//注册eventbus
        SwipeRefreshLayoutStyle.setColor(quality_check_swipe_refresh_detail)
        //设置RecyclerView
        setRecyclerView()
        setListener()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        packageBillId = intent.getStringExtra("packageBillId")
        orgId = intent.getStringExtra("orgId")
        projectId = intent.getStringExtra("projectId")
        projectName = intent.getStringExtra("projectName")
        isUpdateEnable = intent.getBooleanExtra("isUpdateEnable", false)
        adapter.isUpdateEnable = isUpdateEnable
        adapter.setInfo(orgId, projectId, projectName)
        // packageBillId must be in the intent, since the !! throws otherwise; the first request is
        // for page 1 with whatever the search box holds.
        mPresenter.getCheckUnFinishDataDetails(packageBillId!!, et_search.text.toString(), page)
        if (isUpdateEnable) {
            check_btn_finish.visibility = View.VISIBLE
            btn_rectify.visibility = View.VISIBLE
        } else {
            check_btn_finish.visibility = View.GONE
            btn_rectify.visibility = View.GONE
        }
    }

    /**
     * 恢复page，重新获取列表
     */
    fun resetBase() {
        page = 1
        requestedPage = 1
        mPresenter.getCheckUnFinishDataDetails(packageBillId!!, et_search.text.toString(), page)
    }

    private fun setRecyclerView() {
        recycler_project_check_detail.layoutManager = LinearLayoutManager(this)
        recycler_project_check_detail.adapter = adapter
        // The layout is inflated without attaching it and hidden until setList runs, so the
        // adapter's empty layout does not appear while the first request is still pending.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, recycler_project_check_detail, false)
        emptyView!!.visibility = View.GONE
        adapter.emptyView = emptyView!!
    }

    private fun setListener() {
        check_btn_finish.setOnClickListener {
            mPresenter.allFinishPackageBill(packageBillId!!, this@HeadquartersQualityCheckDetailActivity)
        }
        // Clearing the search box fires the text watcher below, which reloads from page 1; the
        // refresh spinner is stopped in setList.
        quality_check_swipe_refresh_detail.setOnRefreshListener {
            et_search.setText("")
        }
        et_search.addTextChangedListener(object : EditTextChange() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // This only shows the clear icon; it is hidden again by iv_delete_icon's click
                // handler.
                if (s != null && s.isNotEmpty()) {
                    iv_delete_icon.visibility = View.VISIBLE
                }
                // Every text change restarts the list from page 1 with the new search text, but
                // only while the search box is visible.
                if (et_search.visibility == View.VISIBLE) {
                    resetBase()
                }
            }
        })
        iv_delete_icon.setOnClickListener {
            et_search.setText("")
            iv_delete_icon.visibility = View.GONE
        }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Records which page this request is for, so that setList can tell an appended page
            // from a first load.
            requestedPage = page
            mPresenter.getCheckUnFinishDataDetails(packageBillId!!, et_search.text.toString(), page)
        }, recycler_project_check_detail)

        //跳转到质量问题创建
        btn_rectify.setOnClickListener {
            // Passes every item loaded so far across all pages; orgId, projectId and projectName
            // must have come in the intent or the !! throws.
            val mutableList = adapter.data
            startActivity(Intent(this@HeadquartersQualityCheckDetailActivity, QualityRectifyBySettingActivity::class.java)
                    .putExtra("items", mutableList as Serializable)
                    .putExtra("orgId", orgId!!)
                    .putExtra("projectId", projectId!!)
                    .putExtra("projectName", projectName!!))
        }
    }

    /**
     * 刷新最新的列表数据
     */
    override fun getCheckDetails(details: QualityCheckDetailBean) {
        setList(details.datas as MutableList<QualityCheckDetailData>)
    }

    private fun setList(datas: MutableList<QualityCheckDetailData>) {
        // requestedPage is the page last asked for, so a first page that comes back empty still
        // counts as the first load and replaces the old list.
        val isFirstLoad = (requestedPage == 1)
        // Example: a first load returns 200 items, so page becomes 2 and load-more stays open;
        // load-more then requests page 2 and gets 50 items, so page becomes 3, the items are
        // appended, and loadMoreEnd(false) stops further loads.
        val currPageSize = datas.size
        if (currPageSize > 0) {
            page = requestedPage + 1
        }
        if (isFirstLoad) {
            adapter.setNewData(datas)
        } else {
            if (currPageSize > 0) {
                adapter.addData(datas)
            }
        }
        //当前页条目小于标准页条目数时，代表没有下一页，使其结束刷新
        if (currPageSize < PAGE_SIZE) {
            // On a first load this passes true, which in BaseQuickAdapter hides the end-of-list
            // footer when everything fit on one page.
            adapter.loadMoreEnd(isFirstLoad)
        } else {
            adapter.loadMoreComplete()
        }
        if (isFirstLoad) {
            // Load-more is re-enabled after every first load, so a new search or refresh can page
            // again.
            adapter.setEnableLoadMore(true)
        }

        quality_check_swipe_refresh_detail.isRefreshing = false
        // From here on the empty layout can show, which the adapter does only while it has no
        // data.
        emptyView!!.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(flag: String) {
        when {
            // Any other String posted on the bus is ignored.
            flag == "refreshList" -> //通知列表刷新
                resetBase()
            else -> {

            }
        }

    }

    override fun success() {
        // This is the callback from allFinishPackageBill; it returns RESULT_OK to the caller and
        // closes the screen.
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqi)).show()
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)//反注册EventBus
        }
    }
}
