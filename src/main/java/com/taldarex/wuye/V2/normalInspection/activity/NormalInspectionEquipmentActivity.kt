/*
 * Screen for one inspection equipment stop: it lists the scanned points handed over through an
 * intent key and saves them together with a one-shot location fix. Tapping a row passes that point
 * to the presenter, and the result for request code 3008 reloads the edited point from LitePal
 * into the same row. The finish button runs a device clock check on an IO coroutine before it
 * calls the presenter's save on the main thread. The presenter then reports back through
 * resetLocation, which offers to locate again, or through saveResult, which posts an event and
 * closes the screen.
 */
package com.taldarex.wuye.V2.normalInspection.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.InspectionTimeUtils
import com.taldarex.wuye.V2.normalInspection.adpter.NormalInspectionEquipmentAdapter
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.presenter.InspectionPointSavePresenter
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionSaveView
import com.taldarex.wuye.databinding.ActivityNormalInspectionEquipmentBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.litepal.LitePal

class NormalInspectionEquipmentActivity :
    BaseViewBindActivity<ActivityNormalInspectionEquipmentBinding, InspectionPointSavePresenter>(),
    NormalInspectionSaveView {

    /**
     * Filled in initData and also given to the adapter, so adapter positions index straight into
     * this list.
     */
    private lateinit var scanMorePoints: List<ScanMorePoint>

    val adapter: NormalInspectionEquipmentAdapter =
        NormalInspectionEquipmentAdapter(R.layout.item_normal_inspection_equipment)

    /**
     * Empty strings until the first location fix arrives, and sent as they are if the user saves
     * before that.
     */
    var mLatitude = ""
    var mLongitude = ""

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun getmViewBinding(): ActivityNormalInspectionEquipmentBinding {
        return ActivityNormalInspectionEquipmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The position is used on scanMorePoints rather than on adapter data; this works because
        // both hold the same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val scanMorePoint = scanMorePoints[position]
            mPresenter.onInspectionPointClick(scanMorePoint, position, this)
        }
        mViewBinding.btnPointFinish.setOnClickListener { checkAndSaveEquipmentPoints() }
        startLocation()
    }

    override fun initPresenter() {
        mPresenter = InspectionPointSavePresenter()
        mPresenter.initPresenter(NormalInspectionModel(), this)
    }

    override fun initData() {
        val jsonKey = intent.getStringExtra("points_key")
        // A missing key or missing data falls back to an empty list, so the later isNotEmpty
        // checks stop work instead of failing.
        scanMorePoints = IntentDataHelper.getData(jsonKey) ?: arrayListOf<ScanMorePoint>()
        adapter.setNewData(scanMorePoints)
        if (scanMorePoints.isNotEmpty()) mViewBinding.pointNameTv.text =
            mPresenter.getEquipmentPointNameStr(scanMorePoints[0].scanPoint)
    }

    private fun startLocation() {
        mPermissionRequest.requestPermission(PermissionConstant.LOCATION, this)
    }

    override fun onPermissionsAllow(tag: String) {
        requestLocation()
    }

    override fun onPermissionsRefused(tag: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adnb)).show()
    }

    private fun requestLocation() {
        val instance = LocationClientManager.getInstance()
        // Only the first fix is kept, because the callback stops the client straight away;
        // permission must be granted first, through onPermissionsAllow.
        instance.startLocation {
            mLatitude = it.latitude
            mLongitude = it.longitude
            instance.stopLocation()
        }
    }

    private fun checkAndSaveEquipmentPoints() {
        if (scanMorePoints.isNotEmpty()) {
            resetToFirstLoad()
            val mPoints: MutableList<NormalInspectionPoint> = ArrayList()
            for (scanMorePoint in scanMorePoints) mPoints.add(scanMorePoint.scanPoint)
            // Runs off the main thread because it reads the clock helper and the local database;
            // every UI or presenter call is switched back to Main.
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO)
            {
                // 判断本地时间
                val rxJavaTime =
                    InspectionTimeUtils.getTimeRxjava(BaseApplication.getApplication().applicationContext)
                // Only points whose billstate equals the literal 未完成 need the clock check; if none
                // do, the list is saved at once.
                val unScanMorePoints = mPoints.filter { it.billstate == "未完成" }
                if (unScanMorePoints.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        mPresenter.saveEquipmentPoints(
                            mPoints,
                            mLatitude,
                            mLongitude
                        )
                    }
                    return@launch
                }
                // 未完成的点都须有扫码时间，且本地时间不得早于已记录的最晚时间
                for (point in unScanMorePoints) {
                    // A point with no scanning date fails the check outright and aborts the whole
                    // save.
                    val timeSynced = if (point.scanningDate.isNullOrEmpty()) false else {
                        val inspectionDetail =
                            NormalInspectionDbHelper.getInstance()
                                .getInspectionDetailByDb(point.taskbillId)
                        val times: MutableList<String> = ArrayList()
                        // The candidate times are the task start time plus every finish and
                        // scanning date of all points on this screen, not only the unfinished
                        // ones.
                        times.add(inspectionDetail.starttime)
                        for (p in mPoints) {
                            if (!p.finishDate.isNullOrEmpty())
                                times.add(p.finishDate)
                            if (!p.scanningDate.isNullOrEmpty())
                                times.add(p.scanningDate)
                        }
                        val formatter =
                            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                        val actuallyEnd =
                            times.map { DateTime.parse(it, formatter) }
                                .maxOrNull()
                        // Passes when the device time is equal to or later than the latest
                        // recorded time. For example, if the latest recorded time is 10:05:00 and
                        // the device reads 10:04:59, isBefore is true, so the check fails. All
                        // strings must match yyyy-MM-dd HH:mm:ss or parse throws.
                        !DateTime.parse(rxJavaTime, formatter).isBefore(actuallyEnd)
                    }
                    // A single failing point shows the network time toast and stops the save, so
                    // nothing is saved at all.
                    if (!timeSynced) {
                        withContext(Dispatchers.Main) {
                            CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试")
                                .show()
                        }
                        return@launch
                    }
                }
                withContext(Dispatchers.Main) {
                    mPresenter.saveEquipmentPoints(
                        mPoints,
                        mLatitude,
                        mLongitude
                    )
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned position defaults to 0 when the extra is absent.
        if (resultCode == Activity.RESULT_OK && requestCode == 3008 && data != null) {
            // 设备巡检的跳转
            val position: Int = data.getIntExtra("choicePointPosition", 0)
            // The point is loaded again by id so the row shows what the detail screen stored; the
            // adapter is refreshed for that row only.
            val point = LitePal.find(
                NormalInspectionPoint::class.java,
                scanMorePoints[position].scanPoint.id
            )
            scanMorePoints[position].scanPoint = point
            adapter.notifyItemChanged(position)
        }
    }

    override fun resetLocation(data: String) {
        reloadLocation(data)
    }

    /**
     * The confirm button asks for permission and location again, and the negative button only
     * closes the dialog.
     */
    private fun reloadLocation(hintContent: String) {
        TwoButtonDialog(this, hintContent,
            I18Utils.getString(this, R.string.app_aahr),
            I18Utils.getString(this, R.string.app_aabq),
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    startLocation()
                }

                override fun negativeClick() {
                }
            }).showDialog()
    }

    override fun saveResult(data: List<Boolean>) {
        if (data.isNotEmpty()) {
            val mTimes: List<Boolean> =
                data.filter { it }
            // A single true in the results is enough to report the whole task sheet as done;
            // otherwise only the point is reported as done.
            val msg = if (mTimes.isNotEmpty()) "巡检单完成" else "巡检点完成"
            val operationInfo = InspectionOperationInfo(msg)
            EventBus.getDefault().post(operationInfo)
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adnc)).show()
        }

        // Runs even when data is empty, in which case no event or toast is produced.
        finish()
    }
}
