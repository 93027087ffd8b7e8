/*
 * Runs the equipment maintenance screen: four tabs (to be received, not started, in progress,
 * finished but not submitted), each shown by its own fragment, with a count in every tab title.
 * The first two counts come from MaintainEquipmentPresenter through queryNum. The last two are
 * counted from the local EpMaDbHelper store, and overdue equipment is dropped unless the stored
 * base setting says to show it. EventBus string flags, synced settings and scan results trigger
 * recounts and button refreshes. QR or NFC scanning opens a scanner activity and passes the
 * returned code to HomeScanPresenter.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.bean.MaintainNum
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.fragment.MaintainTasksFragment
import com.taldarex.wuye.MaintainWork.fragment.TasksAndEquipmentFragment
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.presenter.OnlyUploadImageMaintainPresenter
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.MaintainWork.view.EquipAndOrderNumView
import com.taldarex.wuye.MaintainWork.view.MaintainBaseSettingView
import com.taldarex.wuye.MaintainWork.view.MaintainByCodeView
import com.taldarex.wuye.MaintainWork.view.ShowOrHideType
import com.taldarex.wuye.MaintainWork.view.ShowOrHideView
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingNFCStartActivity
import com.taldarex.wuye.V2.normalInspection.util.MaintainSettingUtil
import com.taldarex.wuye.V2.works.work_order.util.countshow.CountContext
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.scan.activity.ScanMaintainTaskActivity
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.view.JumpToTasksPageView
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.widget.CommonToast

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_equipment_maintain.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * 设备保养主页
 */
class EquipmentMaintainActivity : BaseActivity<com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter>(),
    ShowOrHideView,
    EquipAndOrderNumView,
    MaintainByCodeView, MaintainScanCodeView,
    JumpToTasksPageView, MaintainBaseSettingView {
    private var commonNavigator: CommonNavigator? = null
    /**
     * Index of the selected tab, shared by the tab listener, onCreate and onSaveInstanceState. It
     * matches the index into fragmentList and showTitles.
     */
    private var position: Int = 0
    private lateinit var onlyUploadImageMaintainPresenter: OnlyUploadImageMaintainPresenter
    private var titleList = mutableListOf("待接单(0)"
        , "未开始(0)"
        , "进行中(0)"
        , "已完成未提交(0)")
    /**
     * The titles the navigator draws; changeTitleCount edits entries in place, so it must not be
     * touched before initView assigns it.
     */
    private lateinit var showTitles: MutableList<String>
    /**
     * The order must match showTitles: index 0 to be received, 1 not started, 2 in progress, 3
     * finished.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    private lateinit var homeScanPresenter: com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
    private var baseSettingBean: MaintainBaseSettingBean? = null

    override fun initView() {

        EventBus.getDefault().register(this)
        // Every title starts with a zero count; changeTitleCount later replaces single entries by
        // index.
        showTitles = mutableListOf(
            I18Utils.getString(this, R.string.app_abkx) + "(0)",
            I18Utils.getString(this, R.string.examine_piechart_nofinish) + "(0)",
            I18Utils.getString(this, R.string.going) + "(0)",
            I18Utils.getString(this, R.string.app_aeoe) + "(0)"
        )
        // Selecting a tab swaps the visible fragment in mFrame_layout and records the index, so a
        // saved state restores the same tab.
        commonNavigator = TabPagerUtil.initTabByViewPager1(
            this, showTitles, mMagicIndicator,
            false,
            selectListener = {
                TabUtils.switchFragment(
                    supportFragmentManager,
                    fragmentList, R.id.mFrame_layout, it
                )
                position = it
            })
        val toBeReceivedFragment = MaintainTasksFragment.newInstance("待接单")
        val notStartFragment = TasksAndEquipmentFragment.newInstance("未开始")
        val goindFragment = TasksAndEquipmentFragment.newInstance("进行中")
        val finishFragment = MaintainTasksFragment.newInstance("已完成")
        fragmentList.add(toBeReceivedFragment)
        fragmentList.add(notStartFragment)
        fragmentList.add(goindFragment)
        fragmentList.add(finishFragment)
        taldarex_title.setText(I18Utils.getString(this, R.string.app_acgs))
        taldarex_right_icon.visibility = View.VISIBLE
        taldarex_right_icon2.visibility = View.VISIBLE
        taldarex_right_icon.setImageResource(R.mipmap.data_description_icon)
        taldarex_right_icon2.setImageResource(R.mipmap.synchronization_tag_icon)
        addListener()

    }

    /**
     * The title argument is the count as text, not a label; countTitle builds the full title from
     * it, and the navigator is then told to redraw.
     */
    private fun changeTitleCount(position: Int, title: String) {
        showTitles.removeAt(position)
        showTitles.add(position, countTitle(position, title))
        commonNavigator?.notifyDataSetChanged()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel(), this)
        homeScanPresenter = com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter()
        homeScanPresenter.initPresenter(com.taldarex.wuye.V3.scan.model.HomeScanModel(), this)
        onlyUploadImageMaintainPresenter = OnlyUploadImageMaintainPresenter()
    }

    /**
     * Local counts computed here use whatever setting MaintainSettingUtil already holds;
     * getBaseSetting recounts once fresh settings are stored.
     */
    override fun initData() {
        resetToFirstLoad(false)

        mPresenter.getBaseSetting()
        mPresenter.queryEquipCountByStatus()
        //查询增援转单
        mPresenter.querySuspendButtonLimits()
        mPresenter.compareEquipStatus()
        queryEpuipCountByOrderStatus()

        mPresenter.getAbnormalEventList()
        onlyUploadImageMaintainPresenter.uploadLocalFile()
    }

    private fun addListener() {
        taldarex_back.setOnClickListener { finishPage() }
        transfer_list_btn.setOnClickListener {
            startActivity(Intent(this, TransferListActivity::class.java))
        }
        reinforcement_list_btn.setOnClickListener {
            startActivity(Intent(this, ReinforceListActivity::class.java))
        }
        // The sync icon resets loading state before asking the presenter to synchronise.
        taldarex_right_icon2.setOnClickListener {
            resetToFirstLoad()
            mPresenter.synchroniseData()

        }
        taldarex_right_icon.setOnClickListener {
            val intent = Intent(this, EquipmentMaintainIntroduceActivity::class.java)
            startActivity(intent)
        }


    }

    override fun getLayoutId(): Int = R.layout.activity_equipment_maintain

    /**
     * After super.onCreate the four fragments must already be in fragmentList, because the tab at
     * the restored position is shown right away. The launch extra "position" is used only on a
     * fresh start; a recreated activity keeps its saved tab instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            position = intent.getIntExtra("position", 0)
        } else {
            position = savedInstanceState.getInt("position", 0)
        }
        mMagicIndicator.onPageSelected(position)
        TabUtils.switchFragment(
            supportFragmentManager,
            fragmentList,
            R.id.mFrame_layout,
            position
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
    }

    /**
     * Any String posted on the default EventBus reaches this method on the main thread; flags that
     * match no companion constant are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTitleAndSuspendButton(flag: String) {
        when (flag) {
            Companion.QUERY_LOCAL_EQUIPMENT_NUM -> {
                queryEpuipCountByOrderStatus()
            }
            // Transfer and reinforce flags both refresh the same suspend button limits.
            Companion.QUERY_TRANSFER_ORDER -> {
                mPresenter.querySuspendButtonLimits()
            }
            Companion.QUERY_REINFORCE_ORDER -> {
                mPresenter.querySuspendButtonLimits()
            }
            Companion.RESET_NETWORK_EQUIPMENT_NUM -> {
                mPresenter.queryEquipCountByStatus()
            }
        }
    }

    /**
     * Positions 0 to 2 use their own format strings and any other position uses
     * quality_project_1_title. count must parse as an Int or toInt throws; callers pass
     * Int.toString(). For example, position 2 with "5" formats inspection_fragment_2_title with
     * CountContext.getCountShow(5).
     */
    private fun countTitle(position: Int, count: String): String {
        val targetText = when (position) {
            0 -> R.string.inspection_fragment_0_title
            1 -> R.string.inspection_fragment_1_title
            2 -> R.string.inspection_fragment_2_title
            else -> R.string.quality_project_1_title
        }
        val countShow = CountContext.getCountShow(count.toInt())
        return resources.getString(targetText, countShow)

    }

    /**
     * MT_SCAN shows a toast, recounts the local tabs and, when there is data, refreshes the
     * in-progress tab; MT_ORDER and MT_REINFORCE toggle the transfer and reinforce list buttons;
     * other types do nothing.
     */
    override fun showOrHide(type: ShowOrHideType, hasData: Boolean) {
        when (type) {
            ShowOrHideType.MT_SCAN -> {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acgt)).show()
                queryEpuipCountByOrderStatus()
                if (hasData) {
                    //刷新进行中数据
                    syncGoingFragment()
                }
            }
            ShowOrHideType.MT_ORDER -> showOrHide(transfer_list_btn, hasData)
            ShowOrHideType.MT_REINFORCE -> showOrHide(reinforcement_list_btn, hasData)
            else -> {
            }
        }
    }

    /**
     * Posts the in-progress refresh twice, first with true and then with false.
     */
    private fun syncGoingFragment() {
        EventBus.getDefault().post(RefreshData("进行中", true))
        EventBus.getDefault().post(RefreshData("进行中", false))
    }

    private fun showOrHide(view: View, hasData: Boolean) {
        view.visibility = if (hasData) View.VISIBLE else View.GONE
    }

    /**
     * Only tabs 0 and 1 take counts from this result; tabs 2 and 3 are counted locally.
     */
    override fun queryNum(bean: MaintainNum) {

        changeTitleCount(0, bean.waitNum.toString())
        changeTitleCount(1, bean.noStartNum.toString())
    }

    /**
     * When the local store has no maintain order, the titles of tabs 2 and 3 keep their previous
     * counts. For example, 3 in-progress items with 1 overdue give a title count of 2 if overdue
     * bills are hidden, or 3 if they are shown.
     */
    private fun queryEpuipCountByOrderStatus() {
        if (EpMaDbHelper.getInstance().hasMaintainOrder()) {
            val bean = MaintainNum().apply {
                goingEpiupNum = 0
                finishEpiupNum = 0
            }
            val goingData = EpMaDbHelper.getInstance().equipListByStatus("进行中")
            val finishData = EpMaDbHelper.getInstance().equipListByStatus("已完成")
            //按设置过滤掉进行中、已完成中已过期的设备后计数
            bean.goingEpiupNum = filterOverDueEquipment("进行中", goingData).size
            bean.finishEpiupNum = filterOverDueEquipment("已完成", finishData).size

            changeTitleCount(2, bean.goingEpiupNum.toString())
            changeTitleCount(3, bean.finishEpiupNum.toString())
        }
    }

    /**
     * Results from startActivityForResult are handed to MaintainUtil.bindCode; scan results from
     * the launchers below arrive through their own callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MaintainUtil.bindCode(
            requestCode,
            resultCode,
            data,
            this
        )
    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * activity is constructed, before it starts. The result extra "sweepJson" is passed on as the
     * code with the QR way.
     */
    private val scanCodeLauncher = launchActivityForResultData<String>(this, "sweepJson") {
        resetToFirstLoad(true)
        homeScanPresenter.maintainByCode(
            it,
            "二维码",
            this
        )
    }
    /**
     * Same flow as the QR launcher, but it reads the "nfcCode" extra and tags the way as NFC.
     */
    private val nfcLauncher = launchActivityForResultData<String>(this, "nfcCode") {
        resetToFirstLoad(true)
        homeScanPresenter.maintainByCode(
            it,
            "NFC",
            this
        )
    }

    /**
     * Only the two known ways start a scanner; any other realWay does nothing.
     */
    override fun maintainByCode(realWay: String) {
        val intent = when (realWay) {
            "二维码" -> {
                Intent(this, WeChatQRCodeActivity::class.java).also {
                    scanCodeLauncher.launch(it)
                }
            }
            "NFC" -> {
                Intent(this, PointBindingNFCStartActivity::class.java).also {
                    nfcLauncher.launch(it)
                }
            }
            else -> null
        }
    }

    override fun onBackPressed() {
        finishPage()

    }

    /**
     * Back press and the back icon both end here. The caller's "path" extra is echoed back with
     * RESULT_OK; it is null if the caller gave none.
     */
    private fun finishPage() {
        val intent = Intent()
        val pagePath = this.intent.getStringExtra("path")
        intent.putExtra("path", pagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun jumpToTasksPage(
        code: String,
        path: String,
        realWay: String,
        number: com.taldarex.wuye.V3.scan.bean.ScanBillNumber,
        isScanInspectToMaintain: Boolean
    ) {
        Intent(
            this,
            ScanMaintainTaskActivity::class.java
        ).also { intent ->
            intent.putExtra("code", code)
            intent.putExtra("realWay", realWay)
            intent.putExtra("number", number)
            intent.putExtra("isScanInspectToMaintain", isScanInspectToMaintain)
            startActivity(intent)
        }
    }

    /**
     * Hands the scanned code and its matched points to ScanCodeHelper to start maintenance.
     */
    override fun maintainScanCode(
        code: String,
        points: MutableList<MaintainTuple>,
        realWay: String
    ) {
        ScanCodeHelper.maintainStart(code, points, realWay, this)
    }

    /**
     * Unregisters only if still registered, so a repeated unregister cannot throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        homeScanPresenter.onDestroy()
    }


    /**
     * Flag strings posted through EventBus to refreshTitleAndSuspendButton; they are matched by
     * string equality, so posted text must equal these values exactly.
     */
    companion object {
        const val QUERY_LOCAL_EQUIPMENT_NUM = "查询本地"
        const val QUERY_TRANSFER_ORDER = "查询转单"
        const val QUERY_REINFORCE_ORDER = "查询增援"
        const val RESET_NETWORK_EQUIPMENT_NUM = "获取线上"
    }

    /**
     * Deletes this user's stored setting rows before saving the new one, which leaves one row per
     * user. The setting is also cached in MaintainSettingUtil, which the overdue filter reads, so
     * counts are redone afterwards.
     */
    override fun getBaseSetting(data: MaintainBaseSettingBean) {
        val clz = MaintainBaseSettingBean::class.java
        val userId = UserInfoUtil.getInstance().userId
        //清空数据
        LitePal.deleteAll(clz, "userId = ?", userId)
        data.userId = userId
        data.save()
        baseSettingBean = data
        MaintainSettingUtil.baseSetting = data
        //更新数据量
        queryEpuipCountByOrderStatus()
    }

    /**
     * Parses planEndDate in isOverdueBill; end dates must use this pattern to count as overdue.
     */
    private val sf: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * A null or empty input gives a new empty list. When overdue bills are shown for this type,
     * the original list is returned unfiltered. Otherwise every item is compared against the same
     * instant taken once.
     */
    private fun filterOverDueEquipment(
        type: String,
        originList: MutableList<EquipmentListBean>?
    ): MutableList<EquipmentListBean> {
        if (originList.isNullOrEmpty()) return mutableListOf()
        // 如果 显示已过期 不需要判断过滤
        if (MaintainSettingUtil.isShowOverdueBill(type)) {
            return originList
        }
        val currentDate = Date()
        return originList.filter {
            !isOverdueBill(currentDate, it)
        }.toMutableList()
    }

    /**
     * 结束时间是否已过期
     */
    private fun isOverdueBill(
        currentDate: Date,
        detail: EquipmentListBean
    ): Boolean {
        // An empty or unparsable end date counts as not overdue. Only an end time strictly before
        // the current instant counts as overdue.
        val endDate = detail.planEndDate
        try {
            if (endDate.isNotEmpty() && currentDate.after(sf.parse(endDate))) {
                return true
            }
        } catch (ignore: ParseException) {
        }
        return false
    }


}
