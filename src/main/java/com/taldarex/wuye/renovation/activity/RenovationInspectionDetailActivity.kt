/*
 * Shows one renovation inspection order and lets the user act on it. It reads status, id and
 * position from the launching intent, then asks the inspection presenter to load details from the
 * network or from local storage. The loaded details fill the header, the point list and the
 * status-dependent bottom buttons. A button either opens another screen for a result or calls a
 * presenter action, and most success callbacks post an InspectionOperationInfo on EventBus and
 * close the screen. While open, the screen listens on EventBus for point or order completion and
 * reloads from local storage. initData relies on mPresenter being set by initPresenter.
 */
package com.taldarex.wuye.renovation.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.adapter.RenovationInspectionPointAdapter
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean
import com.taldarex.wuye.renovation.bean.getStatus
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.renovation.view.ReceiveDispatchOrderView
import com.taldarex.wuye.renovation.view.RenovationDetailView
import com.taldarex.wuye.renovation.view.RenovationInspectionView
import com.taldarex.wuye.renovation.view.RenovationStartOrderView
import com.taldarex.wuye.renovation.view.RenovationSubmitView
import com.taldarex.wuye.renovation.view.RenovationTransferView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.Observable
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:装修巡检单详情
 */
class RenovationInspectionDetailActivity : BaseActivity<RenovationInspectionPresenter>(),
    RenovationDetailView,
    View.OnClickListener,
    ReceiveDispatchOrderView,
    RenovationStartOrderView,
    RenovationTransferView,
    RenovationInspectionView, RenovationSubmitView {
    /**
     * Status text from the intent. It selects the loader, the header rows and the buttons, and the
     * EventBus handler changes it to "已完成" when the whole order completes.
     */
    private var status = ""
    /**
     * Intent id, used only for detail reloads; onClick works with detailBean.beanId instead.
     */
    private var id = ""
    /**
     * Row index of this order in the calling list; it is passed to the dispatch screen and to
     * receiveOrder, which echoes it back.
     */
    private var position = 0
    // 巡检单详情数据
    private var detailBean: RenovationInspectionDetailBean? = null
    // 巡检数据
    private var inspectionBean: RenovationInspectionBean? = null
    // 获取post数据
    private var rectifyPresenter = RenovationRectifyPresenter()
    /**
     * Gets the status in initData and the point rows in putDetailData.
     */
    val adapter = RenovationInspectionPointAdapter(R.layout.item_renovation_inspection_point)

    /**
     * Registers on EventBus here, matched by unregister in onDestroy, so
     * inspectionOperationMessages only runs while this screen exists.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The lambda's position is the tapped row and shadows the field; transfer falls back to
        // false when details have not arrived yet.
        adapter.setOnItemClickListener { _, _, position ->
            val pointBean = adapter.data[position]
            val intent = Intent(this@RenovationInspectionDetailActivity, RenovationInspectionPointActivity::class.java)
            intent.putExtra("status", status)
            intent.putExtra("pointBean", pointBean)
            intent.putExtra("transfer", detailBean?.transfer ?: false)
            intent.putExtra("position", position)
            startActivity(intent)
        }
        // All nine bottom buttons share onClick, which tells them apart by comparing the clicked
        // view with each looked-up view.
        findViewById<TextView>(R.id.detail_missed_end).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_order_deal_with).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_order_receive).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_transfer).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_order_start).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_agree).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_order_refused).setOnClickListener(this)
        findViewById<TextView>(R.id.detail_upload).setOnClickListener(this)
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        // Both presenters use this activity as their view; rectifyPresenter only builds upload
        // data and is destroyed in onDestroy.
        mPresenter.initPresenter(RenovationInspectionModel(), this)
        rectifyPresenter.initPresenter(RenovationRectifyModel(), this)
    }

    override fun initData() {
        // Missing extras become "" and 0; an empty or unknown status matches no branch below, so
        // nothing loads and the screen stays empty.
        status = intent.getStringExtra("status") ?: ""
        position = intent.getIntExtra("position",0)
        adapter.status = status
        id = intent.getStringExtra("id") ?: ""
        // The two pending-receive states and "未开始" load from the network; "进行中" and "已完成" read
        // local storage. Results arrive in getRenovationDetail.
        when (status) {
            "未开始" -> {
                // 待开始
                mPresenter.getRenovationDetailFromNetwork(id)
            }
            "进行中" -> mPresenter.getRenovationDetailFromLocal(id)
            "已完成" -> mPresenter.getRenovationDetailFromLocal(id)
            "转单待接单" -> mPresenter.getRenovationDetailFromNetwork(id)
            "待接单" -> mPresenter.getRenovationDetailFromNetwork(id)
        }
    }
    /**
     * 装修巡检单详情
     */
    override fun getRenovationDetail(data: RenovationInspectionDetailBean) {
        // Storing the bean unlocks onClick; before it arrives every button only shows a toast.
        this.detailBean = data
        // 展示头部详情数据
        putDetailData(data)
        // 重置底部按钮布局
        resetButtonLayout(data)

    }
    /**
     * 巡检数据
     */
    override fun getRenovationInspection(data: RenovationInspectionBean) {
        // Kept only to pass into transferCancel, where it may still be null.
        this.inspectionBean = data
    }
    /**
     * 展示头部详情数据
     */
    private fun putDetailData(detailBean: RenovationInspectionDetailBean) {
        findViewById<TextView>(R.id.project_name_tv).text = detailBean.projectName
        findViewById<TextView>(R.id.region_name_tv).text = detailBean.regionName
    val time = StringUtil.compare(detailBean.planStartDate, detailBean.planEndDate)
        findViewById<TextView>(R.id.time_tv).text = time
        // Total point count shown as plain text.
        findViewById<TextView>(R.id.point_number_tv).text = detailBean.allPoint.toString()
        // The person row is shown with a name for the three own-order states and hidden for both
        // pending-receive states.
        when (status) {
            "未开始" -> {
                // 待开始
                findViewById<LinearLayout>(R.id.person_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.person_name_tv).text = detailBean.personName
            }
            "进行中" -> {
                findViewById<LinearLayout>(R.id.person_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.person_name_tv).text = detailBean.personName
            }
            "已完成" -> {
                // 已完成
                findViewById<LinearLayout>(R.id.person_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.person_name_tv).text = detailBean.personName
            }
            "转单待接单" -> {
                // 转单待接单
                findViewById<LinearLayout>(R.id.person_layout).visibility = View.GONE
            }
            "待接单" -> {
                // 待接单
                findViewById<LinearLayout>(R.id.person_layout).visibility = View.GONE
            }
        }
        // 巡检点数据
        val list = detailBean.decorateBillInspectionPoints
    // A null or empty list leaves earlier adapter rows in place instead of clearing them.
    if (!list.isNullOrEmpty()) {
            adapter.setNewData(list)
        }
    }
    /**
     * 重置底部按钮布局
     */
    private fun resetButtonLayout(detailBean: RenovationInspectionDetailBean) {
        // Example: status "进行中" with transfer false shows missed-end and transfer, plus upload
        // only if local data holds finished points not yet uploaded; with transfer true only
        // cancel appears.
        when (status) {
            "未开始" -> {
                // 待开始
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                if (detailBean.transfer) {
                    // 转单
                    findViewById<TextView>(R.id.detail_cancel).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.detail_order_start).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.detail_transfer).visibility = View.VISIBLE
                }
            }
            "进行中" -> {
                // 进行中
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                if (detailBean.transfer) {
                    findViewById<TextView>(R.id.detail_cancel).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.detail_missed_end).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.detail_transfer).visibility = View.VISIBLE
                    // Upload is the one button here set both ways, so a reload after submitResult
                    // can hide it again.
                    if (mPresenter.isHasFinishPointNotUpload(detailBean.beanId)) {
                        findViewById<TextView>(R.id.detail_upload).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.detail_upload).visibility = View.GONE
                    }
                }
            }
            "已完成" -> {
                // 已完成
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.GONE
            }
            "转单待接单" -> {
                // 转单待接单
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.detail_order_refused).visibility = View.VISIBLE
                findViewById<TextView>(R.id.detail_agree).visibility = View.VISIBLE
            }
            "待接单" -> {
                // 待接单
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                // The two authority flags are independent, so both, one or neither button may
                // appear.
                if (detailBean.assignOrderAuth) {
                    findViewById<TextView>(R.id.detail_order_deal_with).visibility = View.VISIBLE
                }
                if (detailBean.receiveOrderAuth) {
                    findViewById<TextView>(R.id.detail_order_receive).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(view: View) {

        // Every action needs loaded details; the toast explains why nothing happened.
        if (this.detailBean == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmi)).show()
            return
        }
        // This local id shadows the intent id field for the rest of onClick.
        val id = detailBean!!.beanId
        if (id == null || id.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmj)).show()
            return
        }
        when (view) {
            findViewById<TextView>(R.id.detail_order_deal_with) -> {
                val intent = Intent(this, RenovationTransferContactListActivity::class.java)
                // Type 1 means dispatch and type 2 (below) means transfer; an OK result returns
                // under the matching request code and closes this screen.
                intent.putExtra("type", 1)
                intent.putExtra("id", id)
                intent.putExtra("position", position)
                intent.putExtra("status", status)
                startActivityForResult(intent, Constants.REQUEST_DISPATCH_ORDER)
            }
            // Reports back through receiveDispatchOrder.
            findViewById<TextView>(R.id.detail_order_receive) -> {//接单
                resetToFirstLoad(true)
                //position当前工单，防止转单列表时状态一致，刷新列表第一条数据
                mPresenter.receiveOrder(id,position)
            }
            // Reports back through startOrder.
            findViewById<TextView>(R.id.detail_order_start) -> {//开始
                // 单点不需要做失败的回调，因为列表有一个回调
                resetToFirstLoad(true)
                mPresenter.startOrder(id)
            }
            findViewById<TextView>(R.id.detail_transfer) -> {//转单
                val intent = Intent(this, RenovationTransferContactListActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("id", id)
                intent.putExtra("status", status)
                startActivityForResult(intent, Constants.REQUEST_TRANSFER_ORDER)
            }
            // The missed-inspection screen gets the whole detail bean, and an OK result closes
            // this screen.
            findViewById<TextView>(R.id.detail_missed_end) -> {//漏点结束
                val intent = Intent(this, MissedInspectionActivity::class.java)
                intent.putExtra("detailBean", detailBean)
                startActivityForResult(intent, Constants.REQUEST_MISSED_INSPECTION)
            }
            findViewById<TextView>(R.id.detail_upload) -> {
                //整单提交数据
                resetToFirstLoad(true)
                //获取数据
                val postInfoFromInspection:Observable<String> = rectifyPresenter.uploadRenovationRectifyDataFromInspection(id)
                mPresenter.submitInspectionPartData(id, postInfoFromInspection)
            }
            findViewById<TextView>(R.id.detail_cancel) -> {//转单取消
                // Cancelling works on transferId, not beanId, and a blank transferId stops with a
                // toast before any request.
                val transferId = detailBean!!.transferId
                if (transferId == null || transferId.isBlank()) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmk)).show()
                    return
                }
                resetToFirstLoad(true)
                // The label is the status field plus a suffix, and inspectionBean is passed along
                // as loaded, possibly null.
                mPresenter.transferCancel(transferId, status + "转单取消",inspectionBean)
            }
            findViewById<TextView>(R.id.detail_agree) -> {//转单通过
                val id = detailBean!!.transferId
                if (id == null || id.isBlank()) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmk)).show()
                    return
                }
                resetToFirstLoad(true)
                // Agree and refuse send the same map shape and differ only in result PASS or
                // NOPASS; their label prefix comes from getStatus(detailBean), not from the status
                // field.
                mPresenter.transferAgreeRefuse(
                    mapOf(
                        "result" to "PASS",
                        "transferId" to detailBean!!.transferId.toString()
                    ), getStatus(detailBean!!) + "转单通过"
                )
            }
            findViewById<TextView>(R.id.detail_order_refused) -> {//转单拒绝
                val id = detailBean!!.transferId
                if (id == null || id.isBlank()) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmk)).show()
                    return
                }
                resetToFirstLoad(true)
                // Same request as agree with result NOPASS; the outcome also arrives in
                // transferResult.
                mPresenter.transferAgreeRefuse(
                    mapOf(
                        "result" to "NOPASS",
                        "transferId" to detailBean!!.transferId.toString()
                    ),
                    getStatus(detailBean!!) + "转单拒绝"
                )
            }
        }
    }

    /**
     * 接单成功
     */
    override fun receiveDispatchOrder(data: String?, position: Int) {
        // The event carries the order's row index as a string under "position", then the screen
        // closes.
        CommonToast.getInstance("接单成功").show()
        val operationInfo = InspectionOperationInfo("接单成功")
        val bundle:MutableMap<String, String> = HashMap()
        bundle["position"]=position.toString()
        operationInfo.info = bundle
        EventBus.getDefault().post(operationInfo)
        finish()
    }
    /**
     * 开始成功
     */
    override fun startOrder(data: String?) {
        // This event carries no position, unlike the receive event.
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acje)).show()
        val operationInfo = InspectionOperationInfo("开始成功")
        EventBus.getDefault().post(operationInfo)
        finish()
    }
    /**
     * 转单 通过/拒绝/取消
     */
    override fun transferResult(result: String?) {
        // The toast and finish happen for every result; the event is posted only for a non-blank
        // result.
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmp)).show()
        if (!result.isNullOrBlank()){
            val operationInfo = InspectionOperationInfo(result)
            EventBus.getDefault().post(operationInfo)
        }
        finish()
    }
    /**
     * 点操作成功的回调
     * 巡检单完成和巡检点完成/异常
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inspectionOperationMessages(messages: InspectionOperationInfo) {
        // Unlisted types are ignored, including "接单成功" and "开始成功", which this screen posts while
        // still registered.
        val type = messages.operationType
        when (type) {
            "巡检单完成" -> {
                // 巡检单完成
                status = "已完成"
                mPresenter.getRenovationDetailFromLocal(id)
            }
            "巡检点完成", "巡检点异常" -> {
                // 巡检点完成 或 巡检点异常
                mPresenter.getRenovationDetailFromLocal(id)
            }
        }
    }
    /**
     * 保存的回调
     */
    override fun submitResult(result: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmt)).show()
        // The local reload re-checks unuploaded points, so the upload button reflects what remains
        // after the submit.
        mPresenter.getRenovationDetailFromLocal(id)
    }
    /**
     * 处理后的返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed child screen keeps this screen open; each of the three OK results
        // closes it.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_DISPATCH_ORDER -> {
                // 处理 通知保存
                finish()
            }
            Constants.REQUEST_TRANSFER_ORDER -> {
                // 点击转单 通知保存
                finish()
            }
            Constants.REQUEST_MISSED_INSPECTION -> {
                // 漏检结束
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
        rectifyPresenter.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renovation_inspection_detail
    }

}
