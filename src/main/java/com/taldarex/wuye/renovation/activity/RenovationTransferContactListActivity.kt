/*
 * Shows a list of renovation-inspection people and sends the one the user picks, either as a
 * dispatch target or as a transfer receiver. initData reads the bill id, type, position and status
 * from the intent, and for type 1 or 2 asks the presenter for people. The list arrives in
 * getRenovationInspectionPersons, which fills the adapter and contactSourceData; contactSourceData
 * is the full copy that the search box filters from. Tapping a row makes it the only checked item,
 * and confirm dispatches when type is 1 and transfers otherwise. On success it posts an
 * InspectionOperationInfo on EventBus, sets RESULT_OK and closes.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.renovation.adapter.RenovationContactListAdapter
import com.taldarex.wuye.renovation.bean.RenovationInspectionPersonBean
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.ReceiveDispatchOrderView
import com.taldarex.wuye.renovation.view.RenovationInspectionPersonView
import com.taldarex.wuye.renovation.view.RenovationTransferView
import com.taldarex.wuye.widget.ClearEditText
import com.taldarex.wuye.widget.CommonToast
import org.greenrobot.eventbus.EventBus

/**
 * desc:装修巡检派单/转单人员列表
 * */
open class RenovationTransferContactListActivity : BaseActivity<RenovationInspectionPresenter>(), ReceiveDispatchOrderView,RenovationTransferView,RenovationInspectionPersonView{
    /**
     * Passed to dispatchOrder and, on success, posted back as a string under "position" in the
     * event's info map.
     */
    private var position: Int = 0
    /**
     * 1 selects dispatch on confirm and any other value selects transfer; only 1 and 2 load the
     * people list, and a missing extra gives 0.
     */
    private var type: Int = 0
    private var contactListAdapter = RenovationContactListAdapter(R.layout.item_renovation_inspection_contact)
    private var inspectionBillId = ""
    /**
     * Passed to transferOrder and used as the prefix of the transfer success event's operation
     * type.
     */
    private var status = ""
    override fun initView() {
        findViewById<LinearLayout>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = contactListAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        contactListAdapter.setOnItemClickListener { adapter, view, i ->
            val data = contactListAdapter.data
            // Only the tapped index stays checked, so at most one row is selected: tapping index 2
            // of four rows unchecks rows 0, 1 and 3.
            data.forEachIndexed { index, renovationInspectionPersonBean -> renovationInspectionPersonBean.checked = index == i }
            contactListAdapter.notifyDataSetChanged()
        }
        contactListAdapter.setOnItemChildClickListener { adapter, view, position ->

        }
        addSearchListener()
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener {
            // Only types 1 and 2 reload on pull, and stopLoading clears the spinner.
            if (type == 1 || type == 2) {
                mPresenter.getRenovationInspectionPersons(inspectionBillId,type)
            }
        }
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Because the click handler allows one checked row, result[0] is that row; only rows
            // currently shown, possibly search-filtered, are considered.
            val result = contactListAdapter.data.filter { it.checked }
            if (result.isNotEmpty()) {
                val dataBean = result[0]
                val inspectorId = dataBean.inspectorId
                // A person with a blank id shows a toast and stops here, before any presenter
                // call.
                if (inspectorId.isNullOrBlank()) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_acnr)).show()
                    return@setOnClickListener
                }
                if (type == 1) {
                    mPresenter.dispatchOrder(inspectionBillId, inspectorId, position)
                } else {
                    // receiverName falls back to an empty string when the person has no name.
                    val params = mutableMapOf<String, String>(
                        "inspectionBillId" to inspectionBillId,
                        "receiverId" to inspectorId,
                        "receiverName" to (dataBean.inspectorName?:"")
                    )
                    resetToFirstLoad(true)
                    mPresenter.transferOrder(params,status)
                }
            } else {
                // Nothing checked: show a toast and send nothing.
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acns)).show()
            }
        }
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun initData() {
        // Missing extras become "" for strings and 0 for ints.
        inspectionBillId = intent.getStringExtra("id") ?: ""
        type = intent.getIntExtra("type", 0)
        position = intent.getIntExtra("position", 0)
        status = intent.getStringExtra("status")?:""
        if (type==1 ||type ==2){
            mPresenter.getRenovationInspectionPersons(inspectionBillId,type)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_list
    }
    /**
     * Holds the last loaded list unfiltered, so each search filters the full set rather than the
     * result of the previous search.
     */
    private val contactSourceData: MutableList<RenovationInspectionPersonBean> = mutableListOf()
    //添加搜索监听
    private fun addSearchListener() {
        findViewById<ClearEditText>(R.id.search_input_edit).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //隐藏键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                val searchContent = findViewById<ClearEditText>(R.id.search_input_edit).text.toString().trim()
                // Every search starts with no row selected, including rows the new filter hides.
                contactSourceData.forEach { it.checked = false }
                if (searchContent.isBlank()) {//清除联系人搜索框内容
                    contactListAdapter.setNewData(contactSourceData)
                } else {//按照搜索内容查询联系人
                    val result =
                        contactSourceData.filter { it.inspectorName?.contains(searchContent) ?: false }
                    contactListAdapter.setNewData(result)
                }
                // Returning false leaves the editor's default handling of the search action in
                // place.
                return@OnEditorActionListener false
            }
            false
        })
    }

    override fun stopLoading() {
        super.stopLoading()
        if (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Shows a toast, then posts "派单成功" with the position before closing.
     */
    override fun receiveDispatchOrder(data: String?, position: Int) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acji)).show()
        val info = InspectionOperationInfo("派单成功")
        val map = hashMapOf<String,String>("position" to position.toString())
        info.info = map
        EventBus.getDefault().post(info)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun transferResult(result: String?) {
        // Operation type is status followed by "转单成功"; with an empty status it is just "转单成功".
        val info = InspectionOperationInfo("${status}转单成功")
        EventBus.getDefault().post(info)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getRenovationInspectionPersons(data: List<RenovationInspectionPersonBean>?) {
        // Clearing first makes a reload replace the old people instead of adding to them; null or
        // empty data leaves the source list empty.
        contactSourceData.clear()
        if (!data.isNullOrEmpty()) {
            contactSourceData.addAll(data)
        }
        contactListAdapter.setNewData(data)
    }
}
