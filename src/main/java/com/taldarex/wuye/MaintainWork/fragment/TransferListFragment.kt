/*
 * Shows one page of equipment transfer records, chosen by the status argument: "待我接单" selects page
 * 1 and any other status selects page 0. initData loads the list through the presenter's
 * getRanTraList. Its callback fills the adapter, reveals the empty view and reports the row count
 * to the CountChangeListener. The buttons on a row open the equipment list, fetch the starter's
 * phone number to dial it, or ask the presenter to agree to, refuse or cancel the transfer.
 * dealRanTra then shows a toast with the result, reloads the list and posts RefreshData events for
 * the "未开始" and "进行中" lists.
 */
package com.taldarex.wuye.MaintainWork.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity
import com.taldarex.wuye.MaintainWork.adapter.TransferListAdapter
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceBean
import com.taldarex.wuye.MaintainWork.listener.CountChangeListener
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.TransferReinforceView
import com.taldarex.wuye.MaintainWork.view.UserDetailView
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.UserDetail
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.fragment_transfer_list.*
import org.greenrobot.eventbus.EventBus

/**
 * Equipment transfers ("转单"): page 0 those I started that nobody took yet, page 1 those waiting
 * for me. The count of each page goes to the tab title through the CountChangeListener.
 */
class TransferListFragment : NetFragment<MaintainEquipmentPresenter?>(), TransferReinforceView,
    BaseQuickAdapter.OnItemChildClickListener, UserDetailView {

    companion object {
        private const val statusKey = "status"
        /**
         * This transfer type is sent with every list request and every action request this
         * fragment makes.
         */
        private const val transferType = "转单"

        /**
         * The status is put in the arguments bundle so it survives re-creation of the fragment;
         * onCreate reads it back.
         */
        fun newInstance(status: String): TransferListFragment {
            val fragment = TransferListFragment()
            fragment.arguments = Bundle().apply { putString(statusKey, status) }
            return fragment
        }
    }

    private var status: String = ""
    private lateinit var transferListAdapter: TransferListAdapter
    private lateinit var emptyView: View
    private lateinit var telephoneHelper: TelephoneHelper
    private var countChangeListener: CountChangeListener? = null

    fun setCountChangeListener(listener: CountChangeListener) {
        countChangeListener = listener
    }

    /**
     * Computed from status on every read, so it only has meaning after onCreate has read the
     * argument. For example, status "待我接单" gives 1 and an empty status gives 0.
     */
    private val pagePosition: Int get() = if (status == "待我接单") 1 else 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves status empty, which maps to page 0.
        status = arguments?.getString(statusKey) ?: ""
    }

    override fun getLayoutId(): Int = R.layout.fragment_transfer_list

    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter!!.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initView() {
        telephoneHelper = TelephoneHelper(requireActivity())
        transferListAdapter = TransferListAdapter(R.layout.item_transfer_list_layout, status)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = transferListAdapter
        emptyView = LayoutInflater.from(context).inflate(R.layout.no_jobs_week_list_record_layout, null)
        // Hidden while the first request is pending; getRanTraList reveals it once a result
        // arrives.
        emptyView.visibility = View.GONE
        transferListAdapter.emptyView = emptyView
        transferListAdapter.setOnItemChildClickListener(this)
        // Tapping anywhere on a row does the same as pressing its details button.
        transferListAdapter.setOnItemClickListener { _, _, position -> showEquipment(transferListAdapter.data[position]) }
        swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    override fun initData() {
        if (pagePosition == 0) resetToFirstLoad() else resetToFirstLoad(false)
        refreshData()
    }

    fun refreshData() {
        // The page position is sent as text, either "0" or "1".
        mPresenter!!.getRanTraList(transferType, pagePosition.toString())
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the refresh spinner that a swipe or dealRanTra turned on.
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun getRanTraList(mData: List<TransferReinforceBean>?) {
        transferListAdapter.setNewData(mData)
        emptyView.visibility = View.VISIBLE
        // A null list reports a count of 0. For example, three records on page 1 call
        // resetCount(1, 3).
        countChangeListener?.resetCount(pagePosition, mData?.size ?: 0)
    }

    override fun dealRanTra(result: String?) {
        CommonToast.getInstance(result).show()
        // Shows the refresh spinner while the list reloads after the action.
        swipeRefreshLayout.isRefreshing = true
        refreshData()
        // the equipment of a cancelled or taken transfer is unlocked or moves to the receiver
        EventBus.getDefault().post(RefreshData("未开始", false))
        EventBus.getDefault().post(RefreshData("进行中", false))
    }

    override fun getUserDetail(userDetail: UserDetail?) {
        // Without user details no call is placed; a toast with R.string.app_acih is shown instead.
        if (userDetail != null) {
            telephoneHelper.telephone(userDetail.phone, userDetail.workPhone)
        } else {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acih)).show()
        }
    }

    private fun showEquipment(bean: TransferReinforceBean) {
        startActivity(Intent(context, EquipmentListActivity::class.java)
            .putExtra("status", bean.billState)
            .putExtra("rantraId", bean.id))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val bean = transferListAdapter.data[position]
        when (view.id) {
            R.id.view_details_btn -> showEquipment(bean)
            R.id.btn_phone -> {
                resetToFirstLoad()
                mPresenter!!.getPhoneByUserId(bean.fromId)
            }
            R.id.agree_btn -> {
                resetToFirstLoad()
                // Agree, refuse and cancel all use the same presenter call. Only the action word
                // and the message text passed along differ.
                mPresenter!!.dealRanTra(bean.id, "通过", transferType, "同意成功")
            }
            R.id.refuse_btn -> {
                resetToFirstLoad()
                mPresenter!!.dealRanTra(bean.id, "拒绝", transferType, "拒绝成功")
            }
            R.id.cancel_transfer_btn -> {
                resetToFirstLoad()
                mPresenter!!.dealRanTra(bean.id, "取消", transferType, "取消转移成功")
            }
        }
    }
}
