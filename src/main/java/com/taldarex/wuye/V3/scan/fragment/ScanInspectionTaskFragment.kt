/*
 * Shows the inspection tasks linked to one scanned code, for a single status tab: "待接单", or any
 * other status value, which is handled as the to-complete tab. The host activity supplies the
 * scanned code and realWay through ScanTaskListView, and initData reads them before requestData
 * asks NormalInspectionPresenter for the list, from the server when online and from local storage
 * otherwise. The presenter reports back through the view callbacks, mainly
 * getNormalInspectionList, dispatchOrReceivingResult and startInspectionResult. operationItem
 * carries the task being acted on from the user's tap to that callback. Outcomes are posted on
 * EventBus, and the host is asked to reload the affected tabs.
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
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.SignInUtil
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity
import com.taldarex.wuye.V2.normalInspection.activity.SelectInspectionContactsActivity
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil
import com.taldarex.wuye.V2.normalInspection.view.DispatchReceivingInspectionView
import com.taldarex.wuye.V2.normalInspection.view.ScanNormalInspectionListView
import com.taldarex.wuye.V2.normalInspection.view.StartInspectionView
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.scan.adapter.ScanInspectionTaskAdapter
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple
import com.taldarex.wuye.V3.scan.view.NormalInspectionScanCodeView
import com.taldarex.wuye.V3.scan.view.ScanTaskListView
import com.taldarex.wuye.databinding.FragmentScanInspectionTaskBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog

import org.greenrobot.eventbus.EventBus

class ScanInspectionTaskFragment : BaseViewBindFragment<FragmentScanInspectionTaskBinding, NormalInspectionPresenter>(), ScanNormalInspectionListView,
    DispatchReceivingInspectionView, StartInspectionView, NormalInspectionScanCodeView {

    companion object{
        /**
         * Stores the tab's status under "status". initData reads it back and falls back to "" when
         * it is missing, and "" takes the to-complete branch everywhere.
         */
        fun newInstance(status:String): ScanInspectionTaskFragment {
            val fragment = ScanInspectionTaskFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Holds the task last accepted, dispatched or started. The dispatch result block,
     * dispatchOrReceivingResult and startInspectionResult all do nothing while it is null, so it
     * must be set before the matching launch or presenter call.
     */
    private var operationItem: NormalInspection? = null

    /**
     * Set only when the host activity implements ScanTaskListView. Otherwise code stays blank,
     * requestData loads only base settings, and count and refresh notifications are skipped.
     */
    private var scanTaskListView: ScanTaskListView? = null

    private val adapter: ScanInspectionTaskAdapter = ScanInspectionTaskAdapter(R.layout.item_scan_inspection_task)
    private var status: String = ""
    private var code = ""
    private var realWay = ""
    /**
     * Derived from code in initData. It is passed to the offline query and to every
     * start-inspection call, while the online queries use the raw code.
     */
    private var sourceCode = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScanInspectionTaskBinding {
        return FragmentScanInspectionTaskBinding.inflate(inflater)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.addEmptyView(mViewBinding.mRecyclerView)
        // Pull-to-refresh reruns the whole load, and stopLoading clears the spinner once a result
        // or the offline fallback arrives.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            requestData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            onItemClick(item, position)
        }

        // Both buttons pass a sign-in check first. Accepting also asks for confirmation, and
        // dispatching goes to the contact picker.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when(view.id){
                R.id.item_normal_inspection_receive_order  ->{
                    SignInUtil.checkSignInStatus(requireContext()) {
                        receiveOrderTip(item, position)
                    }
                }
                R.id.item_normal_inspection_order_dispatch -> {
                    dispatchOrder(item, position)
                }
            }
        }
    }

    override fun initPresenter() {
        mPresenter = NormalInspectionPresenter()
        mPresenter.initPresenter(NormalInspectionModel(), this)
    }

    override fun initData() {
        // This check must run before requestData, since requestData returns early on a blank code.
        if (requireActivity() is ScanTaskListView){
            scanTaskListView = requireActivity() as ScanTaskListView
            code = scanTaskListView!!.getScanCode()
            realWay = scanTaskListView!!.getRealWay()
            sourceCode = CodeHandlerUtil.getSourceCode(code)
        }
        val bundle = arguments
        status = bundle?.getString("status") ?: ""
        adapter.status = status
        requestData()
    }
    /**
     * Base settings are fetched whenever the device is online, even with no code. For example, a
     * blank code online triggers only getBaseSetting and leaves the list untouched.
     */
    fun requestData() {
        if (NetWorkUtils.isNetConnected(context)) {
            mPresenter.getBaseSetting()
        }
        if (code.isBlank()){
            return
        }
        // The to-accept tab has no offline source. Offline it shows an empty list and stops the
        // spinner itself, because no presenter callback will arrive.
        if (status == "待接单"){
            if (NetWorkUtils.isNetConnected(context)) {
                mPresenter.optInspectionPointOrder(code, realWay)
            } else {
                getNormalInspectionList(ArrayList())
                stopLoading()
            }
        }else {
            if (NetWorkUtils.isNetConnected(context)) {
                mPresenter.optInspectionPointComplete(code, realWay)
            } else {
                // Offline, the to-complete tab reads locally stored tasks matched by sourceCode,
                // with fixed flags and the "倒序" ordering string.
                mPresenter.getOffLineNormalInspection(
                    requireContext(),
                    sourceCode,
                    realWay,
                    false,
                    false,
                    false,
                    "倒序",
                    ""
                )
            }
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // The check keeps the refresh layout from being reset when no refresh is running, for
        // example after the initial load.
        if (mViewBinding.swipeRefreshLayout.isRefreshing) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    //列表
    override fun getNormalInspectionList(data: List<NormalInspection>?) {
        // Replaces the whole list and reports its size to the host under this tab's status. A null
        // list counts as 0.
        adapter.setNewData(data)
        scanTaskListView?.refreshCount(status, data?.size ?: 0)
    }

    private fun dispatchOrder(orderItem: NormalInspection, position: Int) {
        SignInUtil.checkSignInStatus(requireContext()) {
            jumpToContacts(orderItem, position)
        }
    }

    /**
     * Remembers the task so the launcher's result block proceeds. The picker receives the route,
     * bill id and list position, with fragmentFlag 0.
     */
    private fun jumpToContacts(orderItem: NormalInspection, position: Int) {
        operationItem = orderItem
        val intent = Intent(mContext, SelectInspectionContactsActivity::class.java)
            .putExtra("routeId", orderItem.routeId)
            .putExtra("fragmentFlag", 0)
            .putExtra("taskBillId", orderItem.taskBillId)
            .putExtra("position", position)
        dispatchLauncher.launch(intent)
    }

    /**
     * When the picker returns, posts an event carrying this tab's status and asks the host to
     * reload the to-accept tab.
     */
    private val dispatchLauncher = launchActivityForResultOK {
        if (operationItem != null) {
            val inspectionOperationInfo = InspectionOperationInfo(status)
            EventBus.getDefault().post(inspectionOperationInfo)
            scanTaskListView?.refreshData("待接单")
        }
    }

    /**
     * On the to-accept tab, a tap only opens the detail screen, with fragmentFlag 5 and the item's
     * fields. On other tabs a locked task shows a toast and stops, a "未开始" task asks for
     * confirmation first, and any other task starts at once.
     */
    fun onItemClick(item: NormalInspection, position: Int) {
        if (status == "待接单"){
            startActivity(
                Intent(requireContext(), NormalInspectionDetailActivity::class.java)
                    .putExtra("dealBillType", item.dealBillType)
                    .putExtra("ranId", item.ranId)
                    .putExtra("toId", item.toId)
                    .putExtra("lock", item.isLock)
                    .putExtra("toName", item.toName)
                    .putExtra("fromId", item.fromId)
                    .putExtra("fromName", item.fromName)
                    .putExtra("fragmentFlag", 5)
                    .putExtra("taskBillId", item.taskBillId)
                    .putExtra("position", position)
                    .putExtra("overdue", item.isIfOverdueInspect)
            )
        }else{
            if (item.isLock) {
                CommonToast.getInstance(I18Utils.getString(context, R.string.app_adou)).show()
                return
            }

            if (item.billstatus == "未开始") {
                startInspectionTip(item)
                return
            }

            startInspectionByItem(item)
        }
    }

    /**
     * Sets operationItem before calling the presenter so that startInspectionResult will act on
     * the reply.
     */
    private fun startInspectionByItem(normalInspection: NormalInspection) {
        operationItem = normalInspection
        resetToFirstLoad(true)
        mPresenter.startInspectionByItem(mContext, normalInspection, sourceCode, realWay)
    }

    //接单提示
    fun receiveOrderTip(item: NormalInspection, position: Int) {
        TwoButtonDialog(requireContext(), I18Utils.getString(context,R.string.app_adoj), false, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    receiveOrder(item, position)
                }

                override fun negativeClick() {

                }
            }).showDialog()
    }

    //开始巡检提示
    private fun startInspectionTip(normalInspection: NormalInspection) {
        TwoButtonDialog(requireContext(), I18Utils.getString(context,R.string.app_aemt), false, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    startInspectionByItem(normalInspection)
                }

                override fun negativeClick() {

                }

            }).showDialog()
    }

    /**
     * If the local database holds no finished inspection data, the order is accepted straight
     * away. Otherwise acceptance depends on the overdue-submit setting. When it is on, every
     * overdue bill fetched with "全部" is passed to deleteOverdueAndSubmit before accepting. When it
     * is off, only a hint is shown and the order is not accepted.
     */
    private fun receiveOrder(item: NormalInspection, position: Int) {
        //关闭数据的时候判断有无完成状态的数据
        if (!NormalInspectionDbHelper.getInstance().hasFinishInspectionData()) {
            operationItem = item
            resetToFirstLoad(true)
            mPresenter.ordersDispatch(item.taskBillId, "", "", position)
            return
        }

        //判断提交逾期和临期的巡检点参数
        if (InspectionSettingUtil.overdueSubmit()) {
            //删除所有逾期的巡检
            val overdueInspectionList = mPresenter.getOverdueBill("全部")
            mPresenter.deleteOverdueAndSubmit(overdueInspectionList)
            operationItem = item
            resetToFirstLoad(true)
            mPresenter.ordersDispatch(item.taskBillId, "", "", position)
        } else {
            showHintDialog()
        }
    }

    /**
     * Ignores a blank status or a reply with no pending task. Any other status is broadcast and
     * reloads the to-accept tab.
     */
    override fun dispatchOrReceivingResult(status: String, position: Int) {
        if (status.isNullOrBlank()) {
            return
        }
        if (operationItem == null) {
            return
        }
        val inspectionOperationInfo = InspectionOperationInfo(status)
        EventBus.getDefault().post(inspectionOperationInfo)

        scanTaskListView?.refreshData("待接单")
        // After a successful accept, the task now belongs to the to-complete tab. It is marked
        // "未开始" locally and the user is offered an immediate start, and operationItem stays set so
        // startInspectionResult will react.
        if (status == "接单成功") {
            scanTaskListView?.refreshData("待完成")
            operationItem!!.billstatus = "未开始"
            startInspectionByItemTip(operationItem!!)
        }
    }

    /**
     * Whatever the result text, this posts "开始成功" and reloads the to-complete tab, but only while
     * operationItem is set.
     */
    override fun startInspectionResult(result: String) {
        if (operationItem == null) {
            return
        }
        val inspectionOperationInfo = InspectionOperationInfo("开始成功")
        EventBus.getDefault().post(inspectionOperationInfo)

        scanTaskListView?.refreshData("待完成")
    }

    /**
     * Starts the inspection directly on confirm without calling resetToFirstLoad, unlike
     * startInspectionByItem.
     */
    private fun startInspectionByItemTip(normalInspection: NormalInspection) {
        TwoButtonDialog(mContext,
            I18Utils.getString(context,R.string.app_acjf), I18Utils.getString(context,R.string.app_aefr), I18Utils.getString(context,R.string.app_aabq),
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    mPresenter.startInspectionByItem(
                        mContext,
                        normalInspection,
                        sourceCode,
                        realWay
                    )
                }

                override fun negativeClick() {

                }

            }).showDialog()
    }

    /**
     * Informational only: both buttons just close the dialog, and the pending acceptance is
     * dropped.
     */
    private fun showHintDialog(
    ) {
        TwoButtonDialog(mContext, I18Utils.getString(context,R.string.app_admz), true, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {

                }

                override fun negativeClick() {

                }
            }).showDialog()
    }

    //扫码开始巡检 路线巡检
    override fun normalInspectionScanCode(
        code: String,
        points: List<NormalInspectionTuple>,
        realWay: String
    ) {
        // Hands the scanned code, matched points and realWay to ScanCodeHelper, which performs the
        // route start.
        ScanCodeHelper.normalInspectionStart(code, points, realWay, requireContext())
    }

    /**
     * Removes a row only after "接单成功" or "派单成功". The size check skips stale positions: with 3
     * rows, position 3 is ignored.
     */
    fun removeItem(status: String, position: Int) {
        if (TextUtils.equals(status, "接单成功") || TextUtils.equals(status, "派单成功")) {
            val list = adapter.data
            if (list.size > position) {
                list.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    /**
     * 刷新item
     */
    private fun updateItem(
        updateItem:NormalInspection,
    ) {
        val list = adapter.data
        // The lookup relies on NormalInspection equality. When the item is not in the list,
        // indexOf gives -1 and nothing is redrawn.
        val position: Int = list.indexOf(updateItem)
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
    }

}
