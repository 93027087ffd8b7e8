/*
 * Drives the home screen. It sorts the user's modules into work-pool, task and statistic menu
 * grids and adds three fixed backlog entries to the task grid. It also shows the greeting, the
 * avatar, the message badge, the rotating notices and, for managers, a grid of custom pages.
 * Loading runs resetData, then putMenu, then the node-type list from HomePresenter, then
 * requestNodeQuantity, and counts come back through nodeCounts and nodeQuantityEnd. The
 * isNodeQuantityRefreshing flag lets only one count request run at a time. Scan and photo buttons
 * open screens through result launchers, scanned text goes to HomeScanPresenter with this fragment
 * as its view, and String EventBus messages can reload notices, rebuild menus or reopen a stored
 * task.
 */
package com.taldarex.wuye.V2.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.login.bean.ModulesBean
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.MainThreadPostUtils
import com.taldarex.wuye.Utils.MenusUtil
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.backlog.activity.BacklogListActivity
import com.taldarex.wuye.V2.daily.activity.EditMenuActivity
import com.taldarex.wuye.V2.main.activity.EditUserPageActivity
import com.taldarex.wuye.V2.main.adapter.HomePoolAdapter
import com.taldarex.wuye.V2.main.adapter.HomeStatisticAdapter
import com.taldarex.wuye.V2.main.adapter.HomeTaskAdapter
import com.taldarex.wuye.V2.main.adapter.MyUsedAdapter
import com.taldarex.wuye.V2.main.adapter.UserPagesAdapter
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.main.presenter.HomePresenter
import com.taldarex.wuye.V2.main.util.HomeConfig
import com.taldarex.wuye.V2.main.util.takePhoto
import com.taldarex.wuye.V2.main.view.HomeView
import com.taldarex.wuye.V2.mine.activity.SynchronizeDataActivity
import com.taldarex.wuye.V2.news.activity.NewsListActivity
import com.taldarex.wuye.V2.notify.activity.NotifyListActivity
import com.taldarex.wuye.V2.notify.bean.NotifyListBean
import com.taldarex.wuye.V2.sign.activity.SignInActivity
import com.taldarex.wuye.V2.webView.activity.ZVWebViewActivity
import com.taldarex.wuye.V2.works.work_order.activity.EmployeeRecordOrderActivity
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.scan.activity.ScanInspectionTaskActivity
import com.taldarex.wuye.V3.scan.activity.ScanMaintainTaskActivity
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber
import com.taldarex.wuye.V3.scan.dialog.CameraNodeDialogFragment
import com.taldarex.wuye.V3.scan.model.HomeScanModel
import com.taldarex.wuye.V3.scan.presenter.HomeScanPresenter
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple
import com.taldarex.wuye.V3.scan.view.EnergyMeterScanCodeView
import com.taldarex.wuye.V3.scan.view.JumpToTasksPageView
import com.taldarex.wuye.V3.scan.view.MaintainScanCodeView
import com.taldarex.wuye.V3.scan.view.NormalInspectionScanCodeView
import com.taldarex.wuye.V3.scan.view.RenovationInspectionScanCodeView
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.sas.quality.activity.QualityCheckStandardActivity
import com.taldarex.wuye.system.SpUtils
import com.taldarex.wuye.unimpsdk.UniMPManager
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.CustomTextSwitcher
import com.taldarex.wuye.widget.RecordOrderTipDialog
import com.tencent.android.tpush.service.util.SharePrefsUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as HomeView for HomePresenter and as the inspection, maintenance, meter, renovation and
 * task-page scan views for HomeScanPresenter; initPresenter hands this fragment to both
 * presenters.
 */
class HomeFragment : BaseFragment<HomePresenter>(), View.OnClickListener, HomeView, NormalInspectionScanCodeView,
    MaintainScanCodeView, EnergyMeterScanCodeView, RenovationInspectionScanCodeView, JumpToTasksPageView {

    private val TAG = "HomeFragment"

    /**
     * Each adapter is given its list field in initView, and later code only clears and refills
     * those same list objects before calling notifyDataSetChanged, so the fields should be mutated
     * rather than reassigned.
     */
    private var homePoolAdapter = HomePoolAdapter(R.layout.item_home_pool_layout)
    private val myTaskAdapter = HomeTaskAdapter(R.layout.item_home_task_layout)
    private val myStatisticAdapter = HomeStatisticAdapter(R.layout.item_home_statistic_layout)
    private val myUsedAdapter = MyUsedAdapter(R.layout.item_my_used_layout)
    private val userPagesAdapter = UserPagesAdapter(R.layout.item_my_used_layout, this)

    private var workPoolMenus = ArrayList<MenusBean>()
    private var myTaskMenus = ArrayList<MenusBean>()
    private var myStatisticMenus = ArrayList<MenusBean>()
    private var myUsedMenus = ArrayList<MenusBean>()
    private var userPages = ArrayList<UserPageBean>()
    /**
     * Node types whose counts a full refresh asks for, set by resetData from
     * HomePresenter.putNodeTypeList; while it is empty, pull-to-refresh stops at once and
     * requestNodeQuantity() does nothing.
     */
    private var nodeTypeArray: List<String> = ArrayList()
    /**
     * Holds the last non-empty notice list from setNotifyListView, or the initial empty list, and
     * is sent to NotifyListActivity by the more button.
     */
    private var notifyDataList: List<NotifyListBean> = ArrayList()

    /**
     * Path codes of the three fixed backlog entries: the same strings are passed to
     * getBacklogCount, set as menu paths in putMenu and matched in taskItemClick.
     */
    private var zcStr = "ZC"
    private var heStr = "HE"
    private var szStr = "SZ"

    override fun getLayoutId(): Int = R.layout.fragment_home_new_layout

    /**
     * 初始化视图
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so resetMenu only receives events
        // while the view exists.
        EventBus.getDefault().register(this)
        view.findViewById<RecyclerView>(R.id.pool_list).adapter = homePoolAdapter
        val poolLayoutManager = GridLayoutManager(context, 2)
        view.findViewById<RecyclerView>(R.id.pool_list).layoutManager = poolLayoutManager
        // The lookup reads workPoolMenus at layout time, so it follows later changes: one pool
        // menu gives span 2 and fills the row, while three menus give span 1 each and lay out as a
        // row of two plus a half row.
        poolLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (workPoolMenus.size == 1) {
                    2
                } else
                    1
            }
        }
        homePoolAdapter.setNewData(workPoolMenus)

        view.findViewById<RecyclerView>(R.id.my_task_list).layoutManager = GridLayoutManager(context, 3)
        view.findViewById<RecyclerView>(R.id.my_task_list).adapter = myTaskAdapter
        myTaskAdapter.setNewData(myTaskMenus)

        // English gets three statistic columns, any other language four.
        val statisticColumn = if (I18Utils.getLanguage() == Locale.ENGLISH) 3 else 4
        view.findViewById<RecyclerView>(R.id.my_statistic_list).layoutManager =
            GridLayoutManager(context, statisticColumn)
        view.findViewById<RecyclerView>(R.id.my_statistic_list).adapter = myStatisticAdapter
        myStatisticAdapter.setNewData(myStatisticMenus)

        view.findViewById<RecyclerView>(R.id.my_used_list).layoutManager = GridLayoutManager(context, 4)
        view.findViewById<RecyclerView>(R.id.my_used_list).adapter = myUsedAdapter
        myUsedAdapter.setNewData(myUsedMenus)

        view.findViewById<RecyclerView>(R.id.user_page_list).layoutManager = GridLayoutManager(context, 4)
        view.findViewById<RecyclerView>(R.id.user_page_list).adapter = userPagesAdapter
        userPagesAdapter.setNewData(userPages)

        // addListener only stores handlers that read the launcher fields when clicked, so the
        // launchers assigned on the next call are in place before any click can use them.
        addListener()

        // 注册Activity回调
        registerActivityResultLauncher()
    }

    /**
     * 初始化数据，在该方法做数据初始化，并且执行数据的更新操作
     */
    override fun initData() {
        // resetData must come first: it fills nodeTypeArray for requestNodeQuantity and
        // myStatisticMenus for setUserRole, and setUserRole may overwrite the greeting that
        // resetData writes.
        resetData()
        // 获取节点数量
        requestNodeQuantity()
        setUserRole()
        mPresenter.getMessCountByUserId()
        mPresenter.getNotifyList()
        // One backlog count request goes out per fixed code, each with its own path string.
        mPresenter.getBacklogCount(heStr)
        mPresenter.getBacklogCount(szStr)
        mPresenter.getBacklogCount(zcStr)
    }

    /**
     * Receives plain String events on the main thread; only the three exact strings below act, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetMenu(msg: String) {
        if ("checkZTToken" == msg) {
            mPresenter.getNotifyList()
        } else if ("切换租户" == msg) {
            // On a tenant switch the menus are rebuilt and all counts refetched, but setUserRole
            // and the message, notice and backlog requests from initData are not repeated.
            resetData()
            requestNodeQuantity()
        } else if ("switch_task" == msg) {
            // Reads a MenusBean stored as JSON under sp_task_bean and opens it like a task item;
            // an empty string skips the jump. Passing the node launcher lets the opened page
            // return a path whose count is then refreshed.
            val routerListBeanStr = SharePrefsUtil.getString(mContext, "sp_task_bean", "")
            if (routerListBeanStr.isNotEmpty()) {
                val menusBean = Gson().fromJson(routerListBeanStr, MenusBean::class.java)
                MenusUtil.switchTask(requireContext(), requestHomeNodeActivityResultLauncher, menusBean)
            }
        }
    }

    /**
     * Rebuilds the pool, task and statistic lists in place from the user's modules and hides the
     * pool section when no pool menu exists; myUsedMenus and userPages are left alone.
     */
    private fun resetData() {
        workPoolMenus.clear()
        myTaskMenus.clear()
        myStatisticMenus.clear()
        setUserInfo()
        // 加载数据
        putMenu(UserInfoUtil.getInstance().modules)
        if (workPoolMenus.isEmpty()) {
            requireView().findViewById<Group>(R.id.pool_group).visibility = View.GONE
        } else {
            requireView().findViewById<Group>(R.id.pool_group).visibility = View.VISIBLE
        }
        // Runs after putMenu so the presenter sees the refilled pool and task lists when it builds
        // the node types to count.
        nodeTypeArray = mPresenter.putNodeTypeList(workPoolMenus, myTaskMenus)
    }

    /**
     * Writes the app_adli string alone, or that string, a comma and the name: name A gives
     * "<greeting>,A", and a null or blank name drops the suffix.
     */
    private fun setUserInfo() {
        val userName = UserInfoUtil.getInstance().name
        if (userName.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.name_tv).text =
                I18Utils.getString(this, R.string.app_adli)
        } else {
            requireView().findViewById<TextView>(R.id.name_tv).text =
                I18Utils.getString(this, R.string.app_adli) + "," + userName
        }
        val userHeaderUrl = UserInfoUtil.getInstance().profilePhoto
        // A null or empty photo URL sets the default avatar directly; otherwise Glide loads the
        // URL cropped to a circle, with the default image as placeholder and on error.
        if (!TextUtils.isEmpty(userHeaderUrl)) {
            Glide.with(requireContext()).load(userHeaderUrl).circleCrop().placeholder(R.mipmap.default_header)
                .error(R.mipmap.default_header)
                .into(requireView().findViewById<CircleImageView>(R.id.head_img))
        } else {
            requireView().findViewById<CircleImageView>(R.id.head_img)
                .setImageResource(R.mipmap.default_header)
        }
    }

    /**
     * Picks modules by exact name, one pass per section; if several modules share a name only the
     * first one's menus are used, and a module with null or empty menus adds nothing. Results are
     * appended to the lists resetData has just cleared.
     */
    private fun putMenu(menuList: List<ModulesBean>) {
        // 工单池
        val workPoolModules = ArrayList<ModulesBean>()
        for (bean in menuList) {
            if (bean.name == "工单池") {
                workPoolModules.add(bean)
            }
        }

        // 我的任务
        val myTaskModules = ArrayList<ModulesBean>()
        for (bean in menuList) {
            if (bean.name == "我的任务") {
                myTaskModules.add(bean)
            }
        }

        // 统计报表
        val myStatisticModules = ArrayList<ModulesBean>()
        for (bean in menuList) {
            if (bean.name == "统计报表") {
                myStatisticModules.add(bean)
            }
        }

        if (workPoolModules.isNotEmpty()) {
            val modulesBean = workPoolModules[0]
            val modulesMenus = modulesBean.menus
            if (null != modulesMenus && modulesMenus.isNotEmpty()) {
                workPoolMenus.addAll(modulesMenus)
            }
        }

        if (myTaskModules.isNotEmpty()) {
            val modulesBean = myTaskModules[0]
            val modulesMenus = modulesBean.menus
            if (null != modulesMenus && modulesMenus.isNotEmpty()) {
                myTaskMenus.addAll(modulesMenus)
                // Each server task menu starts at count 1 so the count-0 filter in nodeCounts
                // keeps it unless its count is later set to 0.
                for (menusBean in myTaskMenus) {
                    menusBean.count = 1
                }
            }
        }
        //长租、商租、资产单
        val rrbHe = MenusBean()
        rrbHe.name = "长租待办"
        rrbHe.path = heStr
        rrbHe.count = 1
        val rrbSz = MenusBean()
        rrbSz.name = "商租待办"
        rrbSz.path = szStr
        rrbSz.count = 1
        val rrbZc = MenusBean()
        rrbZc.name = "资产待办"
        rrbZc.path = zcStr
        rrbZc.count = 1

        myTaskMenus.add(rrbHe)
        myTaskMenus.add(rrbSz)
        myTaskMenus.add(rrbZc)

        if (myStatisticModules.isNotEmpty()) {
            val modulesBean = myStatisticModules[0]
            val modulesMenus = modulesBean.menus
            if (null != modulesMenus && modulesMenus.isNotEmpty()) {
                myStatisticMenus.addAll(modulesMenus)
            }
        }

        // The adapters are notified only after all three lists are refilled; the commonly used
        // modules are then requested and arrive through getCommonlyUsedModules.
        homePoolAdapter.notifyDataSetChanged()
        myTaskAdapter.notifyDataSetChanged()
        myStatisticAdapter.notifyDataSetChanged()
        mPresenter.getCommonlyUsedModules()
    }

    fun refreshMyUsedMenus() {
    }

    /**
     * Wires the header buttons to onClick and each grid to a handler that indexes its list by the
     * clicked position.
     */
    fun addListener() {
        requireView().findViewById<View>(R.id.btn_scan).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btn_photo).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btn_synchronization).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btn_sign).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.msg_iv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.user_page_tv_edit).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.notify_tv_more).setOnClickListener(this)
        homePoolAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            poolItemClick(
                position
            )
        }
        myTaskAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            taskItemClick(
                position
            )
        }
        myStatisticAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            statisticItemClick(
                position
            )
        }

        myUsedAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            usedItemClick(
                position
            )
        }
        // A long press on any commonly used item opens the menu editor, and returning true marks
        // the press as handled.
        myUsedAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int ->
            requestEditMenuActivityResultLauncher.launch(Intent(mContext, EditMenuActivity::class.java))
            true
        }

        userPagesAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            userPageItemClick(position)
        }

        // Pull-to-refresh asks again for all node counts. The spinner is stopped here when there
        // is nothing to count, or when a request is already running (with a toast); otherwise it
        // keeps spinning until stopLoading clears it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
            .setOnRefreshListener(OnRefreshListener {
                if (nodeTypeArray.isEmpty()) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
                    return@OnRefreshListener
                }

                if (isNodeQuantityRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_adlk))
                        .show()
                } else {
                    requestNodeQuantity()
                }
            })
    }

    /**
     * Routes a taken photo by the camera nodes HomeScanPresenter returns: with none nothing
     * happens, with exactly one its page opens directly, and with two or more a dialog opens the
     * one the user picks.
     */
    private fun showCameraNode(picturePath: String) {
        val nodeList: List<MenusBean> = homeScanPresenter.filterCameraNodeList()
        if (nodeList.isEmpty()) {
            return
        }
        if (nodeList.size == 1) {
            val bean = nodeList[0]
            jumpToNodePage(bean.name, picturePath)
            return
        }

        val cameraNodeDialogFragment = CameraNodeDialogFragment()
        cameraNodeDialogFragment.putData(nodeList)
        cameraNodeDialogFragment.radioConfirmListener = {
            jumpToNodePage(it.name, picturePath)
        }

        cameraNodeDialogFragment.show(requireActivity().supportFragmentManager, "showCameraNode")
    }

    /**
     * Prefills the record order with the current user's name, phone and user id, the id filling
     * customerId, and passes the photo path as an extra.
     */
    private fun goRecordEmployee(picturePath: String) {
        val intent = Intent(activity, EmployeeRecordOrderActivity::class.java)
        val recordOrderInfo = RecordOrderInfo()
        recordOrderInfo.name = UserInfoUtil.getInstance().name
        recordOrderInfo.phone = UserInfoUtil.getInstance().phone
        recordOrderInfo.customerId = UserInfoUtil.getInstance().userId
        intent.putExtra("RecordOrderInfo", recordOrderInfo)
        intent.putExtra("picturePath", picturePath)
        startActivity(intent)
    }

    /**
     * Only two node names lead anywhere and any other name is ignored. For 员工录单 with a locally
     * saved draft, the dialog lets the user either keep the draft or delete it, and both choices
     * open the recorder.
     */
    private fun jumpToNodePage(nodeName: String, picturePath: String) {
        val activity = requireActivity()
        if ("员工录单" == nodeName) {
            if (EmployeeRecordOrderActivity.isHasLocalSaveData()) {
                val tipDialog = RecordOrderTipDialog(activity)
                tipDialog.setRecordTipListener(object : RecordOrderTipDialog.RecordTipListener {
                    override fun continueRecord() {
                        goRecordEmployee(picturePath)
                    }

                    override fun restartRecord() {
                        EmployeeRecordOrderActivity.deletePreData()
                        goRecordEmployee(picturePath)
                    }
                })
                tipDialog.show()
            } else {
                goRecordEmployee(picturePath)
            }
        } else if ("品质核查标准" == nodeName) {
            val intent = Intent(activity, QualityCheckStandardActivity::class.java)
            intent.putExtra("isFromHome", true)
            startActivity(intent)
        }
    }

    /**
     * 注册页面回调
     */
    private fun registerActivityResultLauncher() {
        // 首页扫码
        scanActivityResultLauncher = launchActivityForResultData<String>(this, "sweepJson") {
            // resetToFirstLoad(true) from the base fragment is called before the scanned text is
            // handled.
            resetToFirstLoad(true)
            // The sweepJson extra carries the scanned text to HomeScanPresenter, which is given
            // this fragment's scan callbacks further down.
            homeScanPresenter.scanCode(it, requireContext())
        }
        //员工拍照。。。
        takePhotoActivityResultLauncher = launchActivityForResultData<String>(this, "url") {
            // The photo path is stored in HomeConfig and also passed straight to showCameraNode.
            HomeConfig.picturePath = it
            showCameraNode(it)
        }
        // 刷新对应节点的数量
        requestHomeNodeActivityResultLauncher = launchActivityForResultData<String>(this, "path") {
            // Pages opened from pool or task items may return a path extra; only that one node
            // type's count is then fetched again.
            requestNodeQuantity(it)
        }
        // 常用功能的编辑
        requestEditMenuActivityResultLauncher = launchActivityForResultOK(this) {
            refreshMyUsedMenus()
        }
        // 首页用户不同的页面
        requestEditUserPageActivityResultLauncher = launchActivityForResultOK(this) {
            // After the user edits their pages, the page list is fetched again from the presenter.
            mPresenter.getUserPageList()
        }
        // 已读消息
        readMessageActivityResultLauncher = launchActivityForResultOK(this) {
            // After the message list closes, the unread count is fetched again to update the
            // badge.
            mPresenter.getMessCountByUserId()
        }
    }

    /**
     * 获取请求的节点的数量
     *
     * @param nodeType 若需要请求对应的key则传参，反之不传参
     */
    private fun requestNodeQuantity(nodeType: String = "") {
        // A non-blank nodeType narrows the request to that one type ("x" sends ["x"]); the blank
        // default sends the whole nodeTypeArray.
        val typeArray = if (nodeType.isNotBlank()) {
            mutableListOf(nodeType)
        } else {
            nodeTypeArray
        }
        // The request is skipped when there is nothing to count or one is still running, so a
        // single-type request that arrives during a full refresh is dropped, not queued. The flag
        // is cleared only in nodeQuantityEnd.
        if (typeArray.isNotEmpty() && !isNodeQuantityRefreshing) {
            isNodeQuantityRefreshing = true
            resetToFirstLoad(false)
            mPresenter.nodeQuantity(typeArray)
        }
    }

    /**
     * 获取相应的节点的数量
     *
     * @param count 节点的量
     */
    override fun nodeCounts(count: String, nodeType: String) {
        // HomePresenter writes the count for nodeType into the menu lists and returns the total
        // shown in the header as "(n)".
        val buttonNum = mPresenter.putMenuButtonNum(count, nodeType, workPoolMenus, myTaskMenus)

        requireView().findViewById<TextView>(R.id.my_task_num_tv).text = "($buttonNum)"
        // 这里去除 数量为0的项
        val iterator = myTaskMenus.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().count == 0) {
                iterator.remove()
            }
        }

        // The task section is always shown here; when no item is left the list is hidden and
        // my_task_group is shown in its place.
        requireView().findViewById<ConstraintLayout>(R.id.my_task).visibility = View.VISIBLE
        if (myTaskMenus.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.my_task_list).visibility = View.GONE
            requireView().findViewById<Group>(R.id.my_task_group).visibility = View.VISIBLE //不显示该模块
        } else {
            requireView().findViewById<RecyclerView>(R.id.my_task_list).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.my_task_group).visibility = View.GONE //显示该模块
        }

        homePoolAdapter.notifyDataSetChanged()
        myTaskAdapter.notifyDataSetChanged()
    }

    override fun nodeQuantityEnd() {
        isNodeQuantityRefreshing = false
    }

    /**
     * 这里点击条目则跳转到相对应的页面
     *
     * @param position 相应的位置
     */
    private fun poolItemClick(position: Int) {
        // The adapter shares workPoolMenus, so the clicked position indexes the same list.
        val menusBean = workPoolMenus[position]
        MenusUtil.switchPool(requireContext(), requestHomeNodeActivityResultLauncher, menusBean)
    }

    /**
     * 这里点击条目则跳转到相对应的页面，
     * 待办项跳转到待办列表；
     *
     * @param position 相应的位置
     */
    private fun taskItemClick(position: Int) {
        val menusBean = myTaskMenus[position]

        // The three fixed backlog codes open the backlog list, with the entry name as title and
        // its path as appCode; every other task goes through MenusUtil.switchTask with the node
        // launcher.
        if (menusBean.path == zcStr || menusBean.path == heStr || menusBean.path == szStr) {
            val intent = Intent(activity, BacklogListActivity::class.java)
            intent.putExtra("title", menusBean.name)
            intent.putExtra("appCode", menusBean.path)
            startActivity(intent)
        } else {
            MenusUtil.switchTask(requireContext(), requestHomeNodeActivityResultLauncher, menusBean)
        }
    }

    /**
     * 这里点击条目则跳转到相对应的页面，
     *
     * @param position 相应的位置
     */
    private fun statisticItemClick(position: Int) {
        val menusBean = myStatisticMenus[position]
        MenusUtil.switchStatistic(this, menusBean)
    }

    /**
     * 这里点击条目则跳转到相对应的页面
     *
     * @param position 相应的位置
     */
    private fun usedItemClick(position: Int) {
        // Indexes myUsedMenus, the list that myUsedAdapter was given in initView.
        val menusBean = myUsedMenus[position]
        MenusUtil.switchPage(requireActivity(), menusBean)
    }

    /**
     * Chooses by pageType: H5 opens the web view with pageName and h5Url, UNIAPP hands the bean to
     * UniMPManager, NATIVEFUNC treats pageKey as a menu path, and any other type shows a fixed
     * toast.
     */
    private fun userPageItemClick(position: Int) {
        val menusBean = MenusBean()
        val userPageBean = userPages[position]
        val url = userPageBean.h5Url
        if (userPageBean.pageType == "H5") {
            val pageName = userPageBean.pageName
            val intent = Intent(mContext, ZVWebViewActivity::class.java)
            intent.putExtra("TitleName", pageName)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        } else if (userPageBean.pageType == "UNIAPP") {
            UniMPManager.openUniapp(activity, userPageBean)
        } else if (userPageBean.pageType == "NATIVEFUNC") {
            menusBean.path = userPageBean.pageKey
            // The checks run in order, so a key containing app_ goes to switchPage even if it also
            // contains statistic_: app_statistic_1 opens through switchPage.
            if (menusBean.path.contains("app_")) {
                MenusUtil.switchPage(mContext, menusBean)
            } else if (menusBean.path.contains("statistic_")) {
                MenusUtil.switchStatistic(this, menusBean)
            } else {
                CommonToast.getInstance("攻城狮们正在死命的研发中").show()
            }
        } else {
            CommonToast.getInstance("攻城狮们正在死命的研发中").show()
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // Also ends the pull-to-refresh spinner that the refresh listener leaves running while
        // counts load.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The value 70 is passed on to takePhoto, and the result's url extra reaches the photo
            // launcher's callback.
            R.id.btn_photo -> takePhoto(takePhotoActivityResultLauncher, requireContext(), 70)

            R.id.btn_synchronization -> startActivity(Intent(activity, SynchronizeDataActivity::class.java))
            R.id.btn_scan -> {
                val i =
                    Intent(activity, WeChatQRCodeActivity::class.java)
                // The scan result returns through scanActivityResultLauncher, which hands the
                // sweepJson text to HomeScanPresenter.
                scanActivityResultLauncher.launch(i) //开启扫一扫功能 并请求响应码
            }

            R.id.btn_sign -> startActivity(Intent(activity, SignInActivity::class.java))

            R.id.msg_iv -> readMessageActivityResultLauncher.launch(Intent(mContext, NewsListActivity::class.java))
            R.id.user_page_tv_edit -> requestEditUserPageActivityResultLauncher.launch(
                Intent(
                    mContext,
                    EditUserPageActivity::class.java
                )
            )

            R.id.notify_tv_more -> {
                val intentNotify = Intent(activity, NotifyListActivity::class.java)
                intentNotify.putExtra("title", "通知公告")
                // Sends the last non-empty notice list, or the initial empty list if no notices
                // have arrived yet.
                intentNotify.putExtra("notifyDataList", notifyDataList as Serializable)
                startActivity(intentNotify)
            }
        }
    }

    override fun getCommonlyUsedModules(data: List<MenusBean>) {
        putMyUsedMenus(data)
    }

    private fun putMyUsedMenus(data: List<MenusBean>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /*显示消息数量*/
    override fun setMessCountByUserId(data: Int) {
        // A count of 0 or less hides the badge (INVISIBLE keeps its space). 1 to 99 shows the
        // number at 10sp, and above 99 shows "99+" at 7sp, so 150 shows "99+".
        if (data > 0) {
            requireView().findViewById<TextView>(R.id.msg_tv_count).visibility = View.VISIBLE
            if (data > 99) {
                requireView().findViewById<TextView>(R.id.msg_tv_count).text = "99+"
                requireView().findViewById<TextView>(R.id.msg_tv_count).textSize = 7f
            } else {
                requireView().findViewById<TextView>(R.id.msg_tv_count).text = data.toString()
                requireView().findViewById<TextView>(R.id.msg_tv_count).textSize = 10f
            }
        } else {
            requireView().findViewById<TextView>(R.id.msg_tv_count).visibility = View.INVISIBLE
        }
    }

    private fun setUserRole() {
        // Only the role string MANAGER gets the custom page grid, a greeting that replaces the one
        // from setUserInfo, and a page-list request. Any other role gets the header menu, and the
        // statistics section shows only when myStatisticMenus is non-empty, so this has to run
        // after resetData.
        val roleType = SharePrefsUtil.getString(context, "userRoleType", "")

        if (roleType == "MANAGER") {
            requireView().findViewById<ConstraintLayout>(R.id.head_menu_layout_bg).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.user_page_view).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.grey_line).visibility = View.VISIBLE

            // 管理者常用
            val userName = UserInfoUtil.getInstance().name
            if (userName.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.name_tv).text =
                    "欢迎您"
            } else {
                requireView().findViewById<TextView>(R.id.name_tv).text =
                    "欢迎您" + "," + userName + "总"
            }

            mPresenter.getUserPageList()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.head_menu_layout_bg).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.user_page_view).visibility = View.GONE
            requireView().findViewById<View>(R.id.grey_line).visibility = View.GONE
            // 操作者常用
            if (myStatisticMenus.isEmpty()) {
                requireView().findViewById<Group>(R.id.my_statistic_group).visibility = View.GONE //不显示该模块
            } else {
                requireView().findViewById<Group>(R.id.my_statistic_group).visibility = View.VISIBLE //显示该模块
            }
        }
    }

    /**
     * Starts true and becomes false only when the first delayed re-request fires, so every
     * non-empty result before then applies the animations and startSwitch again.
     */
    private var isNotifyFirstRequest = true
    /* 通知公告*/
    override fun setNotifyListView(data: List<NotifyListBean>?) {
        if (!data.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.notify_view).visibility = View.VISIBLE
            if (isNotifyFirstRequest) {
                requireView().findViewById<CustomTextSwitcher>(R.id.notify_switcher)
                    .setInAnimation(R.anim.animation_down_up_in_animation)
                    .setOutAnimation(R.anim.animation_down_up_out_animation).bindData(data)
                    .startSwitch(2000L)
            }

            // bindData runs on every non-empty result so the switcher shows the newest notices,
            // including right after the first-time setup.
            requireView().findViewById<CustomTextSwitcher>(R.id.notify_switcher).bindData(data)
            notifyDataList = data

            requireView().findViewById<CustomTextSwitcher>(R.id.notify_switcher).setItemClickListen { bean ->
                val intent = Intent(context, ZVWebViewActivity::class.java)
                intent.putExtra("TitleName", "通知公告")
                intent.putExtra("url", bean.detailUrl)
                startActivity(intent)
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.notify_view).visibility = View.GONE
            requireView().findViewById<CustomTextSwitcher>(R.id.notify_switcher).stopSwitch()
        }

        // Each call schedules another getNotifyList after 600000 ms (ten minutes), so notices keep
        // being fetched as long as results keep arriving.
        MainThreadPostUtils.postDelayed({
            isNotifyFirstRequest = false
            // 如果Presenter没有释放则再次请求
            if (mPresenter != null) {
                mPresenter.getNotifyList()
            }
        }, 600000L)

        // When the checkZTToken preference is true, posts checkZTTokenResult_success after notices
        // load; the checkZTToken event handled in resetMenu is one way this reload starts.
        if (SharePrefsUtil.getBoolean(activity, "checkZTToken", false)) {
            EventBus.getDefault().post("checkZTTokenResult_success")
        }
    }

    /* 自定义页面*/
    override fun setUserPageList(data: MutableList<UserPageBean>?) {
        // Replaces userPages in place. A non-null list is also cached as JSON under
        // zt_userpage_data, and null removes the cache and leaves the grid empty.
        userPages.clear()
        if (data != null) {
            userPages.addAll(data)

            // 缓存页面数据
            SpUtils.writeStrConfig(
                "zt_userpage_data", GsonUtils.getGsson().toJson(data),
                App.getMyApplication()
            )
        } else {
            SpUtils.RemoveStrConfig(
                "zt_userpage_data",
                App.getMyApplication()
            )
        }
        userPagesAdapter.notifyDataSetChanged()

        // The page grid is hidden whenever the list ends up empty, whether data was null or an
        // empty list.
        if (userPages.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.user_page_list).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.user_page_list).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 视图此时可能已被销毁
        val notifySwitcher = view?.findViewById<CustomTextSwitcher>(R.id.notify_switcher)
        if (notifySwitcher != null) {
            notifySwitcher.stopSwitch()
        }
    }

    /**
     *  普巡 扫码->跳转整个普巡新流程界面
     */
    override fun normalInspectionScanCode(
        code: String,
        points: List<NormalInspectionTuple>,
        realWay: String
    ) {
        // Starts the inspection flow with the realWay given; the meter, maintenance and renovation
        // starts below pass the fixed string 二维码 as the way.
        ScanCodeHelper.normalInspectionStart(code, points, realWay, requireContext())
    }

    /**
     * 抄表 扫码->跳转整个抄表流程界面
     */
    override fun energyMeterScanCode(code: String, points: List<EnergyMeterBean>) {
        ScanCodeHelper.energyMeterStart(code, points, "二维码", requireContext())
    }

    /**
     * 维修 扫码->跳转整个维修流程界面
     */
    override fun maintainScanCode(
        code: String,
        points: MutableList<MaintainTuple>,
        realWay: String
    ) {
        ScanCodeHelper.maintainStart(code, points, "二维码", requireContext())
    }

    override fun renovationScanCode(code: String, points: List<RenovationInspectionBean>) {
        ScanCodeHelper.renovationInspectionStart(code, points, "二维码", requireContext())
    }

    /**
     * Created in initPresenter and used by the scan launcher and showCameraNode, so neither may
     * run before initPresenter.
     */
    private lateinit var homeScanPresenter: HomeScanPresenter

    override fun jumpToTasksPage(
        code: String,
        path: String,
        realWay: String,
        number: ScanBillNumber,
        isScanInspectToMaintain: Boolean
    ) {
        // 跳转普巡任务页面
        if (path == "app_0082") {
            val intent = Intent(requireContext(), ScanInspectionTaskActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("realWay", realWay)
            intent.putExtra("number", number)
            startActivity(intent)
        } else if (path == "task_003") {
            val intent = Intent(requireContext(), ScanMaintainTaskActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("realWay", realWay)
            intent.putExtra("number", number)
            intent.putExtra("isScanInspectToMaintain", isScanInspectToMaintain)
            startActivity(intent)
        }
    }

    /**
     * Set in requestNodeQuantity, cleared in nodeQuantityEnd, and checked by the pull-to-refresh
     * listener.
     */
    private var isNodeQuantityRefreshing = false //保证节点数量的刷新同一时刻只执行一次
    private lateinit var readMessageActivityResultLauncher: ActivityResultLauncher<Intent> // 我的消息数量更新
    private lateinit var scanActivityResultLauncher: ActivityResultLauncher<Intent> // 首页扫码对应的回调
    private lateinit var takePhotoActivityResultLauncher: ActivityResultLauncher<Intent> // 首页拍照
    private lateinit var requestHomeNodeActivityResultLauncher: ActivityResultLauncher<Intent> // 首页请求对应的内容
    private lateinit var requestEditMenuActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Its result triggers a fresh getUserPageList, the same call setUserRole makes for managers.
     */
    private lateinit var requestEditUserPageActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Both presenters get this fragment as their view; initData, the refresh listener, the
     * launchers and showCameraNode all use them, so this must have run first.
     */
    override fun initPresenter() {
        mPresenter = HomePresenter()
        mPresenter.initPresenter(HomeModel(), this)
        homeScanPresenter = HomeScanPresenter()
        homeScanPresenter.initPresenter(HomeScanModel(), this)
    }


}
