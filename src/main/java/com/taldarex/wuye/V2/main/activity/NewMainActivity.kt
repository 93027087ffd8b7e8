/*
 * Main screen that hosts five tab fragments and handles startup work: initView registers for
 * EventBus events, builds the fragments and tabs, initializes SDKs, may prompt about notifications
 * and may reopen a saved web page. initData then runs the upgrade check, starts location, and does
 * the login-only auto sign-in and message send. Push intents are handled at launch and in
 * onNewIntent, where they open a message detail page. Presenters report back through the
 * QueryCycleView, ExpireRemindView and FindReminderLogView callbacks, and onDestroy undoes the
 * EventBus registration and releases the presenters.
 */
package com.taldarex.wuye.V2.main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.NotificationUtils
import com.taldarex.base.bean.PushContentData
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.util.AppManager
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.upgrade.UpgradeAppManager
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileDownloader
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.SDKInitUtil
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.Utils.crash.CrashHandler
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.driveDeck.fragment.DriveDeckFragment
import com.taldarex.wuye.V2.learn.fragment.LearnFragment
import com.taldarex.wuye.V2.main.bean.AutoSyncBean
import com.taldarex.wuye.V2.main.bean.ExpireRemind
import com.taldarex.wuye.V2.main.bean.FindReminderLogBean
import com.taldarex.wuye.V2.main.fragment.HomeFragment
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.main.presenter.HomePresenter
import com.taldarex.wuye.V2.main.view.ExpireRemindView
import com.taldarex.wuye.V2.main.view.FindReminderLogView
import com.taldarex.wuye.V2.mine.fragment.PersonFragment
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.person_location.model.PersonLocationModel
import com.taldarex.wuye.V2.person_location.presenter.QueryLocationPresenter
import com.taldarex.wuye.V2.person_location.util.LocationLaunchUtil
import com.taldarex.wuye.V2.person_location.view.QueryCycleView
import com.taldarex.wuye.V2.push.client.PushMessageHandler
import com.taldarex.wuye.V2.sign.model.SignInModel
import com.taldarex.wuye.V2.sign.presenter.SignInPresenter
import com.taldarex.wuye.V2.webView.activity.ZVWebViewActivity
import com.taldarex.wuye.V2.workBench.fragment.WorkBenchFragment
import com.taldarex.wuye.V3.config.FunctionConfig
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.config.LocationConfig
import com.taldarex.wuye.config.UpgradeConfig
import com.taldarex.wuye.widget.AppUpdateNoticeDialog
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.OpenNotifyCationDialog

import java.util.Arrays

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMainActivity : BaseActivity<QueryLocationPresenter>(), QueryCycleView, ExpireRemindView,FindReminderLogView {
    private val TAG = "NewMainActivity"
    /**
     * Filled once by initFragment; a position in this list is a tab index shared with
     * tabImageViews, tabTitleViews and the tab buttons.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var tabImageViews: List<ImageView>
    private lateinit var tabTitleViews: List<TextView>
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private var backPressedTime: Long = 0
    private lateinit var homePresenter: HomePresenter
    private lateinit var signInPresenter: SignInPresenter
    /**
     * Created on the first non-empty reminder list and reused after that.
     */
    private var appUpdateNoticeDialog: AppUpdateNoticeDialog? = null
    private var isLogin = false
    override fun getLayoutId() = R.layout.activity_main_new_layout

    override fun initView() {
        EventBus.getDefault().register(this)
        // Must run before initTabView, because initTabView ends with tabCheck(0), which reads
        // fragments.
        initFragment()
        initTabView()
        sdkInit()
        findViewById<LinearLayout>(R.id.btn_message).visibility = View.GONE
        // Only the learn button is hidden; the LearnFragment stays at index 4 either way.
        if (FunctionConfig.isShowLearnPage()) {
            findViewById<LinearLayout>(R.id.btn_learn).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.btn_learn).visibility = View.GONE
        }
        configNotification()
        CrashHandler.handCrash(this)
        backToWebView()
    }

    /**
     * Reopens the web page saved on the application object, but only for the same user who left
     * it. The three saved fields are cleared afterwards in every case, so the page reopens at most
     * once. For example, a non-empty lastUrl whose lastUserId differs from the current user opens
     * nothing, and it is still cleared.
     */
    private fun backToWebView() {
        val lastUrl = App.getMyApplication().lastUrl
        val userId = UserInfoUtil.getInstance().userId
        if (lastUrl.isNotEmpty() && userId == App.getMyApplication().lastUserId) {
            val intent = Intent(this@NewMainActivity, ZVWebViewActivity::class.java)
            intent.putExtra("TitleName", App.getMyApplication().lastTitle)
            intent.putExtra("url", lastUrl)
            startActivity(intent)
        }
        App.getMyApplication().lastUrl = ""
        App.getMyApplication().lastTitle = ""
        App.getMyApplication().lastUserId = ""
    }

    private fun configNotification() {
        // The prompt appears only while notifications are off, so it is skipped once the user
        // enables them.
        if (!NotificationUtils.areNotificationsEnabled()) {
            val dialog = OpenNotifyCationDialog(this)
            dialog.setOnOpenNotifyCationListener { goToNotificationSettings() }
            dialog.show()
        }
    }

    private fun goToNotificationSettings() {
        val intent = Intent()
        // On Android O and later this opens the app's details page by package URI. Older versions
        // instead pass the package name and uid as extras to the notification settings action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    /**
     * The location and home presenters take this activity as their view, so their results return
     * through the callbacks below. The sign-in presenter is given no view.
     */
    override fun initPresenter() {
        mPresenter = QueryLocationPresenter()
        mPresenter!!.initPresenter(PersonLocationModel(), this)
        homePresenter = HomePresenter()
        homePresenter.initPresenter(HomeModel(), this)
        signInPresenter = SignInPresenter()

        signInPresenter.initPresenter(SignInModel(),null)
    }

    private fun sdkInit() {
        SDKInitUtil.initSDK()
    }

    private fun initTabView() {
        // Listed in the same order as fragments, so an index picks the icon, the title and the
        // fragment together.
        tabImageViews = Arrays.asList<ImageView>(
            findViewById(R.id.home_image),
            findViewById(R.id.work_image),
            findViewById(R.id.drive_image),
            findViewById(R.id.mine_image),
            findViewById(R.id.learn_image)
        )
        tabTitleViews = Arrays.asList<TextView>( findViewById(R.id.home_tv),
            findViewById(R.id.work_tv),
            findViewById(R.id.drive_tv),
            findViewById(R.id.mine_tv),
            findViewById(R.id.learn_tv))
        findViewById<LinearLayout>(R.id.btn_home).setOnClickListener { tabCheck(0) }
        findViewById<LinearLayout>(R.id.btn_work).setOnClickListener { tabCheck(1) }
        findViewById<LinearLayout>(R.id.btn_drive).setOnClickListener { tabCheck(2) }
        findViewById<LinearLayout>(R.id.btn_mine).setOnClickListener { tabCheck(3) }
        findViewById<LinearLayout>(R.id.btn_learn).setOnClickListener { tabCheck(4) }
        // Starts on the home tab.
        tabCheck(0)
    }

    /**
     * Order here fixes the tab indices 0 to 4 used by tabCheck and by fragments[0] in
     * onActivityResult; it must match the order of tabImageViews and tabTitleViews.
     */
    private fun initFragment() {
        fragments.add(HomeFragment())
        fragments.add(WorkBenchFragment())
        fragments.add(DriveDeckFragment())
        fragments.add(PersonFragment())
        fragments.add(LearnFragment())
    }

    override fun initData() {
        FileDownloader.getInstance().saveDownloadDB()
        if (UpgradeConfig.isUpgradeCheckEnable()) {
            // UpgradeAppManager.checkVersionUpdateAuto receives this activity, and the install
            // result is passed back in onActivityResult.
            UpgradeAppManager.resetCheckInterval(4)
            UpgradeAppManager.showProgressDialog(false)
            UpgradeAppManager.checkVersionUpdateAuto(this)
        }
        startLocationService()
        // Defaults to false when the starting intent has no such extra, which skips the auto
        // sign-in and message send.
        isLogin = intent.getBooleanExtra("isLogin", false)
        clearCacheOrNot(isLogin)
        if (isLogin) {
            val userId = UserInfoUtil.getInstance().getUserId()
            signInPresenter.autoSign(userId)
            homePresenter.sendMessage()
        }

        // Handles a push message carried by the intent that started the activity; later ones
        // arrive through onNewIntent.
        showMessagePage(intent)
        //查出最新的一条未读取安装的信息
        homePresenter.findReminderLog()
    }

    private fun clearCacheOrNot(isLogin: Boolean) {
    }
    private fun clearCache(){
        // Flags saved under "AutoSync" record that a clear happened and set the sync options used
        // after it.
        val autoSyncBean = AutoSyncBean()
        //记录清除操作
        autoSyncBean.hasAutoClear = true
        //关闭自动同步巡更
        autoSyncBean.syncInspection = false
        autoSyncBean.syncEquipment = true
        //删除全部进行中的巡更计划
        val helper = NormalInspectionDbHelper.getInstance()

        // A null or empty result skips deletion, but the AutoSync flags are still stored.
        val mInspectionObjectList: MutableList<NormalInspectionDetail>? = helper.getLocalInspectionLazy("进行中")
        if (!mInspectionObjectList.isNullOrEmpty()) {
            for (inspectionObject in mInspectionObjectList) {
                helper.doDeleteInspectionData(inspectionObject)
            }
        }
        // Kept for 24*60*60 = 86400 seconds, one day, after which the cache entry expires.
        CacheDiskUtils.getInstance().put("AutoSync",autoSyncBean,24*60*60)
        LogUtils.i("zoomself","自动清除本地进行中数据成功")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Gives intents delivered to an already running instance the same push handling as the
        // launch intent.
        showMessagePage(intent)
        // IntegralActivity and EarnXPActivity ask for the learn tab's course or Q&A page.
        val isToLearn = intent.getBooleanExtra("isToLearn", false)
        val isToAnswer = intent.getBooleanExtra("isToAnswer", false)
        // Either flag switches to tab 4 before the learn fragment is told which page to show.
        if (isToLearn || isToAnswer) {
            tabCheck(4)
            (fragments[4] as LearnFragment).setIndexStatus(isToLearn, isToAnswer)
        }
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Only messages
     * containing the tenant-switch text repeat the auto sign-in and message send that initData
     * does after login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetMenu(msg: String) {
        if (msg.contains("切换租户")) {
            val userId = UserInfoUtil.getInstance().getUserId()
            signInPresenter.autoSign(userId)
            homePresenter.sendMessage()
        }
    }

    private fun showMessagePage(msgIntent: Intent?) {
        // The extra is cast to PushContentData without a type check.
        if (msgIntent != null && msgIntent.hasExtra("pushMessage")) {
            val data =
                msgIntent.getSerializableExtra("pushMessage") as PushContentData
            PushMessageHandler().startMessageDetailActivity(this,data)
        }
        // The badge count is reset on every call, even when the intent carries no message.
        JPushInterface.setBadgeNumber(this,0)
    }

    private fun startLocationService() {
        // The location client starts unconditionally; the cycle query runs only when location is
        // enabled, and its answer arrives in queryCycle.
        com.taldarex.wuye.LocationService.LocationClientManager.getInstance().startLocation()
        if (LocationConfig.isLocationEnable()) {
            mPresenter!!.queryCycle()
        }
    }

    override fun queryCycle(cycle: String) {
        // The service starts only if location permission is already granted; no request is made
        // here.
        if (mPermissionRequest.checkPermissions(PermissionConstant.LOCATION)) {
            LocationLaunchUtil.startLocationService(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful menu edit refreshes the used-menu list on the home tab at index 0.
        if (requestCode == Constants.REQUEST_EDIT_MENU && resultCode == Activity.RESULT_OK) {
            (fragments[0] as HomeFragment).refreshMyUsedMenus()
        }
        //安装结果回调
        UpgradeAppManager.installNow(this,requestCode,resultCode)
    }

    private fun tabCheck(index: Int) {
        // Marks exactly one icon and title pair as selected. For example, index 2 selects the
        // drive icon and title and clears the other four, and then the fragment at index 2 is
        // shown in fragment_layout.
        for ((checkIndex, iv) in tabImageViews.withIndex()) {
            val tv = tabTitleViews[checkIndex]
            //匹配选中的图标并设置为选中
            val selected = checkIndex == index
            iv.isSelected = selected
            tv.isSelected = selected
        }
        TabUtils.switchFragment(supportFragmentManager, fragments, R.id.fragment_layout, index)
    }

    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        // Two presses within 2000 ms exit the app. For example, a press at 10000 shows the toast,
        // and a second press at 11500 (a gap of 1500) exits. A second press at 12500 (a gap of
        // 2500) instead shows the toast again and restarts the window.
        if (backPressedTime == 0L || nowTime - backPressedTime > 2000) {
            backPressedTime = nowTime
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adle), Toast.LENGTH_SHORT).show()
        } else {
            AppManager.getAppManager().AppExit()
        }
    }

    override fun sendMessage(data: ExpireRemind) {
       // Hands the reminder the presenter delivered back to the same presenter, which shows it
       // with this activity as context.
       homePresenter.showExpireRemindMessage(this,data)
    }

    override fun showUpdateTip(list: MutableList<FindReminderLogBean>?) {
        if (list==null||list.isEmpty()){
            return
        }
        // Only the first reminder in the list is shown, and never while the dialog is already
        // visible, so repeated callbacks do not stack dialogs.
        if (appUpdateNoticeDialog == null) {
            appUpdateNoticeDialog = AppUpdateNoticeDialog(this)
        }
        if (appUpdateNoticeDialog != null && !appUpdateNoticeDialog!!.isShowing) {
            val  data = list?.get(0)
            appUpdateNoticeDialog?.showDialog(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so the bus no longer holds this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
        homePresenter.onDestroy()
        signInPresenter.onDestroy()
    }
}
