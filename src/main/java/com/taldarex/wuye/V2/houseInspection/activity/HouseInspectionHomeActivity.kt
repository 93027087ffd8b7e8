/*
 * Shows the house inspection home screen for one project at a time. At start it requests the
 * user's projects for the current location, and the first project returned becomes the current
 * one. Choosing a project then loads its delivered and total house counts into two labels and a
 * progress bar. Two tabs swap between a build fragment and a type fragment, but only once a
 * project is set. Picking another project, or returning from the bill screen with a refresh flag,
 * reloads the counts and the data of the visible tab. The shared state is projectId, projectName
 * and index.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionHomeChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionTotalCountBean
import com.taldarex.wuye.V2.houseInspection.fragment.HouseBuildFragment
import com.taldarex.wuye.V2.houseInspection.fragment.HouseTypeFragment
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionHomeView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProjectView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import net.lucode.hackware.magicindicator.MagicIndicator

class HouseInspectionHomeActivity : BaseActivity<HouseInspectionPresenter>(), HouseTreeView, HouseInspectionProjectView, HouseInspectionHomeView {

    /**
     * Position of the visible tab: 0 is the build fragment and 1 is the type fragment. requestData
     * reads it to decide which fragment to reload.
     */
    private var index = 0

    private val titles by lazy {
        mutableListOf(
            I18Utils.getString(this, R.string.app_abfn),
            I18Utils.getString(this, R.string.app_abry)
        )
    }

    private val projectList = mutableListOf<HouseTreeBean>()

    /**
     * The order must match titles. The code casts fragmentList[0] to HouseBuildFragment and
     * fragmentList[1] to HouseTypeFragment.
     */
    private val fragmentList = mutableListOf<Fragment>(
        HouseBuildFragment(),
        HouseTypeFragment()
    )

    /**
     * Stays blank until userPro receives a non-empty list, and tab switching is refused while it
     * is blank.
     */
    private var projectId: String = ""

    private var projectName: String = ""

    /**
     * options1 is a position in projectList, the same list given to setPicker. The callback makes
     * that entry the current project, retitles the screen, then reloads the counts and the visible
     * tab.
     */
    private fun initProjectDialog() = OptionsPickerBuilder(this) { options1, _, _, _ ->
        val bean = projectList[options1]
        projectId = bean.id
        projectName = bean.treeNodeName
        titleLayout.setContentTitle(bean.treeNodeName)
        // 重新请求数据
        mPresenter.getHouseInspectionTotalCount(projectId)
        requestData()
    }.isCenterLabel(false)
        .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
        .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
        .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
        .setDecorView(null)
        .build<HouseTreeBean>()


    /**
     * Lazy, so the picker is built on first use, after the activity exists. Both userPro and
     * rightOnClick reach it through this property.
     */
    private val optionsPickerView: OptionsPickerView<HouseTreeBean> by lazy {
        initProjectDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_inspection_home
    }

    override fun initView() {
        // Shows fragment 0 first, which matches the starting value of index.
        TabUtils.switchFragment(supportFragmentManager, fragmentList, R.id.mFrameLayout, 0)
        TabUtils.initTab(
            this, titles, findViewById<MagicIndicator>(R.id.magic_indicator), false, arrayOf("#333333", "#4a95ff")
        ) {
            // With no project yet, the click only shows a toast. index is left unchanged, so it
            // still names the fragment on screen.
            if (projectId.isNotBlank()) {
                index = it
                TabUtils.switchFragment(supportFragmentManager, fragmentList, R.id.mFrameLayout, index)
            } else {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfm)).show()
            }
        }
        findViewById<TextView>(R.id.btn_view).setOnClickListener {
            // The request code lets onActivityResult recognise this screen's result. The current
            // projectId is passed along, even if it is still blank.
            startActivityForResult(
                Intent(
                    this, HouseInspectionBillActivity::class.java
                ).putExtra(
                    "projectId", projectId
                ), Constants.REQUEST_HOUSE_INSPECTION
            )
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // The location is read once at start, and its coordinates select which projects the
        // presenter returns.
        val currentLocation = LocationClientManager.getInstance().currentLocation
        mPresenter.userPro(currentLocation.latitude, currentLocation.longitude)
    }

    override fun rightOnClick() {
        // The picker opens only after userPro has filled projectList. Otherwise a toast is shown.
        if (projectList.isNotEmpty()) {
            optionsPickerView.show()
        } else {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfn)).show()
        }
    }

    /**
     * 用户权限下的项目列表
     */
    override fun userPro(houseTreeBeans: List<HouseTreeBean>?) {
        // On a null or empty list, no project is selected and no counts are requested. setPicker
        // still runs with whatever projectList already holds.
        if (!houseTreeBeans.isNullOrEmpty()) {
            houseTreeBeans[0].apply {
                projectId =id
                projectName = treeNodeName
                titleLayout.setContentTitle(treeNodeName)
                // The picker positions map one-to-one onto this list, so the selection callback
                // can index it directly.
                projectList.addAll(houseTreeBeans)
                //请求进行总进程量
                mPresenter.getHouseInspectionTotalCount(projectId)

            }
        }
        optionsPickerView.setPicker(projectList)
    }

    /**
     * Gives the current project to callers through the view interfaces. It is blank until a
     * project is chosen.
     */
    override fun getCurrProjectId(): String {
        return projectId
    }

    override fun getCurrProjectName(): String? {
        return projectName
    }

    override fun refreshHouseInspectionTotalCount() {
        mPresenter.getHouseInspectionTotalCount(projectId)
    }

    override fun getHouseInspectionListData(data: PagingBean<HouseInspectionHomeChildBean>) {
        (fragmentList[0] as HouseBuildFragment).getHouseInspectionListData(data)
    }

    /**
     * Fills both labels and the progress bar from the same response, so the three always show one
     * project's numbers.
     */
    override fun getHouseInspectionTotalCount(data: HouseInspectionTotalCountBean) {
        findViewById<TextView>(R.id.deliver_count_tv).text = data.deliveredCount.toString()
        findViewById<TextView>(R.id.house_count_tv).text = data.all.toString()
        putProgressData(findViewById<ProgressBar>(R.id.progressBar), data.deliveredCount, data.all)
    }

    private fun putProgressData(progressBar: ProgressBar, deliveredCount: Int, all: Int) {
        // The guard skips the division when all is 0. For example, 3 delivered of 12 gives 3
        // divided by 12, which is 0.25. Multiplied by 100 that is 25.0, and toInt gives a progress
        // of 25.
        if (deliveredCount > 0 && all > 0) {
            progressBar.progress = ArithUtils.mul(ArithUtils.div(deliveredCount, all), 100.0).toInt()
        } else {
            progressBar.progress = 0
        }
    }

    /**
     * Reloads only the fragment of the visible tab. The other fragment is not told about the
     * project change here.
     */
    fun requestData() {
        if (index == 0) {
            (fragmentList[0] as HouseBuildFragment).switchDataById()
        } else {
            (fragmentList[1] as HouseTypeFragment).switchDataById()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            Constants.REQUEST_HOUSE_INSPECTION -> {
                // Refreshes only when the bill screen returns isRefreshHome set to true. A missing
                // extra counts as false.
                if (null != data && data.getBooleanExtra("isRefreshHome", false)) {
                    refreshHouseInspectionTotalCount() //刷新统计数据
                    requestData() //刷新当前的数据
                }
            }
        }

    }
}
