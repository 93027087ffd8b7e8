/*
 * Lists the maintenance tasks found for a scanned code, filtered by the "status" argument, and
 * lets the user dispatch, accept or start them. initData reads the scan code, realWay and the scan
 * mode from the host activity, then requestData picks one of four presenter queries from status
 * and isScanInspectToMaintain. Each action stores the chosen task in operationItem before calling
 * the presenter, and the scrambleBill and startBill callbacks return early when it is null. On
 * success they post EventBus refresh events and ask the host ScanTaskListView to reload its tabs;
 * a successful accept goes on to a prompt to start maintenance.
 */
package com.taldarex.wuye.V3.scan.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.MaintainWork.activity.SelectMaintainContactsActivity
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.ScanMaintainTaskView
import com.taldarex.wuye.MaintainWork.view.ScrambleBillView
import com.taldarex.wuye.MaintainWork.view.StartBillView
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.SignInUtil
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.scan.activity.ScanMaintainTaskActivity
import com.taldarex.wuye.V3.scan.activity.ScanMaintainTaskDetailActivity
import com.taldarex.wuye.V3.scan.adapter.ScanMaintainTaskAdapter
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.V3.scan.view.ScanTaskListView
import com.taldarex.wuye.databinding.FragmentScanMaintainTaskBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import org.greenrobot.eventbus.EventBus

/**
 * Implements four view interfaces so the presenter, wired to this fragment in initPresenter, can
 * report list data, accept or dispatch results and start results back here.
 */
class ScanMaintainTaskFragment : BaseViewBindFragment<FragmentScanMaintainTaskBinding, MaintainEquipmentPresenter>(),
    ScanMaintainTaskView, ScrambleBillView, StartBillView, MaintainScanCodeView {

    companion object {
        /**
         * The status stored here is read back in initData; the code only tests it against "待接单",
         * and any other value takes the completion branch.
         */
        fun newInstance(status: String): ScanMaintainTaskFragment {
            val fragment = ScanMaintainTaskFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter: ScanMaintainTaskAdapter = ScanMaintainTaskAdapter(R.layout.item_scan_maintain_task)
    private var status: String = ""
    /**
     * Scanned code supplied by the host; while it is blank, requestData sends nothing and the list
     * stays empty.
     */
    private var code: String = ""
    private var realWay: String = ""
    /**
     * Derived from code by CodeHandlerUtil and passed to startMaintainByItem when not in
     * scan-inspect mode.
     */
    private var sourceCode: String = ""

    /**
     * Set only when the host is ScanMaintainTaskActivity with its flag on; switches the queries to
     * the pointLink variants and starts maintenance with the first equipment code.
     */
    private var isScanInspectToMaintain = false
    private var scanTaskListView: ScanTaskListView? = null
    /**
     * The task last acted on, set before each presenter call so the callbacks and the dispatch
     * launcher know which task the result belongs to.
     */
    private var operationItem: MaintainTaskBean? = null

    /**
     * Handles the contact picker result: with no operationItem nothing is sent; otherwise a "派单"
     * request is built, and missing staffId or staffName extras become empty strings through
     * orEmpty.
     */
    private val dispatchLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData {
        operationItem?.apply {
            val staffId = it.getStringExtra("staffId").orEmpty()
            val staffName = it.getStringExtra("staffName").orEmpty()
            val parameter = mutableMapOf<String, String>()
            parameter["dealBillType"] = "派单"
            parameter["taskBillId"] = id.toString()
            parameter["staffId"] = staffId
            parameter["staffName"] = staffName
            resetToFirstLoad(true)
            mPresenter.scrambleBill(
                parameter = parameter,
                maintainEquipmentListBeans = equiVOList,
                orderType = "派单成功"
            )
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentScanMaintainTaskBinding {
        return FragmentScanMaintainTaskBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        // Pull to refresh reruns the same query; the override of stopLoading clears the spinner
        // afterwards.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            requestData()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            val list = item.equiVOList
            // Tasks without equipment entries are rejected with a toast, because the later flows
            // read equiVOList[0].
            if (null == list || list.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjs)).show()
                return@setOnItemClickListener
            }
            onItemClick(item)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            val list = item.equiVOList
            if (null == list || list.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjs)).show()
                return@setOnItemChildClickListener
            }

            when (view.id) {
                // 派单
                R.id.order_dispatch_btn -> {
                    dispatchOrder(item)
                }
                // 接单
                R.id.order_taking_btn -> {
                    // Accepting runs only after the sign-in check passes, and then still asks for
                    // confirmation.
                    SignInUtil.checkSignInStatus(requireContext()) {
                        receiveOrderTip(item)
                    }
                }
            }
        }
    }

    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initData() {
        // If the host does not implement ScanTaskListView, code stays empty and no query is ever
        // sent.
        val activity = requireActivity()
        if (activity is ScanTaskListView) {
            this.scanTaskListView = activity
            this.code = activity.getScanCode()
            this.realWay = activity.getRealWay()
            if (activity is ScanMaintainTaskActivity) {
                this.isScanInspectToMaintain = activity.isScanInspectToMaintain
            }
            sourceCode = CodeHandlerUtil.getSourceCode(code)
        }

        status = arguments?.getString("status").orEmpty()

        adapter.status = status
        requestData()
    }

    /**
     * Four cases, for example status "待接单" with isScanInspectToMaintain false calls
     * optEquiMaintainBillOrder(code, realWay), while any other status in scan-inspect mode calls
     * pointLinkEquiMaintainBillComplete.
     */
    fun requestData() {
        if (code.isBlank()) return
        if (status == "待接单") {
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

    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Replaces the whole list and reports its size to the host under this fragment's status, e.g.
     * 3 tasks give refreshCount(status, 3).
     */
    override fun getMaintainTaskList(data: List<MaintainTaskBean>) {
        adapter.setNewData(data)
        scanTaskListView?.refreshCount(status, data.size)
    }

    private fun dispatchOrder(item: MaintainTaskBean) {
        operationItem = item
        val intent = Intent(context, SelectMaintainContactsActivity::class.java)
        // The task's taskId travels as the "routeId" extra; the chosen staff comes back through
        // dispatchLauncher.
        intent.putExtra("routeId", item.taskId)
        dispatchLauncher.launch(intent)
    }

    private fun receiveOrderTip(item: MaintainTaskBean) {
        val hint = I18Utils.getString(this, R.string.app_aemu)
        val dialog = TwoButtonDialog(requireContext(), hint, false, object : TwoButtonDialog.DialogClickListener {
            override fun negativeClick() {
            }

            override fun sureBtnClick() {
                receiveOrder(item)
            }
        })
        dialog.showDialog()
    }

    private fun receiveOrder(item: MaintainTaskBean) {
        // The accept request is sent only when the local EpMaDbHelper query returns null or an
        // empty list; any record there shows the hint dialog instead.
        val epList = EpMaDbHelper.getInstance().queryFinishStatusEquipment()
        if (null == epList || epList.isEmpty()) {
            operationItem = item
            val items = item.equiVOList
            val parameter = mutableMapOf<String, String>()
            parameter["dealBillType"] = "接单"
            parameter["taskBillId"] = item.id.toString()
            resetToFirstLoad(true)
            mPresenter.scrambleBill(
                parameter = parameter,
                maintainEquipmentListBeans = items,
                orderType = "接单成功"
            )
        } else {
            showHintDialog()
        }
    }

    /**
     * In "待接单" the task opens its detail screen; otherwise the first equipment entry decides: a
     * lockState containing "锁单" blocks with a toast, billState "未开始" asks for confirmation first,
     * and any other state starts at once.
     */
    fun onItemClick(item: MaintainTaskBean) {
        if (status == "待接单") {
            val intent = Intent(context, ScanMaintainTaskDetailActivity::class.java)
            intent.putExtra("maintainTaskBean", item)
            intent.putExtra("status", status)
            startActivity(intent)
        } else {
            // When reached from the item click listener, the list has already been checked as
            // non-empty.
            val eqList = item.equiVOList!!
            val menu = eqList[0]
            if (menu.lockState.contains("锁单")) {
                CommonToast.getInstance(I18Utils.getString(mContext, R.string.app_acjr)).show()
                return
            }

            if (menu.billState == "未开始") {
                startMaintainTip(item)
            } else {
                startMaintainByItem(item)
            }
        }
    }

    private fun startMaintainTip(item: MaintainTaskBean) {
        val hint = I18Utils.getString(mContext, R.string.app_aemv)
        val dialog = TwoButtonDialog(requireContext(), hint, false, object : TwoButtonDialog.DialogClickListener {
            override fun negativeClick() {

            }

            override fun sureBtnClick() {
                startMaintainByItem(item)
            }
        })
        dialog.showDialog()
    }

    /**
     * The code sent depends on the mode: in scan-inspect mode the first equipment's equiCode,
     * otherwise sourceCode.
     */
    private fun startMaintainByItem(item: MaintainTaskBean) {
        operationItem = item
        resetToFirstLoad(true)
        if (isScanInspectToMaintain) {
            val list = item.equiVOList
            if (list == null || list.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjs)).show()
                return
            }
            val code = list[0].equiCode
            mPresenter.startMaintainByItem(item, code, realWay)
        } else {
            mPresenter.startMaintainByItem(item, sourceCode, realWay)
        }
    }

    /**
     * A blank message or a missing operationItem stops here; otherwise refresh events go out for
     * "待接单" and for "未开始" with both flag values, and the host reloads its "待接单" tab.
     */
    override fun scrambleBill(msg: String?) {
        if (msg.isNullOrBlank()) return
        if (operationItem == null) return
        EventBus.getDefault().post("获取线上")
        EventBus.getDefault().post(RefreshData("待接单", true))
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("未开始", false))
        scanTaskListView?.refreshData("待接单")

        // Only an accept result continues: the "待完成" tab is reloaded and the in-memory item's
        // first equipment is set to "未开始" before the start prompt is shown.
        if (msg == "接单成功") {
            scanTaskListView?.refreshData("待完成")
            val item = operationItem!!
            item.equiVOList!![0].billState = "未开始"
            startInspectionByItemTip(item)
        }
    }

    /**
     * Shares the operationItem guard with scrambleBill, then posts refresh events for "未开始" and
     * "进行中", each with both flag values, and reloads the host's "待完成" tab.
     */
    override fun startBill(taskBean: List<MaintainTaskBean>) {
        if (operationItem == null) return
        EventBus.getDefault().post("获取线上")
        EventBus.getDefault().post("查询本地")
        EventBus.getDefault().post(RefreshData("未开始", true))
        EventBus.getDefault().post(RefreshData("未开始", false))
        EventBus.getDefault().post(RefreshData("进行中", true))
        EventBus.getDefault().post(RefreshData("进行中", false))
        scanTaskListView?.refreshData("待完成")
    }

    private fun startInspectionByItemTip(item: MaintainTaskBean) {
        val hint = I18Utils.getString(context, R.string.app_aemw)
        val leftString = I18Utils.getString(context, R.string.app_aefr)
        val rightString = I18Utils.getString(context, R.string.app_aabq)
        val toastContent = I18Utils.getString(context, R.string.app_acjs)
        val dialog = TwoButtonDialog(requireContext(), hint, leftString, rightString, object : TwoButtonDialog.DialogClickListener {
            override fun negativeClick() {
            }

            override fun sureBtnClick() {
                // Here the code prefix "02", not isScanInspectToMaintain, chooses between the
                // first equipment's equiCode and sourceCode.
                if (code.startsWith("02")) {
                    val eqList = item.equiVOList
                    if (eqList == null || eqList.isEmpty()) {
                        CommonToast.getInstance(toastContent).show()
                        return
                    }
                    val eqCode = eqList[0].equiCode
                    mPresenter.startMaintainByItem(item, eqCode, realWay)
                } else {
                    mPresenter.startMaintainByItem(item, sourceCode, realWay)
                }
            }
        })
        dialog.showDialog()
    }

    private fun showHintDialog() {
        val warStr = I18Utils.getString(context, R.string.app_acjj)
        // Both listeners are empty, so the dialog only shows the warning text.
        val dialog = TwoButtonDialog(requireContext(), warStr, true, object : TwoButtonDialog.DialogClickListener {
            override fun negativeClick() {
            }

            override fun sureBtnClick() {
            }
        })
        dialog.showDialog()
    }

    override fun maintainScanCode(code: String, points: MutableList<MaintainTuple>, realWay: String) {
        // Hands the scan start to ScanCodeHelper with this fragment's context.
        ScanCodeHelper.maintainStart(code, points, realWay, requireContext())
    }

    private fun removeItem(status: String, item: MaintainTaskBean) {
        // Only the "接单成功" and "派单成功" results remove a row; the index check covers an item not
        // found, where indexOf gives -1.
        if (TextUtils.equals(status, "接单成功")
            || TextUtils.equals(status, "派单成功")
        ) {
            val data = adapter.data
            val index = data.indexOf(item)
            if (index >= 0 && data.size > index) {
                data.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }

    private fun updateItem(item: MaintainTaskBean) {
        val data = adapter.data
        // Matches by equals and notifies only when the item is found in the adapter data.
        val index = data.indexOf(item)
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }
}
