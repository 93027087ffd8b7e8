/*
 * Shows the rectification items of one inspection bill, lets the user tick each item, and submits
 * them all as complete. The fragment builds its list and footer, reads the bill id and status from
 * its arguments in initData, and asks HouseInspectionPresenter for the items. The presenter calls
 * back getRectifyBillList, which flattens the groups into adapter rows. Item checks live on the
 * row beans, and completeRectify only submits when every row is ticked.
 */
package com.taldarex.wuye.V2.houseInspection.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonArray
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.adapter.HouseInspectionRectifyAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionRectifyView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.fragment_house_inspection_rectify.*

class HouseInspectionRectifyFragment : BaseFragment<HouseInspectionPresenter>(), HouseInspectionRectifyView {

    companion object{
        /**
         * initData reads "status" and "billId" with !!, so the fragment must be created through
         * this factory or given both keys.
         */
        fun newInstance(status:String,billId:String):HouseInspectionRectifyFragment{
            val fragment = HouseInspectionRectifyFragment()
            val bundle = Bundle()
            bundle.putString("status",status)
            bundle.putString("billId",billId)
            fragment.arguments = bundle
            return fragment
        }
    }
    // Starts from the "billStatus" argument in initData, and after a successful completion becomes
    // "待复验" and is written back into the arguments.
    var billStatus = "待整改"
    private var billId = ""
    // Sent as reformStatus and handed to the adapter; only "待整改" shows the complete button.
    private var status = "待整改"
    private val adapter = HouseInspectionRectifyAdapter(R.layout.item_rectify_house_inspection_layout)


    override fun getLayoutId() = R.layout.fragment_house_inspection_rectify

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(),this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRecyclerView()
        mSwipeRefreshLayout.setOnRefreshListener {
            requestData()
        }
        btn_complete.setOnClickListener {
            //整改完成
            completeRectify()
        }
    }

    /**
     * 初始化整改项列表
     */
    private fun initRecyclerView(){
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // LayoutParams take pixels, so this white footer is 36 px tall at any screen density.
        val footView = View(requireContext())
        footView.setBackgroundColor(Color.parseColor("#ffffff"))
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                36)
        footView.layoutParams = lp
        adapter.addFooterView(footView)
        val layoutInflate = LayoutInflater.from(requireContext())
        // Inflating against the parent with attachToRoot false resolves the layout params without
        // adding the view to the parent.
        val emptyView = layoutInflate.inflate(R.layout.no_jobs_week_list_record_layout,mRecyclerView.parent as ViewGroup,
                false)
        emptyView.visibility = View.VISIBLE
        adapter.emptyView = emptyView
        // The "checked" payload lets the adapter do a partial rebind of this row instead of a full
        // one.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            bean.checked = !bean.checked
            adapter.notifyItemChanged(position,"checked")
        }
    }

    override fun initData() {
        billStatus = arguments!!.getString("billStatus")?:"待整改"
        status  = arguments!!.getString("status")!!
        billId = arguments!!.getString("billId")!!
        adapter.status = status
        requestData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isViewCreated guards against touching views before initView; each re-show reloads from
        // the first page.
        if(!hidden && isViewCreated){
            resetToFirstLoad(true)
            requestData()
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        if(mSwipeRefreshLayout.isRefreshing)
            mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * 获取列表数据
     */
    private fun requestData(){
        // A blank id shows a toast and sends no request, so the refresh spinner is left for
        // stopLoading to clear.
        if(billId.isBlank()){
            CommonToast.getInstance(I18Utils.getString(mContext,R.string.app_adgx)).show()
            return
        }
        val map: MutableMap<String, String> = mutableMapOf()
        map["billId"] = billId
        map["reformStatus"] = status
        mPresenter.getRectifyBillList(map)
    }

    //完成整改
    private fun completeRectify(){
        // With no rows there is nothing to submit, and no toast is shown.
        if(adapter.data.size == 0)
            return
        val arr = this.isComplete()
        // Submits only when every row is ticked; for example, 3 rows with 2 ticked shows a toast
        // instead.
        if (arr.size()==adapter.data.size) {
            //完成整改
            resetToFirstLoad(true)
            val map: MutableMap<String, String> = mutableMapOf()
            map["billId"] = billId
            // The JsonArray string [12,15,20] becomes "12,15,20".
            map["reformIds"] = "$arr".replace("[","").replace("]","")
            mPresenter.completeRectify(map)
        }else
            CommonToast.getInstance(I18Utils.getString(mContext,R.string.app_adgy)).show()

    }
    /**
     * 获取所有已勾选项目的id（数量与列表一致即为全部完成）
     */
    private fun isComplete():JsonArray{
        val arr = JsonArray()
        for(bean in adapter.data){
            if(bean.checked)
                arr.add(bean.id.toLong())
        }
        return arr
    }

    override fun getRectifyBillList(data: List<HouseInspectionRectifyBean>?) {
        val list: MutableList<HouseInspectionRectifyChildBean> = mutableListOf()
        // Each non-empty group's first child becomes a header carrying the room type, and the
        // groups are then concatenated. For example, groups of 2 and 3 give 5 rows with rows 0 and
        // 2 as headers. Null or empty groups are dropped.
        data?.forEach { b->
            b.billReformContentInfoVOS?.let {l->
                if(l.isNotEmpty()){
                    l[0].isHeader = true
                    l[0].roomTypeId = b.roomTypeId
                    l[0].roomTypeName = b.roomTypeName?:""
                    list.addAll(l)
                }
            }
        }
        adapter.setNewData(list)
        if(list.isNotEmpty() && this.status == "待整改") {
            btn_complete_layout.visibility = View.VISIBLE
        }else {
            btn_complete_layout.visibility = View.GONE
        }
    }

    // On success the rows are cleared locally rather than reloaded, and the button is hidden.
    override fun completeRectify(data: String?) {
        CommonToast.getInstance(I18Utils.getString(mContext,R.string.app_adgz)).show()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        btn_complete_layout.visibility = View.GONE
        this.billStatus = "待复验"
        // The new status is stored in the arguments so a later initData on this instance reads
        // "待复验".
        arguments!!.putString("billStatus",this.billStatus)
    }
}
