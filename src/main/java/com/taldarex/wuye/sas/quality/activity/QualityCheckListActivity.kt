/*
 * Shows the check records for one package bill and standard, each of which can be deleted.
 * initData reads the two ids and two names from the intent, asks the presenter for the list and
 * passes the presenter and names to the adapter. The presenter answers through getQualityCheckList
 * with the rows, and through success after a deletion. The screen then reloads the same list and
 * posts "refreshList" on EventBus.
 */
package com.taldarex.wuye.sas.quality.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.adapter.QualityCheckListAdapter
import com.taldarex.wuye.sas.quality.bean.QualityCheckListData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.QualityCheckListView
import com.taldarex.wuye.sas.quality.view.SuccessView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import kotlinx.android.synthetic.main.activity_quality_check_list_layout.*
import org.greenrobot.eventbus.EventBus

class QualityCheckListActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityCheckListView,SuccessView {
    /**
     * Kept from the intent so success() can reload the same list; both ids are read with !!, so a
     * missing extra throws.
     */
    private var packageBillId: String? = null
    private var packageStdId: String? = null
    private var emptyView: View? = null

    /**
     * One adapter instance is shared by setRecyclerView, initData and both presenter callbacks.
     */
    var adapter: QualityCheckListAdapter = QualityCheckListAdapter(R.layout.item_quality_check_finish_data)


    override fun initView() {
        titleLayout.setContentTitle(I18Utils.getString(this,R.string.app_abak))

        // Pull-to-refresh is turned off; the list reloads only after a deletion succeeds.
        quality_check_swipe_refresh.isEnabled=false
        SwipeRefreshLayoutStyle.setColor(quality_check_swipe_refresh)
        setRecyclerView()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this@QualityCheckListActivity)
    }

    override fun initData() {
        super.initData()
        packageBillId=intent.getStringExtra("packageBillId")
        packageStdId=intent.getStringExtra("packageStdId")
        // Missing names fall back to empty strings, unlike the two ids, which are required.
        val stdName=intent.getStringExtra("stdName")?:""
        val checkStd=intent.getStringExtra("checkStd")?:""
        mPresenter.getPackageBillStdList(packageBillId!!,packageStdId!!)
        adapter.setPresenter(mPresenter)
        adapter.setNames(stdName,checkStd)
    }
    private fun setRecyclerView() {
        recycler_project_check.layoutManager = LinearLayoutManager(this)
        recycler_project_check.adapter = adapter
        recycler_project_check.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))
        // Inflated without attaching to a parent, so only the adapter holds it; it starts hidden.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout,
                findViewById<RecyclerView>(R.id.quality_project_recycler), false)
        emptyView?.visibility = View.GONE
        adapter.setEmptyView(emptyView)
    }

    override fun getQualityCheckList(it: List<QualityCheckListData>) {
        adapter.setNewData(it)
        // The empty view becomes visible only after the first answer, so it does not show while
        // the request is still loading.
        emptyView!!.visibility=View.VISIBLE
    }

    override fun success() {
        CommonToast.getInstance(I18Utils.getString(this,R.string.delete_success)).show()
        // Uses the same ids read in initData.
        mPresenter.getPackageBillStdList(packageBillId!!,packageStdId!!)
        // The plain string event lets other EventBus subscribers refresh their own lists.
        EventBus.getDefault().post("refreshList")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_check_list_layout
    }
}
