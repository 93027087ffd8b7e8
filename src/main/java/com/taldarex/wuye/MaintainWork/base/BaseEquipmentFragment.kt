/*
 * Shared base for selectable equipment lists. It sets up the list, the select-all box and the
 * removal animation, and it calls firstVisible and fragmentVisible when the fragment is shown.
 * Paged results go through putData, which tracks the next page; whole-list results replace the
 * data and are cached. Subclasses supply the row layout and use filterEquipmentList,
 * getTaskEquiIdStr and deleteItemAnimation to act on checked items.
 */
package com.taldarex.wuye.MaintainWork.base

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.MaintainWork.adapter.EquipmentListAdapter
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.listener.EquipmentCheckedListener
import com.taldarex.wuye.MaintainWork.model.EquipmentListModel
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.EquipmentListPresenter
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.EquipmentListView
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

import kotlinx.android.synthetic.main.fragment_equipment_list.*

import org.greenrobot.eventbus.EventBus

abstract class BaseEquipmentFragment : NetFragment<EquipmentListPresenter>(), EquipmentListView, EquipmentCheckedListener {


    /**
     * The next page to request; putData treats 1 as the first page and advances the value only
     * when a page returns items.
     */
    protected var page = 1
    protected var pageSize = 10
    protected lateinit var equipmentListAdapter: EquipmentListAdapter
    protected lateinit var maintainEquipmentPresenter: MaintainEquipmentPresenter
    /**
     * Holds the last whole list from getEquipmentListById; paged loading does not write it.
     */
    protected var cacheEquipmentList: List<EquipmentListBean>? = null
    protected lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.fragment_equipment_list
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        equipmentListAdapter = EquipmentListAdapter(getAdapterItemLayout())
        equipment_recyclerview.adapter = equipmentListAdapter
        equipment_recyclerview.layoutManager = LinearLayoutManager(context)
        SwipeRefreshLayoutStyle.setColor(swipeRefreshLayout)
        equipmentListAdapter.equipmentListener = this

        // Kept hidden until a result arrives, so the empty hint does not show before the first
        // load; both result callbacks make it visible.
        emptyView = LayoutInflater.from(context).inflate(R.layout.no_jobs_week_list_record_layout, null)
        emptyView.visibility = View.GONE
        equipmentListAdapter.emptyView = emptyView
        initAnimation()
        check_box_layout.setOnClickListener {
            // Flips select-all, then copies its state to each item whose lockState lacks '锁单', so
            // locked items keep their own selection.
            check_box_all.isChecked = !check_box_all.isChecked
            val listEquipmentInfo: List<EquipmentListBean> = equipmentListAdapter.data
            for (taskEquipmentInfo in listEquipmentInfo) {
                if (!taskEquipmentInfo.lockState.contains("锁单")) {
                    taskEquipmentInfo.checked = check_box_all.isChecked
                }
            }
            equipmentListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化动画效果
     */
    private fun initAnimation() {
        equipment_recyclerview.apply {
            itemAnimator = SlideInLeftAnimator().apply {
                removeDuration = 200
            }
        }
    }

    override fun initPresenter() {
        mPresenter = EquipmentListPresenter()
        maintainEquipmentPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(EquipmentListModel(), this)
        maintainEquipmentPresenter.initPresenter(MaintainEquipmentModel(), this)
    }

    protected abstract fun getAdapterItemLayout(): Int


    override fun initData() {
        val fragmentTag = tag
        // An untagged fragment runs both hooks at once. A tag containing 'custom:switcher:' runs
        // them only while isFirstLoad is set and the fragment is not hidden, then clears
        // isFirstLoad so onHiddenChanged does not repeat firstVisible; any other tag runs nothing
        // here.
        if (fragmentTag.isNullOrBlank()) {
            firstVisible()
            fragmentVisible()
        } else {
            if (fragmentTag.contains("custom:switcher:") && isFirstLoad && !isHidden) {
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
            // firstVisible runs once, on the first show, unless initData already ran it;
            // fragmentVisible runs on every show.
            if (isFirstLoad) {
                firstVisible()
                isFirstLoad = false
            }
            fragmentVisible()
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }

    }

    override fun getEquipmentListNetWork(mData: PagingBean<EquipmentListBean>) {
        putData(mData.datas)
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole list without paging, keeps it in cacheEquipmentList and clears
     * select-all.
     */
    override fun getEquipmentListById(mData: List<EquipmentListBean>) {
        cacheEquipmentList = mData
        equipmentListAdapter.setNewData(mData)
        emptyView.visibility = View.VISIBLE
        resetAllCheckButton()
    }

    protected fun resetAllCheckButton() {
        check_box_all.isChecked = false
    }

    private fun putData(data: List<EquipmentListBean>?) {
        // With pageSize 10, page 1 returning 10 items moves page to 2, replaces the data and calls
        // loadMoreComplete. Page 2 returning 3 items then moves page to 3, appends them and calls
        // loadMoreEnd(false). An empty first page leaves page at 1 and calls loadMoreEnd(true).
        val isFirstPage = page == 1

        val size = data?.size ?: 0

        if (size > 0) {
            page++
        }
        if (isFirstPage) {
            resetAllCheckButton()
            equipmentListAdapter.setNewData(data)
        } else {
            if (size > 0 && data != null) {
                equipmentListAdapter.addData(data)
            }
        }
        if (size < pageSize) {
            equipmentListAdapter.loadMoreEnd(isFirstPage)
        } else {
            equipmentListAdapter.loadMoreComplete()
        }
        if (isFirstPage) {
            equipmentListAdapter.setEnableLoadMore(true)
        }
    }

    override fun equipmentChecked(num: Int, allChecked: Boolean) {
        check_box_all.isChecked = allChecked
    }

    /**
     * 获取选择的设备ID
     */
    protected fun getTaskEquiIdStr(listId: List<EquipmentListBean>): String {
        val buffer = StringBuffer()
        listId.forEach {
            buffer.append(it.id.toString()).append(",")
        }
        // Drops the trailing comma, so ids 3 and 7 give "3,7". An empty list would make the end
        // index -1, so the list must hold at least one item, as the list that filterEquipmentList
        // passes to action does.
        return buffer.substring(0, buffer.length - 1)
    }

    protected fun filterEquipmentList(data: List<EquipmentListBean>?,  action: (List<EquipmentListBean>) -> (Unit)) {
        // Shows app_acjb for a null or empty list and app_acjc when nothing is checked; action
        // runs only with a non-empty list of the items whose checked is true.
        if (data.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjb)).show()
            return
        }
        //判断列表选中项
        val listEquipmentInfo = mutableListOf<EquipmentListBean>()
        data.forEach {
            if (it.checked == true) {
                listEquipmentInfo.add(it)
            }
        }
        if (listEquipmentInfo.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjc)).show()
            return
        }
        action(listEquipmentInfo)
    }

    protected fun deleteItemAnimation() {
        val list: MutableList<EquipmentListBean> = equipmentListAdapter.data
        // Walks from the end so that each removal leaves the indices still to be visited in place.
        // With checked rows 1 and 3 of 5, row 3 is removed first and row 3 is rebound. Row 1 is
        // removed next and rows 1 to 2 are rebound.
        for (i in list.size - 1 downTo 0) {
            if (list[i].checked == true) {
                list.removeAt(i)
                equipmentListAdapter.notifyItemRemoved(i)
                equipmentListAdapter.notifyItemRangeChanged(i, list.size - i)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the EventBus register call in initView.
        EventBus.getDefault().unregister(this)

    }


}
