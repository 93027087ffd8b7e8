/*
 * Lists quality-inspection tasks on two pager pages, the check list at index 0 and the items
 * waiting for submission at index 1, with a right-side drawer that filters the first page by
 * values read from locally stored QualityProjectData rows. Downloads go through the presenter, and
 * its callback getQualityDownBean reloads both pages and rebuilds the filter groups. The fragments
 * report their counts as FragmentTitleBean events over EventBus, and refreshFragment turns these
 * into tab titles, the pending count and page reloads. Scan results arrive in onActivityResult and
 * are bound with the latest location fix. EventBus registration in initView is paired with the
 * guarded unregister in onDestroy.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.GridItemUtil
import com.taldarex.wuye.Utils.LocationUtil
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import com.taldarex.wuye.V2.normalInspection.bean.FragmentTitleBean
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils
import com.taldarex.wuye.V2.normalInspection.util.ScanWayNFC
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean
import com.taldarex.wuye.sas.jobs.bean.GridItem
import com.taldarex.wuye.sas.quality.adapter.GridAndTitleMoreAdapter
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.dialog.RadioDialogFragment
import com.taldarex.wuye.sas.quality.fragment.QualityProjectFragment
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.sas.quality.view.QualityDataView
import com.taldarex.wuye.widget.TwoButtonDialog

import kotlinx.android.synthetic.main.accident_quality_project_check.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * 质量检查项目抽查
 */
class QualityProjectCheckActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityDataView {
    /**
     * Pager pages in order. The index matches the "flag" argument and FragmentTitleBean.position,
     * and the casts elsewhere rely on index 0 being the check list and index 1 the pending page.
     */
    private val mFragments = ArrayList<Fragment>()
    private var mGridAndTitleAdapter: GridAndTitleMoreAdapter? = null
    /**
     * Set when a filter is confirmed. While it is false, count updates for page 0 show or hide the
     * filter entry; once it is true they leave the entry alone.
     */
    private var hasChoice = false
    /**
     * Taken from flag-1 title events. While it is above zero, the download button prompts for
     * submission instead of opening the download dialog.
     */
    private var finishedAndNoSubmitNum = 0               //已完成并且未提交的条数

    /**
     * Stored as text and empty until the first non-null fix, so a scan before any fix binds with
     * empty coordinates.
     */
    private var mLatitude = ""
    private var mLongitude = ""

    private var hasNfCPoint = false

    private val radioItemData = mutableListOf("仅下载未过期任务", "下载全部任务")
    /**
     * Its items are supplied in initData and its confirm callback in setOnListener.
     */
    private var radioDialogFragment = RadioDialogFragment<String>()

    /**
     * Only forwarded to in onResume and onPause when it is non-null.
     */
    private var mScanWayHelper: ScanWayNFC? = null
    /**
     * One title per page, built by countTitle and replaced in place by refreshFragment.
     */
    private var titleList: MutableList<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.accident_quality_project_check
    }

    override fun initView() {
        // Registered before the fragments exist, so their first count events reach
        // refreshFragment.
        EventBus.getDefault().register(this)
        taldarex_title.text = I18Utils.getString(this, R.string.app_acsd)

        // 右侧说明按钮
        taldarex_right_title.text = I18Utils.getString(this, R.string.app_aaue)

        // 最右侧下载按钮
        taldarex_right2_title.visibility = View.VISIBLE
        taldarex_right2_title.text = I18Utils.getString(this, R.string.app_acse)

        yellow_suspension_hint.text = I18Utils.getString(this, R.string.app_aahl)
        titleList = ArrayList()
        // Both tabs start with a count of "0" until each fragment reports its real count.
        titleList!!.add(countTitle(0, "0"))
        titleList!!.add(countTitle(1, "0"))
        resetTitles()

        // 创建检查项目和待提交的展示界面
        for (i in 0 until 2) {
            val fragment = QualityProjectFragment()
            val bundle = Bundle()
            bundle.putInt("flag", i)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val adapter = CommonFragmentPagerAdapter(supportFragmentManager, mFragments)
        quality_project_view_page.adapter = adapter
        // Creates the adapter that doQueryChoiceData and the reset and confirm buttons dereference
        // with !!.
        setRecyclerView()
        setOnListener()
    }

    private fun setRecyclerView() {
        //设置条目数据
        quality_type.layoutManager = LinearLayoutManager(this)
        mGridAndTitleAdapter = GridAndTitleMoreAdapter(R.layout.item_grid_and_title)
        // Filter values are laid out three per row.
        mGridAndTitleAdapter!!.setGridCount(3)
        quality_type.adapter = mGridAndTitleAdapter
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        // The activity itself is passed as the view, so finished downloads call back into
        // getQualityDownBean.
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        super.initData()
        // Filter groups and the NFC flag are only loaded when local rows exist; without rows the
        // drawer gets only the task-type group added later.
        if (LitePal.isExist(QualityProjectData::class.java)) {
            doQueryChoiceData()
            hasNfCPoint = QualityDbHelper.getInstance().hasNFCPoint()
        }
        // Sets the filter entry's visibility for the page shown at start.
        queryBdData(0)
        radioDialogFragment.putData(radioItemData)
    }

    private fun setOnListener() {
        taldarex_back.setOnClickListener { finish() }
        taldarex_right_title.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    QualityIntroduceActivity::class.java
                )
            )
        }

        taldarex_right2_title.setOnClickListener {
            resetToFirstLoad()
            // Any pending count above zero blocks the download until the user submits from the
            // pending page.
            if (finishedAndNoSubmitNum > 0) {  //有完成未上传或暂存的任务，需要先提交
                finishedAndNoSubmitTip()
            } else {
                radioDialogFragment.show(supportFragmentManager, "radioDialog")
            }
        }

        // Passes true only when the chosen text equals the first entry of radioItemData, so the
        // two strings must stay identical.
        radioDialogFragment.radioConfirmListener = {
            mPresenter.downLoadNewTasks(it == "仅下载未过期任务")
        }

        quality_project_view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Re-evaluates the filter entry on every page change, because it only applies to page
            // 0.
            override fun onPageSelected(position: Int) {
                queryBdData(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        card_view_order_process.setOnClickListener {
            quality_drawer_layout.openDrawer(Gravity.RIGHT)
        }
        //重置
        tv_reset.setOnClickListener {
            mGridAndTitleAdapter!!.reset()
        }

        //筛选
        tv_confirm.setOnClickListener {
            hasChoice = true
            quality_drawer_layout.closeDrawer(Gravity.RIGHT)
            val moreChoiceInfo =
                mGridAndTitleAdapter!!.moreChoiceInfo
            (mFragments[0] as QualityProjectFragment).queryDateByChoiceSql(
                moreChoiceInfo!!
            )
        }
    }

    /**
     * 已结束的任务未上传或暂存提示
     */
    private fun finishedAndNoSubmitTip() {
        val message = I18Utils.getString(this@QualityProjectCheckActivity, R.string.app_acsf)
        // Confirming asks the pending page to submit its finished items. Cancelling does nothing,
        // and the download stays blocked.
        TwoButtonDialog(this@QualityProjectCheckActivity, message,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    (mFragments[1] as QualityProjectFragment).submitFinished()
                }

                override fun negativeClick() {
                }
            }).showDialog()
    }

    private fun startLocation() {
        // Stopping before setting and starting again restarts updates with this listener. Null
        // fixes are ignored, so the previous coordinates are kept.
        LocationUtil.getInstance().stopInTimeLocation()
        LocationUtil.getInstance().setInTimeLocation()
        LocationUtil.getInstance().setBDLocationListener { bdLocation ->
            if (bdLocation != null) {
                mLatitude = "" + bdLocation.latitude
                mLongitude = "" + bdLocation.longitude
            }
        }
        LocationUtil.getInstance().startInTimeLocation()
    }

    fun checkUnFinishDataPoint() {
    }

    /**
     * Makes four passes, i from 0 to 3, over the same rows. Each pass collects the distinct
     * non-empty values of one field: subject, type, frequency, then project name. For example,
     * rows with subjecName A, A and B give the subject group [A, B]. The second argument of each
     * group names the field the filter matches on.
     */
    private fun doQueryChoiceData() {
        val data = ArrayList<GridAndTitleBean>()
        var i = 0
        val qualityProjectData = QualityDbHelper.getInstance().queryChoiceDatas()
        if (qualityProjectData != null && qualityProjectData.size > 0) {
            while (i < 4) {
                val gridList: MutableList<GridItem> =
                    ArrayList()              //对于其筛选条件的值
                // The set removes duplicates, while the list keeps the values in first-seen order.
                val gridNames = HashSet<String>()            //筛选条件的集合（用作筛选标识的判定）
                for (dataBean in qualityProjectData) {
                    when (i) {
                        0 -> {  //项目类别
                            if (dataBean.subjecName!!.isNotEmpty() && !gridNames.contains(dataBean.subjecName)) {
                                gridList.add(
                                    GridItem(
                                        dataBean.subjecName,
                                        dataBean.subjecName,
                                        false
                                    )
                                )
                                gridNames.add(dataBean.subjecName)
                            }
                        }
                        1 -> {  //检查类型
                            if (dataBean.typeName!!.isNotEmpty() && !gridNames.contains(dataBean.typeName)) {
                                gridList.add(
                                    GridItem(
                                        dataBean.typeName,
                                        dataBean.typeName,
                                        false
                                    )
                                )
                                gridNames.add(dataBean.typeName)
                            }
                        }
                        2 -> {  //检查频次
                            if (dataBean.choiceFrequency!!.isNotEmpty() && !gridNames.contains(
                                    dataBean.choiceFrequency!!
                                )
                            ) {
                                gridList.add(
                                    GridItem(
                                        dataBean.choiceFrequency,
                                        dataBean.choiceFrequency,
                                        false
                                    )
                                )
                                gridNames.add(dataBean.choiceFrequency!!)
                            }
                        }
                        3 -> {  //项目名称
                            if (dataBean.projectName!!.isNotEmpty() && !gridNames.contains(dataBean.projectName)) {
                                gridList.add(
                                    GridItem(
                                        dataBean.projectName,
                                        dataBean.projectName,
                                        false
                                    )
                                )
                                gridNames.add(dataBean.projectName)
                            }
                        }
                        else -> {
                        }
                    }
                }
                when {
                    // A field with no values adds no group. The index must still be advanced
                    // before continue, or the loop would repeat that field forever.
                    gridList.isEmpty() -> {
                        i++
                        continue
                    }
                    i == 0 -> {  //项目类型
                        data.add(
                            GridAndTitleBean(
                                StringUtil.getStringId(R.string.all_subjects),
                                "subjecName",
                                gridList
                            )
                        )
                    }
                    i == 1 -> {  //检查类型
                        data.add(
                            GridAndTitleBean(
                                StringUtil.getStringId(R.string.all_types),
                                "typeName",
                                gridList
                            )
                        )
                    }
                    i == 2 -> {  //检查频次
                        data.add(
                            GridAndTitleBean(
                                StringUtil.getStringId(R.string.all_fre),
                                "choiceFrequency",
                                gridList
                            )
                        )
                    }
                    i == 3 -> {  //项目名称
                        data.add(
                            GridAndTitleBean(
                                StringUtil.getStringId(R.string.all_projects),
                                "projectName",
                                gridList
                            )
                        )
                    }
                }
                i++
            }
        }
        // The task-type group is always appended last, whether or not any rows were found.
        val emphasis = GridAndTitleBean(StringUtil.getStringId(R.string.all_tasks), "emphasis", GridItemUtil.qualityTaskType())
        data.add(emphasis)
        mGridAndTitleAdapter!!.setNewData(data)
    }

    private fun queryBdData(position: Int) {
        // The entry shows only on page 0 and only when local rows exist. Every other page hides
        // it.
        if (position == 0 && LitePal.isExist(QualityProjectData::class.java)) {
            checkUnFinishDataPoint()
            card_view_order_process.visibility = View.VISIBLE
        } else {
            card_view_order_process.visibility = View.GONE
        }
    }

    /**
     * Formats the page's title resource with the count. Position 0 uses its own resource and any
     * other position uses the pending one, so count "3" gives each page's title with 3 in it.
     */
    private fun countTitle(position: Int, count: String): String {
        val id = if (position == 0) {
            R.string.quality_project_fragment_0_title
        } else {
            R.string.quality_project_1_title
        }
        return this@QualityProjectCheckActivity.resources.getString(id, count)
    }

    private fun resetTitles() {
        //初始化头部标题
        TabUtils.initTab(
            this@QualityProjectCheckActivity,
            titleList,
            quality_project_view_page,
            quality_project_magic_indicator,
            true
        )
        // initTab rebuilds the indicator from titleList, so the current page is selected again to
        // keep its highlight.
        val position = quality_project_view_page.currentItem
        quality_project_magic_indicator.onPageSelected(position)
    }

    override fun getQualityDownBean(beans: List<QualityProjectData>) {
        // Each page reloads from the local database rather than from the passed list. The filter
        // groups are then rebuilt, since the downloaded rows may carry new values.
        for (fragment in mFragments) {
            (fragment as QualityProjectFragment).refreshDbData()
        }
        doQueryChoiceData()
        hasNfCPoint = QualityDbHelper.getInstance().hasNFCPoint()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(titleBean: FragmentTitleBean?) {
        if (titleBean == null) {
            return
        }
        val flag = titleBean.position
        if (!TextUtils.isEmpty(titleBean.title)) {
            titleList!!.removeAt(flag)
            titleList!!.add(flag, countTitle(flag, titleBean.title))
            resetTitles()
            // 未筛选时，根据首个页面的数量显示或隐藏筛选入口
            if (flag == 0 && !hasChoice) {
                hasChoice = false
                // The title is parsed as an integer count. Zero hides the filter entry and any
                // other value shows it.
                if (titleBean.title.toInt() == 0) {
                    card_view_order_process.visibility = View.GONE
                } else {
                    card_view_order_process.visibility = View.VISIBLE
                    checkUnFinishDataPoint()
                }
            }
            if (flag == 1) {  //标识“待提交”数据
                finishedAndNoSubmitNum = titleBean.title.toInt()
            }
        }
        if (titleBean.isRefreshCurrFragment) {
            val moreChoiceInfo =
                mGridAndTitleAdapter!!.moreChoiceInfo
            // Page 1, or page 0 with no filter selected, reloads everything. Page 0 with a
            // selection re-runs the filter query, so the filtered view survives the refresh.
            if (moreChoiceInfo == null || moreChoiceInfo.size == 0 || flag != 0) {
                (mFragments[flag] as QualityProjectFragment).refreshDbData()
            } else {
                (mFragments[flag] as QualityProjectFragment).queryDateByChoiceSql(moreChoiceInfo)
            }
        }
        // Refreshes the page after flag, so it only fits events from page 0, where flag + 1 is the
        // pending page.
        if (titleBean.isRefreshNextFragment) {
            (mFragments[flag + 1] as QualityProjectFragment).refreshDbData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps mLatitude and mLongitude current for the scan binding, also after another screen
        // took the shared location listener.
        startLocation()
        if (mScanWayHelper != null) {
            mScanWayHelper!!.onResume()
        }
    }

    override fun onPause() {
        // Mirrors onResume, so the scan helper is only active while this screen is in the
        // foreground.
        super.onPause()
        if (mScanWayHelper != null) {
            mScanWayHelper!!.onPause()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val wKbdCode: String
        // Only successful results that carry data and use the inspection request code are handled.
        // Anything else is ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            when (requestCode) {
                Constants.TALDAREX_CODE_COMMONINSPECTION -> {
                    // Extracts the source code from the "sweepJson" extra and binds it with the
                    // coordinates from the latest fix, which may still be empty.
                    wKbdCode = CodeHandlerUtil.getSourceCode(data.getStringExtra("sweepJson"))
                    ScanUtils.bindQualityCode(wKbdCode, this, mLatitude, mLongitude)
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared location updates started in onResume. The unregister is guarded because
        // registration happens in initView.
        LocationUtil.getInstance().stopInTimeLocation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
