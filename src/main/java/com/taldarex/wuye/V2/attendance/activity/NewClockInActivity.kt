/*
 * Attendance clock-in home screen. It requests today's clock-in detail, the network time and the
 * latest go-out application through ClockInPresenter, and starts location when permission is
 * granted. Each location fix and the selected tab, normal or field, are pushed into
 * adapter.adapterData, which holds the state the list renders. Clock-in actions go through the
 * adapter, and updating a clock-in can pass through face detection first. Results from the action
 * page or the face page reload or update the record. A local broadcast restarts location on
 * request, and sendStatusBroadcast publishes the current location and shift.
 */
package com.taldarex.wuye.V2.attendance.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.attendance.adapter.NewClockInAdapter
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean
import com.taldarex.wuye.V2.attendance.bean.GoOutTime
import com.taldarex.wuye.V2.attendance.bean.WorkTimeBean
import com.taldarex.wuye.V2.attendance.exception.TimeErrorException
import com.taldarex.wuye.V2.attendance.model.ClockInModel
import com.taldarex.wuye.V2.attendance.presenter.ClockInPresenter
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData
import com.taldarex.wuye.V2.attendance.view.NewClockInView
import com.taldarex.wuye.V2.faceDetect.activity.FaceDetectProxy
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.databinding.ActivityNewClockInBinding
import java.lang.ref.WeakReference

/**
 * 考勤打卡首页：当天的班次和打卡记录，按定位和网络时间决定当前可做的打卡（上班、下班、外勤、更新打卡）
 */
class NewClockInActivity : BaseViewBindActivity<ActivityNewClockInBinding, ClockInPresenter>(), NewClockInView {

    /**
     * Assigned at the start of initView. locationListener reads it, so location fixes must not
     * arrive before initView has run.
     */
    private lateinit var adapter: NewClockInAdapter
    /**
     * Latest go-out application from recentApplyGoOut. It stays null until that call answers, and
     * it is passed to the clock-in and relocation actions.
     */
    private var goOutTime: GoOutTime? = null
    /**
     * Keeps FaceDetectProxy from being added as a lifecycle observer again each time the detail
     * reloads.
     */
    private var faceObserverAdded = false

    private val locationListener = AbstractLocationListener { location ->
        adapter.adapterData.onReceiveLocation(location)
        // After each fix, the current tab's clock-in type is applied again with the new location
        // in place.
        adapter.adapterData.switchClockInType(adapter.adapterData.isNormalClockIn)
    }

    /**
     * 打卡操作页请求重新定位
     */
    private val restartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startLocation()
        }
    }

    override fun getmViewBinding(): ActivityNewClockInBinding = ActivityNewClockInBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        adapter = NewClockInAdapter(this)
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter
        // One listener serves three buttons inside the list items. goOutTime may still be null
        // when these are tapped.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.clock_in_button -> adapter.toClockInAction(goOutTime)
                R.id.restart_location_button -> adapter.restartLocation(goOutTime)
                R.id.update_clock_in_button -> updateClockIn()
            }
        }
        mViewBinding.nameTimeTv.text = UserInfoUtil.getInstance().name
        // Normal is checked before the change listener is set, so this line does not trigger a
        // go-out request.
        mViewBinding.normalClockIn.isChecked = true
        mViewBinding.attendanceRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val normal = checkedId == R.id.normal_clock_in
            adapter.adapterData.switchClockInType(normal)
            // 外勤打卡需有已审批的外出申请时，先取最近一次
            if (!normal) mPresenter.recentApplyGoOut(false)
        }
        mViewBinding.backBtn.setOnClickListener { finish() }
        mViewBinding.btnApplyGoOut.setOnClickListener { startActivity(Intent(this, ApplyGoOutActivity::class.java)) }
        mViewBinding.btnStatistics.setOnClickListener { startActivity(Intent(this, AttendanceStatisticsActivity::class.java)) }
        mViewBinding.selectWorkTimeTv.setOnClickListener { mPresenter.getMyWork() }
        // Registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(restartReceiver, IntentFilter(Constants.RESTART_LOCATION_ACTION))
    }

    override fun initPresenter() {
        mPresenter = ClockInPresenter()
        mPresenter.initPresenter(ClockInModel(), this)
    }

    override fun initData() {
        resetToFirstLoad()
        mPresenter.getClockInDetail("")
        mPresenter.getNetTime()
        mPresenter.recentApplyGoOut(false)
        // Without permission no location starts here, and the presenter shows a tip instead.
        if (LocationClientManager.checkLocationPermission()) {
            startLocation()
        } else {
            mPresenter.showLocationPermissionTip(this)
        }
    }

    private fun startLocation() {
        LocationClientManager.getInstance().startLocation(5000, locationListener)
    }

    private fun updateClockIn() {
        val set = adapter.adapterData.detailBean?.attendanceSet
        // When face detection is enabled, the update waits for the face page, and onActivityResult
        // then calls updateClockIn with true. Otherwise the update goes out at once with false.
        if (set != null && set.isEnableFace) {
            FaceDetectProxy.startFaceDetectPage(this)
        } else {
            resetToFirstLoad()
            mPresenter.updateClockIn(adapter.adapterData, false)
        }
    }

    override fun clockInDetail(clockInDetailBean: ClockInDetailBean) {
        // 没有排班时接口只返回已打的卡，补出下一次待打的卡
        if (clockInDetailBean.workName.isNullOrBlank()) {
            mPresenter.assemblePunchTime(clockInDetailBean)
        }
        mViewBinding.workNameTv.text = clockInDetailBean.workName ?: ""
        mViewBinding.workTimeLayout.visibility = if (clockInDetailBean.isEnableOptWork) View.VISIBLE else View.GONE
        val set = clockInDetailBean.attendanceSet
        // The face observer is added at most once, on the first detail whose settings enable face.
        // The proxy gets only a weak reference to this screen, so it does not keep the screen
        // alive.
        if (set != null && set.isEnableFace && !faceObserverAdded) {
            faceObserverAdded = true
            FaceDetectProxy.clockInView = WeakReference(this)
            lifecycle.addObserver(FaceDetectProxy)
        }
        // The adapter is filled last, after assemblePunchTime has been given the bean.
        adapter.adapterData.initAdapterData(clockInDetailBean)
    }

    override fun getClockInDetailError(msg: String) {
        showMessage(msg)
        // On error the adapter is reset with null instead of keeping old data.
        adapter.adapterData.initAdapterData(null)
    }

    override fun recentApplyGoOut(result: GoOutTime, action: Boolean) {
        goOutTime = result
        // With action false the result is only stored. With true, a go-out time that fails
        // verifyGoOutTime against ClockInAdapterData.mTime shows the go-out tip.
        if (action && !mPresenter.verifyGoOutTime(result, ClockInAdapterData.mTime)) {
            mPresenter.applyGoOutTip(this, false)
        }
    }

    override fun updateClockIn(result: String) {
        showMessage(result)
    }

    override fun refreshTime(time: Long) {
        // A valid network time hides the error panel that onTimeError shows. adapterData turns the
        // time into the text that is displayed.
        mViewBinding.errorTimeLayout.visibility = View.GONE
        mViewBinding.contentLayout.visibility = View.VISIBLE
        mViewBinding.netTimeTv.text = adapter.adapterData.refreshTime(time)
    }

    /**
     * 打卡操作页按此广播更新位置和要提交的班次
     */
    override fun sendStatusBroadcast() {
        val data = adapter.adapterData
        // Nothing is sent until a location has been received.
        val location = data.currentLocation ?: return
        val intent = Intent(Constants.NEW_FENCE_BROADCAST_ACTION)
        intent.putExtra("location", location)
        // Shift fields are added only while clockInIndex points inside clockInList. For example,
        // index 2 in a list of 2 sends the location alone.
        if (data.clockInIndex < data.clockInList.size) {
            val current = data.clockInList[data.clockInIndex]
            intent.putExtra("isOnDuty", current.isIsOnduty)
            intent.putExtra("punchNum", current.number)
            intent.putExtra("composeId", current.composeId)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * 本机时间与网络时间相差过大，不能打卡
     */
    override fun onTimeError(exception: TimeErrorException) {
        // The message is read as local time and network time joined by a comma. For example, "a,b"
        // puts a in localTimeTv and b in netTimeTv, and a missing part shows as empty.
        val times = exception.message.orEmpty().split(",")
        mViewBinding.contentLayout.visibility = View.GONE
        mViewBinding.errorTimeLayout.visibility = View.VISIBLE
        mViewBinding.localTimeTv.text = times.getOrElse(0) { "" }
        mViewBinding.netTimeTv.text = times.getOrElse(1) { "" }
    }

    override fun getMyWork(data: List<WorkTimeBean>) {
        // An empty shift list shows no dialog.
        if (data.isEmpty()) return
        val names = data.map { it.workName ?: "" }.toTypedArray()
        AlertDialog.Builder(this)
            .setItems(names) { _, which ->
                resetToFirstLoad()
                // The chosen shift's id goes to the presenter. selfCompose then reloads the detail
                // with the string it receives.
                mPresenter.selfComposeAndRefreshDetail(data[which].workId)
            }
            .show()
    }

    override fun selfCompose(result: String) {
        mPresenter.getClockInDetail(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the action page with RESULT_OK reloads the detail, passing that page's
        // clockInMsg, or empty if there is none.
        if (requestCode == Constants.REQUEST_CLOCK_IN_ACTION && resultCode == Activity.RESULT_OK) {
            resetToFirstLoad()
            mPresenter.getClockInDetail(data?.getStringExtra("clockInMsg") ?: "")
        } else if (requestCode == Constants.COLLECT_FACE && resultCode == Activity.RESULT_OK) {
            // 人脸识别通过后更新打卡
            resetToFirstLoad()
            mPresenter.updateClockIn(adapter.adapterData, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver and location updates both stop with the screen, since the listener uses the
        // adapter.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(restartReceiver)
        LocationClientManager.getInstance().stopLocation()
    }
}
