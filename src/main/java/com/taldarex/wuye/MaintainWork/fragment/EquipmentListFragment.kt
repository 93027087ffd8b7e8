/*
 * Shows the maintenance equipment for one status tab. The list is either standalone, tied to one
 * task (maintainTaskBean), or a read-only list for a rantraId. onCreate reads the newInstance
 * arguments, initView sets up the buttons and search for the current mode, and the first time the
 * fragment becomes visible it calls loadEquipmentData. That method sends each case either to a
 * presenter query or to in-memory filtering of cacheEquipmentList. Bulk actions collect the
 * checked items and either call a presenter or open another screen for a result. Their callbacks
 * and onActivityResult post EventBus events, and refreshEquipmentData uses those events to reload
 * the sibling lists whose status matches.
 */
package com.taldarex.wuye.MaintainWork.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dd.ShadowLayout
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.MaintainWork.activity.EquipmentMaintainActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentPointActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentReinforceActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentTransferActivity
import com.taldarex.wuye.MaintainWork.activity.SelectMaintainContactsActivity
import com.taldarex.wuye.MaintainWork.base.BaseEquipmentFragment
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.MaintainWork.view.MaintainByCodeView
import com.taldarex.wuye.MaintainWork.view.ScrambleBillView
import com.taldarex.wuye.MaintainWork.view.StartBillView
import com.taldarex.wuye.Utils.SignInUtil
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.ClearEditText
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备列表
 */
class EquipmentListFragment : BaseEquipmentFragment(), View.OnClickListener, ScrambleBillView, SwipeRefreshLayout.OnRefreshListener, StartBillView {

    /**
     * Argument keys. newInstance writes them and onCreate reads them, so both sides must keep
     * using these same constants.
     */
    companion object {
        private const val statusKey = "statusKey"
        private const val taskBeanKey = "maintainTaskBean"
        private const val rantraIdKey = "rantraId"

        /**
         * Builds the fragment and its argument bundle. A null maintainTaskBean means a list not
         * tied to a task. The default rantraId of "" keeps isShowEquipment false, and any
         * non-blank rantraId switches to read-only display for that id.
         */
        fun newInstance(status: String, maintainTaskBean: MaintainTaskBean? = null, rantraId: String? = ""): EquipmentListFragment {
            val fragment = EquipmentListFragment()
            val bundle = Bundle()
            bundle.putString(statusKey, status)
            bundle.putSerializable(taskBeanKey, maintainTaskBean)
            bundle.putString(rantraIdKey, rantraId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 设备列表状态 [已完成、待接单、未开始、进行中]
     */
    private var status: String = ""

    /**
     * Non-null when the list belongs to one task. Null versus non-null picks the item layout, the
     * buttons shown and the presenter query used.
     */
    private var maintainTaskBean: MaintainTaskBean? = null
    /**
     * True only for a non-blank rantraId. It then overrides all status-based setup and loading.
     */
    private var isShowEquipment = false
    private var rantraId: String? = ""
    /**
     * Snapshots of the checked items, taken when the transfer, dispatch or reinforce screens are
     * opened. onActivityResult acts on exactly these items once that screen returns.
     */
    private var transferData: List<EquipmentListBean>? = null
    private var dispatchData: List<EquipmentListBean>? = null
    private var reinforceData: List<EquipmentListBean>? = null
    /**
     * Set only if the host activity implements MaintainByCodeView. While it is null, the scan and
     * NFC clicks do nothing.
     */
    private var maintainByCodeView: MaintainByCodeView? = null
    /**
     * Search term of the paged, task-less "未开始" query. The load-more listener reuses it so that
     * later pages keep the same filter.
     */
    private var pagedSearchName: String = ""
    /**
     * Parses planEndDate in isOverdueBill. A stored value in any other format fails to parse, and
     * that item then counts as not overdue.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when no status argument is present, so the fragment has to be created
        // through newInstance or an equivalent bundle.
        status = arguments?.getString(statusKey)!!
        // The safe cast leaves the field null when the bundle holds no MaintainTaskBean.
        maintainTaskBean = arguments?.getSerializable(taskBeanKey) as? MaintainTaskBean
        rantraId = arguments?.getString(rantraIdKey)
        isShowEquipment = !rantraId.isNullOrBlank()
        if (requireActivity() is MaintainByCodeView) {
            maintainByCodeView = requireActivity() as MaintainByCodeView
        }
    }

    /**
     * initSearchListener and initViewByStatus look views up through requireView, so they run only
     * once the view exists. The checkbox and layout flags are pushed to the adapter at the end.
     */
    override fun initView() {
        super.initView()
        initSearchListener()
        initViewByStatus()
        // The position indexes the adapter's current data, so after a local search it refers to
        // the filtered list. The clicked bean goes to EquipmentPointActivity as the Serializable
        // extra "tasks".
        equipmentListAdapter.setOnItemClickListener { _, _, position ->
            val equipmentBean = equipmentListAdapter.data[position]
            val intent = Intent(context, EquipmentPointActivity::class.java)
            intent.putExtra("tasks", equipmentBean as Serializable)
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.maintenance_scan_btn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.nfc_btn).setOnClickListener(this)
        equipmentListAdapter.status = status
        // Task-bound lists and rantraId lists are both marked as task equipment for the adapter.
        equipmentListAdapter.isTaskEquipment = maintainTaskBean != null || isShowEquipment
    }

    /**
     * Only task-bound lists use the "two" item layout.
     */
    override fun getAdapterItemLayout(): Int {
        return if (maintainTaskBean != null) R.layout.item_equipment_list_two_layout else R.layout.item_equipment_list_layout
    }

    /**
     * Sets visibility for the current mode. In rantraId mode, refresh, checkboxes, search and the
     * bottom bar are all turned off. Otherwise the four statuses are handled separately, and any
     * other status value leaves the layout as inflated.
     */
    private fun initViewByStatus() {
        if (isShowEquipment) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
            equipmentListAdapter.hideCheckBox = true
            requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
        } else {
            when (status) {
                "已完成" -> {
                    requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
                    equipmentListAdapter.hideCheckbox()
                    requireView().findViewById<LinearLayout>(R.id.check_box_layout).visibility = View.GONE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
                }
                "待接单" -> {
                    requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.VISIBLE
                    // Only "待接单" and "未开始" register this fragment as the refresh listener. "已完成"
                    // and "进行中" disable pull-to-refresh.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
                    requireView().findViewById<LinearLayout>(R.id.order_taking_layout).visibility = View.VISIBLE
                    // dealType is matched by substring, so a type containing both MANAGE and
                    // EXECUTE shows both buttons. A null task shows neither.
                    if (maintainTaskBean?.dealType?.contains("MANAGE") == true) {//管理
                        requireView().findViewById<TextView>(R.id.order_dispatch_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.order_dispatch_btn).setOnClickListener(this)
                    }
                    if (maintainTaskBean?.dealType?.contains("EXECUTE") == true) {//执行
                        requireView().findViewById<TextView>(R.id.order_taking_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.order_taking_btn).setOnClickListener(this)
                    }
                    // Runs after the buttons' visibility is settled, so the restyle sees the final
                    // set of visible buttons.
                    MaintainUtil.resetBottomButtonStyle(requireView().findViewById<LinearLayout>(R.id.order_taking_layout))
                }
                "未开始" -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
                    requireView().findViewById<LinearLayout>(R.id.maintenance_btn_layout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.to_start_btn).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.to_start_btn).setOnClickListener(this)
                    // Without a task, the list is paged from the presenter and offers scan and NFC
                    // entry but no reinforce or transfer. With a task, the list is searchable and
                    // offers reinforce and transfer.
                    if (maintainTaskBean == null) {
                        requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.maintenance_scan_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.nfc_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.reinforce_btn).visibility = View.GONE //隐藏增援
                        requireView().findViewById<TextView>(R.id.transfer_btn).visibility = View.GONE  //隐藏转移
                        // Each load-more call reuses pagedSearchName, so paging continues the last
                        // search instead of the full list.
                        equipmentListAdapter.setOnLoadMoreListener({ loadEquipmentData(pagedSearchName) }, requireView().findViewById<RecyclerView>(R.id.equipment_recyclerview)) //设置分页加载
                    } else {
                        requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.maintenance_scan_btn).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.nfc_btn).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.reinforce_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.transfer_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.reinforce_btn).setOnClickListener(this)
                        requireView().findViewById<TextView>(R.id.transfer_btn).setOnClickListener(this)
                    }
                    MaintainUtil.resetBottomButtonStyle(requireView().findViewById<LinearLayout>(R.id.maintenance_btn_layout))
                }
                "进行中" -> {
                    // "进行中" never allows pull-to-refresh. Its data comes through searchLocalData.
                    requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.GONE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
                    requireView().findViewById<LinearLayout>(R.id.maintenance_btn_layout).visibility = View.VISIBLE
                    // Without a task the checkboxes are hidden, so no bulk action can be started
                    // from here. With a task, the checkboxes and reinforce are shown.
                    if (maintainTaskBean == null) {
                        requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.maintenance_scan_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.nfc_btn).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.check_box_layout).visibility = View.GONE
                        equipmentListAdapter.hideCheckbox()
                    } else {
                        requireView().findViewById<ShadowLayout>(R.id.search_frame_layout).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.check_box_layout).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.maintenance_scan_btn).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.nfc_btn).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.reinforce_btn).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.reinforce_btn).setOnClickListener(this)
                    }
                    MaintainUtil.resetBottomButtonStyle(requireView().findViewById<LinearLayout>(R.id.maintenance_btn_layout))
                }
            }
        }
    }

    /**
     * The first load runs with an empty search term.
     */
    override fun firstVisible() {
        loadEquipmentData()
    }

    /**
     * 重置搜索框标题
     */
    override fun fragmentVisible() {
        // Applies only to "未开始" and "进行中" hosted inside TasksAndEquipmentFragment. The `is` check
        // already rules out a null parent.
        if ((status == "未开始" || status == "进行中") && parentFragment != null && parentFragment is TasksAndEquipmentFragment) {
            (parentFragment as TasksAndEquipmentFragment).setSearchTitle(I18Utils.getString(activity, R.string.app_abjy))
        }
    }

    /**
     * A pull-to-refresh resets to page 1 and disables load-more while reloading. It then reloads
     * with an empty term, which drops any active search, and in task-less "未开始" also clears
     * pagedSearchName.
     */
    override fun onRefresh() {
        page = 1
        equipmentListAdapter.setEnableLoadMore(false)
        loadEquipmentData()
    }

    /**
     * Called after a start succeeds. It posts String events and RefreshData events for "未开始" and
     * "进行中". Any fragment, this one included, reloads when refreshEquipmentData accepts one of
     * them. The extra "未开始" post happens only for a task-bound list.
     */
    override fun startBill(taskBean: List<MaintainTaskBean>) {
        CommonToast.getInstance(I18Utils.getString(context, R.string.app_acje)).show()
        EventBus.getDefault().post("获取线上")
        EventBus.getDefault().post("查询本地")
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("进行中", true))
        EventBus.getDefault().post(RefreshData("进行中", false))
        deleteItemAnimation() //开单成功失败【list批量转single】
        resetAllCheckButton() //开单成功失败【list批量转single】
        if (maintainTaskBean != null) EventBus.getDefault().post(RefreshData("未开始", false))
    }

    /**
     * 接单、派单成功：重置按钮状态并通知任务列表刷新
     */
    override fun scrambleBill(result: String?) {
        // Called after a take or dispatch succeeds. It clears the selection UI, shows the given
        // result text, and notifies the other lists through EventBus.
        deleteItemAnimation()
        resetAllCheckButton()
        CommonToast.getInstance(result).show()
        EventBus.getDefault().post("获取线上") //通知任务列表刷新
        EventBus.getDefault().post(RefreshData("待接单", true))
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("未开始", false))
    }

    /**
     * Routes each load. In rantraId mode it queries by id. "已完成" and "进行中" go to searchLocalData.
     * For "待接单", a blank term queries by task with "0" and a non-blank term filters
     * cacheEquipmentList through the presenter. For "未开始", a task-less list pages through the
     * presenter, while a task-bound one behaves like "待接单" but passes "1".
     */
    private fun loadEquipmentData(searchName: String? = "") {
        when {
            // rantraId is non-blank whenever isShowEquipment is true, so the !! holds here.
            isShowEquipment -> mPresenter.getEquiListByRantralId(rantraId!!)
            else -> when (status) {
                "已完成" -> searchLocalData(searchName, "已完成")
                "待接单" -> {
                    if (searchName.isNullOrBlank()) {
                        // When there is no task, maintainTaskBean?.id.toString() gives the text
                        // "null".
                        mPresenter.getEquipmentListByTaskId("0", maintainTaskBean?.id.toString())
                    } else {
                        mPresenter.getEquipmentListByName(searchName, cacheEquipmentList, equipmentListAdapter) //本地搜索
                        // For in-memory searches the spinner is cleared right here rather than in
                        // a data callback.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    }
                }
                "未开始" -> {
                    if (maintainTaskBean == null) {
                        // Saves the term for the load-more listener. A null term becomes "".
                        pagedSearchName = searchName ?: ""
                        mPresenter.getNoStartEquiList(page, pageSize, pagedSearchName)
                    } else {
                        if (searchName.isNullOrBlank()) {
                            mPresenter.getEquipmentListByTaskId("1", maintainTaskBean?.id.toString())
                        } else {//本地搜索
                            mPresenter.getEquipmentListByName(searchName, cacheEquipmentList, equipmentListAdapter)
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        }
                    }
                }
                "进行中" -> searchLocalData(searchName, "进行中")
            }
        }
    }

    /**
     * A blank term reloads through the presenter, by status alone or by status plus the task's
     * beanId; the beanId!! throws if beanId is null. A non-blank term filters cacheEquipmentList
     * by equiName with a case-sensitive contains. For example, names "Pump A" and "Fan B" with the
     * term "Pump" leave only "Pump A", while "pump" leaves nothing.
     */
    private fun searchLocalData(searchName: String?, taskStatus: String) {
        if (searchName.isNullOrBlank()) {
            if (maintainTaskBean == null) mPresenter.getEquipmentListByStatus(taskStatus) else mPresenter.getEquipmentListByStatusAndBeanId(taskStatus, maintainTaskBean!!.beanId!!)
            // The spinner is cleared right after the presenter call, not when the data arrives.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        } else {
            val localSearchData = cacheEquipmentList?.filter { data ->
                data.equiName.contains(searchName)
            }
            equipmentListAdapter.setNewData(localSearchData)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * EventBus delivers this on the main thread. It ignores events whose isTask is true and events
     * for other statuses. For example, an event with status "进行中" and isTask false reloads only
     * the fragment whose status is "进行中", starting from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEquipmentData(refreshData: RefreshData) {
        if (!refreshData.isTask && status == refreshData.status) {
            page = 1
            resetToFirstLoad(false)
            loadEquipmentData()
        }
    }

    /**
     * Dispatch, take, reinforce and transfer run only inside SignInUtil.checkSignInStatus. Start
     * is gated by equipmentStartTip instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.order_dispatch_btn -> {//派单
                SignInUtil.checkSignInStatus(requireContext()) {
                    // An empty list and a list with nothing checked each show their own toast, and
                    // neither goes on to the action.
                    if (equipmentListAdapter.data.isNullOrEmpty()) {
                        CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjb)).show()
                    } else {
                        val checkedData = equipmentListAdapter.data.filter { it.checked == true }
                        if (checkedData.isEmpty()) {
                            CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjc)).show()
                        } else {
                            // Kept because the dispatch itself happens in onActivityResult, after
                            // a contact has been picked.
                            dispatchData = checkedData
                            val intent = Intent(context, SelectMaintainContactsActivity::class.java)
                            intent.putExtra("routeId", maintainTaskBean?.taskId)
                            // 1120 must match the request-code branch in onActivityResult.
                            startActivityForResult(intent, 1120)
                        }
                    }
                }
            }
            R.id.order_taking_btn -> {//接单
                SignInUtil.checkSignInStatus(requireContext()) {
                    if (equipmentListAdapter.data.isNullOrEmpty()) {
                        CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjb)).show()
                    } else {
                        val checkedData = equipmentListAdapter.data.filter { it.checked == true }
                        if (checkedData.isEmpty()) {
                            CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjc)).show()
                        } else {
                            // Take needs no extra screen. It sends dealBillType "接单" together with
                            // the checked items, and the result comes back through scrambleBill.
                            val params = mutableMapOf("dealBillType" to "接单")
                            resetToFirstLoad()
                            maintainEquipmentPresenter.scrambleBill(params, checkedData, "接单成功")
                        }
                    }
                }
            }
            R.id.to_start_btn -> equipmentStartTip()//开始点检【未开始】
            R.id.maintenance_scan_btn -> maintainByCodeView?.maintainByCode("二维码")//扫二维码
            R.id.nfc_btn -> maintainByCodeView?.maintainByCode("NFC")
            R.id.reinforce_btn -> {//设备增援
                SignInUtil.checkSignInStatus(requireContext()) {
                    findReinforce()
                }
            }
            R.id.transfer_btn -> {//设备转移
                SignInUtil.checkSignInStatus(requireContext()) {
                    findTransfer()
                }
            }
        }
    }

    /**
     * 开始点检时tip
     */
    private fun equipmentStartTip() {
        // Counts the equipment stored locally. For example, 49 starts at once, while 50 or more
        // shows a dialog. Confirming that dialog opens EquipmentMaintainActivity at position 3
        // without starting anything, and cancelling does nothing.
        val equiCount = EpMaDbHelper.getInstance().queryLocalEquipmentCount()
        if (equiCount < 50) {
            equipmentStart()
            return
        }
        // The message is two string resources with the count placed between them.
        val msg = I18Utils.getString(context, R.string.app_acjg) + equiCount + I18Utils.getString(context, R.string.app_acjga)
        val sure = I18Utils.getString(context, R.string.app_acjh)
        val cancel = I18Utils.getString(context, R.string.app_aabq)
        TwoButtonDialog(requireContext(), msg, sure, cancel, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                val intent = Intent(requireContext(), EquipmentMaintainActivity::class.java)
                intent.putExtra("position", 3)
                // With CLEAR_TOP, if that activity is already in the task, the activities above it
                // are finished instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            override fun negativeClick() {}
        }).showDialog()
    }

    /**
     * 开始点检
     */
    private fun equipmentStart() {
        // Applies the same empty and nothing-checked guards as the other bulk actions.
        if (equipmentListAdapter.data.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjb)).show()
        } else {
            val checkedData = equipmentListAdapter.data.filter { it.checked == true }
            if (checkedData.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjc)).show()
            } else {
                resetToFirstLoad()
                // The checked items are turned into an id string for the presenter. Success
                // arrives through startBill.
                mPresenter.startBill(getTaskEquiIdStr(checkedData))
            }
        }
    }

    /**
     * Any result other than RESULT_OK returns early, so a cancelled screen leaves the selection
     * and lock state untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Constants.MAINTAIN_REINFORCE -> {//设备增援
                // Locks each reinforced item and unchecks it in memory. Only in "进行中" is the
                // change also written back through update(id).
                reinforceData?.forEach { equipment ->
                    equipment.lockState = "呼叫增援锁单"
                    equipment.checked = false
                    if (status == "进行中") equipment.update(equipment.id) //进行中状态设备增援后更新state状态为呼叫增援锁单
                }
                resetAllCheckButton() //设备增援成功后【list批量转single】
                equipmentListAdapter.notifyDataSetChanged() //设备增援成功后重置数据状态
                // Notifies the reinforce listeners and reloads the non-task "未开始" and "进行中" lists.
                EventBus.getDefault().post("查询增援")
                EventBus.getDefault().post(RefreshData("未开始", false))
                EventBus.getDefault().post(RefreshData("进行中", false))
            }
            Constants.MAINTAIN_TRANSFER -> {//设备转移
                // A transfer only changes lockState and checked in memory. No update call is made.
                transferData?.forEach { equipment -> equipment.lockState = "转单锁单"; equipment.checked = false }
                resetAllCheckButton() //设备转移成功后【list批量转single】
                equipmentListAdapter.notifyDataSetChanged() //设备转移成功后重置数据
                EventBus.getDefault().post(RefreshData("未开始", false))
            }
            // The dispatch result carries the picked staff. A null intent returns without
            // dispatching, and a missing extra is sent as "".
            1120 -> {
                if (data == null) return
                val staffId = data.getStringExtra("staffId") ?: ""
                val staffName = data.getStringExtra("staffName") ?: ""
                val params: MutableMap<String, String> = mutableMapOf("dealBillType" to "派单", "staffId" to staffId, "staffName" to staffName)
                resetToFirstLoad()
                // Sends the items that were checked when the picker was opened, not whatever is
                // checked now.
                maintainEquipmentPresenter.scrambleBill(params, dispatchData, "派单成功")
            }
        }
    }

    /**
     * 设备转移
     */
    private fun findTransfer() {
        if (equipmentListAdapter.data.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjb)).show()
        } else {
            val checkedData = equipmentListAdapter.data.filter { it.checked == true }
            if (checkedData.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjc)).show()
            } else {
                transferData = checkedData
                val intent = Intent(context, EquipmentTransferActivity::class.java)
                intent.putExtra("routeId", maintainTaskBean?.taskId)
                intent.putExtra("taskBillId", maintainTaskBean?.id.toString())
                intent.putExtra("taskEquiId", getTaskEquiIdStr(checkedData))
                startActivityForResult(intent, Constants.MAINTAIN_TRANSFER)
            }
        }
    }

    /**
     * Opens the reinforce screen for the checked items. For "进行中" the bill id is the task's
     * beanId, and for other statuses it is id.toString(). The list is passed as an ArrayList
     * extra.
     */
    private fun findReinforce() {
        if (equipmentListAdapter.data.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjb)).show()
        } else {
            val checkedData = equipmentListAdapter.data.filter { it.checked == true }
            if (checkedData.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(getContext(), R.string.app_acjc)).show()
            } else {
                reinforceData = checkedData
                val intent = Intent(context, EquipmentReinforceActivity::class.java)
                intent.putExtra("routeId", maintainTaskBean?.taskId)
                intent.putExtra("taskBillId", if (status == "进行中") maintainTaskBean?.beanId else maintainTaskBean?.id.toString())
                intent.putExtra("equipmentList", checkedData as ArrayList<EquipmentListBean>)
                startActivityForResult(intent, Constants.MAINTAIN_REINFORCE)
            }
        }
    }

    ////////////////////////////////////  搜索功能  ////////////////////////////////////////

    private fun initSearchListener() {
        // Only the IME search action triggers a search, using the trimmed text. Returning false
        // leaves the editor's default handling in place.
        requireView().findViewById<ClearEditText>(R.id.search_tv).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard before the search runs.
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                searchAction(requireView().findViewById<ClearEditText>(R.id.search_tv).text.toString().trim())
            }
            false
        }
    }

    /**
     * 搜索功能
     */
    fun searchAction(name: String) {
        // Public so that other code can start a search. It shows the spinner, resets to page 1 and
        // loads with the term; an empty term behaves like a refresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        page = 1
        loadEquipmentData(name) //search【设备名称模糊搜索】
    }

    /**
     * For "进行中" and "已完成", the result is overdue-filtered and cached, and later local searches
     * filter that cache. Other statuses keep the base handling.
     */
    override fun getEquipmentListById(equipmentList: List<EquipmentListBean>) {
        if (status == "进行中" || status == "已完成"){
            // cacheEquipmentList holds the filtered list, so overdue items that were removed
            // cannot reappear through a search.
            cacheEquipmentList = filterOverDueEquipment(status, equipmentList)
            equipmentListAdapter.setNewData(cacheEquipmentList)
            emptyView.visibility = android.view.View.VISIBLE
            resetAllCheckButton() //重置已选择数量
        }else{
            super.getEquipmentListById(equipmentList)
        }
    }

    /**
     * A null or empty input gives a new empty list. If the setting shows overdue bills, the
     * original list is returned. Otherwise only items that are not overdue remain.
     */
    private fun filterOverDueEquipment(maintainStatus: String, originList: List<EquipmentListBean>?): List<EquipmentListBean> {
        if (originList.isNullOrEmpty()) {
            return arrayListOf()
        }

        if (MaintainSettingUtil.isShowOverdueBill(maintainStatus)) {
            return originList
        }
        val currentDate = Date()
        return originList.filter { !isOverdueBill(currentDate, it) }
    }

    /**
     * An item is overdue only if its planEndDate is non-empty, parses with sf, and lies before the
     * current time. An empty or unparseable date counts as not overdue.
     */
    private fun isOverdueBill(currentDate: Date, detail: EquipmentListBean): Boolean {
        try {
            return detail.planEndDate.isNotEmpty() && currentDate.after(sf.parse(detail.planEndDate))
        } catch (e: ParseException) {
            return false
        }
    }

}
