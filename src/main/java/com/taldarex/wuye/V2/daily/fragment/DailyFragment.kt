/*
 * Shows node modules taken synchronously from HomePresenter in a vertical list with a blank
 * footer, loading them in initData and again whenever an EventBus String event mentions a tenant
 * switch; the bus registration made in initView is released in onDestroyView.
 */
package com.taldarex.wuye.V2.daily.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.daily.adapter.DailyAdapter
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.main.presenter.HomePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DailyFragment : BaseFragment<HomePresenter>() {

    private val dailyAdapter= DailyAdapter(R.layout.item_daily_parents_layout)

    override fun getLayoutId(): Int {
        return R.layout.fragment_daily
    }

    override fun initPresenter() {
        // refreshData reads mPresenter, so this must be assigned before initData or a bus event
        // can run.
        mPresenter= HomePresenter()
        mPresenter.initPresenter(HomeModel(), this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // From here on, resetMenu receives every String posted on the default bus.
        EventBus.getDefault().register(this)
        setFitsSystemWindows(requireView().findViewById(R.id.fit_layout),true)
        requireView().findViewById<RecyclerView>(R.id.dailyList).setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.dailyList).setAdapter(dailyAdapter)

        val footerView = View(requireContext())
        //根据需求动态的设置高度,这里简单写就直接写死了
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150)
        footerView.layoutParams = layoutParams
        //添加View到底部
        dailyAdapter.addFooterView(footerView)
    }

    /**
     * 收到切换租户消息时刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetMenu(msg: String) {
        // Events without this substring are ignored.
        if (msg.contains("切换租户")) {
            refreshData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // requireView throws IllegalStateException when there is no view yet, hence the guard; the
        // layout fits system windows only while visible.
        if (isViewCreated) {
            setFitsSystemWindows(requireView().findViewById(R.id.fit_layout), !hidden)
        }
    }

    override fun initData() {
        refreshData()
    }

    fun refreshData(){
        // The presenter returns the list directly, so the rows are replaced within this call, with
        // no callback.
        val nodeModules = mPresenter.getNodeModules()
        dailyAdapter.setNewData(nodeModules)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
