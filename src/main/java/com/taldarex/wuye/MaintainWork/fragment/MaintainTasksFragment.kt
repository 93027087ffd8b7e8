/*
 * Shows the maintenance tasks for one status, fixed when the fragment is created, and lets the
 * user take, dispatch or bulk-submit them. The status decides where rows come from: "待接单" and
 * "未开始" are paged from the presenter with load-more, while "已完成" and "进行中" are queried locally or
 * filtered in memory. A take or dispatch first stores the row index, then calls
 * maintainEquipmentPresenter.scrambleBill, and the scrambleBill callback removes that row. The
 * callback also posts EventBus events, and every instance whose status matches a RefreshData event
 * reloads page 1. Bulk submit either uploads directly or first looks up overdue bills, confirmed
 * through loadOverdueBill's dialog, and ends in uploadSuccess or loadError.
 */
package com.taldarex.wuye.MaintainWork.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dd.ShadowLayout
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity
import com.taldarex.wuye.MaintainWork.activity.SelectMaintainContactsActivity
import com.taldarex.wuye.MaintainWork.base.BaseTasksFragment
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.MaintainWork.view.MaintainByCodeView
import com.taldarex.wuye.MaintainWork.view.ScrambleBillView
import com.taldarex.wuye.MaintainWork.view.ShowOrHideType
import com.taldarex.wuye.MaintainWork.view.ShowOrHideView
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.SignInUtil
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.V2.normalInspection.view.UploadMaintainView
import com.taldarex.wuye.sas.quality.view.UploadFileView
import com.taldarex.wuye.widget.ClearEditText
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the callback target for several presenter views and as the adapter's click listener,
 * so presenter results and row taps all arrive in this class.
 */
class MaintainTasksFragment : BaseTasksFragment(), ScrambleBillView, UploadFileView, ShowOrHideView, UploadMaintainView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set only when the host activity implements MaintainByCodeView; otherwise it stays null and
     * the scan and NFC buttons do nothing.
     */
    private var maintainByCodeView: MaintainByCodeView? = null
    /**
     * Must equal one of the four values matched in loadMaintainTaskData; any other value loads
     * nothing.
     */
    protected var status: String = ""
    /**
     * Adapter index saved at click time, so the asynchronous scrambleBill callback and
     * onActivityResult act on the same row.
     */
    private var dispatchAndTakingPosition: Int = 0
    /**
     * Last query used, reused by load-more so later pages keep the same filter.
     */
    private var currentSearchName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without the argument that newInstance puts in.
        status = arguments?.getString(statusKey)!!
        val activity = requireActivity()
        if (activity is MaintainByCodeView) maintainByCodeView = activity
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                // A pull-to-refresh goes back to page 1, turns load-more off while reloading, runs
                // an unfiltered load and posts the "获取线上" string event to its subscribers.
                page = 1;maintainTasksAdapter.setEnableLoadMore(false);loadMaintainTaskData();EventBus.getDefault().post("获取线上")
            }
        // Only the remote-paged statuses get load-more; for the other two, swipe-to-refresh is
        // switched off entirely.
        if (status == "待接单" || status == "未开始") {
            maintainTasksAdapter.setOnLoadMoreListener({
                loadMaintainTaskData(currentSearchName)
            }, requireView().findViewById<RecyclerView>(R.id.task_recyclerview))
        } else requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        maintainTasksAdapter.onItemChildClickListener = this
        maintainTasksAdapter.onItemClickListener = this
        maintainTasksAdapter.status = status
        initSearchListener()

        requireView().findViewById<TextView>(R.id.tv_equipment_all_commit).setOnClickListener {
            // When the overdue setting is on, the presenter first looks up overdue bills and
            // replies through loadOverdueBill; otherwise the upload starts at once and finishes in
            // uploadSuccess or loadError.
            val overdueSubmit = MaintainSettingUtil.overdueSubmit()
            resetToFirstLoad()
            startLoading()
            if (overdueSubmit) mPresenter.queryOverdueAndSubmit()
            else mPresenter.uploadEquipments()
        }

        val layout = requireView().findViewById<LinearLayout>(R.id.bottom_btn_layout)
        // Re-applied here and again in showOrHide, because button visibility changes the layout's
        // styling.
        MaintainUtil.resetBottomButtonStyle(layout)

        requireView().findViewById<LinearLayout>(R.id.maintenance_scan_btn).setOnClickListener {
            maintainByCodeView?.maintainByCode("二维码")
        }

        requireView().findViewById<TextView>(R.id.nfc_btn).setOnClickListener {
            maintainByCodeView?.maintainByCode("NFC")
        }

        // These two statuses hide the search box; for them, fragmentVisible sets the parent
        // fragment's search title instead.
        if (status == "未开始" || status == "进行中") {
            requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.GONE
        } else requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.VISIBLE
    }

    override fun firstVisible() {
        loadMaintainTaskData()
    }

    override fun fragmentVisible() {
        // Acts only when the parent is a TasksAndEquipmentFragment, so the cast on the next line
        // cannot fail.
        if ((status == "未开始" || status == "进行中") && parentFragment != null && parentFragment is TasksAndEquipmentFragment) {
            (parentFragment as TasksAndEquipmentFragment).setSearchTitle(I18Utils.getString(getContext(),R.string.app_abkk))
        }
    }

    /**
     * Records the query before dispatching, so load-more and later calls see the same filter; the
     * default "" means unfiltered.
     */
    private fun loadMaintainTaskData(searchName: String = "") {
        currentSearchName = searchName
        when (status) {
            "已完成" -> searchLocalData(searchName, "已完成")
            "待接单" -> mPresenter.getWaitList(page, pageSize, searchName)
            "未开始" -> mPresenter.getNoStartList(page, pageSize, searchName)
            "进行中" -> searchLocalData(searchName, "进行中")
        }
    }

    /**
     * The parameter status shadows the field. An empty query asks the presenter for every row with
     * that status. Otherwise cacheEquipmentList is filtered by case-sensitive substring: "pump"
     * matches "Water pump 2" but not "Pump 1".
     */
    private fun searchLocalData(searchName: String?, status: String) {
        if (searchName.isNullOrEmpty()) {
            mPresenter.queryTasksByStatus(status)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .isRefreshing = false
        } else {
            val list = cacheEquipmentList?.filter {
                it.name.contains(searchName)
            }
            maintainTasksAdapter.setNewData(list)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .isRefreshing = false
            // Reports MT_FINISH with whether the filtered list has rows, which drives the
            // bulk-commit button in showOrHide.
            showOrHide(ShowOrHideType.MT_FINISH, !(list.isNullOrEmpty()))
        }
    }

    /**
     * Runs on the main thread and reacts only to task events for this fragment's own status. For
     * example, RefreshData("未开始", true) makes the "未开始" tab reload page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMaintainTaskData(refreshData: RefreshData) {
        if (refreshData.isTask && status == refreshData.status) {
            page = 1
            resetToFirstLoad(false)
            loadMaintainTaskData()
        }
    }

    /**
     * Presenter callback after a successful take or dispatch. With 5 rows and position 2, the row
     * is removed, leaving 4, and notifyItemRangeChanged rebinds 2 rows starting at index 2 so
     * their positions stay correct.
     */
    override fun scrambleBill(result: String?) {
        CommonToast.getInstance(result).show()

        maintainTasksAdapter.data.removeAt(dispatchAndTakingPosition)
        maintainTasksAdapter.notifyItemRemoved(dispatchAndTakingPosition)
        maintainTasksAdapter.notifyItemRangeChanged(
            dispatchAndTakingPosition,
            maintainTasksAdapter.data.size - dispatchAndTakingPosition
        )

        EventBus.getDefault().post("获取线上")
        // Both variants are posted; only the isTask=true one passes refreshMaintainTaskData's
        // check, so the false one is for other subscribers.
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("未开始", false))
    }

    /**
     * Opens the task's equipment list, passing the bean and this tab's status so the next screen
     * knows which state it came from.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(context, EquipmentListActivity::class.java)
        intent.putExtra("maintainTaskBean", maintainTasksAdapter.data[position])
        intent.putExtra("status", status)
        startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val data = maintainTasksAdapter.data
        // Both button actions run only inside the callback given to SignInUtil.checkSignInStatus.
        SignInUtil.checkSignInStatus(requireContext()) {
            when (view.id) {
                R.id.order_dispatch_btn -> {
                    // The position is stored before leaving the screen, because onActivityResult
                    // needs it once a contact has been picked.
                    dispatchAndTakingPosition = position
                    val intent = Intent(context, SelectMaintainContactsActivity::class.java)
                    intent.putExtra("routeId", data[position].taskId)
                    // Request code 1120 is matched in onActivityResult.
                    startActivityForResult(intent, 1120)
                }
                R.id.order_taking_btn -> {
                    // If no finished-status equipment is stored locally, the task is taken
                    // directly. Otherwise, with the overdue setting on, overdue bills are deleted
                    // and submitted first; with it off, the user is asked to upload first.
                    val equipments = EpMaDbHelper.getInstance().queryFinishStatusEquipment()
                    if (equipments.isNullOrEmpty()) {
                        dispatchAndTakingPosition = position
                        val map = mutableMapOf("dealBillType" to "接单", "taskBillId" to data[position].id.toString())
                        resetToFirstLoad()
                        maintainEquipmentPresenter.scrambleBill(map, null, "接单成功")
                    } else {
                        if (MaintainSettingUtil.overdueSubmit()){
                            // getOverdueBill may return null or an empty list, and only a
                            // non-empty list is submitted.
                            mPresenter.getOverdueBill()?.let {
                                if (it.isNotEmpty()) mPresenter.deleteOverdueAndSubmit(
                                    it
                                )
                            }
                            dispatchAndTakingPosition = position
                            val map = mutableMapOf("dealBillType" to "接单", "taskBillId" to data[position].id.toString())
                            resetToFirstLoad()
                            maintainEquipmentPresenter.scrambleBill(map, null, "接单成功")
                        } else {
                            showHintDialog()
                        }
                    }
                }
            }
        }

    }

        /**
         * Confirming starts the same upload as the bulk-commit button; cancelling does nothing.
         */
        internal fun showHintDialog() {
            val twoButtonDialog = TwoButtonDialog(getContext(), I18Utils.getString(getContext(), R.string.app_acjj), object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    resetToFirstLoad()
                    startLoading()
                    mPresenter.uploadEquipments()
                }

                override fun negativeClick() {

                }

            })
            twoButtonDialog.showDialog()
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1120 that carries data is handled; a missing
        // staffId or staffName becomes an empty string.
        if (resultCode == Activity.RESULT_OK && requestCode == 1120 && data != null) {
            val staffId = data.getStringExtra("staffId") ?: ""
            val staffName = data.getStringExtra("staffName") ?: ""

            // Reads the row saved in order_dispatch_btn; the scrambleBill callback later removes
            // that same index.
            val bean = maintainTasksAdapter.data[dispatchAndTakingPosition]
            val map = mutableMapOf(
                "dealBillType" to "派单",
                "staffId" to staffId,
                "staffName" to staffName,
                "taskBillId" to bean.id.toString()
            )
            resetToFirstLoad()
            maintainEquipmentPresenter.scrambleBill(map, null, "派单成功")
        }
    }

    private fun initSearchListener() {
        requireView().findViewById<ClearEditText>(R.id.search_tv)
            .setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0) //强制隐藏键盘
                    searchAction(
                        requireView().findViewById<ClearEditText>(
                            R.id.search_tv
                        ).text.toString().trim()
                    )
                    true
                } else false
            }
    }

    /**
     * Starts a search from page 1 and shows the refresh spinner. For local statuses,
     * searchLocalData clears the spinner once it finishes.
     */
    fun searchAction(name: String) {
        page = 1
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .isRefreshing = true
        loadMaintainTaskData(name)
    }

    override fun showOrHide(type: ShowOrHideType, hasData: Boolean) {
        // The bulk-commit button shows only on the "已完成" tab, for an MT_FINISH report that has
        // data; every other case hides it.
        if (status == "已完成" && type == ShowOrHideType.MT_FINISH && hasData)
            requireView().findViewById<TextView>(R.id.tv_equipment_all_commit).visibility =
                View.VISIBLE
        else requireView().findViewById<TextView>(R.id.tv_equipment_all_commit).visibility =
            View.GONE

        val layout = requireView().findViewById<LinearLayout>(R.id.bottom_btn_layout)
        MaintainUtil.resetBottomButtonStyle(layout)
    }

    /**
     * The presenter's message is ignored, and a fixed localized toast is shown instead.
     */
    override fun loadError(result: String) {
        stopLoading()
        CommonToast.getInstance(I18Utils.getString(getContext(),R.string.app_acjk)).show()
    }

    /**
     * Reloads the current tab, then posts "查询本地" so its subscribers can refresh from local data.
     */
    override fun uploadSuccess() {
        loadMaintainTaskData()
        CommonToast.getInstance(I18Utils.getString(getContext(),R.string.app_acjl)).show()
        EventBus.getDefault().post("查询本地")
        stopLoading()
    }

    override fun loadOverdueBill(data: List<MaintainTaskBean>?) {
        // A null list is treated as empty, so the dialog then reports 0 devices.
        showOverdueTip(requireContext(),data.orEmpty())
    }

    private fun showOverdueTip(context: Context, overdueBills:List<MaintainTaskBean>){
        val twoButtonDialog = TwoButtonDialog(context, "本次提交同时删除超过计划完成时间仍未完成/未提交的共"+overdueBills.size+"个设备保养，请知悉", object : TwoButtonDialog.DialogClickListener {
            // Confirming deletes the listed overdue bills and submits. Cancelling calls
            // stopLoading, since the commit button had already started loading.
            override fun sureBtnClick() {
                resetToFirstLoad()
                mPresenter.deleteOverdueAndSubmit(overdueBills)
            }
            override fun negativeClick() {
                stopLoading()
            }
        })
        twoButtonDialog.showDialog()
    }

    companion object {
        private const val statusKey = "status"

        /**
         * Puts the status into the arguments, which onCreate requires.
         */
        fun newInstance(status: String): MaintainTasksFragment {
            return MaintainTasksFragment().apply {
                arguments = Bundle().apply {
                    putString(statusKey, status)
                }
            }
        }

    }



}
