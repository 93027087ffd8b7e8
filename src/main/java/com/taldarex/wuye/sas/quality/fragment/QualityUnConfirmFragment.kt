/*
 * Shows a paged list of quality items waiting for confirmation, with optional project and date
 * filters. The user can tick items to confirm them, delete one item, or open one item's
 * rectification detail in an editor. initView wires the list, pull-to-refresh, load-more and the
 * buttons, and each of these ends in requestData. requestData builds a query from the shared
 * pageNum, projectId and date fields and passes it to the presenter. The presenter answers through
 * the QualityUnConfirmView callbacks: getUnConfirmList fills the adapter, while confirm, delete
 * and a successful return from the editor all reload from page 1.
 */
package com.taldarex.wuye.sas.quality.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.attendance.listener.RepeatFilterClickListener
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.sas.quality.activity.QualityChangeActivity
import com.taldarex.wuye.sas.quality.activity.QualityEditRectifyCheckActivity
import com.taldarex.wuye.sas.quality.adapter.QualityUnConfirmAdapter
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData
import com.taldarex.wuye.sas.quality.bean.QualityRectifyDetailBean
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.QualityUnConfirmView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import java.io.Serializable

class QualityUnConfirmFragment : NetFragment<QualityProjectCheckPresenter>(), QualityUnConfirmView {
    private var adapter = QualityUnConfirmAdapter(R.layout.item_quality_unconfirm_layout)
    private var startDate = ""
    private var endDate = ""
    private var projectId = ""
    /**
     * Next page to request, starting at 1. Each full reload sets it back to 1, and after each
     * response it is replaced by the value putData returns.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Lets onResume load only on the first resume. After that, reloads come from refreshData,
     * pull-to-refresh and the action callbacks.
     */
    private var isFirstRequest = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_quality_unconfirm_layout
    }

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        // The presenter needs the model and this view before any request, because requestData and
        // every click handler go through mPresenter.
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initView() {
        // If the fragment has no view yet, nothing is wired.
        view?.run {
            SwipeRefreshLayoutStyle.setColor(findViewById(R.id.quality_change_swipe_refresh))
            findViewById<RecyclerView>(R.id.recycler_quality_change_state).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.recycler_quality_change_state).adapter = adapter
            adapter.addEmptyView(findViewById(R.id.recycler_quality_change_state))
            findViewById<SwipeRefreshLayout>(R.id.quality_change_swipe_refresh).setOnRefreshListener {
                // Pull-to-refresh restarts at page 1. Load-more below calls requestData without
                // resetting, so it asks for whatever pageNum putData last set.
                pageNum = 1
                requestData()
            }
            adapter.setOnLoadMoreListener({ requestData() }, findViewById(R.id.recycler_quality_change_state))
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_delete -> {
                        val data = adapter.data[position]
                        // An item without an id cannot be deleted. It shows a toast and returns
                        // before any presenter call.
                        if (data.id.isNullOrBlank()) {
                            CommonToast.getInstance(I18Utils.getString(activity, R.string.app_actj)).show()
                            return@setOnItemChildClickListener
                        }
                        resetToFirstLoad()
                        mPresenter.deleteQualityBill(data.id)
                    }

                    R.id.btn_rectify_detail -> {
                        val data = adapter.data[position]
                        // Same id guard as delete, because the detail query needs the item id.
                        if (data.id.isNullOrBlank()) {
                            CommonToast.getInstance(I18Utils.getString(activity, R.string.app_actj)).show()
                            return@setOnItemChildClickListener
                        }
                        resetToFirstLoad()
                        mPresenter.queryRectifyDetail(data.id)
                    }

                    R.id.checked_layout -> {
                        adapter.checked(position)
                        val checkBoxAll = findViewById<CheckBox>(R.id.check_box_all)
                        // Keeps the select-all box in step with the rows: it is checked only when
                        // every loaded item is checked. For example, with 3 items of which 2 are
                        // checked, the box is unchecked.
                        checkBoxAll.isChecked = adapter.data.filter { it.checked }.size == adapter.data.size
                    }
                }
            }
            findViewById<LinearLayout>(R.id.btn_check_all).setOnClickListener {
                val checkBoxAll = findViewById<CheckBox>(R.id.check_box_all)
                // Flips the box first, then applies its new state to every item, so the box and
                // the rows always agree.
                checkBoxAll.isChecked = !checkBoxAll.isChecked
                adapter.checkedAll(findViewById<CheckBox>(R.id.check_box_all).isChecked)
            }
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener(object : RepeatFilterClickListener() {
                override fun _onClick(view: View) {
                    // Only the checked items are sent. With an empty selection, a toast is shown
                    // and no request is made.
                    val checkedData = adapter.data.filter { it.checked }
                    if (checkedData.isEmpty()) {
                        CommonToast.getInstance(I18Utils.getString(context, R.string.app_acti)).show()
                        return
                    }
                    resetToFirstLoad()
                    mPresenter.qualityConfirm(checkedData)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstRequest) {
            isFirstRequest = false
            pageNum = 1
            requestData()
        }
    }

    /**
     * Applies new filters from outside and reloads from page 1. A null argument becomes an empty
     * string, which requestData treats as "no filter".
     */
    fun refreshData(projectId: String?, startDate: String?, endDate: String?) {
        pageNum = 1
        this.projectId = projectId ?: ""
        this.startDate = startDate ?: ""
        this.endDate = endDate ?: ""
        resetToFirstLoad()
        requestData()
    }

    fun requestData() {
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNum
        map["size"] = pageSize
        // A blank project means all projects, so the key is left out of the query.
        if (projectId.isNotBlank()) {
            map["projectIds"] = projectId
        }
        // Dates are sent only as a pair. With a startDate but a blank endDate, neither date is
        // sent.
        if (startDate.isNotBlank() && endDate.isNotBlank()) {
            map["startDate"] = startDate
            map["endDate"] = endDate
        }
        map["type"] = "30"
        mPresenter.unconfirmedList(map)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Clears the swipe spinner only when it is running, and does nothing if the view is gone.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.quality_change_swipe_refresh)?.isRefreshing == true) {
            view?.findViewById<SwipeRefreshLayout>(R.id.quality_change_swipe_refresh)?.isRefreshing = false
        }
    }

    override fun getUnConfirmList(bean: PagingBean<QualityChange>) {
        // putData receives the page just loaded, the current page number and the page size. Its
        // return value becomes the page that the next load-more will request.
        pageNum = adapter.putData(bean.datas, pageNum, pageSize)
        // Unticks select-all when the list is empty, so the box is not left checked over no rows.
        if (adapter.data.isEmpty()) view?.findViewById<CheckBox>(R.id.check_box_all)?.isChecked = false
        // Passes the server total to the host only when the host is a QualityChangeActivity. Other
        // hosts get no count.
        if (activity is QualityChangeActivity) {
            val activity = activity as QualityChangeActivity
            activity.updateNum(3, bean.total)
        }
    }

    override fun qualityConfirm(data: String?) {
        CommonToast.getInstance(I18Utils.getString(activity, R.string.app_adqn)).show()
        // After a confirm, the list reloads from page 1 so confirmed items drop out.
        pageNum = 1
        requestData()
    }

    override fun deleteQualityBill(data: String?) {
        CommonToast.getInstance(I18Utils.getString(activity, R.string.delete_success)).show()
        // After a delete, the list reloads from page 1 so the deleted bill disappears.
        pageNum = 1
        requestData()
    }

    override fun queryRectifyDetail(data: QualityRectifyDetailBean) {
        val intent = Intent(requireContext(), QualityEditRectifyCheckActivity::class.java)
        // Builds the editor's item from the detail bean with null fallbacks: missing ids become
        // "", grade becomes 0.0 and updateGrade becomes false.
        val item = QualityCheckDetailData()
        item.roleId = data.roleId
        item.packageStdId = data.packageStdId ?: ""
        item.packageBillId = data.packagebillId ?: ""
        item.principalRoleId = data.principalRoleId
        item.grade = data.grade ?: 0.0
        item.updateGrade = data.updateGrade ?: false
        item.principalGrade = data.principalGrade
        item.deductionGrade = data.deductionGrade
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("item", item as Serializable)
        intent.putExtra("id", data.id)
        intent.putExtra("orgId", data.orgId)
        intent.putExtra("projectId", data.projectId)
        intent.putExtra("projectName", data.projectName)
        intent.putExtra("memo", data.memo)
        // Nullable casts select the Serializable overload while still allowing a null list to be
        // passed.
        intent.putExtra("gradeList", data.gradeList as Serializable?)
        intent.putExtra("problemId", data.problemId)
        intent.putExtra("problemName", data.problemName)
        intent.putExtra("followId", data.followId)
        intent.putExtra("followName", data.followName)
        intent.putExtra("planEndDate", data.planEndDate)
        intent.putExtra("fileDocs", data.fileDocs as Serializable?)
        intent.putExtra("finishResults", data.finishResults)
        intent.putExtra("generateZg", data.generateZg as Serializable?)
        // The editor's result comes back in onActivityResult under REQUEST_EDIT.
        startActivityForResult(intent, REQUEST_EDIT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or any non-OK result leaves the list as it is. Only an OK result for
        // REQUEST_EDIT reloads page 1.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_EDIT -> {
                pageNum = 1
                requestData()
            }
        }
    }

    companion object {
        private const val REQUEST_EDIT = 101
    }
}
