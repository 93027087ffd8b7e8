/*
 * Hosts the workbench screen, a list of page groups requested through WorkBenchPresenter with the
 * module key workbench. The request is made on the first data load, on pull-to-refresh, and when
 * an EventBus string containing the fixed marker text arrives. initPresenter creates the presenter
 * with a HomeModel and this fragment as its view. EventBus registration spans initView to
 * onDestroyView. setWorkBnchList swaps between the list and the empty view.
 */
package com.taldarex.wuye.V2.workBench.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MainThreadPostUtils
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.workBench.adapter.WorkBenchAdapter
import com.taldarex.wuye.V2.workBench.presenter.WorkBenchPresenter
import com.taldarex.wuye.V2.workBench.view.WorkBenchView

import kotlinx.android.synthetic.main.fragment_workbench.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkBenchFragment : BaseFragment<WorkBenchPresenter>(), WorkBenchView {
    private var allUserPageAdapter = WorkBenchAdapter(R.layout.item_userpage_layout, this)

    override fun initPresenter() {
        mPresenter = WorkBenchPresenter()
        mPresenter.initPresenter(HomeModel(), this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setFitsSystemWindows(requireView().fit_layout, true)
        requireView().workbench_list.layoutManager = LinearLayoutManager(context)
        requireView().workbench_list.adapter = allUserPageAdapter
        val headerView = View(requireContext())
        // The blank 150-pixel view is added as a footer, leaving space below the last group.
        headerView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 150
        )
        allUserPageAdapter.addFooterView(headerView)

        requireView().swipeRefreshLayout.setOnRefreshListener {
            refreshData()

            if (requireView().swipeRefreshLayout.isRefreshing) {
                // The spinner is turned off 1000 ms later whether or not the data has arrived yet.
                MainThreadPostUtils.postDelayed(
                    {
                        view?.swipeRefreshLayout?.isRefreshing = false
                    }, 1000
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetMenu(msg: String) {
        if (msg.contains("切换租户")) {
            refreshData()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // requireView throws while no view exists, so fit-system-windows is toggled only once the
        // view is created, and a hidden fragment gives it up.
        if (isViewCreated) {
            setFitsSystemWindows(requireView().fit_layout, !hidden)

        }

    }

    override fun initData() {
        refreshData()
    }

    fun refreshData() {
        mPresenter.getListByModuleKey("workbench")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_workbench
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setWorkBnchList(data: List<UserPageListBean>?) {
        // A null or empty list hides the list and shows the empty view, leaving the adapter's
        // previous data in place.
        if (data == null || data.isEmpty()) {
            requireView().workbench_list.visibility = View.GONE
            requireView().workbench_empty.visibility = View.VISIBLE

        } else {
            requireView().workbench_list.visibility = View.VISIBLE
            requireView().workbench_empty.visibility = View.GONE
            allUserPageAdapter.setNewData(data)
        }

    }
}
