/*
 * Shows a paged, filterable and sortable list of energy meters for one project, and opens each
 * meter's detail screen. The filter, sort and paging state lives in the activity's fields. First
 * load, pull-to-refresh, load-more, the filter dialog and the sort menu each update those fields
 * and call requestData. requestData hands the fields to the presenter, and the page comes back
 * through getMeterListByLocal. Results from the detail screen update or remove the matching row in
 * place. Leaving the screen always reports whether any row was changed.
 */
package com.taldarex.wuye.V3.energymeterreading.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.node.process.activity.ResourceTreeFilterActivity
import com.taldarex.node.process.bean.ResourceTree
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.energymeterreading.adapter.EnergyMeterListAdapter
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.dialog.MeterFilterDialog
import com.taldarex.wuye.V3.energymeterreading.mdoel.EnergyMeterModel
import com.taldarex.wuye.V3.energymeterreading.presenter.EnergyMeterPresenter
import com.taldarex.wuye.V3.energymeterreading.view.EnergyMeterListView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.databinding.ActivityEnergyMeterListBinding
import com.taldarex.wuye.widget.DropDownMenuPopupWindow

/**
 *   能耗抄表列表
 */
class EnergyMeterListActivity :
    BaseViewBindActivity<ActivityEnergyMeterListBinding, EnergyMeterPresenter>(),
    EnergyMeterListView {

    private lateinit var dropDownMenuPopupWindow: DropDownMenuPopupWindow
    /**
     * Set to true once an edited meter comes back from the detail screen; back() returns it to the
     * caller.
     */
    private var isChangeMeterData = false  // 是否修改了抄表数据
    /**
     * Page to request next. It is reset to 1 whenever the filters, the sort or a refresh change
     * the query; otherwise it is replaced by the value putData returns after each page.
     */
    var pageNum = 1
    private var pageSize = 10
    private var meterType = ""                   // 水表，电表，气表
    var meterCategoryType = ""             // 表品类
    var meterCategory = ""                 // 表类别
    private var stateType = ""
    private var projectId = ""
    var energyMeterCode = ""               // 能耗表编号
    var energyMeterName = ""               // 能耗表名称
    var searchLocation = ""               // 楼栋名称
    var searchResource = ""               // 房间名称
    private var orderByColumn = "location"       //排序字段
    private var order = "desc"                 //顺序或倒序
    private val menuList = ArrayList<String>()


    /**
     * Built lazily on first use. Its listener copies all six filter values into the fields,
     * restarts paging at page 1 and reloads.
     */
    private val filterDialog by lazy {
        MeterFilterDialog(this).apply {
            listener = { meterCategoryType, meterCategory, searchName, searchCode, searchLocation, searchResource ->
                this@EnergyMeterListActivity.meterCategoryType = meterCategoryType
                this@EnergyMeterListActivity.meterCategory = meterCategory
                this@EnergyMeterListActivity.energyMeterName = searchName
                this@EnergyMeterListActivity.energyMeterCode = searchCode
                this@EnergyMeterListActivity.searchLocation = searchLocation
                this@EnergyMeterListActivity.searchResource = searchResource
                pageNum = 1
                resetToFirstLoad()
                requestData()

            }
        }
    }

    private val adapter = EnergyMeterListAdapter(R.layout.item_energy_meter_list_layout)


    override fun getmViewBinding(): ActivityEnergyMeterListBinding =
        ActivityEnergyMeterListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.title.text = I18Utils.getString(this, R.string.app_aaky)
        mViewBinding.orderBtn.text = I18Utils.getString(this, R.string.app_aejd)
        mViewBinding.filterBtn.text = I18Utils.getString(this, R.string.app_aahl)

        mViewBinding.back.setOnClickListener { finish() }

        dropDownMenuPopupWindow = DropDownMenuPopupWindow(this)

        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            val intent = Intent(this, EnergyMeterDetailActivity::class.java)
                .putExtra("item", bean)
            // onActivityResult applies the returned item only when the request code is
            // ENERGY_METER.
            startActivityForResult(intent, Constants.ENERGY_METER)
        }
        adapter.addEmptyView(mViewBinding.mRecyclerView)

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }

        mViewBinding.orderBtn.setOnClickListener {
            // The x offset aligns the popup's right edge with the button's right edge. A 200 px
            // button and a 300 px popup give -100, which shifts the popup 100 px left.
            dropDownMenuPopupWindow.showAsDropDown(
                mViewBinding.orderBtn,
                mViewBinding.orderBtn.width - dropDownMenuPopupWindow.contentViewWidth,
                0
            )
        }

        // Load-more requests the current pageNum, so it gets the next page only because
        // getMeterListByLocal has already advanced pageNum.
        adapter.setOnLoadMoreListener({ requestData() }, mViewBinding.mRecyclerView)

        mViewBinding.filterBtn.setOnClickListener {
            filterDialog.show()
        }


        dropDownMenuPopupWindow.setMenuItemListener { position ->
            val menuText = menuList[position]
            // Maps the chosen label to a sort column. The third menu entry (app_abqj) matches no
            // branch, so it falls through to location like any other unmatched label.
            orderByColumn = when(menuText){
                I18Utils.getString(this, R.string.app_abqh) -> {    // 按能耗表名称排序
                    "energyMeterName"
                }
                I18Utils.getString(this, R.string.app_abqi) -> {    // 按能耗表编号排序
                    "energyMeterCode"
                }
                I18Utils.getString(this, R.string.app_abql) -> {    // 按抄表日期排序
                    "curEndDate"
                }
                else -> {                                                         //默认排序方式
                    "location"
                }
            }
            // Every sort choice resets the direction to descending; no path sets another order.
            order = "desc"
            pageNum = 1
            requestData()
        }

        // Picking a location in the filter dialog opens the resource tree picker for this project.
        // The chosen tree is passed back to the dialog through houseTreeLauncher.
        filterDialog.selectListener = {
            val intent = Intent(this, ResourceTreeFilterActivity::class.java)
            intent.putExtra("projectId",projectId)
            houseTreeLauncher.launch(intent)
        }
    }


    override fun initPresenter() {
        mPresenter = EnergyMeterPresenter()
        mPresenter.initPresenter(EnergyMeterModel(), this)
    }

    /**
     * Reads the query scope from the launching intent and replaces the title with the project
     * name. It then builds the sort menu and loads page 1. dropDownMenuPopupWindow is lateinit, so
     * initView must have run first.
     */
    override fun initData() {
        meterType = intent.getStringExtra("meterType") ?: ""
        projectId = intent.getStringExtra("projectId") ?: ""
        stateType = intent.getStringExtra("stateType") ?: ""
        val projectName = intent.getStringExtra("projectName") ?: ""
        mViewBinding.title.text = projectName

        menuList.add(I18Utils.getString(this, R.string.app_abqh))      //添加排序方式
        menuList.add(I18Utils.getString(this, R.string.app_abqi))
        menuList.add(I18Utils.getString(this, R.string.app_abqj))
        // The extra sort entry is added only when stateType equals app_aald.
        if (stateType == I18Utils.getString(this, R.string.app_aald))
            menuList.add(I18Utils.getString(this, R.string.app_abql))  // 抄表日期排序

        dropDownMenuPopupWindow.setMenuData(menuList)                                //设置排序方式
        requestData()
    }

    /**
     * Also ends the pull-to-refresh spinner, so it does not stay visible after a load ends.
     */
    override fun stopLoading() {
        super.stopLoading()
        if (mViewBinding.swipeRefreshLayout.isRefreshing)
            mViewBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Nothing is cached, so each call sends whatever the filter, sort and paging fields hold at
     * that moment.
     */
    fun requestData() {

        mPresenter.getMeterListByLocal(
            meterType, pageNum, pageSize, meterCategoryType, meterCategory, stateType,
            searchLocation, searchResource, energyMeterCode, energyMeterName, projectId,
            orderByColumn, order)
    }

    // 房屋位置筛选列表回调
    private val houseTreeLauncher = launchActivityForResultData(this,"item"){ data: ResourceTree ->
        filterDialog.setResourceTree(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) {
            return
        }
        if (requestCode == Constants.ENERGY_METER) {
            // The flag is set before the lookup, so it stays true even when the returned meter is
            // no longer in the list.
            isChangeMeterData = true
            //更新item
            val item: EnergyMeterBean = data.getSerializableExtra("item") as EnergyMeterBean

            val data = adapter.data
            // Rows are matched by meterId rather than by the position that was clicked.
            val position = data.indexOfFirst {
                it.meterId == item.meterId
            }

            if (position < 0) return

            // When stateType equals app_aalc, the edited meter is removed from the list. In any
            // other state, its row is replaced with the returned copy.
            if (stateType == I18Utils.getString(this, R.string.app_aalc)) {
                data.removeAt(position)
                adapter.notifyItemRemoved(position)
            } else {
                data[position] = item
                adapter.notifyItemChanged(position)
            }
            return
        }
    }

    override fun leftOnClick() {
        back()
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Always finishes with RESULT_OK. The caller learns whether anything changed only from the
     * isChangeMeterData extra.
     */
    fun back() {
        val intent = Intent().putExtra("isChangeMeterData", isChangeMeterData) //是否修改了抄表数据
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // 查询能耗表结果
    override fun getMeterListByLocal(data: PagingBean<EnergyMeterBean>) {
        // putData receives the page's rows together with the current pageNum and pageSize. Its
        // return value becomes the next pageNum.
        pageNum = putData(adapter, data.datas, pageNum, pageSize)
    }

}
