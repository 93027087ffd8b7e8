/*
 * Runs the maintenance screen for one equipment point, taken as an EquipmentListBean from the
 * "tasks" extra, with a layout chosen by its billState. The presenter calls back into
 * getBaseSetting and getEquipStandard, and the latter fills the EquipPointAdapter whose task rows
 * finishPoint later checks and saves. Scanning a code that matches the equipment relaunches this
 * same activity with billState "扫码", where showScanView reveals the photo grid, description field
 * and submit row; when that child returns RESULT_OK the parent finishes too. finishPoint writes
 * photos, task flags and the bean on an IO coroutine, then on the main thread marks related points
 * and the parent task before finishing with RESULT_FINISH. Pending photos outlive a pause through
 * one MMKV key, written in onPause, read in onResume and removed in onDestroy.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.MaintainWork.adapter.EquipPointAdapter
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquiFileDoc
import com.taldarex.wuye.MaintainWork.bean.EquiTask
import com.taldarex.wuye.MaintainWork.bean.EquipStandard
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean
import com.taldarex.wuye.MaintainWork.model.EquipmentListModel
import com.taldarex.wuye.MaintainWork.presenter.EquipmentListPresenter
import com.taldarex.wuye.MaintainWork.view.EquipStandardView
import com.taldarex.wuye.MaintainWork.view.MaintainBaseSettingView
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.Utils.InspectionTimeUtils
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.fileConfig.FileListViewConfig
import com.taldarex.wuye.V2.normalInspection.activity.DocumentViewActivity
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils
import com.taldarex.wuye.V2.works.work_order.activity.MaintainRecordOrderActivity
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo
import com.taldarex.wuye.V2.works.work_order.pic_item_decoration.PicItemDecoration
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.DropDownMenuPopupWindow
import com.taldarex.wuye.widget.TwoButtonDialog
import com.tencent.mmkv.MMKV

import java.io.File
import java.io.Serializable

import kotlinx.android.synthetic.main.activity_equipment_layout.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.litepal.LitePal

import kotlin.coroutines.EmptyCoroutineContext

/**
 * 设备点位保养
 */
class EquipmentPointActivity : BaseActivity<EquipmentListPresenter>(), EquipStandardView,
    MaintainBaseSettingView, AddDeleteItemAdapter.AddItemListener, AddDeleteItemAdapter.DeleteItemListener {
    /**
     * 右上角“更多”下拉菜单的选项
     */
    private val menus = ArrayList<String>()
    /**
     * Built on first use, which is the setMenuData call in addListener.
     */
    private val dropDownMenuPopupWindow by lazy { DropDownMenuPopupWindow(this) }
    private lateinit var equipmentBean: EquipmentListBean
    /**
     * Holds the task rows of the standard; finishPoint reads adapter.data as the list to validate
     * and save.
     */
    private val adapter: EquipPointAdapter = EquipPointAdapter(R.layout.item_point_standard_content)

    /**
     * Stays null until getEquipStandard runs, so showDocument shows the "empty" toast before then.
     */
    private var fileDocs: List<EquiFileDoc>? = null
    /**
     * Filled asynchronously by startLocation; both coordinates stay "" if permission is missing,
     * no fix arrives, or the point is finished first.
     */
    private var mLatitude:String = ""
    private var mLongitude: String = ""
    /**
     * Becomes true only in showScanView, which must run before initView hands the value to the
     * adapter.
     */
    private var mIsChange: Boolean = false
    /**
     * Holds the path returned by takePhotoAndCompress before the camera opens; the
     * CAMERA_TAKE_PHOTO result adds this path, so it must not change in between.
     */
    private var mImageFilePath: String = ""
    /**
     * Photo list of the point: filled from camera and album results, earlier saved files or MMKV,
     * and saved as EquiFileDoc rows on finish; finishPoint refuses to run while it is empty.
     */
    private lateinit var mPhotoPaths: ArrayList<FileBean>
    /**
     * Assigned only in showScanView or showFinishLayout; in other states, touching it throws, and
     * the MMKV helpers' catch blocks turn that into removing the stored entry.
     */
    private lateinit var mPhotographAdapter: PhotographAdapter
    private lateinit var picItemDecoration: PicItemDecoration
    /**
     * Runs only on RESULT_OK from the repair-order screen; once reportedForRepair is saved,
     * finishPoint no longer forces the repair dialog.
     */
    private val launcher = launchActivityForResultOK(this) {
        equipmentBean.reportedForRepair = true//是否报修
        equipmentBean.update(equipmentBean.id)
    }
    /**
     * Set by addItem and cleared at the top of onActivityResult; it decides whether a result is
     * handled here or passed to fileListViewConfig.
     */
    private var isClickFile = false

    /**
     * 文件上传配置
     */
    private var fileListViewConfig: FileListViewConfig? = null

    /**
     * Null until the presenter delivers settings; checkAddPhotoDialog reads ifPhoto from it to
     * choose between camera only and a camera/album dialog.
     */
    private var baseSettingBean: MaintainBaseSettingBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_layout
    }

    override fun initView() {
        // 文件上传配置
        fileListViewConfig = FileListViewConfig(this)
                .apply {
                    setPermissionRequest(mPermissionRequest)
                }
        mPhotoPaths = ArrayList<FileBean>()
        // The cast throws if the extra is missing or of another type, so every caller must pass a
        // serialized EquipmentListBean under "tasks".
        equipmentBean = intent.getSerializableExtra("tasks") as EquipmentListBean
        ll_point_finish.visibility = View.GONE
        ll_choice_error.visibility = View.GONE
        taldarex_right_title.text = "文档查看"
        taldarex_right_title.visibility = View.VISIBLE
        taldarex_title.text = "保养标准"
        tv_hint_title.text = "保养内容"
        tv_hint_introduce.text = "保养说明"
        tv_hint_introduce2.text = "保养说明"
        // Any other state, such as "未接单" or "未开始", keeps the "文档查看" title and an empty menu, so
        // tapping the title opens the documents directly.
        when (equipmentBean.billState) {
            "异常" -> showAbnormalLayout()
            "扫码" -> showScanView()
            "已完成" -> showFinishLayout()
            "进行中" -> initPopup()
        }
        recycler_inspection_point_content.layoutManager = LinearLayoutManager(this)
        // 设置文件配置
        adapter.fileListViewConfig = fileListViewConfig
        recycler_inspection_point_content.adapter = adapter
        // Has to follow the when block, because showScanView is what sets mIsChange to true.
        adapter.setIsChange(mIsChange)
        // Only completed points pass endDate to the adapter; for the rest it stays unset.
        if (equipmentBean.billState == "已完成") {
            adapter.endDate = equipmentBean.endDate
        }
        addListener()

        startLocation()

        // The badge shows only for states containing "锁单"; e.g. "呼叫增援锁单" also contains "增援" and
        // gets color_faad14, while one containing neither keyword keeps the layout's default
        // color.
        equipmentBean.lockState.also { lockState ->
            if (lockState.contains("锁单")) {
                when {
                    lockState.contains("转单") -> {
                        lock_state_tv.setTextColor(ActivityCompat.getColor(this, R.color.color_4190F7))
                    }
                    lockState.contains("增援") -> {
                        lock_state_tv.setTextColor(ActivityCompat.getColor(this, R.color.color_faad14))
                    }
                }

                lock_state_tv.text = "($lockState)"
                lock_state_layout.visibility = View.VISIBLE
            } else {
                lock_state_layout.visibility = View.GONE
            }
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = EquipmentListPresenter();
        // The model and this view are bound here; initData relies on mPresenter being ready when
        // it sends its requests.
        mPresenter.initPresenter(EquipmentListModel(), this)
    }

    /**
     * 保养设置
     */
    override fun getBaseSetting(data: MaintainBaseSettingBean) {
        // Keeps one stored settings row per user: old rows for this userId are deleted before the
        // new one is saved and cached in baseSettingBean.
        val userId = UserInfoUtil.getInstance().userId
        LitePal.deleteAll(MaintainBaseSettingBean::class.java, "userId = ?", userId)
        data.userId = userId
        data.save()
        baseSettingBean = data
    }

    override fun initData() {
        super.initData()

        // Asynchronous; a photo tap that arrives before the answer goes straight to the camera
        // (see checkAddPhotoDialog).
        mPresenter.getBaseSetting()

        //初始化显示数据
        //保养标准的 id 和类型
        if ((equipmentBean.billState == "未接单") ||
            (equipmentBean.billState == "未开始")
        ) {
            // Points not yet started load the bare standard; every other state asks for the task
            // list of this bean, and beanId!! throws if that id is null.
            mPresenter.getStandardContent(equipmentBean.standardId)
        } else {
            //获取设备任务列表
            mPresenter.queryEquipTask(
                equipmentBean.beanId!!,
                equipmentBean.standardId
            )
        }

        // Joins code, name and location with "/" and puts a single space in place of any blank
        // part, e.g. code "A1", empty name, location "B2" gives "A1/ /B2".
        val name = StringBuffer()
            .append(if (TextUtils.isEmpty(equipmentBean.equiCode)) " " else equipmentBean.equiCode)
            .append("/")
            .append(if (TextUtils.isEmpty(equipmentBean.equiName)) " " else equipmentBean.equiName)
            .append("/")
            .append(if (TextUtils.isEmpty(equipmentBean.locationInfo)) " " else equipmentBean.locationInfo)
            ;

        point_name_tv.setText(name.toString())
    }

    private fun addListener() {
        taldarex_right_title.setOnClickListener {
            // The title reads "更多" only after initPopup or showScanView, so states without a menu
            // open the documents right away.
            if (taldarex_right_title.text == "更多") {
                // The x offset lines up the popup's right edge with the title's right edge, e.g.
                // title width 200 and content width 150 give an offset of 50.
                dropDownMenuPopupWindow.showAsDropDown(
                    taldarex_right_title,
                    taldarex_right_title.width - dropDownMenuPopupWindow.contentViewWidth,
                    0
                )
            } else {
                showDocument()
            }
        }

        taldarex_back.setOnClickListener { finish() }
        tv_point_commit.setOnClickListener { finishPoint() }
        // The menus list was already filled by the state switch in initView, which runs before
        // this method.
        dropDownMenuPopupWindow.setMenuData(menus)
        // Dispatch goes by label, not position, so the different menu orders of initPopup and
        // showScanView both map correctly.
        dropDownMenuPopupWindow.setMenuItemListener { position ->
            when (menus[position]) {
                "扫码" -> {
                    queryCurrentEquipmentStatus()
                }
                "异常事件" -> {
                    abnormalEvent()
                }
                "下单" -> {
                    toRecordOrder()
                }

                "文档查看" -> {
                    showDocument()
                }

                else -> {
                }
            }
        }
    }

    /**
     * 异常事件
     */
    private fun abnormalEvent() {
        Intent(this, EquipmentInspectionAbnormalActivity::class.java)
            .also {
                it.putExtra("pointBean", equipmentBean)
                // The chosen event comes back under Constants.ABNORMAL_EVENT and is applied in
                // onActivityResult.
                startActivityForResult(it, Constants.ABNORMAL_EVENT)
            }
    }


    /**
     * 完成设备点位保养
     */
    @SuppressLint("CheckResult")
    private fun finishPoint() {
        // 照片检测
        if (mPhotoPaths.size == 0) {
            CommonToast.getInstance("请添加照片").show()
            return
        }
        // 数据检测
        var isReportedForRepair = false // 是否报修
        // Checks every task in order and stops at the first failure with a toast: "手输" rows need a
        // value, abnormal rows need the shared description, and "照片"/"视频" rows need attached
        // files.
        val taskList = adapter.data
        for (taskBean in taskList) {
            if (taskBean.checkResult == "手输" && taskBean.inputValue.isNullOrEmpty()) {
                CommonToast.getInstance("输入框选项不能为空值").show()
                return
            }

            if (taskBean.isChoiceAbnormal == true) {
                // An abnormal task flagged for repairs sets isReportedForRepair, which is used
                // once the loop finishes.
                if (taskBean.repairs == true) isReportedForRepair = true // 是否报修
                if (point_input_description.text.isNullOrEmpty()) {
                    CommonToast.getInstance("请描述异常选项的原因").show()
                    return
                }
            }

            if (TextUtils.equals(taskBean.checkResult, "照片")
                || TextUtils.equals(taskBean.checkResult, "视频")) {
                val fileBeans = taskBean.fileBeans
                if (fileBeans.isNullOrEmpty()) {
                    CommonToast.getInstance("保养内容视频或照片不能为空").show()
                    return
                }
            }
        }

        // When a task needs repair and no repair order was filed, only the dialog shows and
        // nothing is saved; after the launcher sets reportedForRepair, the next tap saves.
        if (!equipmentBean.reportedForRepair && isReportedForRepair) {// 如果没报修，但是有异常选项
            showRecordOrderDialog()
        } else {
            resetToFirstLoad()
            startLoading()
            // 保存数据到本地
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
                //结束时间
                val endTime = InspectionTimeUtils.getTimeRxjava(this@EquipmentPointActivity)
                //查询工单内设备的开始时间
                val allTime = ArrayList<String>()
                //添加当前时间点位的开始时间
                allTime.add(equipmentBean.startDate)

                //1.添加所有工单的完成时间和开始时间
                val maintainOrderBeans = EpMaDbHelper.getInstance().allMaintainOrders()
                // Gathers this point's start plus every start and end date of all equipment in all
                // stored maintain orders, so the greatest of them can be compared with the new end
                // time.
                if (maintainOrderBeans.isNotEmpty()){
                    //补充工单的完成时间和开始时间
                    maintainOrderBeans.forEach {
                        val orderId = it.beanId!!
                        val equipListBeans = EpMaDbHelper.getInstance().equipListByMaintainOrderId(orderId)
                        if (equipListBeans.isNotEmpty()) {
                            equipListBeans.forEach {
                                if (!it.startDate.isNullOrEmpty()) {
                                    allTime.add(it.startDate)
                                }
                                if (!it.endDate.isNullOrEmpty()){
                                    allTime.add(it.endDate!!)
                                }
                            }
                        }

                    }
                }

                //获取最大时间
                val fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

                // Linear search for the latest time, e.g. entries T1 < T3 < T2 leave maxDateTime
                // at T3 after the second step... then keeps T3 only if nothing later follows; the
                // result is the single latest entry.
                var maxDateTime: DateTime? = null
                // Each string must match yyyy-MM-dd HH:mm:ss, because DateTime.parse throws on any
                // other form and nothing in this coroutine catches it.
                allTime.forEach {
                    DateTime.parse(it, fmt).let { dateTime ->
                        if (maxDateTime == null || dateTime.isAfter(maxDateTime)) {
                            maxDateTime = dateTime
                        }
                    }
                }

                //开始时间
                val maxTime = maxDateTime?.toString(fmt) ?: ""

                // The latest known time becomes the start of the comparison in saveMaxTimes;
                // endTime is parsed with the same pattern.
                val startDateTime = DateTime.parse(maxTime, fmt)

                //当前时间
                val endDateTime = DateTime.parse(endTime, fmt)

                // Captured here so the main-thread blocks below can pass the activity to helpers
                // that need a context.
                val activity = this@EquipmentPointActivity

                // withContext suspends this IO coroutine until saveMaxTimes ends, so the file
                // writes below start only after it.
                withContext(Dispatchers.Main){
                    saveMaxTimes(endDateTime, startDateTime, activity)
                }


                // Old upload records of the point are deleted first, so finishing the same point
                // again does not add duplicates.
                var oldFiles = NormalInspectionDbHelper.getInstance()
                    .getAllPhotosByPointId(equipmentBean.beanId)
                if (oldFiles != null && oldFiles.size > 0) {
                    oldFiles.forEach { it.delete() }
                }

                for (taskBean in taskList) {
                    // A failure while saving one task's files is caught, so the remaining tasks
                    // are still processed and each task's isCheckView is still saved.
                    try {
                        //保存照片信息
                        val fileBeans = taskBean.fileBeans
                        if (!fileBeans.isNullOrEmpty()) {
                            for (fileBean in fileBeans) {
                                UploadFileDocs().let {
                                    it.path = fileBean.filePath
                                    it.pointId = equipmentBean.beanId
                                    if (!TextUtils.isEmpty(taskBean.id.toString())) {
                                        it.taskContentId = taskBean.id.toString()
                                    }
                                    it.taskBillId = equipmentBean.billId
                                    it.fileType = "图片"
                                    it.isDeleteEnable = fileBean.isDeleteEnable
                                    val file = File(fileBean.filePath)
                                    it.fileSize = file.length()
                                    it.name = file.name
                                    it.save()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        CommonToast.getInstance(e.message).show()
                    }

                    // Each task row is written back with isCheckView cleared, whether or not its
                    // photos saved.
                    taskBean.isCheckView = false
                    taskBean.update(taskBean.id)
                }



                // Replaces the point's EquiFileDoc rows with what mPhotoPaths holds now;
                // showFinishLayout and showLastFinishLayout read them back later.
                EpMaDbHelper.getInstance().queryFilesByEquipBeanId(equipmentBean.beanId!!).forEach {
                    it.delete()
                }

                // Each photo becomes one EquiFileDoc built from the file's length and name and its
                // path, tied to the point's beanId.
                val result = ArrayList<EquiFileDoc>()
                mPhotoPaths.forEach{
                    val file = File(it.filePath)
                    result.add(
                        EquiFileDoc(file.length(),"图片", 0, file.name,null, it.filePath,null,
                            equipmentBean.beanId,null)
                    )
                }
                LitePal.saveAll(
                    result
                )
                // 保存额外信息
                equipmentBean.endDate = endTime
                // The bean is marked done in memory and saved by update together with end time,
                // description and any coordinates received so far.
                equipmentBean.billState = "已完成" // 当前巡检点已完成
                equipmentBean.memo = point_input_description.text.toString()
                equipmentBean.latitude = mLatitude
                equipmentBean.longitude = mLongitude
                equipmentBean.update(equipmentBean.id)

                // Status updates, the toast and finish need the main thread, so the rest runs
                // there.
                withContext(Dispatchers.Main){
                    refreshAfterFinish(activity)

                }
            }
        }
    }

    private fun saveMaxTimes(
        endDateTime: DateTime,
        startDateTime: DateTime,
        activity: EquipmentPointActivity,
    ) {
        //当前的结束时间一定要大于所有的开始时间。说明在这个设备结束之前，之前的设备一定是已经完成的
        if (endDateTime.isAfter(startDateTime)) {
            // Runs only when the new end time is strictly after the latest known time, e.g. equal
            // times skip it. Each stored order with an openId then gets its settings row's maxTime
            // set to endDateTime in Joda's default ISO form, not the yyyy-MM-dd HH:mm:ss pattern.
            EpMaDbHelper.getInstance().allMaintainOrders().forEach {
                it.openId?.let { openId ->
                    val openIdDao = LoginDaoManager.getInstance(activity)?.daoSession?.openIdSettingBeanDao
                    // unique() returns the single row matching openId, or null when none does.
                    val openIdSettingBean = openIdDao?.queryBuilder()?.where(
                        OpenIdSettingBeanDao.Properties.OpenId.eq(openId))?.build()?.unique()
                    openIdSettingBean?.maxTime = endDateTime.toString()
                    openIdDao?.update(openIdSettingBean)
                }
            }
        }

    }

    /**
     * 更新 UI 界面
     * @param activity EquipmentPointActivity
     */
    private fun refreshAfterFinish(activity: EquipmentPointActivity) {
        //更新工单 的包含巡检点位的所有设备点位的状态
        val pointList = activity.equipmentBean.tempTaskId?.let {
            // Every point that shares this bean's tempTaskId is marked "已完成" as well; a null
            // tempTaskId skips this step.
            LocalDataSource.localDataSource.getEquipmentListByTempTaskId(it)
        }
        if (!pointList.isNullOrEmpty()) {
            pointList.forEach { bean ->
                bean.billState = "已完成"
                bean.update(bean.id)
            }
        }

        // Delegates the "all done" decision to the adapter's check against "已完成".
        val isFinishAll = isAllFinish()

        if (isFinishAll) {//如果都巡检完成了
            // Marks the parent maintain task (parentId) as finished only when that check holds.
            EpMaDbHelper.getInstance()
                .itemWasFinish(EpMaDbHelper.BeanType.MAINTAIN_TASK, activity.equipmentBean.parentId)
        }

        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            // The IO coroutine only posts back to the main looper, where the toast shows,
            // RESULT_FINISH is set and the screen closes.
            Handler(Looper.getMainLooper()).post {
                CommonToast.getInstance("已结单").show()
                setResult(Constants.RESULT_FINISH)
                finish()
            }
        }
    }

    private fun isAllFinish(): Boolean {
        return adapter.checkPointInfoByState("已完成")
    }

    private fun initPopup() {
        // Menu for a point "进行中"; scanning here is what leads to the editable "扫码" screen.
        taldarex_right_title.text = "更多"
        menus.clear()
        menus.add("扫码")
        menus.add("异常事件")
        menus.add("文档查看")
    }

    /**
     * 显示是否报修单的 dialog
     */
    private fun showRecordOrderDialog() {
        // The negative button does nothing, so the point stays unsaved until a repair order is
        // filed.
        TwoButtonDialog(this, "设备异常需要强制报修!", false, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                toRecordOrder()
            }

            override fun negativeClick() {}
        }).showDialog()
    }

    /**
     * 跳转到报修单页面
     */
    private fun toRecordOrder() {
        // parentId!! throws when the bean has no parent; when no task matches, a toast is shown
        // and nothing opens.
        val mainTaskBeans = EpMaDbHelper.getInstance().queryMaintainTaskBeanById(equipmentBean.parentId!!)
        if (mainTaskBeans.isNullOrEmpty()){
            CommonToast.getInstance("未匹配到保养任务单").show()
            return
        }

        val intent = Intent(this, MaintainRecordOrderActivity::class.java)
        val orderInfo = RecordOrderInfo()
        orderInfo.name = UserInfoUtil.getInstance().name
        orderInfo.phone = UserInfoUtil.getInstance().phone
        orderInfo.customerId = UserInfoUtil.getInstance().userId
        // Project fields come from the first matching task; the user fields come from the
        // logged-in user.
        orderInfo.projectId = mainTaskBeans[0].projectId
        orderInfo.projectName = mainTaskBeans[0].projectName
        intent.putExtra("RecordOrderInfo", orderInfo)
        intent.putExtra("EquipmentBean", equipmentBean)
        launcher.launch(intent)
    }

    /**
     * 扫码前先查询当前的设备是否为呼叫增援锁单
     */
    private fun queryCurrentEquipmentStatus() {
        // Checks for exactly "呼叫增援锁单", not for a substring as initView's badge logic does.
        if (equipmentBean.lockState == "呼叫增援锁单") {
            CommonToast.getInstance("呼叫增援锁单状态不能巡检").show()
            return
        }

        ScanUtils.jumpToCaptureActivity(this)
    }

    /**
     * 绑定巡检码
     */
    private fun bindCode(bindCode: String?) {
        // On a match, this bean is set to "扫码" in memory and passed to a new instance of this
        // activity under request 9003; if it returns RESULT_OK with data, this screen finishes
        // too.
        if (bindEquipment(bindCode)) {
            val intent = Intent(this, EquipmentPointActivity::class.java)
            equipmentBean.billState = "扫码"
            intent.putExtra("tasks", equipmentBean)
            startActivityForResult(intent, 9003)
        } else {
            CommonToast.getInstance("巡检码与当前巡检点不符").show()
        }
    }


    /**
     * 根据二维码内容进行的匹配是否与当前设备一致
     * @param bindCode String
     * @return Boolean
     */
    private fun bindEquipment(bindCode: String?): Boolean {
        // Blank codes never match; otherwise the code is compared in turn with equiId, extId and
        // equiCode, and any equal one counts.
        if (bindCode.isNullOrBlank()) return false
        if (bindCode == equipmentBean.equiId) return true
        if (bindCode == equipmentBean.extId) return true
        if (bindCode == equipmentBean.equiCode) return true

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result passes through here. Unless a photo tile was tapped first (isClickFile),
        // the result goes to the file-upload config and nothing below runs. Scan, abnormal-event
        // and nested-activity results are always handled below.
        if (!isClickFile && requestCode != Constants.TALDAREX_CODE_COMMONINSPECTION && requestCode != 9003 && requestCode != Constants.ABNORMAL_EVENT) {
            // 设置文件上传适配器的一些数据
            fileListViewConfig?.addItemResult(requestCode, resultCode, data)
            return
        }

        // Reset before the result is read, so the next result is routed by the check above again.
        isClickFile = false

        // Only RESULT_OK results with a non-null Intent are handled; anything else is dropped.
        if (resultCode == Activity.RESULT_OK && data != null) {


            if (requestCode == Constants.TALDAREX_CODE_COMMONINSPECTION) {
                val sweepJson = data.getStringExtra("sweepJson")
                if (sweepJson != null) {
                    //校验扫码结果
                    bindCode(CodeHandlerUtil.getSourceCode(sweepJson))
                }
            } else if (requestCode == 9003) {
                // The nested "扫码" screen succeeded, so this screen closes as well.
                finish()
            } else {
                // Camera and album results reach this branch only when a photo tile was tapped
                // first, since isClickFile is what lets them past the check above.
                if (requestCode == Constants.CAMERA_TAKE_PHOTO) {//如果是拍照
                    if (FileUtil.checkPaths(mPhotoPaths, mImageFilePath)) {
                        val bean = FileDocBean(mImageFilePath)
                        mPhotoPaths.add(bean)
                        mPhotographAdapter.notifyDataSetChanged()
                    }
                } else if (requestCode == Constants.TAKE_PHOTO_ALUM) {//如果是从相册 选择的图片
                    val uri = data.data
                    if (uri == null) ToastUtils.showLong("uri 为空")
                    else {
                        // Album picks are turned into a file path and stored in mImageFilePath,
                        // the same field the camera branch reads.
                        mImageFilePath = ImageCacheUtils.getPath(this, uri)
                        if (FileUtil.checkPaths(mPhotoPaths, mImageFilePath)) {
                            val bean = FileDocBean(mImageFilePath)
                            mPhotoPaths.add(bean)
                            mPhotographAdapter.notifyDataSetChanged()
                        }
                    }
                } else if (requestCode == Constants.ABNORMAL_EVENT) {//异常事件
                    // Missing extras become "", and billState changes in memory only; nothing is
                    // saved here.
                    val abnormalId = data.getStringExtra("abnormalId")
                    equipmentBean.abnormalId = abnormalId ?: ""
                    val abnormalName = data.getStringExtra("abnormalName")
                    equipmentBean.abnormalName = abnormalName ?: ""
                    equipmentBean.billState = "异常" // 当前巡检点异常
                    showAbnormalLayout()
                }
            }
        }
    }

    private fun showDocument() {
        if (!fileDocs.isNullOrEmpty()) {
            // fileDocs!! holds here because the emptiness check just passed.
            val files = getFiles(fileDocs!!)
            startActivity(Intent(this, DocumentViewActivity::class.java)
                .putExtra("files", files as Serializable))
        } else {
            CommonToast.getInstance("文档为空，请在后台添加").show()
        }
    }

    private fun getFiles(it: List<EquiFileDoc>): List<FileDocs> {
        // Only file type, name and path are copied into each FileDocs.
        val result = ArrayList<FileDocs>()
        it.forEach {
            val file = FileDocs()
            file.fileType = it.fileType
            file.name = it.name
            file.path = it.path

            result.add(file)
        }
        return result
    }

    override fun getEquipStandard(standard: EquipStandard) { //获取到保养标准之后
        // filedocs!! throws if the standard came back without documents.
        fileDocs = standard.filedocs!!
        if (equipmentBean.billState == "已完成") {
            // Only completed points with more than five tasks get the abnormal-only filter, e.g. 6
            // tasks show it and 5 do not.
            if (!standard.taskList.isNullOrEmpty() && standard.taskList.size > 5) {
                ll_choice_error.visibility = View.VISIBLE
                // Checking shows just the rows with isChoiceAbnormal true; unchecking restores the
                // full list.
                check_box_error.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        val errorList = standard.taskList.filter {
                            it.isChoiceAbnormal == true
                        }
                        adapter.setNewData(errorList)
                    } else {
                        adapter.setNewData(standard.taskList)
                    }
                }
            }
        }
        // Photos have to be attached to the tasks before they are handed to the adapter.
        putPicDataToContentTask(standard.taskList)
        adapter.setNewData(standard.taskList)
    }

    private fun putPicDataToContentTask(mContents: List<EquiTask>) {
        // Photos are loaded only in these three states; in the others the tasks keep whatever
        // fileBeans they came with.
        if (equipmentBean.billState == "进行中" || equipmentBean.billState == "扫码" || equipmentBean.billState == "已完成") {
            if (!mContents.isNullOrEmpty()) {
                for (taskBean in mContents) {
                    val id = equipmentBean.beanId
                    val tempTaskId = taskBean.id.toString()
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(tempTaskId)) {
                        // Photos are looked up by point beanId and task id; when none are found
                        // the task gets an empty list, which finishPoint rejects for "照片"/"视频"
                        // rows.
                        val list = NormalInspectionDbHelper.getInstance()
                            .getAllPhotosByContentId(id, tempTaskId)
                        if (list != null && list.size > 0) {
                            val fileBeans = ArrayList<FileInfoBean>()
                            for (docs in list) {
                                val fileBean = FileInfoBean()
                                fileBean.path = docs.path
                                fileBeans.add(fileBean)
                            }
                            taskBean.fileBeans = fileBeans
                        } else {
                            taskBean.fileBeans = ArrayList()
                        }
                    }
                }
            }
        }
    }

    private fun showLastFinishLayout() {
        // Runs for a point that has an endDate, restoring its saved description and photos for
        // editing.
        point_input_description.setText(equipmentBean.memo)

        EpMaDbHelper.getInstance().queryFilesByEquipBeanId(equipmentBean.beanId!!).forEach {
            // localUrl!! throws on a stored row without a local path.
            val fileDocBean = FileDocBean(it.localUrl!!)
            mPhotoPaths.add(fileDocBean)
        }
    }

    /**
     * 扫码后显示的页面
     */
    private fun showScanView() {
        taldarex_right_title.text = "更多"
        menus.clear()
        menus.add("文档查看")
        menus.add("下单")
        // Set before initView passes it to the task adapter, which makes the task rows editable.
        mIsChange = true
        ll_point_input.visibility = View.VISIBLE
        point_submit_layout.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(equipmentBean.endDate)) {
            showLastFinishLayout()
        }

        val view = findViewById<RecyclerView>(R.id.point_picture)
        // The editable grid is bound to the point_picture view of this layout.
        mPhotographAdapter = getPhotoAdapter(view,true)
    }

    /**
     * 显示完成页面
     */
    private fun showFinishLayout() {
        taldarex_right_title.text = "文档查看"
        ll_finish_show_time.visibility = View.VISIBLE
        ll_point_finish.visibility = View.VISIBLE
        // The read-only view of a finished point: end time, stored photos and description.
        tv_equipment_finish_time.text = equipmentBean.endDate

        EpMaDbHelper.getInstance().queryFilesByEquipBeanId(equipmentBean.beanId!!).forEach {
            val fileDocBean = FileDocBean(it.localUrl!!)
            mPhotoPaths.add(fileDocBean)
        }

        val view = findViewById<RecyclerView>(R.id.recycler_inspection_point_finish)
        // Read-only grid with no add or delete buttons.
        mPhotographAdapter = getPhotoAdapter(view,false)
        tv_finish_description.text = equipmentBean.memo
    }

    private fun showAbnormalLayout() {
        ll_point_abnormal.visibility = View.VISIBLE
        tv_error_type.text = "点位异常"
        tv_error_description.text = equipmentBean.abnormalName
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        val instance = LocationClientManager.getInstance()
        // Without location permission nothing starts, and the coordinates stay "".
        if (LocationClientManager.checkLocationPermission()) {
            instance.startLocation { locationInfo ->

                if (locationInfo != null) {
                    mLatitude = locationInfo.latitude
                    mLongitude = locationInfo.longitude
                }

                // Location stops after the first callback, so at most one fix is recorded.
                instance.stopLocation()
            }
        }
    }

    private fun getPhotoAdapter(recyclerView: RecyclerView, isChange: Boolean): PhotographAdapter {
        // The editable grid allows at most 8 photos and sends add and delete events to this
        // activity; the read-only grid only adds spacing for 3 columns.
        if (isChange) {
            val builder = AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                    .setAddlayoutResId(R.layout.new_photograph_layout)
                    .setAddId(R.id.add_new_picture).setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                    .setAddOnClickListener(this)
                .setDeleteOnClickListener(this)
                    .setData(mPhotoPaths)
            mPhotographAdapter = builder.create(PhotographAdapter::class.java)
        } else {
            picItemDecoration = PicItemDecoration(3, true)
            val builder = AddDeleteItemBuilder(this)
                    .setItemlayoutResId(R.layout.item_show_pic_layout).setData(mPhotoPaths)
            mPhotographAdapter = builder.create(PhotographAdapter::class.java)
            recyclerView.addItemDecoration(picItemDecoration)
        }

        // Both variants use a 3-column grid.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = mPhotographAdapter
        return mPhotographAdapter
    }

    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        // Flags the next activity result as a photo result for this screen rather than for
        // fileListViewConfig.
        isClickFile = true
        checkAddPhotoDialog()
    }

    override fun maximize(maxNum: Int) {
        CommonToast.getInstance("最多拍${maxNum}照片").show()
    }

    private fun checkPermissions(): Boolean {
        if (mPermissionRequest != null) {
            // When storage permission is missing, it is requested and the tap ends here; the user
            // must tap add again after granting.
            if (!mPermissionRequest.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)) {
                mPermissionRequest.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
                return false
            }
        }
        return true
    }

    private fun checkAddPhotoDialog() {
        if (!checkPermissions()) {
            return
        }
        // If settings are not loaded yet, they are requested again and this tap goes straight to
        // the camera.
        var isOpenCar = false
        if (baseSettingBean == null) {
            mPresenter.getBaseSetting()
        } else {
            isOpenCar = baseSettingBean!!.ifPhoto ?: false
        }
        if (!isOpenCar) {
            // The returned path is kept in mImageFilePath for the CAMERA_TAKE_PHOTO result.
            mImageFilePath = Utils.takePhotoAndCompress(this, 50)
        } else {
            presentationMap()
        }
    }

    /**
     * 给添加图片的按钮添加图片来源
     * 1. 相机
     * 2. 相册
     */
    private fun presentationMap() {
        val items = arrayOf<CharSequence>("拍照", "相册")
        val alertBuilder = AlertDialog.Builder(this)
        val listener =
            DialogInterface.OnClickListener { dialog, which ->
                // 拍照获取图片
                if (items[which] == "拍照") {
                    // Both choices start an activity whose result comes back to onActivityResult
                    // while isClickFile is set.
                    mImageFilePath = Utils.takePhotoAndCompress(this, 50)
                } else if (items[which] == "相册") {
                    Utils.takePhotoFromAlbum(this)
                }
            }
        alertBuilder.setItems(items, listener).create().show()
    }

    override fun deleteItem(position: Int) {
        // Only the file at this position is deleted here; this method does not remove the list
        // entry.
        val bean = mPhotoPaths[position]
        ImageCacheUtils.deleteFile(bean.filePath)
    }

    /*
        保存未完成的图片
     */
    private val mmkv = MMKV.mmkvWithID("EquipmentPoint")

    private fun saveImageToLocal(){
        try{
            // An empty list or grid removes the stored entry instead of saving an empty array, and
            // any failure also removes it.
            if (mPhotoPaths.isEmpty() || mPhotographAdapter.data.isNullOrEmpty()){
                mmkv.remove(mmkv_key_image_paths)
                return
            }

            val json = GsonUtils.toJson(mPhotoPaths)
            mmkv.encode(mmkv_key_image_paths,json)
        }catch (e:Exception){
            mmkv.remove(mmkv_key_image_paths)
        }
    }

    private fun getImageFromLocal(){
        try {
            // Restores only into an empty grid, so photos already in memory are never replaced by
            // stored ones.
            if (!mPhotographAdapter.data.isNullOrEmpty()){
                return
            }

            val json = mmkv.decodeString(mmkv_key_image_paths)
            if (json.isNullOrEmpty()){
                return
            }

            // A TypeToken keeps the generic element type, so Gson builds FileBean items instead of
            // maps.
            val type = object : TypeToken<ArrayList<FileBean>>() {}.type
            val fromJson = GsonUtils.fromJson<ArrayList<FileBean>>(
                json,
                type
            )

            if (!fromJson.isNullOrEmpty()){
                mPhotoPaths.clear()
                mPhotoPaths.addAll(fromJson)

                mPhotographAdapter.notifyDataSetChanged()
            }
        }catch (e:Exception){
            mmkv.remove(mmkv_key_image_paths)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause: a return from the camera, album or a child screen restores the list
        // saved there.
        getImageFromLocal()
    }

    override fun onPause() {
        super.onPause()
        // Saves the photo list whenever the screen leaves the foreground, including when the
        // camera opens.
        saveImageToLocal()
    }

    override fun onDestroy() {
        super.onDestroy()
        //清空本地集合
        mmkv.remove(mmkv_key_image_paths)
    }

    companion object {
        const val mmkv_key_image_paths = "mmkv_key_image_paths"
    }
}
