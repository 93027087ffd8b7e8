/*
 * Shows one quality-rectification item and, depending on the integer flag and onlyRead extras,
 * lets the user submit a rectification finish (flag 0), an audit (1) or a supervision opinion (2),
 * or only view it (3). initView reads the serialized item from the intent and lays out the
 * sections; initData asks the presenter for the detail, combined with time limits when flag is 0
 * and editable, and the presenter calls back into getQualityChangeDetail or getZipBean. Those
 * callbacks fill person info, history and photos, and the combined one starts a countdown that
 * walks a chain of NodeTime stages built by getMap, each offset in hours from planEndDate. Photos
 * picked through the ChoiceFile delegate go into mAddPhotoPaths, which the editable grid adapter
 * displays and the submit handler sends. On success the flag is posted on EventBus and the screen
 * closes.
 */
package com.taldarex.wuye.sas.quality.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.base.base.IBaseModel
import com.taldarex.base.base.IBaseView
import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.activity.InspectionPopupView
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.sas.quality.bean.Abarbeitung
import com.taldarex.wuye.sas.quality.bean.AbarbeitungAndTime
import com.taldarex.wuye.sas.quality.bean.FinishDoc
import com.taldarex.wuye.sas.quality.bean.Grade
import com.taldarex.wuye.sas.quality.bean.NodeTime
import com.taldarex.wuye.sas.quality.bean.QualityAbarbeitung
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityHistory
import com.taldarex.wuye.sas.quality.bean.QualitySettingBean
import com.taldarex.wuye.sas.quality.bean.TimeLimit
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.QualityChangeDetail
import com.taldarex.wuye.sas.quality.view.QuerySettingView
import com.taldarex.wuye.sas.quality.view.SuccessView
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_online_rectify.*

import org.greenrobot.eventbus.EventBus

/**
 * @desc: 线上整改
 */
class QualityOnLIneRectify : BaseActivity<QualityProjectCheckPresenter>(), QualityChangeDetail,
        SuccessView, QuerySettingView {

    // 1: 审核   2: 监督   3: 详情
    private var flag: Int? = null
    /**
     * The QualityChange passed in the intent; its fields prefill the header before the detail
     * loads, and its followId and followName are sent with a supervision.
     */
    private var item: QualityChange? = null
    /**
     * Key used to load the detail from the presenter.
     */
    private var billId: String? = null
    /**
     * Id sent with every submission and passed to the supervise list screen.
     */
    private var itemId: String? = null
    //强制拍照  设备录像时长限制
    private var setting: QualitySettingBean? = null
    //是否只读
    private var onlyRead: Boolean = false
    // 处理列表 readOnly为false时使用
    private val mAddPhotoPaths = mutableListOf<String>()
    /**
     * Only created when onlyRead is false, so deletePictureFile and the add-cell check run only in
     * editable mode, where it is non-null.
     */
    private var mAddPhotosGridAdapter: TakePhotoGridAdapter? = null
    // 图片选择最大数量
    private var maxMum = 8
    /**
     * Built on first use, when a cell is tapped or a picker result comes back; the ChoiceFileImpl
     * gets maxDuration 15 before it is returned.
     */
    val delegateBase: ChoiceFile by lazy {
        ChoiceFileImpl(this).apply {
            maxDuration=15
        }
    }
    //右侧弹窗
    private var mPopupView: InspectionPopupView? = null
    /**
     * History entries from the last loaded detail, handed to the history screen; null until the
     * detail arrives.
     */
    private var results: List<QualityHistory>? = null
    //供监督时上传
    private var superviseType = ""
    //倒计时
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_online_rectify

    @SuppressLint("ResourceType")
    override fun initView() {

        taldarex_title.text = "详情"
        tv_bottom_right.text = "提交"
        taldarex_right_title.text = "更多"
        taldarex_right_title.visibility = View.VISIBLE

        // The extra must be present: casting a missing extra to the non-nullable QualityChange
        // throws.
        item = intent.getSerializableExtra("item") as QualityChange

        this.billId = item!!.billId
        itemId = item!!.id
        this.onlyRead = (intent.getBooleanExtra("onlyRead", false))
        // A missing extra gives 0, the rectification-submit mode that initData and the submit
        // button handle.
        flag = intent.getIntExtra("flag", 0)

        // Must come after the extras are read, because it branches on item, onlyRead and flag.
        showViewByFlag()

        addListener()

        // Creates the popup here so the "更多" click handler can dereference mPopupView.
        initPopupView()
    }

    private fun showViewByFlag() {
        // Prefills from the intent item; setPersonInfo later overwrites these views with server
        // values.
        tv_quality_change_description.text = item!!.checkCondition
        tv_quality_change_type.text = item!!.problemName
        tv_quality_detail_name.text = item!!.stdName
        tv_quality_detail_standard.text = item!!.checkStd
        tv_quality_change_project_name.text = item!!.projectName
        tv_quality_change_follow_person_read.text = item!!.followName
        tv_quality_change_follow_time_read.text = item!!.planEndDate

        tv_finish_hint.setTextColor(ActivityCompat.getColor(this, R.color.color_666666))
        tv_finish_hint.textSize = 14f

        // Every optional section is hidden first, and the branches below reveal only what the
        // current mode needs.
        tv_bottom_left.visibility = View.GONE
        ll_normal_inspection_detail_countdown_time.visibility = View.GONE
        ll_two_button_layout.visibility = View.GONE
        ll_quality_check_finish.visibility = View.GONE
        ll_choice_audit_layout.visibility = View.GONE

        // Flag 0 has no branch here, so the hint keeps its layout text and the "更多" menu stays
        // visible.
        when (flag) {
            1 -> {
                //审核
                tv_finish_hint.text = "审核说明"
            }
            2 -> {
                //监督
                tv_finish_hint.text = "督办意见"
            }
            3 -> {
                //查看详情
                taldarex_right_title.visibility = View.GONE
            }
        }

        //需要提交  则拍图
        if (!onlyRead) {
            // Editable grid with deletion enabled, type 0 and a limit of maxMum, which is 8 until
            // a picker result changes it.
            mAddPhotosGridAdapter = addAdapter(quality_finish_recycler, mAddPhotoPaths, true, 0, maxMum)
            when (flag) {
                1 -> {
                    //审核
                    ll_choice_audit_layout.visibility = View.VISIBLE
                    // This is checked before addListener attaches the change listener, so this
                    // first selection does not toggle the photo grid.
                    radio_choice_quality_audit_way.check(com.czt.saas.R.id.rb_quality_change_way_local)
                }
                2 -> {
                    //监督
                    quality_finish_recycler.visibility = View.GONE
                }
            }

            // The input block and submit buttons appear only when the screen is editable.
            ll_quality_check_finish.visibility = View.VISIBLE
            ll_two_button_layout.visibility = View.VISIBLE
        }
    }

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        // Gives the presenter a fresh QualityProjectModel and this activity as its view, so its
        // results come back through the callbacks below.
        mPresenter.initPresenter(
                QualityProjectModel() as IBaseModel,
                this as IBaseView
        )
    }

    override fun initData() {
        super.initData()
        // Only flag 0 in editable mode loads the combined detail and time limits, which leads to
        // getZipBean and the countdown; every other case falls through to the plain detail. Both
        // paths also request the base settings.
        when (flag) {
            0 -> {
                if (!onlyRead) {
                    mPresenter.zipTimeAndChangeDetail(billId!!)
                    mPresenter.queryBaseSettingIfEmpty()
                    return
                }
            }
        }
        mPresenter.getQualityChangeDetail(billId!!)
        mPresenter.queryBaseSettingIfEmpty()
    }

    private fun addListener() {

        taldarex_back.setOnClickListener {
            finish()
        }

        taldarex_right_title.setOnClickListener {
            // The popup drops down anchored on the title view.
            mPopupView!!.showDropDown(taldarex_title)
        }

        tv_bottom_right.setOnClickListener {

            resetToFirstLoad()

            when (flag) {

                0 -> {

                    // When the settings force a photo, a rectification with no photos is rejected
                    // before calling the presenter.
                    if (QualitySettingUtil.forcePhoto() && mAddPhotoPaths.isEmpty()) {
                        CommonToast.getInstance("图片不能为空").show()
                        return@setOnClickListener
                    }

                    mPresenter.abarbeitungFinish(itemId!!, ed_quality_finish_description.text.toString(), mAddPhotoPaths)

                }

                1 -> {
                    // An audit needs a result choice; without one only the toast is shown, and
                    // nothing is sent.
                    if (!(rb_quality_change_result_yes.isChecked || rb_quality_change_result_no.isChecked)) {
                        CommonToast.getInstance("请勾选审核结果").show()
                    } else {

                        // A remote ("rpc") audit must carry a written explanation. The
                        // forced-photo rule below applies only to the other way, because the photo
                        // grid is hidden for rpc.
                        if (rb_quality_change_way_rpc.isChecked && ed_quality_finish_description.text.toString().isEmpty()) {
                            CommonToast.getInstance("请添加审核说明").show()
                            return@setOnClickListener
                        }

                        if (rb_quality_change_way_rpc.isChecked.not()) {
                            if (QualitySettingUtil.forcePhoto() && mAddPhotoPaths.isEmpty()) {
                                CommonToast.getInstance("图片不能为空").show()
                                return@setOnClickListener
                            }
                        }

                        // Picks the id of whichever result button is checked, so that button's
                        // visible label is what gets sent.
                        val state = if (rb_quality_change_result_yes.isChecked) {
                            R.id.rb_quality_change_result_yes
                        } else {
                            R.id.rb_quality_change_result_no
                        }

                        val radioResult = findViewById<RadioButton>(state).text.toString()

                        val radioWay = findViewById<RadioButton>(
                                if (rb_quality_change_way_rpc.isChecked) {
                                    R.id.rb_quality_change_way_rpc
                                } else {
                                    R.id.rb_quality_change_way_local
                                }).text.toString()

                        // Result and way are sent as the radio buttons' display texts, not as ids.
                        mPresenter.abarbeitungAudit(itemId!!, ed_quality_finish_description.text.toString(), mAddPhotoPaths, radioResult, radioWay)
                    }
                }

                2 -> {
                    // A supervision opinion is required and is the only input sent.
                    if (ed_quality_finish_description.text.toString().isEmpty()) {
                        CommonToast.getInstance("请添加督导意见").show()
                        return@setOnClickListener
                    }
                    // superviseType is the warnType from the loaded detail, and it stays an empty
                    // string until that detail has arrived.
                    mPresenter.supervise(itemId!!, ed_quality_finish_description.text.toString(), superviseType, item!!.followId, item!!.followName)

                }
            }
        }

        //此处监听审核方式
        radio_choice_quality_audit_way.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == com.czt.saas.R.id.rb_quality_change_way_rpc) {
                // Choosing the remote way hides the photo grid, and any other choice shows it
                // again.
                quality_finish_recycler.visibility = View.GONE
            } else {
                quality_finish_recycler.visibility = View.VISIBLE
            }
        }
    }

    private fun initPopupView() {

        mPopupView = InspectionPopupView(this)

        mPopupView!!.setHintText("督办记录", "历史记录")

        // The click handler receives the id of the tapped hint view; after either choice the popup
        // is dismissed.
        mPopupView!!.showView({
            when (it) {
                R.id.tv_one_hint -> {
                    //督办列表
                    startActivity(Intent(this, QualitySuperviseListActivity::class.java)
                            .putExtra("abarbeiungId", itemId)
                    )
                }
                R.id.tv_four_hint -> {
                    //历史记录
                    startActivity(Intent(this, QualityHistoryListActivity::class.java)
                            .putExtra("items", ArrayList(results.orEmpty()) as Serializable))
                }
            }
            mPopupView!!.dismissDropDown()
        }, false)
    }

    /**
     * Builds a 4-column photo grid over photosPaths, attaches it to recyclerView and returns it.
     * Editable grids (isDelete true) treat their last cell as the add or preview cell, while
     * read-only ones only preview.
     */
    private fun addAdapter(recyclerView: RecyclerView,
                           photosPaths: MutableList<String>,
                           isDelete: Boolean,
                           type: Int,
                           size: Int//可选择的最大数量
    ): TakePhotoGridAdapter {
        // 设置显示样式为Grid
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        val addPhotosGridAdapter = TakePhotoGridAdapter(this, photosPaths, type, size, object : TakePhotoGridAdapter.onClickItemListener {
            override fun imgDeleteClick(position: Int) {
                deletePictureFile(position)
            }

            override fun click(position: Int) {
                // Without storage permission the tap is dropped after the request starts, so the
                // user must tap again once it is granted.
                if (!checkPermissions()) {
                    return
                }
                // The last cell of the editable grid opens the picker while below the limit, or
                // previews when full.
                if (mAddPhotosGridAdapter!=null && position == mAddPhotosGridAdapter!!.itemCount - 1 && isDelete) {

                    if (photosPaths.size < maxMum) {

                        // 允许相册时为3，否则为2
                        val flag = if (QualitySettingUtil.ifAlbum()) 3 else 2
                        // Passes the current count so the delegate knows how many more files may
                        // be picked.
                        delegateBase.showDialog(flag, photosPaths.size)
                        return
                    }

                    if (photosPaths.size == maxMum) {

                        // With a limit of 1 the sole entry is opened with the video previewer
                        // instead of the image viewer.
                        if (maxMum == 1) {
                            delegateBase.preViewVideo(photosPaths[0])
                            return
                        }
                        delegateBase.preViewBigPhoto(photosPaths, position)
                    }

                    return
                }

                // Any other cell plays a lone ".mp4" entry as video, and otherwise opens the image
                // viewer at the tapped position.
                if (photosPaths.size == 1 && photosPaths[0].contains(".mp4")) {
                    //直接播放视频
                    delegateBase.preViewVideo(photosPaths[0])
                } else {
                    delegateBase.preViewBigPhoto(photosPaths, position)
                }
            }
        }, isDelete)
        recyclerView.adapter = addPhotosGridAdapter
        return addPhotosGridAdapter
    }

    override fun initPermissionRequest(): IPermissionRequest? {
        return PermissionRequestImpl(this)
    }

    /**
     * Returns true when there is no permission requester or storage access is already granted.
     * Otherwise it starts the request and returns false.
     */
    fun checkPermissions(): Boolean {
        if (mPermissionRequest != null) {
            if (!mPermissionRequest.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)) {
                mPermissionRequest.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
                //请求该权限
                return false
            }
        }
        return true
    }

    private fun deletePictureFile(position: Int) {
        // Removes by grid index and redraws the whole grid; it is only reachable from the editable
        // adapter, so the adapter is non-null.
        mAddPhotoPaths.removeAt(position)
        mAddPhotosGridAdapter!!.notifyDataSetChanged()
    }

    override fun getQualityChangeDetail(bean: QualityAbarbeitung?) {
        // A null detail is ignored, leaving the intent prefill on screen.
        if (bean != null) {
            val results = bean.result
            // Kept for the supervise call and for the countdown stage lookup.
            superviseType = bean.abarbeitung.warnType

            setPersonInfo(bean.grades, bean.abarbeitung)

            setResultInfo(results)

            setHeadPhotos(bean.fileDocs)
        }
    }

    override fun getZipBean(zipBean: AbarbeitungAndTime) {
        // The countdown starts only when both the detail and its time limits are present.
        if (zipBean.abarbeitung != null) {
            val abarbeitung = zipBean.abarbeitung
            getQualityChangeDetail(abarbeitung)

            if (zipBean.timeLimit != null) {
                setCuntDownTimeView(abarbeitung.abarbeitung, zipBean.timeLimit)
            }
        }
    }

    private fun setCuntDownTimeView(abarbeitung: Abarbeitung, timeLimit: TimeLimit) {

        ll_normal_inspection_detail_countdown_time.visibility = View.VISIBLE

        //三级超时   1.超时   2.三级超时预警   3.二级超时   4.二级超时预警   5.一级超时   6.一级超时预警
        when (abarbeitung.warnType) {
            "三级超时" -> {
                // The last stage has no successor, so the timer digits are hidden and only the
                // overdue label remains.
                ll_normal_inspection_detail_countdown_time_content.visibility = View.GONE
                ll_normal_inspection_detail_countdown_time_end.text = "已超时"
            }
            else -> {
                val nodeTimes = getMap(timeLimit)
                // Looks up the node for the current warnType and steps to the one after it; a
                // warnType that is not a key in the map (or a node with no successor) hides the
                // countdown, so only the listed stage names are handled.
                val nextNode = nodeTimes[abarbeitung.warnType]?.next
                if (nextNode == null) {
                    ll_normal_inspection_detail_countdown_time.visibility = View.GONE
                    return
                }


                // Example: warnType "无" has next stage 一级超时预警; if warn1 is 2 hours that is
                // 7,200,000 ms. With a plan end at 10:00 and now at 11:00, the countdown is
                // 7,200,000 + end − now = 3,600,000 ms, one hour left.
                val time = nextNode.hour * 60 * 60 * 1000// 当前剩余缓冲时间
                // Despite its name, this holds the plan end date as epoch milliseconds, the base
                // that every stage offset is added to.
                val remainTime = TimeUtils.parseYMDHSDate(abarbeitung.planEndDate).time
                //当前的超时时间
                val cuntDownTime = time + remainTime - System.currentTimeMillis()

                downTimeByType(nextNode, cuntDownTime)
            }
        }
    }

    /**
     * Shows the stage that will be reached next and counts down to it; when the remaining time is
     * already zero or negative it skips straight on, so a long-overdue item walks the chain
     * synchronously until it reaches a future stage or the end. The running timer is kept so it
     * can be cancelled when the screen is destroyed.
     */
    fun downTimeByType(nextNode: NodeTime, cuntDownTime: Long) {
        ll_normal_inspection_detail_countdown_time_end.text = "将" + nextNode.type
        // The display works in whole seconds, while the timer below runs on milliseconds.
        setDownTime(cuntDownTime / 1000)

        if (cuntDownTime > 0) {
            var timer = object : CountDownTimer(cuntDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    setDownTime(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    //直接执行之后
                    startNextNode(nextNode)
                }
            }
            // Cancels any running timer before starting the new one, so only one ticks as the
            // chain advances or the detail reloads.
            countDownTimer?.cancel()
            countDownTimer = timer
            timer.start()
        } else {
            startNextNode(nextNode)
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun startNextNode(nextNode: NodeTime) {
        if (nextNode.next != null) {
            // The gap to the following stage is the difference of their hour offsets, computed in
            // Long. For example, warn1 at 2 hours and over1 at 4 hours give 7,200,000 ms. A gap of
            // zero or less makes downTimeByType skip straight on.
            val nextTime = (nextNode.next!!.hour - nextNode.hour) * 60 * 60 * 1000L
            downTimeByType(nextNode.next!!, nextTime)
        } else {
            //已无后续节点  显示已超时
            ll_normal_inspection_detail_countdown_time_content.visibility = View.GONE
            // With no stage left, the chain ends on the overdue label and no timer remains.
            ll_normal_inspection_detail_countdown_time_end.text = "已超时"
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setDownTime(cuntDownTime: Long) {

        val day = TimeUtils.dayToTime(cuntDownTime)
        // When dayToTime returns an empty string, the day field is hidden rather than shown empty.
        if (TextUtils.isEmpty(day)) {
            normal_inspection_detail_countdown_day.visibility = View.GONE
        } else {
            normal_inspection_detail_countdown_day.visibility = View.VISIBLE
            normal_inspection_detail_countdown_day.text = "$day" + "天"
        }
        normal_inspection_detail_countdown_hours.text = TimeUtils.hourToTime(cuntDownTime)
        normal_inspection_detail_countdown_min.text = TimeUtils.minuteToTime(cuntDownTime)
        normal_inspection_detail_countdown_second.text = TimeUtils.secondToTime(cuntDownTime)
    }


    private fun getMap(timeLimit: TimeLimit): Map<String, NodeTime> {

        // Built from the last stage backwards so each node can point at the one after it. The
        // resulting chain, keyed by warnType values, is 无 → 一级超时预警 → 一级超时 → 二级超时预警 → 二级超时 → 三级超时预警
        // → 三级超时 → end. "无" starts at hour 0, and every hour counts from planEndDate.
        var map = HashMap<String, NodeTime>()

        val over3Node = this.addNodeTime("三级超时", timeLimit.over3, null)
        map["三级超时"] = over3Node

        val warn3Node = this.addNodeTime("三级超时预警", timeLimit.warn3, map["三级超时"])
        map["三级超时预警"] = warn3Node

        val over2Node = this.addNodeTime("二级超时", timeLimit.over2, map["三级超时预警"])
        map["二级超时"] = over2Node

        val warn2Node = this.addNodeTime("二级超时预警", timeLimit.warn2, map["二级超时"])
        map["二级超时预警"] = warn2Node

        val over1Node = this.addNodeTime("一级超时", timeLimit.over1, map["二级超时预警"])
        map["一级超时"] = over1Node

        val warn1Node = this.addNodeTime("一级超时预警", timeLimit.warn1, map["一级超时"])
        map["一级超时预警"] = warn1Node

        val defaultNode = this.addNodeTime("无", 0, map["一级超时预警"])
        map["无"] = defaultNode

        return map
    }

    private fun addNodeTime(key: String, hour: Int, nodeTime: NodeTime?): NodeTime {
        return NodeTime(key, hour, nodeTime)
    }

    private fun setHeadPhotos(fileDocs: List<FinishDoc>) {
        // Read-only grid of the item's own files; its limit equals their count, so it never offers
        // an add cell.
        addAdapter(recycler_has_photo, getPaths(fileDocs), false, 1, fileDocs.size)
    }

    private fun setResultInfo(resultList: List<QualityHistory>?) {
        // Stored for the history popup in every mode, even though only audit mode renders the
        // entry below.
        results = resultList

        when (flag) {
            1 -> {

                if (!resultList.isNullOrEmpty()) {
                    ll_only_read_finish_layout.visibility = View.VISIBLE
                    // Audit mode shows only the most recent history entry, the last element of the
                    // list.
                    val result = resultList[resultList.size - 1]

                    if (!result.finishContent.isNullOrEmpty()) {
                        ll_finish_description_hint_layout.visibility = View.VISIBLE
                        tv_only_read_description_1.text = result.finishContent
                    } else {
                        ll_finish_description_hint_layout.visibility = View.GONE
                    }

                    if (!result.finishDoc.isNullOrEmpty()) {
                        addAdapter(recycler_view_1, getPaths(result.finishDoc), false, 1, result.finishDoc.size)
                    } else {
                        recycler_view_1.visibility = View.GONE
                    }

                    // The audit block appears only when the latest entry has an auditId.
                    if (result.auditId.isNullOrEmpty()) {
                        ll_only_show_adjust_layout.visibility = View.GONE
                    } else {
                        ll_only_show_adjust_layout.visibility = View.VISIBLE
                        tv_only_read_adjut_way.text = result.auditType
                        tv_only_read_result.text = result.auditResult
                        tv_only_read_adjust_introduce.text = result.auditContent

                        if (!result.auditDoc.isNullOrEmpty()) {
                            addAdapter(recycler_view_2, getPaths(result.auditDoc), false, 1, result.auditDoc.size)
                        } else {
                            recycler_view_2.visibility = View.GONE
                        }
                    }
                    return
                }
            }
        }
        // Any mode other than audit, or an empty or null history, hides the whole read-only block.
        ll_only_read_finish_layout.visibility = View.GONE
    }

    private fun setPersonInfo(grades: List<Grade>?, abarbeitung: Abarbeitung) {
        //处罚人信息
        if (!grades.isNullOrEmpty()) {
            var headNames = ""
            // The entry typed "执行人" fills the punished person and score. All others are joined by
            // commas, and the head score shows the last of their grades. Example: [A 执行人 2, B 1, C
            // 1] gives punished A 2 and heads "B,C" with score 1.
            grades.forEach {
                if (it.type == "执行人") {
                    tv_quality_change_punish_person_read.text = it.personName
                    tv_quality_change_punish_score.text = it.grade.toString()
                } else {
                    headNames += (it.personName + ",")
                    //可以多人则扣分   统一
                    tv_quality_change_head_score_read.text = it.grade.toString()
                }
            }
            if (headNames.isNotBlank()) {
                // Drops the trailing comma left by the loop.
                tv_quality_change_head_read.text = (headNames.substring(0, headNames.length - 1))
            }
        }

        // Server values replace the intent prefill shown by showViewByFlag.
        tv_quality_change_follow_person_read.text = abarbeitung.followName
        tv_quality_change_follow_time_read.text = abarbeitung.planEndDate
        tv_quality_change_project_name.text = abarbeitung.projectName
        tv_quality_change_description.text = abarbeitung.checkCondition
        tv_quality_change_type.text = abarbeitung.problemName

        tv_quality_detail_name.text = abarbeitung.stdName
        tv_quality_detail_standard.text = abarbeitung.checkStd
    }

    private fun getPaths(fileDocs: List<FinishDoc>): MutableList<String> {
        // Keeps the order of fileDocs, so grid positions match document positions.
        val list = mutableListOf<String>()
        fileDocs.forEach {
            list.add(it.path)
        }
        return list
    }

    /**
     * 选择设备录像回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            //此处添加图片  刷新更新maxMum变量
            if (!onlyRead) {
                // The delegate appends the picked files to mAddPhotoPaths, refreshes the grid and
                // returns the new limit, which replaces maxMum. This happens only in editable
                // mode, the only mode with an adapter.
                maxMum = delegateBase.addPathByActivityResult(
                        requestCode,
                        mAddPhotoPaths,
                        mAddPhotosGridAdapter,
                        data
                )
            }
        }
    }

    override fun success() {
        // Posts the mode as a string, for example "0" after a rectification finish, and then
        // closes the screen.
        EventBus.getDefault().post(flag.toString())
        finish()
    }

    override fun querySetting(data: QualitySettingBean?) {
        this.setting=data
    }

    override fun querySettingError(data: String) {
        // The presenter's error message is shown as given.
        CommonToast.getInstance(data).show()
    }

    override fun onDestroy() {
        // Cancelling the timer keeps onTick and onFinish from touching views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
