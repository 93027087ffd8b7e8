/*
 * Abstract base for maintenance task list fragments. It wires two presenters to this fragment as
 * their view, and sets up the list with its adapter, empty layout, slide-in animator and EventBus
 * subscription. Loading is deferred: initData and onHiddenChanged decide when the firstVisible and
 * fragmentVisible hooks run. Paged network results go through putData, which tracks page and
 * load-more state, while local query results replace the list and are cached.
 */
package com.taldarex.wuye.MaintainWork.base

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.MaintainWork.adapter.MaintainTasksAdapter
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.model.MaintainTasksModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.presenter.MaintainTasksPresenter
import com.taldarex.wuye.MaintainWork.view.MaintainTasksView
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import kotlinx.android.synthetic.main.fragment_maintenance_tasks.*
import org.greenrobot.eventbus.EventBus

/**
 * 描述:维保Fragment的基类
 */
abstract class BaseTasksFragment : NetFragment<MaintainTasksPresenter>(), MaintainTasksView {
    /**
     * Holds the last list given to queryMaintainTasks; stays null until that callback runs.
     */
    protected var cacheEquipmentList: List<MaintainTaskBean>? = null
    lateinit var maintainEquipmentPresenter: MaintainEquipmentPresenter
        protected set
    private lateinit var emptyView: View
    /**
     * Created once per fragment instance; initView attaches it to the recycler each time the view
     * is built.
     */
    protected val maintainTasksAdapter = MaintainTasksAdapter(R.layout.item_maintain_tasks_layout)
    override fun initPresenter() {
        mPresenter = MaintainTasksPresenter()
        maintainEquipmentPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(MaintainTasksModel(), this)
        maintainEquipmentPresenter.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initView() {
        task_recyclerview.layoutManager = LinearLayoutManager(context)
        task_recyclerview.adapter = maintainTasksAdapter
        SwipeRefreshLayoutStyle.setColor(swipeRefreshLayout)
        // Inflated without a parent and kept hidden, so an empty adapter shows nothing until the
        // first result arrives.
        emptyView = LayoutInflater.from(context).inflate(R.layout.no_jobs_week_list_record_layout,null)
        emptyView.visibility = View.GONE
        maintainTasksAdapter.setEmptyView(emptyView)
        initAnimation()
        // Paired with the unregister in onDestroyView, so each view lifetime registers exactly
        // once.
        EventBus.getDefault().register(this)
    }

    private fun initAnimation() {
        val animator = SlideInLeftAnimator()
        animator.removeDuration = 200
        task_recyclerview.itemAnimator = animator
    }

    override fun getLayoutId(): Int = R.layout.fragment_maintenance_tasks

    /**
     * 页码
     */
    protected var page = 1

    /**
     * 每页条数
     */
    protected var pageSize = 10
    /**
     * An untagged fragment loads at once. A tagged one loads here only if its tag contains the
     * marker, the first load is still pending and it is not hidden. Otherwise loading waits for
     * onHiddenChanged.
     */
    override fun initData() {
        val tagName = tag
        if (tagName == null || tagName.isBlank()) {
            firstVisible()
            fragmentVisible()
        } else {
            if (tagName.contains("custom:switcher:") && isFirstLoad && !isHidden) {
                firstVisible()
                fragmentVisible()
                isFirstLoad = false
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            fragmentInvisible()
        } else {
            // firstVisible runs at most once per instance through isFirstLoad, while
            // fragmentVisible runs every time the fragment is shown.
            if (isFirstLoad) {
                firstVisible()//首次加载数据
                isFirstLoad = false
            }
            fragmentVisible()
        }
    }

    override fun stopLoading(){
        super.stopLoading()
        if(swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.isRefreshing =false
        }
    }

    /**
     *请求数据成功
     * @param mData PagingBean<MaintainTaskBean>
     */
    override fun getMaintainTasksNetWork(mData: PagingBean<MaintainTaskBean>) {
        putData(mData.datas)
        // The empty layout is shown only after a response, so a list that stays empty shows it
        // instead of a blank screen.
        emptyView.visibility = View.VISIBLE
    }

    override fun queryMaintainTasks(list: List<MaintainTaskBean>) {
        cacheEquipmentList = list
        maintainTasksAdapter.setNewData(list)
        emptyView.visibility = View.VISIBLE
    }

    /**
     * 分页添加数据
     * 1.正常加载数据 调用setNewData()
     * 2 分页加载数据 判断是否加载完成 加载完成 loadMoreEnd()表示结束 未加载完成  loadMoreComplete() 表示未加载完成
     * 3 首次加载丶刷新加载数据 开启分页setEnableLoadMore(true)
     */
    private fun putData(data: List<MaintainTaskBean>?) {
        // The page advances only when items arrive. For example, page 1 with 10 items gives
        // setNewData, then page 2 and loadMoreComplete. Page 2 with 3 items gives addData, then
        // page 3 and loadMoreEnd(false). Page 1 with 0 items keeps page at 1 and gives
        // loadMoreEnd(true).
        val size = data?.size ?: 0
        val isRefresh = page == 1
        if (size > 0) page++

        if (isRefresh) {
            maintainTasksAdapter.setNewData(data)
        } else {
            if (size > 0) {
                data?.let {
                    maintainTasksAdapter.addData(it)
                }
            }
        }
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            maintainTasksAdapter.loadMoreEnd(isRefresh)
        } else
            maintainTasksAdapter.loadMoreComplete()
        if (isRefresh) {
            // Re-enabled after each first-page load, so a refresh can page again after an earlier
            // loadMoreEnd.
            maintainTasksAdapter.setEnableLoadMore(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        maintainEquipmentPresenter.onDestroy()
    }
}
