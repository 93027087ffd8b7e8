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
import com.taldarex.wuye.MaintainWork.activity.PersonnelListActivity
import com.taldarex.wuye.MaintainWork.adapter.ReinforceListAdapter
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
import kotlinx.android.synthetic.main.fragment_reinforcement_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReinforceListFragment : NetFragment<MaintainEquipmentPresenter?>(), TransferReinforceView, BaseQuickAdapter.OnItemChildClickListener, UserDetailView {

    companion object {
        fun newInstance(status: String): ReinforceListFragment {
            val reinforceListFragment = ReinforceListFragment()
            val bundle = Bundle()
            bundle.putString(statusKey, status)
            reinforceListFragment.arguments = bundle
            return reinforceListFragment
        }

        private const val statusKey = "status"

    }

    private var status: String = ""
    private lateinit var reinforceListAdapter: ReinforceListAdapter
    private lateinit var emptyView: View
    private lateinit var telephoneHelper: TelephoneHelper

    var countChangeListener: CountChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString(statusKey)!!
    }

    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter!!.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initView() {
        telephoneHelper= TelephoneHelper(requireActivity())

        EventBus.getDefault().register(this)

        reinforceListAdapter = ReinforceListAdapter(R.layout.item_reinforce_list_layout, status)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = reinforceListAdapter

        emptyView = LayoutInflater.from(context).inflate(R.layout.no_jobs_week_list_record_layout, null)
        emptyView.visibility = View.GONE
        reinforceListAdapter.emptyView = emptyView
        reinforceListAdapter.setOnItemChildClickListener(this)


        swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        reinforceListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = reinforceListAdapter.data[position]
            val intent = Intent(context, EquipmentListActivity::class.java)
            intent.putExtra("status",bean.billState)
            intent.putExtra("rantraId",bean.id)
            startActivity(intent)
        }
    }

    override fun getUserDetail(userDetail: UserDetail?) {
        if(userDetail!=null){
            telephoneHelper.telephone(userDetail.phone,userDetail.workPhone)
        }else{
            CommonToast.getInstance(I18Utils.getString(
                context,R.string.app_acih
            )).show()
        }
    }

    override fun initData() {
        var position = 0
        when (status) {
            "待我接单" -> {
                position = 1
                resetToFirstLoad(false)
            }
            "我发起未接单" -> {
                position = 0
                resetToFirstLoad()
            }
            "已接单未完成" -> {
                position = 2
                resetToFirstLoad(false)
            }
            else -> resetToFirstLoad()
        }
        mPresenter!!.getRanTraList("呼叫增援", position.toString())
    }

    override fun stopLoading() {
        super.stopLoading()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    //刷新数据
    fun refreshData() {
        mPresenter!!.getRanTraList("呼叫增援", pagePosition.toString())
    }

    //获取status所对应的页 0 发起未接单 ,1 待我接单,2 已接单未完成
    private val pagePosition: Int get() {
        var position = 0
        when (status) {
            "待我接单" -> position = 1
            "我发起未接单" -> position = 0
            "已接单未完成" -> position = 2
        }
        return position
    }

    override fun getRanTraList(mdata: List<TransferReinforceBean>?) {
        reinforceListAdapter.setNewData(mdata)
        emptyView.visibility = View.VISIBLE
        countChangeListener?.resetCount(pagePosition, mdata?.size?:0)
    }

    override fun dealRanTra(result: String?) {
        CommonToast.getInstance(result).show()
        swipeRefreshLayout.isRefreshing = true
        refreshData()

        if (result == "撤回增援成功") {
            EventBus.getDefault().post(RefreshData("未开始", false))
            EventBus.getDefault().post(RefreshData("进行中", false))
        }
        if (result == "同意成功") {
            EventBus.getDefault().post(RefreshData("已接单未完成", true))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshReinforceListData(refreshData: RefreshData) {
        if (refreshData.isTask && status == refreshData.status) {
            refreshData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val bean = reinforceListAdapter.data[position]
        when (view.id) {
            R.id.view_details_btn -> //查看详情
                startActivity(Intent(context, PersonnelListActivity::class.java)
                        .putExtra("rantraId", bean.id))
            R.id.btn_phone -> { //打电话
                resetToFirstLoad()
                mPresenter!!.getPhoneByUserId(bean.fromId)
            }
            R.id.agree_btn -> { //同意
                resetToFirstLoad()
                mPresenter!!.dealRanTra(bean.id, "通过", "呼叫增援", "同意成功")
            }
            R.id.refuse_btn -> { //拒绝
                resetToFirstLoad()
                mPresenter!!.dealRanTra(bean.id, "拒绝", "呼叫增援", "拒绝成功")
            }
            R.id.cancel_reinforce_btn -> { //撤回增援
                resetToFirstLoad()
                mPresenter!!.dealRanTra(bean.id, "取消", "呼叫增援", "撤回增援成功")
            }
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reinforcement_list
    }
}
