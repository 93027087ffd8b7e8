/*
 * Shows the rectification items recorded for one inspection point of a renovation bill, with the
 * status, bill id and point id read from the fragment arguments. Loading goes through the rectify
 * presenter, and its results come back via getRectifyListData. Pull-to-refresh, detail, delete and
 * (for the "本地新增" status) edit all act on the adapter's current data list. A delete is confirmed
 * by a dialog and then done by the presenter, and deleteResult toasts the message and reloads the
 * list. An edited item returned from the editor activity replaces the matching rows by id.
 */
package com.taldarex.wuye.renovation.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.renovation.activity.RenovationInspectionRectifyActivity
import com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity
import com.taldarex.wuye.renovation.adapter.RenovationExistingRectifyAdapter
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.renovation.view.RenovationRectifyDeleteView
import com.taldarex.wuye.renovation.view.RenovationRectifyListView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlinx.android.synthetic.main.fragment_point_renovation_rectify_layout.*
import java.io.Serializable

class RenovationRectifyFromPointFragment : NetFragment<RenovationRectifyPresenter>(),
    RenovationRectifyListView, RenovationRectifyDeleteView {
    /**
     * Read from the arguments in initView, and also copied onto the adapter there.
     */
    private lateinit var status: String
    /**
     * An empty value makes queryRectifyData show a toast and skip the query.
     */
    private var billId:String = ""
    private var pointId:String = ""
    val renovationAdapter = RenovationExistingRectifyAdapter(
        R.layout.item_renovation_existing_rectify_layout
    )
    override fun getLayoutId(): Int {
        return R.layout.fragment_point_renovation_rectify_layout
    }

    companion object {
        private const val status_key ="status"
        private const val point_key = "pointId"
        private const val sourceId_key = "billId"
        fun newInstance(status: String,sourceId: String,pointId:String): RenovationRectifyFromPointFragment {
            val fragment = RenovationRectifyFromPointFragment()
            val bundle = Bundle()
            bundle.putString(status_key, status)
            bundle.putString(sourceId_key,sourceId)
            bundle.putString(point_key,pointId)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Runs when the editor returns a bean. Every row with the same id is swapped for it, so
     * duplicates are all replaced and a bean with no match leaves the list unchanged. The list is
     * still redrawn either way.
     */
    private val launcher = launchActivityForResultData<RenovationRectifyBean>(this,  "RenovationRectifyBean" ) {
        for ((i,item) in renovationAdapter.data.withIndex()){
            if (item.id==it.id){
                renovationAdapter.data[i]=it
            }
        }
        renovationAdapter.notifyDataSetChanged()
    }

    /**
     * Both presenters report back to this fragment, because it implements the list and delete view
     * interfaces.
     */
    override fun initPresenter() {
        mPresenter = RenovationRectifyPresenter()
        mPresenter.initPresenter(RenovationRectifyModel(), this)
        inspectionPresenter = RenovationInspectionPresenter()
        inspectionPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    /**
     * Assigned in initPresenter and used in the item-click handler at 109. That handler fails if
     * it fires before initPresenter has run.
     */
    private lateinit var inspectionPresenter: RenovationInspectionPresenter
    override fun initView() {
        // A missing argument becomes an empty string rather than null.
        status =arguments?.getString(status_key)?:""
        billId =arguments?.getString(sourceId_key)?:""
        pointId =arguments?.getString(point_key)?:""
        mRecyclerView.run {
            layoutManager =
                LinearLayoutManager(context)
            adapter = renovationAdapter
            // The empty view is attached after the adapter is set, so a list with no items shows
            // the placeholder.
            renovationAdapter.addEmptyView(this)
        }
        renovationAdapter.status = status
        addListener()
    }

    override fun initData() {
        queryRectifyData()
    }
    private fun addListener(){
        swipe_refresh.setOnRefreshListener {
            // Refreshes pass true, so a pull shows the loading dialog, while the first load from
            // initData does not.
            queryRectifyData(null, true)
        }
        renovationAdapter.setOnItemChildClickListener(){adapter, view, position ->
            //删除
            if (view.id == R.id.btn_delete) {
                // Only the position is captured here. The bean is looked up when the user
                // confirms.
                showDownloadDialog(position)
            } else if (view.id == R.id.btn_detail) {
                val bean: RenovationRectifyBean = renovationAdapter.data[position]
                // The bean is handed over through IntentDataHelper, and the intent carries only
                // the returned key under "key".
                val key = IntentDataHelper.putData(bean, "RenovationRectify")
                val intent = Intent(requireContext(), RenovationRectifyDetailActivity::class.java)
                intent.putExtra("key", key)
                startActivity(intent)
            }
        }
        // Item taps open the editor only for this status. For any other status, rows respond just
        // to their child buttons.
        if ("本地新增" ==status){
            renovationAdapter.setOnItemClickListener{adapter, view, position ->
                val bean =
                    renovationAdapter.data[position]
                val pointBean =
                    inspectionPresenter.loadRenovationInspectionById(pointId)
                val intent =
                    Intent(requireContext(), RenovationInspectionRectifyActivity::class.java)
                intent.putExtra("RenovationRectifyBean", bean)
                // The cast selects the Serializable overload of putExtra, and a null point bean is
                // passed through as null.
                intent.putExtra("RenovationInspectionPointBean",
                    pointBean as Serializable?
                )
                launcher.launch(intent)
            }
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the pull-to-refresh spinner once loading stops, so the next pull can trigger
        // again.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        }
    }

    /**
     * 查询获取问题列表数据
     * @param content String?
     * @param showLoadingDialog Boolean
     */
    private fun queryRectifyData(content: String? = null, showLoadingDialog: Boolean = false) {
        // Without a bill id no query is sent, and the user just sees a toast.
        if (billId.isBlank()){
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acof)).show()
            return
        }
        // Every caller in this fragment passes null for content.
        mPresenter.queryRectifyDataFromPoint(billId,status, content, showLoadingDialog)
    }

    /**
     * 收到点位整改列表数据
     * @param data List<RenovationRectifyBean>
     */
    override fun getRectifyListData(data: List<RenovationRectifyBean>?) {
        renovationAdapter.setNewData(data)
    }

    /**
     * 删除确认对话框
     */
    private fun showDownloadDialog(position: Int) {
        val prompt_msg = I18Utils.getString(context, R.string.app_acog)
        val deleteDialog =
            TwoButtonDialog(requireContext(), prompt_msg, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    val bean =
                        renovationAdapter.data[position]
                    // The result arrives in deleteResult, which reloads the list.
                    mPresenter.deleteRectifyBeanFromLocal(bean)
                }

                override fun negativeClick() {

                }
            })
        deleteDialog.showDialog()
    }

    /**
     * 删除回调
     */
    override fun deleteResult(data: String) {
        CommonToast.getInstance(data).show()
        // Reloads with the default arguments, so no loading dialog is shown.
        queryRectifyData()
    }
}
