/*
 * Lower levels of the quality statistics drill-down. The screen takes an organisation node, a date
 * range and a depth from the intent, then fetches and shows statistics for that node. A tapped row
 * starts another instance of this activity for the matching child node, with the depth raised by
 * one. The row layout and title row depend on the depth, and swipe-to-refresh repeats the fetch.
 */
package com.taldarex.wuye.V3.qualitystatistics.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean
import com.taldarex.wuye.V3.qualitystatistics.adapter.QualityStatisticsListAdapter
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean
import com.taldarex.wuye.V3.qualitystatistics.model.QualityStatisticsModel
import com.taldarex.wuye.V3.qualitystatistics.presenter.QualityStatisticsPresenter
import com.taldarex.wuye.V3.qualitystatistics.strategy.QualityStatisticsStrategyUtil
import com.taldarex.wuye.V3.qualitystatistics.view.QualityStatisticsHomeView
import com.taldarex.wuye.databinding.ActivityQualityStatisticsBinding
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable

class QualityStatisticsListActivity :
    BaseViewBindActivity<ActivityQualityStatisticsBinding, QualityStatisticsPresenter>(),
    QualityStatisticsHomeView,
    BaseQuickAdapter.OnItemClickListener {

    private lateinit var qualityAdapter: QualityStatisticsListAdapter

    private lateinit var organizationTreeBean: OrganizationTreeBean
    private var startDate = ""
    private var endDate = ""
    /**
     * Depth in the drill-down. It is read from the intent in initView and defaults to 2 when
     * absent.
     */
    private var index: Int = 2

    override fun getmViewBinding(): ActivityQualityStatisticsBinding {
        return ActivityQualityStatisticsBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Depth 2, opened from the home screen, uses the home list's row layout and title row.
        // Depth 3 and deeper switch to the child row layout and the second title row.
        index = intent.getIntExtra("index", 2)
        if (index > 2) {
            qualityAdapter = QualityStatisticsListAdapter(R.layout.item_quality_child_statistics_layout)
            mViewBinding.tableTitle.root.visibility = View.GONE
            mViewBinding.tableTitleTwo.root.visibility = View.VISIBLE
        } else {
            qualityAdapter = QualityStatisticsListAdapter(R.layout.item_quality_list_statistics_layout)
            mViewBinding.tableTitle.root.visibility = View.VISIBLE
            mViewBinding.tableTitleTwo.root.visibility = View.GONE
        }
        qualityAdapter.setOnItemClickListener(this)
        qualityAdapter.addEmptyView(mViewBinding.mRecyclerView)
        mViewBinding.mRecyclerView.adapter = qualityAdapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh reruns the same request, and stopLoading clears the spinner afterwards.
        mViewBinding.mSwipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    override fun initPresenter() {
        mPresenter = QualityStatisticsPresenter()
        mPresenter.initPresenter(QualityStatisticsModel(), this)
    }

    override fun initData() {
        // The node is expected under "item" as a serialized OrganizationTreeBean. Either date
        // becomes an empty string when it is missing.
        organizationTreeBean = intent.getSerializableExtra("item") as OrganizationTreeBean
        startDate = intent.getStringExtra("startDate") ?: ""
        endDate = intent.getStringExtra("endDate") ?: ""
        mViewBinding.mTitleLayout.setContentTitle(organizationTreeBean.name)
        // organizationTreeBean has to be assigned before this call, because refreshData hands it
        // to the presenter.
        refreshData()
    }

    fun refreshData() {
        mPresenter.getStatisticsData(startDate, endDate, organizationTreeBean)
    }

    override fun getStatisticsData(data: List<QualityStatisticsBean>?) {
        qualityAdapter.setNewData(data)
    }

    override fun stopLoading() {
        super.stopLoading()
        // After the base class ends its loading state, the swipe spinner is turned off only if it
        // is showing.
        if (mViewBinding.mSwipeRefreshLayout.isRefreshing) {
            mViewBinding.mSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // When the strategy util enables the limit, taps at depth 3 or more do nothing, which ends
        // the drill-down there. Otherwise it continues as long as nodes have children.
        if (QualityStatisticsStrategyUtil.limitEnable()) {
            if (index >= 3) {
                return
            }
        }
        val item: QualityStatisticsBean = qualityAdapter.data[position]
        if (item.billId.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aemh)).show()
            return
        }
        // Here the lookup gets this node's children rather than the presenter's full organisation
        // list.
        val orgBean = mPresenter.getOrgChildListById(item.billId!!, organizationTreeBean.child)
        if (orgBean?.child == null || orgBean.child!!.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aemi)).show()
            return
        }
        val intent = Intent(this, QualityStatisticsListActivity::class.java)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("item", orgBean as Serializable)
        // For example, a tap at depth 2 opens the next screen with depth 3, which selects the
        // child row layout there.
        intent.putExtra("index", index + 1)
        startActivity(intent)
    }

}
