/*
 * Lists site alarm conditions and lets the user open one for editing. The presenter's getAlarmInfo
 * runs when the screen opens and on each swipe refresh, and its result comes back through
 * getAlarmInfo, which replaces the adapter's whole list. Tapping a row opens
 * SiteManagementEditActivity with that row's alarmId.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.SiteConditionsListAdapter
import com.taldarex.wuye.V2.earlywarning.bean.SiteConditionListBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.SiteConditionsListView
import kotlinx.android.synthetic.main.activity_site_conditions_list.*

class SiteConditionsListActivity : BaseActivity<CallPolicePresenter>(), SiteConditionsListView {

    private val adapter: SiteConditionsListAdapter = SiteConditionsListAdapter(R.layout.item_site_conditions_layout)
    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            var intent:Intent = Intent(this,SiteManagementEditActivity::class.java)
            intent.putExtra("alarmId",(adapter.data[position] as SiteConditionListBean).alarmId)
            startActivity(intent)
            (adapter.data[position] as SiteConditionListBean).latestNews = 0
            adapter.notifyDataSetChanged()
        }
        mSwipeRefreshLayout.setOnRefreshListener {
            mPresenter.getAlarmInfo()
        }
    }

    override fun initPresenter() {
        mPresenter = CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(),this)
    }

    override fun initData() {
        mPresenter.getAlarmInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_site_conditions_list
    }

    override fun stopLoading() {
        super.stopLoading()
        // Ends the swipe spinner when loading stops, since a refresh triggered by the swipe does
        // not stop it by itself.
        if(mSwipeRefreshLayout.isRefreshing){
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getAlarmInfo(result: List<SiteConditionListBean>?) {
        // Replaces rather than appends, so each refresh shows only the latest server list.
        adapter.setNewData(result)
    }
}
