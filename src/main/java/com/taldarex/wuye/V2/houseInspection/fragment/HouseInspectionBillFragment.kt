/*
 * Shows one page of house-inspection bills for a status string and a project id, and sends each
 * row's button to a presenter call or to a detail activity. Swipe refresh and onResume reset
 * paging to page 1 and call requestData. getHouseInspectionBillData then stores the page through
 * putData, whose return value becomes the next page number. Row-changing calls save the row index
 * in operationIndex so the presenter callback can remove that row. currBillBean keeps the last
 * clicked bill for getDictionaryList and onActivityResult.
 */
package com.taldarex.wuye.V2.houseInspection.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionBillActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionDeliverActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionRectifyActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionReviewActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionSignDoubleActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionStartActivity
import com.taldarex.wuye.V2.houseInspection.adapter.HouseInspectionBillAdapter
import com.taldarex.wuye.V2.houseInspection.bean.DeliverContentBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionBillBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionBillView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionDeliverView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionOperationView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.fragment_my_house_inspection_bill.*

/**
 * 验房单列表
 */
class HouseInspectionBillFragment : BaseFragment<HouseInspectionPresenter>(),
    HouseInspectionBillView, HouseInspectionOperationView,HouseInspectionDeliverView {

    // Set on every row click and never cleared; getDictionaryList and onActivityResult do nothing
    // while it is null.
    private var currBillBean: HouseInspectionBillBean? = null
    // Adapter position of the row whose cancel or start request is pending; the matching result
    // callback removes the row at this position.
    private var operationIndex = 0
    override fun getLayoutId() = R.layout.fragment_my_house_inspection_bill
    // 1-based page to request next; after each load it is replaced by the value putData returns.
    private var mPageNum = 1
    private var mPageSize = 10
    // Default only; initData overwrites it from the "status" argument. It is sent as
    // billStatusEnum and also picks branches in onItemClick and onActivityResult.
    private var status= "已申领"
    // Stays empty when the argument is missing, and then requestData shows a toast instead of
    // sending a request.
    private var projectId = ""

    private val adapter= HouseInspectionBillAdapter(R.layout.item_house_inspection_bill_layout)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A refresh restarts at page 1 and disables load-more on the adapter while the first page
        // is requested.
        mSwipeRefreshLayout.setOnRefreshListener {
            mPageNum = 1
            requestData()
            adapter.setEnableLoadMore(false)
        }
        // Load-more calls requestData with the page number that the previous putData call left in
        // mPageNum.
        adapter.setOnLoadMoreListener({
            requestData()
        },mRecyclerView)

        // Only TextView children dispatch. The button's visible text is the action key, which
        // onItemClick compares against localized strings.
        adapter.setOnItemChildClickListener { _, v, position ->
            if(v is TextView){
                onItemClick(v.text.toString(),position)
            }
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // Throws if the arguments or the "status" entry are missing, whereas a missing projectId
        // becomes an empty string.
        status = arguments!!.getString("status")!!
        projectId = arguments!!.getString("projectId") ?: ""
        adapter.status = status
        LogUtils.d("HouseInspectionBill", "initData:"+status)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("HouseInspectionBill", "onResume:"+status)
        // Every resume reloads from page 1, so the list is also fetched again after returning from
        // any activity this fragment started.
        resetToFirstLoad(true)
        mPageNum = 1
        requestData()
    }

    companion object{
        fun newInstance(status:String,projectId:String):Fragment{
            val fragment = HouseInspectionBillFragment()
            val arg = Bundle()
            arg.putString("status",status)
            arg.putString("projectId",projectId)
            fragment.arguments = arg
            return fragment
        }
    }

    // Handles the result of getDeliverContentList. When both dictionary lists are empty it opens
    // the signing screen directly; otherwise it opens the delivery-content screen. Both screens
    // get the bill id and both lists.
    override fun getDictionaryList(data: Map<String, List<DictionaryTypeBean>>) {
        if(currBillBean!=null){
            // A missing dictionary key becomes an empty list, so the emptiness check below still
            // works.
            val meterData =  mPresenter.transferDictionaryList(data["验房表种类"]?: mutableListOf())
            val deliverData =  mPresenter.transferDictionaryList(data["交付内容"]?: mutableListOf())
            if(meterData.isEmpty() && deliverData.isEmpty()){
                val intent = Intent(mContext, HouseInspectionSignDoubleActivity::class.java)
                intent.putExtra("billId", currBillBean!!.id)
                intent.putExtra("meterData",meterData as ArrayList<DeliverContentBean>)
                intent.putExtra("deliverData",deliverData as ArrayList<DeliverContentBean>)
                startActivityForResult(intent,Constants.REQUEST_HOUSE_INSPECTION)
            }else{
                val intent = Intent(mContext, HouseInspectionDeliverActivity::class.java)
                intent.putExtra("billId", currBillBean!!.id)
                intent.putExtra("meterData",meterData as ArrayList<DeliverContentBean>)
                intent.putExtra("deliverData",deliverData as ArrayList<DeliverContentBean>)
                startActivityForResult(intent,Constants.REQUEST_HOUSE_INSPECTION)
            }
        }

    }

    override fun stopLoading() {
        super.stopLoading()
       // Also ends the swipe-refresh spinner, in addition to the base class handling.
       if(mSwipeRefreshLayout.isRefreshing){
           mSwipeRefreshLayout.isRefreshing = false
       }

    }

    fun requestData(){
        // Example: status "已申领" on the first page sends billStatusEnum=已申领, pageNum=1, pageSize=10
        // and the project id, in that insertion order.
        if(projectId.isBlank()){
            CommonToast.getInstance(I18Utils.getString(mContext,R.string.app_adgu)).show()
            return
        }
        val params = LinkedHashMap<String,String>()
        params["billStatusEnum"] = status
        params["pageNum"] = mPageNum.toString()
        params["pageSize"] = mPageSize.toString()
        params["projectId"] = projectId
        mPresenter.getHouseInspectionBillByStatus(params)
    }

    override fun getHouseInspectionBillData(data: PagingBean<HouseInspectionBillBean>) {
        // The fetched rows go to the adapter through putData, and its return value becomes the
        // page for the next load-more.
        mPageNum = adapter.putData(data.datas,mPageNum,mPageSize)
    }

    // Picks the action by comparing the button text with localized string resources; text that
    // matches none of them only updates currBillBean.
    fun onItemClick(action: String, position: Int) {
        val billBean = adapter.data[position]
        currBillBean = billBean
        // Cancelling a claim goes to the server first; cancelReceiveResult removes the row once it
        // succeeds.
        if(action == I18Utils.getString(mContext,R.string.app_aash)){
            resetToFirstLoad(true)
            operationIndex = position
            mPresenter.cancelReceive(billBean.id)
        }else if(action ==  I18Utils.getString(mContext,R.string.app_aasq)){
            // A bill in "已申领" must first be started on the server, and startHouseInspectionResult
            // then opens the inspection page. In other lists the page opens directly.
            if(status == "已申领"){
                resetToFirstLoad(true)
                operationIndex = position
                mPresenter.startHouseInspection(billBean.id)
            }else{
                toStartHouseInspectionPage(billBean)
            }
        }else if(action == I18Utils.getString(mContext,R.string.app_aabj)){
            val intent = Intent(requireContext(), HouseInspectionRectifyActivity::class.java)
            intent.putExtra("HouseInfo",billInfoToHouseInfo(billBean))
            startActivityForResult(intent,Constants.REQUEST_HOUSE_INSPECTION)
        }else if(action ==  I18Utils.getString(mContext,R.string.app_aasj)){
            val intent = Intent(requireContext(), HouseInspectionReviewActivity::class.java)
            intent.putExtra("HouseInfo",billInfoToHouseInfo(billBean))
            startActivityForResult(intent,Constants.REQUEST_HOUSE_INSPECTION)
        }else if(action ==  I18Utils.getString(mContext,R.string.app_aajf)){
            resetToFirstLoad(true)
            mPresenter.getDeliverContentList("验房表种类","交付内容")
        }
    }

    /**
     * 撤销申领结果
     */
    override fun cancelReceiveResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(mContext,R.string.app_adgv)).show()
        // Removes the row by the saved index, not by bill id.
        adapter.data.removeAt(operationIndex)
        adapter.notifyItemRemoved(operationIndex)
    }
    /**
     * 开始验房结果
     */
    override fun startHouseInspectionResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(mContext,R.string.app_adgw)).show()
        // The bean is read before removal so that it can still be passed to the inspection page.
        val billBean = adapter.data[operationIndex]
        adapter.data.removeAt(operationIndex)
        adapter.notifyItemRemoved(operationIndex)
        toStartHouseInspectionPage(billBean)
    }

    /**
     * 进入验房操作页面
     */
    private fun toStartHouseInspectionPage(billBean: HouseInspectionBillBean) {
        val intent = Intent(requireContext(), HouseInspectionStartActivity::class.java)
        intent.putExtra("HouseInfo",billInfoToHouseInfo(billBean))
        startActivityForResult(intent,Constants.REQUEST_HOUSE_INSPECTION)
    }

    // Copies only the fields the detail activities receive. Null names and a null createTime
    // become empty strings; the ids and code are copied as they are.
    private fun billInfoToHouseInfo(billBean: HouseInspectionBillBean): HouseInspectionInfoBean {
        val houseInspectionInfoBean = HouseInspectionInfoBean()
        houseInspectionInfoBean.id = billBean.id
        houseInspectionInfoBean.houseId = billBean.houseId
        houseInspectionInfoBean.houseName = billBean.houseName?:""
        houseInspectionInfoBean.houseTypeId = billBean.houseTypeId
        houseInspectionInfoBean.houseTypeName = billBean.houseTypeName?:""
        houseInspectionInfoBean.projectId = billBean.projectId
        houseInspectionInfoBean.projectName = billBean.projectName?:""
        houseInspectionInfoBean.createTime = billBean.createTime?:""
        houseInspectionInfoBean.code = billBean.code
        return houseInspectionInfoBean
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for REQUEST_HOUSE_INSPECTION that carry a "status" extra are handled.
        if(resultCode!= Activity.RESULT_OK){
            return
        }
        when(requestCode){
            Constants.REQUEST_HOUSE_INSPECTION->{
                if(data!=null && data.hasExtra("status")){
                    var currStatus = data.getStringExtra("status")
                    if(currBillBean==null){
                        return
                    }
                    // For bills that allow delivery, the returned status is adjusted to the list
                    // shown. In the "待整改" list, a returned "已交付" counts as "待整改". In the "待复验"
                    // list, a returned "待交付" counts as "已交付" when the bill's deliverStatus is
                    // already "已交付".
                    if(currBillBean?.deliverAllowed == true ){
                        if(this.status=="待整改" && currStatus == "已交付" ){
                            currStatus = "待整改"
                        }else if(this.status=="待复验" && currStatus=="待交付"){
                            if(currBillBean!!.deliverStatus == "已交付"){
                                currStatus = "已交付"
                            }
                        }
                    }
                    // Only an adjusted "已交付" sets isRefreshHome, and only when the host is
                    // HouseInspectionBillActivity; any other host is left unchanged.
                    if(currStatus=="已交付"){
                        val activity = requireActivity()
                        if (activity is HouseInspectionBillActivity){
                            activity.isRefreshHome = true
                        }
                    }
                }
            }
        }
    }
}
