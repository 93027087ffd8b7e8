/*
 * Top level of a drill-down over organisation quality statistics. The base statistics screen
 * supplies the date range and the list. This activity loads organisation data together with
 * statistics, and a tapped row opens QualityStatisticsListActivity for that organisation's
 * children. It passes along the dates, the matching tree node and a depth one greater than its
 * own.
 */
package com.taldarex.wuye.V3.qualitystatistics.activity

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.qualitystatistics.adapter.QualityStatisticsListAdapter
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean
import com.taldarex.wuye.V3.qualitystatistics.model.QualityStatisticsModel
import com.taldarex.wuye.V3.qualitystatistics.presenter.QualityStatisticsPresenter
import com.taldarex.wuye.V3.qualitystatistics.view.QualityStatisticsHomeView
import com.taldarex.wuye.databinding.HeadQualityStatisticsLayoutBinding
import com.taldarex.wuye.hswg.order_statistics.activity.BaseStatisticsActivity
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable

class QualityStatisticsHomeActivity :
    BaseStatisticsActivity<QualityStatisticsPresenter, QualityStatisticsListAdapter>(),
    QualityStatisticsHomeView {

    /**
     * Depth of this screen, fixed at 1, so the first list screen opens at depth 2.
     */
    private var index: Int = 1

    override fun getTitleView(): View {
        return HeadQualityStatisticsLayoutBinding.inflate(layoutInflater).root
    }

    override fun initPresenter() {
        mPresenter = QualityStatisticsPresenter()
        mPresenter.initPresenter(QualityStatisticsModel(), this)
    }

    /**
     * Both the first load and a refresh call the same combined organisation-and-statistics fetch.
     */
    override fun requestData() {
        mPresenter.getOrgAndStatisticsData(startDate, endDate)
    }

    override fun refreshData() {
        mPresenter.getOrgAndStatisticsData(startDate, endDate)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item: QualityStatisticsBean = qualityAdapter!!.data[position]
        // A row without a bill id cannot be matched to an organisation node, so it shows a toast
        // instead of navigating.
        if (item.billId.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aemh)).show()
            return
        }
        // The bill id is looked up in the presenter's organisation list. A missing node, or one
        // with a null or empty child list, stops navigation because the next screen lists those
        // children.
        val orgBean = mPresenter.getOrgChildListById(item.billId!!, mPresenter.orgList)
        if (orgBean?.child == null || orgBean.child!!.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aemi)).show()
            return
        }
        val intent = Intent(this, QualityStatisticsListActivity::class.java)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("item", orgBean as Serializable)
        intent.putExtra("index", index + 1)
        startActivity(intent)
    }

    override fun getStatisticsAdapter(): QualityStatisticsListAdapter {
        return QualityStatisticsListAdapter(R.layout.item_quality_list_statistics_layout)
    }

    override fun getStatisticsData(data: List<QualityStatisticsBean>?) {
        qualityAdapter?.setNewData(data)
    }

}
