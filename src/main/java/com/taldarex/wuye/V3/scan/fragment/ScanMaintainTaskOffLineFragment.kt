/*
 * Lists the maintenance tasks linked to one scanned code, filtered by the status given at
 * creation, and lets the user dispatch, take or start them. The host activity supplies the code
 * and realWay in initData. Each onResume reloads through requestData, which reads offline records
 * when there is no network and otherwise picks one of four presenter queries. Presenter results
 * come back through the view callbacks, which post EventBus refresh events and ask the host to
 * refresh its lists and counts. operationItem records the task being acted on, so callbacks that
 * arrive later know which item they concern.
 */
package com.taldarex.wuye.V3.scan.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.MaintainWork.activity.SelectMaintainContactsActivity
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.presenter.MaintainTasksPresenter
import com.taldarex.wuye.MaintainWork.view.ScanMaintainTaskView
import com.taldarex.wuye.MaintainWork.view.ScrambleBillView
import com.taldarex.wuye.MaintainWork.view.StartBillView
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.SignInUtil
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.scan.activity.ScanMaintainTaskActivity
import com.taldarex.wuye.V3.scan.activity.ScanMaintainTaskDetailActivity
import com.taldarex.wuye.V3.scan.adapter.ScanMaintainTaskAdapter
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.V3.scan.view.ScanEquiListWithErrowView
import com.taldarex.wuye.V3.scan.view.ScanTaskListView
import com.taldarex.wuye.databinding.FragmentScanMaintainTaskBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import org.greenrobot.eventbus.EventBus

/**
 * 扫码维保作业
 */
class ScanMaintainTaskOffLineFragment :
    BaseViewBindFragment<FragmentScanMaintainTaskBinding, MaintainEquipmentPresenter>(),
    ScanMaintainTaskView,
    ScrambleBillView,
    StartBillView,
    MaintainScanCodeView,
    ScanEquiListWithErrowView {

    companion object {
        /**
         * The status is stored under the "status" key, which initData reads back. Comparing it
         * with the literal "待接单" decides whether the fragment behaves as the pending-order list.
         */
        fun newInstance(status: String): ScanMaintainTaskOffLineFragment {
            return ScanMaintainTaskOffLineFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScanMaintainTaskBinding = FragmentScanMaintainTaskBinding.inflate(inflater)

    /**
     * Starts as false and may take the host activity's flag in initData. The equiVoList callback
     * overwrites it with whether the equipment lookup came back empty, and later requests keep
     * that choice.
     */
    private var isScanInspectToMaintain = false
    /**
     * Must be set before any scramble, dispatch or start request, because scrambleBill, startBill
     * and dispatchLauncher all return early when it is null.
     */
    private var operationItem: MaintainTaskBean? = null
    private var scanTaskListView: ScanTaskListView? = null
    private val adapter = ScanMaintainTaskAdapter(R.layout.item_scan_maintain_task)
    private var status: String = ""
    /**
     * Stays empty unless the host implements ScanTaskListView. requestData does nothing while it
     * is blank, so such a host gets an empty list.
     */
    private var code: String = ""
    var realWay: String = ""
    private var sourceCode: String = ""

    /**
     * Runs with the Intent returned by the contact picker and sends a "派单" request for
     * operationItem. Missing staffId or staffName extras become empty strings. The message "派单成功"
     * is passed through so that scrambleBill receives it back as its result.
     */
    private val dispatchLauncher = launchActivityForResultData { data ->
        operationItem?.let {
            resetToFirstLoad(true)
            val equipmentsType = it.equiVOList
            // linkedMapOf keeps insertion order, so the staff fields follow dealBillType and
            // taskBillId in the request parameters.
            val params = linkedMapOf("dealBillType" to "派单", "taskBillId" to "${it.id}")
            val staffId = data.getStringExtra("staffId") ?: ""
            val staffName = data.getStringExtra("staffName") ?: ""
            params["staffId"] = staffId
            params["staffName"] = staffName
            mPresenter.scrambleBill(params, equipmentsType, "派单成功")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.addEmptyView(mViewBinding.mRecyclerView)

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            requestData()
        }

        // Tasks without equipment only show the app_acjs toast. onItemClick depends on this guard
        // because it indexes the first equipment with !!.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item.equiVOList.isNullOrEmpty()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjs)).show()
            } else {
                onItemClick(item)
            }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            if (item.equiVOList.isNullOrEmpty()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjs)).show()
                return@setOnItemChildClickListener
            }
            // Dispatching opens the contact picker straight away. Taking an order first goes
            // through SignInUtil.checkSignInStatus, and the confirmation dialog appears only from
            // its callback.
            when (view.id) {
                com.czt.saas.R.id.order_dispatch_btn -> dispatchOrder(item)
                com.czt.saas.R.id.order_taking_btn -> SignInUtil.checkSignInStatus(requireContext()) {
                    receiveOrderTip(item)
                }
            }
        }
    }

    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter().apply {
            initPresenter(MaintainEquipmentModel(), this@ScanMaintainTaskOffLineFragment)
        }
    }

    override fun initData() {
        requireActivity().let {
            // The scan code, realWay and source code are taken only when the host activity
            // implements ScanTaskListView. The scan-inspect flag is read only from
            // ScanMaintainTaskActivity.
            if (it is ScanTaskListView) {
                scanTaskListView = it
                code = it.getScanCode()
                realWay = it.getRealWay()
                if (it is ScanMaintainTaskActivity) {
                    isScanInspectToMaintain = it.isScanInspectToMaintain
                }
                sourceCode = CodeHandlerUtil.getSourceCode(code)
            }
        }
        status = arguments?.getString("status") ?: ""
        // The adapter gets the same status so its rows can match this tab.
        adapter.status = status
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed when the user returns from the detail
        // screen or the contact picker.
        requestData()
    }

    fun requestData() {
        if (code.isBlank()) {
            return
        }
        // With no connection, the offline path is used whatever the flag says.
        if (!NetWorkUtils.isNetConnected(context)) {
            offLineRequestData()
        } else {
            // Online and not in scan-inspect mode, the equipment is looked up first. Both
            // equiVoList and equiVoListError then continue into networkRequestData.
            if (!isScanInspectToMaintain) {
                val params = linkedMapOf(
                    "equiIdOrCode" to CodeHandlerUtil.getSourceCode(code),
                    "tenantId" to UserInfoUtil.getInstance().tenantId
                )
                mPresenter.equiVoList(params)
            } else {
                networkRequestData()
            }
        }
    }

    /**
     * Status "待接单" selects the order queries, and every other status selects the complete queries.
     * The flag chooses between pointLink and opt. For example, status "进行中" with the flag false
     * calls optEquiMaintainBillComplete(code, realWay).
     */
    private fun networkRequestData() {
        val isPendingOrder = status == "待接单"
        if (isPendingOrder) {
            if (isScanInspectToMaintain) {
                mPresenter.pointLinkEquiMaintainBillOrder(code, realWay)
            } else {
                mPresenter.optEquiMaintainBillOrder(code, realWay)
            }
        } else {
            if (isScanInspectToMaintain) {
                mPresenter.pointLinkEquiMaintainBillComplete(code, realWay)
            } else {
                mPresenter.optEquiMaintainBillComplete(code, realWay)
            }
        }
    }

    /**
     * For "待接单", an empty list with a count of 0 is shown without calling the presenter. Every
     * other status reads offline records with the fixed "进行中" argument. In both cases the refresh
     * indicator is stopped here instead of in a callback.
     */
    private fun offLineRequestData() {
        if (status == "待接单") {
            getMaintainTaskList(arrayListOf())
            stopLoading()
        } else {
            mPresenter.getOffLineMaintain(code, realWay, "进行中")
            stopLoading()
        }
    }


    override fun equiVoList(data: List<ScanEquiList>?) {
        // A null or empty lookup result sets the flag to true, so the pointLink queries are used.
        // Any equipment found keeps the opt queries.
        isScanInspectToMaintain = data.isNullOrEmpty()
        networkRequestData()
    }

    /**
     * On error the flag keeps its current value, which is false on this path, so the opt queries
     * run.
     */
    override fun equiVoListError() {
        networkRequestData()
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Replaces the adapter data and reports the size under this fragment's status, so the host can
     * show a count for each tab.
     */
    override fun getMaintainTaskList(data: List<MaintainTaskBean>) {
        adapter.setNewData(data)
        scanTaskListView?.refreshCount(status, data.size)
    }

    /**
     * operationItem is stored before launching because the launcher callback reads it rather than
     * a captured item. The contact picker receives the task's taskId as "routeId".
     */
    private fun dispatchOrder(item: MaintainTaskBean) {
        operationItem = item
        val intent = Intent(context, SelectMaintainContactsActivity::class.java).apply {
            putExtra("routeId", item.taskId)
        }
        dispatchLauncher.launch(intent)
    }

    /**
     * Only the confirm button takes the order. Cancelling does nothing.
     */
    fun receiveOrderTip(item: MaintainTaskBean) {
        val dialog = TwoButtonDialog(
            requireContext(),
            I18Utils.getString(context, R.string.app_aemu),
            false, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    receiveOrder(item)
                }

                override fun negativeClick() {
                }
            })
        dialog.showDialog()
    }

    /**
     * If the local database holds no finished-status equipment, the order is taken at once.
     * Otherwise, the order is taken only when MaintainSettingUtil.overdueSubmit() allows it. In
     * that case overdue bills are first deleted and submitted through a separate
     * MaintainTasksPresenter. If it does not allow it, only the hint dialog is shown.
     */
    private fun receiveOrder(item: MaintainTaskBean) {
        val queryFinishStatusEquipment = EpMaDbHelper.getInstance().queryFinishStatusEquipment()
        if (queryFinishStatusEquipment.isNullOrEmpty()) {
            operationItem = item
            val equipmentsType = item.equiVOList
            val params = linkedMapOf("dealBillType" to "接单", "taskBillId" to "${item.id}")
            resetToFirstLoad(true)
            mPresenter.scrambleBill(params, equipmentsType, "接单成功")
        } else {
            if (MaintainSettingUtil.overdueSubmit()) {
                resetToFirstLoad(true)
                val maintainTasksPresenter = MaintainTasksPresenter()
                val overdueList = maintainTasksPresenter.getOverdueBill()
                if (!overdueList.isNullOrEmpty()) {
                    maintainTasksPresenter.deleteOverdueAndSubmit(overdueList)
                }
                operationItem = item
                val equipmentsType = item.equiVOList
                val params = linkedMapOf("dealBillType" to "接单", "taskBillId" to "${item.id}")
                mPresenter.scrambleBill(params, equipmentsType, "接单成功")
            } else {
                showHintDialog()
            }
        }
    }

    /**
     * A pending task opens the detail screen with the bean and status. Any other task is checked
     * against its first equipment: a lockState containing "锁单" stops with the app_aemu toast,
     * billState "未开始" asks for confirmation, and anything else starts maintenance directly.
     */
    fun onItemClick(item: MaintainTaskBean) {
        val isPendingOrder = status == "待接单"
        if (isPendingOrder) {
            val intent = Intent(context, ScanMaintainTaskDetailActivity::class.java)
            intent.putExtra("maintainTaskBean", item)
            intent.putExtra("status", status)
            startActivity(intent)
        } else {
            val equipmentType = item.equiVOList!![0]
            if (equipmentType.lockState.contains("锁单")) {
                CommonToast.getInstance(
                    I18Utils.getString(
                        context,
                        R.string.app_aemu
                    )
                ).show()
                return
            }
            if (equipmentType.billState == "未开始") {
                startMaintainTip(item)
            } else {
                startMaintainByItem(item)
            }
        }
    }

    private fun startMaintainTip(item: MaintainTaskBean) {
        val dialog = TwoButtonDialog(
            requireContext(),
            I18Utils.getString(context, R.string.app_aemv),
            false, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    startMaintainByItem(item)
                }

                override fun negativeClick() {
                }
            })
        dialog.showDialog()
    }

    /**
     * The first equipment's equiCode serves as the task code for the presenter. The empty check
     * repeats the click guard because this method is also reached from the confirmation dialog.
     */
    private fun startMaintainByItem(item: MaintainTaskBean) {
        operationItem = item
        resetToFirstLoad(true)
        val equipmentType = item.equiVOList
        if (equipmentType.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjs)).show()
            return
        }
        val taskCode = equipmentType[0].equiCode
        mPresenter.startMaintainByItem(item, taskCode, realWay)
    }

    /**
     * A blank result, or a missing operationItem, is ignored. Both results refresh the lists
     * through EventBus and the host's "待接单" tab. Only "接单成功" also refreshes "待完成", marks the first
     * equipment "未开始" locally and offers to start maintenance at once. "派单成功" stops after the
     * refresh.
     */
    override fun scrambleBill(result: String?) {
        if (result.isNullOrBlank()) {
            return
        }
        operationItem ?: return
        EventBus.getDefault().post("获取线上")
        EventBus.getDefault().post(RefreshData("待接单", true))
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("未开始", false))
        scanTaskListView?.refreshData("待接单")
        when (result) {
            "接单成功" -> {
                scanTaskListView?.refreshData("待完成")
                val item = operationItem!!
                // operationItem was checked for null just above. equiVOList!! relies on tasks with
                // equipment, which the click guards ensure.
                item.equiVOList!![0].billState = "未开始"
                startInspectionByItemTip(item)
            }
        }
    }

    /**
     * The returned task list is not read. A started bill only triggers refresh events for the
     * "未开始" and "进行中" lists and the host's "待完成" tab.
     */
    override fun startBill(taskBean: List<MaintainTaskBean>) {
        operationItem ?: return
        EventBus.getDefault().post("获取线上")
        EventBus.getDefault().post("查询本地")
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("未开始", false))
        EventBus.getDefault().post(RefreshData("进行中", true))
        EventBus.getDefault().post(RefreshData("进行中", false))
        scanTaskListView?.refreshData("待完成")
    }

    private fun startInspectionByItemTip(item: MaintainTaskBean) {
        // The toast text is resolved when the dialog is built, and the confirm callback uses it if
        // the task has no equipment.
        val toastContent = I18Utils.getString(context, R.string.app_acjs)
        TwoButtonDialog(
            requireContext(),
            I18Utils.getString(context, R.string.app_aemw),
            I18Utils.getString(context, R.string.app_aefr),
            I18Utils.getString(context, R.string.app_aabq),
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    val equipmentTypes = item.equiVOList
                    if (equipmentTypes.isNullOrEmpty()) {
                        CommonToast.getInstance(toastContent).show()
                        return
                    }
                    val code = equipmentTypes[0].equiCode
                    mPresenter.startMaintainByItem(item, code, realWay)
                }

                override fun negativeClick() {

                }
            }
        ).showDialog()
    }

    /**
     * Both buttons are no-ops, so the dialog only informs the user that the order was not taken.
     */
    private fun showHintDialog() {
        val dialog = TwoButtonDialog(
            requireContext(),
            I18Utils.getString(context, R.string.app_acjj),
            true, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                }

                override fun negativeClick() {
                }
            })
        dialog.showDialog()
    }

    // 扫码维保作业的回调
    override fun maintainScanCode(
        code: String,
        points: MutableList<MaintainTuple>,
        realWay: String
    ) {
        // Delegates the scan to ScanCodeHelper with this fragment's context and the realWay given
        // by the caller, not the field.
        ScanCodeHelper.maintainStart(code, points, realWay, requireContext())
    }


    private fun removeItem(status: String, item: MaintainTaskBean) {
        if (TextUtils.equals(status, "接单成功")
            || TextUtils.equals(status, "派单成功")
        ) {
            val data = adapter.data
            val indexOf = data.indexOf(item)
            if (indexOf >= 0 && data.size > indexOf) {
                data.removeAt(indexOf)
                adapter.notifyItemRemoved(indexOf)
            }
        }
    }

    private fun updateItem(item: MaintainTaskBean) {
        val data = adapter.data
        val indexOf = data.indexOf(item)
        if (indexOf >= 0) {
            adapter.notifyItemChanged(indexOf)
        }
    }
}
