/*
 * Shows the CheckPageDetail entries of one package and lets the user go on to create a quality
 * task for it. initPresenter reads the "projects" and "packageId" extras and builds the presenter;
 * initData relies on both being set when it requests the package details. The presenter answers
 * through getDetails, which fills the adapter. The finish button forwards the same two extras to
 * QualityCreateTaskActivity.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.adapter.CheckPackageDetailAdapter
import com.taldarex.wuye.sas.quality.bean.CheckPageDetail
import com.taldarex.wuye.sas.quality.bean.Project
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.CheckPackageDetail
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import kotlinx.android.synthetic.main.activity_check_package_detail_layout.*
import java.io.Serializable

class CheckPackageDetailActivity : BaseActivity<QualityProjectCheckPresenter>(),CheckPackageDetail {

    var adapter = CheckPackageDetailAdapter(R.layout.item_quality_check_package_deatil)
    private var emptyView: View?=null
    private var packageId: String?=null
    private var projects: List<Project>?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_check_package_detail_layout
    }

    override fun initView() {
        check_btn_finish.text = I18Utils.getString(this, R.string.app_abam)
        SwipeRefreshLayoutStyle.setColor(quality_check_swipe_refresh_detail)
        rl_search_layout.visibility = View.GONE
        // The swipe layout is coloured but disabled, so the list loads once in initData and cannot
        // be refreshed by gesture.
        quality_check_swipe_refresh_detail.isEnabled = false
        setRecyclerView()
        setListener()
    }

    override fun initPresenter() {
        super.initPresenter()
        // If the "projects" extra is missing, this non-null cast throws, so launchers must always
        // supply it.
        projects = intent.getSerializableExtra("projects") as List<Project>
        packageId = intent.getStringExtra("packageId")
        mPresenter= QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(),this)
    }

    override fun initData() {
        super.initData()
        // packageId!! throws if the launching screen left out the "packageId" extra.
        mPresenter.getCheckPackageDetailList(packageId!!)
    }

    private fun setRecyclerView(){
        recycler_project_check_detail.layoutManager = LinearLayoutManager(this)
        recycler_project_check_detail.adapter = adapter
        // The RecyclerView is passed as parent only for layout params; with attach set to false,
        // the view goes to the adapter as its empty view instead of into the list.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, recycler_project_check_detail, false)
        // It stays hidden until the first response, so the empty message does not show while the
        // request is pending.
        emptyView!!.visibility = View.GONE
        adapter.emptyView = emptyView
    }

    private fun setListener(){
        check_btn_finish.setOnClickListener {
            // The list is cast back to Serializable because putExtra needs a Serializable or
            // Parcelable value.
            startActivity(Intent(this,QualityCreateTaskActivity::class.java).putExtra("projects",projects as Serializable).putExtra("packageId",packageId))
        }
    }

    override fun getDetails(datas: MutableList<CheckPageDetail>) {
        adapter.setNewData(datas)
        // The empty view is shown only once a response has arrived, so an empty result shows the
        // empty layout rather than a blank screen.
        emptyView!!.visibility = View.VISIBLE
    }

}
