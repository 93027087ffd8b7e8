/*
 * Shows the list for module key drive_deck under a 驾驶舱 title, loading it through
 * WorkBenchPresenter, which receives this fragment as its WorkBenchView. A load starts from
 * initData, from a tenant-switch String on EventBus, or from swipe-to-refresh. setWorkBnchList is
 * the only method here that puts rows into the adapter, and it switches between the list and an
 * empty-state text.
 */
package com.taldarex.wuye.V2.driveDeck.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldarex.base.widget.CustomTitle
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MainThreadPostUtils
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.workBench.adapter.WorkBenchAdapter
import com.taldarex.wuye.V2.workBench.presenter.WorkBenchPresenter
import com.taldarex.wuye.V2.workBench.view.WorkBenchView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriveDeckFragment : BaseFragment<WorkBenchPresenter>() ,WorkBenchView{

    private var allUserPageAdapter = WorkBenchAdapter(R.layout.item_userpage_layout,this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_workbench
    }

    override fun initPresenter() {
        // refreshData calls into mPresenter, so this must be set before initData, the refresh
        // listener or a bus event can run.
        mPresenter= WorkBenchPresenter()
        mPresenter.initPresenter(HomeModel(), this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<CustomTitle>(R.id.workbench_title).setContentTitle("驾驶舱")
        // Matched by the unregister in onDestroyView, so a rebuilt view registers again without a
        // duplicate.
        EventBus.getDefault().register(this)
        setFitsSystemWindows(requireView().findViewById(R.id.fit_layout),true)
        requireView().findViewById<RecyclerView>(R.id.workbench_list).setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.workbench_list).setAdapter(allUserPageAdapter)

        val view = View(requireContext())
        //根据需求动态的设置高度,这里简单写就直接写死了
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150)
        // The height is 150 pixels, not dp.
        view.layoutParams = layoutParams
        //添加View到底部
        allUserPageAdapter.addFooterView(view)


        // The spinner is cleared on a fixed one-second timer started after the request, not when
        // setWorkBnchList gets data.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refreshData()
            // If the spinner is not showing, no reset is scheduled.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing()) {
                MainThreadPostUtils.postDelayed(
                    {
                        // Runs a second later; if the view is gone by then, nothing is done.
                        this@DriveDeckFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setRefreshing(false)
                    }, 1000
                )

            }
        }
    }


    /**
     * 收到切换租户消息时刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetMenu(msg: String) {
        // Any String on the default bus reaches this method; only one containing the substring
        // triggers a reload.
        if (msg.contains("切换租户")) {
            refreshData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Guards requireView, which throws before the view exists; system-window fitting follows
        // visibility, on when shown, off when hidden.
        if (isViewCreated) {
            setFitsSystemWindows(requireView().findViewById(R.id.fit_layout), !hidden)
        }
    }

    override fun initData() {
        refreshData()
    }

    fun refreshData(){
        // Only starts the request; nothing comes back here, so the screen changes only when
        // setWorkBnchList is called.
        mPresenter.getListByModuleKey("drive_deck")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setWorkBnchList(data: List<UserPageListBean>?) {
        // Null and empty are handled alike: the list is hidden and the empty text shown, while the
        // adapter keeps its earlier rows out of sight.
        if (data == null || data.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.workbench_list).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.workbench_empty).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<RecyclerView>(R.id.workbench_list).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.workbench_empty).setVisibility(View.GONE)
            // Replaces all adapter rows with the new list.
            allUserPageAdapter.setNewData(data)
        }
    }
}
