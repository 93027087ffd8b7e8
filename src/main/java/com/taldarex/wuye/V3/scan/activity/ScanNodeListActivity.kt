/*
 * Lists menu entries in a five-column grid for a scanned code and sends the tapped entry's path,
 * together with that code, to the presenter for matching. The presenter answers through one of
 * five view callbacks. The four scan callbacks hand off to ScanCodeHelper to begin an inspection,
 * maintenance, energy-meter or renovation flow. jumpToTasksPage opens the inspection or
 * maintenance task list. The code comes from the intent in initData, and each click reads it.
 */
package com.taldarex.wuye.V3.scan.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.daily.adapter.DailyChildAdapter
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple
import com.taldarex.wuye.V3.scan.view.EnergyMeterScanCodeView
import com.taldarex.wuye.V3.scan.view.JumpToTasksPageView
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.V3.scan.view.NormalInspectionScanCodeView
import com.taldarex.wuye.V3.scan.view.RenovationInspectionScanCodeView
import com.taldarex.wuye.databinding.ActivityScanNodeListBinding
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean

class ScanNodeListActivity : BaseViewBindActivity<ActivityScanNodeListBinding, HomeScanPresenter>()
    , NormalInspectionScanCodeView
    , MaintainScanCodeView
    , EnergyMeterScanCodeView
    , RenovationInspectionScanCodeView
    , JumpToTasksPageView{
    // Holds the MenusBean list from the intent, and the click listener reads its path by position.
    private val dailyAdapter = DailyChildAdapter(R.layout.item_daily_child_layout)
    private var code = ""

    override fun getmViewBinding(): ActivityScanNodeListBinding =
        ActivityScanNodeListBinding.inflate(layoutInflater)
    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.adapter = dailyAdapter
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        // Each tap calls resetToFirstLoad and then matches the stored code against that entry's
        // path; the code is empty if the intent carried none.
        dailyAdapter.setOnItemClickListener { adapter, view, position ->
            resetToFirstLoad()
            val bean = dailyAdapter.data[position]
            // Passing this lets the presenter call back through whichever of the implemented views
            // fits the match.
            mPresenter.codeMatch(code, bean.path, this)
        }
    }

    override fun initPresenter() {
        mPresenter = HomeScanPresenter()
        mPresenter.initPresenter(HomeScanModel(), this)
    }

    override fun initData() {
        // The menus extra replaces the adapter's data in full.
        val mList = intent.getSerializableExtra("menus") as ArrayList<MenusBean>
        this.code = intent.getStringExtra("code") ?: ""
        dailyAdapter.setNewData(mList)
    }
    // The scan way arrives from the presenter here, unlike the energy-meter and renovation
    // callbacks below.
    override fun normalInspectionScanCode(code: String, points: List<NormalInspectionTuple>, realWay: String) {
        ScanCodeHelper.normalInspectionStart(code, points, realWay, this)
    }
    override fun maintainScanCode(code: String, points: MutableList<MaintainTuple>, realWay: String) {
        ScanCodeHelper.maintainStart(code, points, realWay, this)
    }
    //二维码扫描,只能是二维码
    override fun energyMeterScanCode(code: String, points: List<EnergyMeterBean>) {
        ScanCodeHelper.energyMeterStart(code, points, "二维码", this)
    }

    // Like the energy-meter callback, this passes the fixed "二维码" scan way rather than one
    // supplied by the presenter.
    override fun renovationScanCode(code: String, points: List<RenovationInspectionBean>) {
        ScanCodeHelper.renovationInspectionStart(code, points, "二维码", this)
    }
    //点击跳转至任务页面,scanInspectToMaintain:巡检单扫码跳维保单
    override fun jumpToTasksPage(code: String, path: String, realWay: String, number: ScanBillNumber, isScanInspectToMaintain: Boolean) {
        // "app_0082" opens ScanInspectionTaskActivity and "task_003" opens
        // ScanMaintainTaskActivity; any other path starts nothing.
        if ("app_0082" == path) {
            val intent = Intent(this, ScanInspectionTaskActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("realWay", realWay)
            // ScanMaintainTaskActivity reads these four keys back in initData and casts "number"
            // to ScanBillNumber, so the key names must match there.
            intent.putExtra("number", number)
            intent.putExtra("isScanInspectToMaintain", isScanInspectToMaintain)
            startActivity(intent)
        }else if ("task_003" == path) {
            val intent = Intent(this, ScanMaintainTaskActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("realWay", realWay)
            intent.putExtra("number", number)
            intent.putExtra("isScanInspectToMaintain", isScanInspectToMaintain)
            startActivity(intent)
        }
    }
}
