/*
 * Validates and stores inspection point results, acting as the presenter between the inspection
 * screens and the local LitePal database. A single point is saved through checkAndSavePoint. It
 * checks the location first, then the task data, then compares the phone clock with the latest
 * time already recorded on the same task bill. Only after all of that does saveNormalPoint write
 * attachments, task results and the completed state on an IO thread. saveEquipmentPoints runs the
 * same location and data checks over the unfinished points of a batch, each reloaded from the
 * database, before stamping them. Each save path marks the parent task bill finished once all of
 * its points carry a finish date, and hands that flag to the view through saveResult.
 */
package com.taldarex.wuye.V2.normalInspection.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.baidu.mapapi.utils.DistanceUtil
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.InspectionTimeUtils
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionPointActivity
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionRecordOrderView
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionSaveView
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.litepal.LitePal

/**
 * Validation helpers return an empty string for success and a localized message for the first
 * problem found, so callers test with isNotBlank and compare against specific resource strings.
 */
class InspectionPointSavePresenter : BasePresenter<NormalInspectionModel, NormalInspectionSaveView>() {

    /**
     * Builds the label from name and location, e.g. objName "Pump", objLocaltion "B1" gives
     * "Pump/B1"; an empty name gives just the location, and two missing values give "".
     */
    fun getPointNameStr(mPoint: NormalInspectionPoint): String {
        return if (TextUtils.isEmpty(mPoint.objName)) {
            mPoint.objLocaltion ?: ""
        } else if (!TextUtils.isEmpty(mPoint.objLocaltion)) {
            mPoint.objName + "/" + mPoint.objLocaltion
        } else {
            mPoint.objName ?: ""
        }
    }

    /**
     * Same joining rule as getPointNameStr, but over the scanned name and location fields.
     */
    fun getEquipmentPointNameStr(mPoint: NormalInspectionPoint): String {
        return if (TextUtils.isEmpty(mPoint.scanName)) {
            mPoint.scanLocation ?: ""
        } else if (!TextUtils.isEmpty(mPoint.scanLocation)) {
            mPoint.scanName + "/" + mPoint.scanLocation
        } else {
            mPoint.scanName ?: ""
        }
    }

    fun onInspectionPointClick(
        mScanMorePoint: ScanMorePoint, position: Int, activity: Activity
    ) {
        val mPoint = mScanMorePoint.scanPoint
        // Three gates run before ordering is considered: a point whose billstate is "漏检", one
        // already uploaded, or one whose task bill is locked in the database cannot be opened.
        if (TextUtils.equals(mPoint.billstate, "漏检")) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_adnl)).show()
            return
        }

        if (mPoint.isUploadFinish) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_adnm)).show()
            return
        }

        if (NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.taskbillId).isLock) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_acot)).show()
            return
        }

        // For ordered bills, a point opens only when every point before it in the list has a
        // finish date.
        var isCanOverPoint = true
        if (mScanMorePoint.isIfOrder) {
            // Stays 0 when no beanId matches, so nothing is treated as earlier and the point is
            // allowed.
            var choosePosition = 0
            val points = mScanMorePoint.points
            for (point in points) {
                if (mPoint.beanId == point.beanId) {
                    choosePosition = points.indexOf(point)
                    break
                }
            }
            for (i in points.indices) {
                // Example: points A (finished), B (no finishDate), C; clicking C gives
                // choosePosition 2, B at index 1 is unfinished, so it is blocked; clicking B
                // checks only A and passes.
                if (TextUtils.isEmpty(points[i].finishDate) && i < choosePosition) {
                    isCanOverPoint = false
                    CommonToast.getInstance(I18Utils.getString(null, R.string.app_adnu)).show()
                    break
                }
            }
        }
        if (isCanOverPoint) {
            // The result returns to the calling activity under request code 3008; position is
            // passed back so the caller can locate the list row.
            activity.startActivityForResult(
                Intent(activity, NormalInspectionPointActivity::class.java)
                    .putExtra("billStatus", "扫码")
                    .putExtra("choicePointPosition", position)
                    .putExtra("pointBean", mPoint as Serializable)
                , 3008
            )
        }
    }

    /**
     * Checks run in a fixed order and return at the first failure: missing standard or empty task
     * list, then required photos, then each task in list order; the repair-order message comes
     * last, only when nothing else failed.
     */
    private fun checkPointData(
        mPoint: NormalInspectionPoint, mPhotoPaths: List<FileBean>, memo: String
    ): String {
        val mStandard = mPoint.standard ?: return I18Utils.getString(null, R.string.app_adoz)
        val mTaskList = mStandard.taskList
        if (mTaskList.isNullOrEmpty()) return I18Utils.getString(null, R.string.app_adoz)

        if (mPoint.isNeedPhotograph && mPhotoPaths.isEmpty()) {
            return I18Utils.getString(null, R.string.app_adpa)
        }

        // Set only by a task that is both marked abnormal and flagged isRepairs; it feeds the
        // final check against the point's isIfRepairs.
        var isAbnormal = false
        for (bean in mTaskList) {
            val checkConfig = bean.checkResult
            // A task whose check type is "手输" must have an input value.
            if (TextUtils.equals(bean.checkResult, "手输") && TextUtils.isEmpty(bean.inputValue)) {
                return I18Utils.getString(null, R.string.app_achl)
            }
            // Any abnormal task makes the memo mandatory, whether or not it also needs repair.
            if (bean.isChoiceAbnormal) {
                if (bean.isRepairs) {
                    isAbnormal = true
                }
                if (TextUtils.isEmpty(memo)) {
                    return I18Utils.getString(null, R.string.app_achm)
                }
            }
            // Photo and video tasks need at least one attached file of their own; the point-level
            // photo list does not count here.
            if (TextUtils.equals(checkConfig, "照片") || TextUtils.equals(checkConfig, "视频")) {
                val list = bean.fileBeans
                if (list == null || list.size == 0) return I18Utils.getString(null, R.string.app_adpb)
            }
        }
        // An abnormal repair task on a point that does not allow repairs yields app_adpc, which
        // callers treat specially instead of as a plain error.
        if (!mPoint.isIfRepairs && isAbnormal) {
            return I18Utils.getString(null, R.string.app_adpc)
        }

        return ""
    }

    private fun checkLocation(mPoint: NormalInspectionPoint, latitude: String, longitude: String): String {
        // Only points that require a real location and are not "直接打点" are checked; every other
        // point passes.
        val isDirect = TextUtils.equals(mPoint.inspectionWay, "直接打点")
        if (mPoint.isRealLocation && !isDirect) {
            // A missing coordinate, or a longitude text of "4.9E-324", counts as no fix and asks
            // the user to locate again.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)
                || TextUtils.equals("4.9E-324", longitude)
            ) {
                return I18Utils.getString(null, R.string.app_adpd)
            }

            // When the point's stored coordinates are blank or not numeric, the distance check is
            // skipped and the point passes.
            if (!checkLatLng(mPoint.setLatitude)) return ""
            if (!checkLatLng(mPoint.setLongitude)) return ""
            val distance = DistanceUtil.getDistance(
                ScanUtils.getLatLng(mPoint.setLatitude?:"", mPoint.setLongitude?:""),
                ScanUtils.getLatLng(latitude, longitude)
            )
            // A current position more than 20 away from the stored coordinates, as measured by
            // DistanceUtil, fails the check.
            if (distance > 20) return I18Utils.getString(null, R.string.app_adpe)
        }

        return ""
    }

    /**
     * True only for non-blank text that Double parses; it guards the getLatLng calls above.
     */
    private fun checkLatLng(location: String?): Boolean {
        if (location.isNullOrBlank()) return false
        return try {
            java.lang.Double.parseDouble(location)
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Stores one UploadFileDocs row per attachment, linked to the point and its task bill; file
     * size is File.length, which is 0 for a missing file.
     */
    internal fun saveFile(mPoint: NormalInspectionPoint, bean: FileBean, id: String?) {
        val docs = UploadFileDocs()
        docs.path = bean.filePath
        docs.pointId = mPoint.beanId
        // An empty id leaves the task content id unset, which is how point-level photos are told
        // apart from per-task attachments.
        if (!TextUtils.isEmpty(id)) docs.setTaskContentId(id)
        docs.taskBillId = mPoint.taskbillId
        docs.fileType = "图片"
        docs.isDeleteEnable = bean.isDeleteEnable
        val file = File(bean.filePath)
        docs.fileSize = file.length()
        docs.name = file.name
        docs.save()
    }

    /**
     * Entry point for saving a single point from the screen; each failed check shows its message
     * and returns without touching the database.
     */
    fun checkAndSavePoint(
        context: Context, mPoint: NormalInspectionPoint?, mPhotoPaths: List<FileBean>,
        memo: String, mLatitude: String, mLongitude: String
    ) {
        if (mPoint == null) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_adpg)).show()
            return
        }
        // Location runs before data, so a bad position is reported even when the form is also
        // incomplete, and it goes to the view so it can relocate.
        val locationTip = checkLocation(mPoint, mLatitude, mLongitude)
        if (locationTip.isNotBlank()) {
            view?.resetLocation(locationTip)
            return
        }
        val dataTip = checkPointData(mPoint, mPhotoPaths, memo)
        if (dataTip.isNotBlank()) {
            // app_adoz is shown as its own text, app_adpc opens the repair-order dialog instead of
            // a toast, and any other message is toasted as returned.
            if (dataTip.contains(I18Utils.getString(null, R.string.app_adoz))) {
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_adoz)).show()
            } else if (dataTip == I18Utils.getString(null, R.string.app_adpc)) {
                showRecordOrderDialog(context)
            } else {
                CommonToast.getInstance(dataTip).show()
            }
            return
        }
        // The scan time takes part in the clock comparison below, so a point without one cannot be
        // saved.
        if (mPoint.scanningDate.isNullOrEmpty()) {
            CommonToast.getInstance("巡检点扫码时间为空，请开启网络返回重进该页面再试").show()
            return
        }
        // The time lookup and the database reads run on the IO dispatcher; only the toast or the
        // save call switches back to Main.
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            val nowtime = InspectionTimeUtils.getTimeRxjava(BaseApplication.getApplication().applicationContext)

            //同一个巡检单下的巡检点Start
            val inspectionDetailByDb = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.taskbillId)

            // Collects the bill start time plus every non-empty finish and scan time of the bill's
            // points; all are parsed with the yyyy-MM-dd HH:mm:ss pattern.
            val points = inspectionDetailByDb.taskbillObj

            val sharedDateTimeList = mutableListOf<String>().apply {
                    add(inspectionDetailByDb.starttime)

                    points.forEach { point ->
                        point.finishDate?.let { if (it.isNotEmpty()) add(it) }
                        point.scanningDate?.let { if (it.isNotEmpty()) add(it) }
                    }
                }

            // 定义时间格式
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

            // 将字符串时间转换为DateTime对象
            val dateTimeList = sharedDateTimeList.map { dateTimeStr ->
                DateTime.parse(dateTimeStr, formatter)
            }

            // 找出最大时间
            val maxDateTime = dateTimeList.maxOrNull()?.toString(formatter) ?: ""
            //同一个巡检单下的巡检点End

            val nowDateTime = DateTime.parse(nowtime, formatter)
            // Example: start 08:00:00, another point finished at 09:10:00, now 09:05:00; now is
            // before the maximum, so the save is refused with the clock-sync toast.
            val lastDateTimeStr = DateTime.parse(maxDateTime, formatter)

            withContext(Dispatchers.Main) {
                if(nowDateTime.isBefore(lastDateTimeStr)) {
                    CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试").show()
                }else{
                    saveNormalPoint(mPoint, mPhotoPaths, memo, mLatitude, mLongitude)
                }
            }
        }
    }

    /**
     * The confirm button acts only when the view also implements NormalInspectionRecordOrderView;
     * cancel does nothing, so the point stays unsaved.
     */
    private fun showRecordOrderDialog(context: Context) {
        val content = I18Utils.getString(null, R.string.app_adpc)
        TwoButtonDialog(context, content, false,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    (view as? NormalInspectionRecordOrderView)?.recordOrder()
                }

                override fun negativeClick() {}

            }).showDialog()
    }

    /**
     * Adapts the callback-based savePoint into an Observable that emits one list holding a single
     * flag: whether the whole task bill is now finished.
     */
    internal fun saveNormalPoint(
        mPoint: NormalInspectionPoint, mPhotoPaths: List<FileBean>, memo: String, latitude: String,
        longitude: String
    ) {
        // The emitter completes inside savePoint's callback, so the stream ends only when the
        // network time lookup has answered.
        Observable.create<List<Boolean>> { emitter ->
            savePoint(mPoint, mPhotoPaths, memo, latitude, longitude,
                 onSuccess = { pointState ->
                    emitter.onNext(mutableListOf(pointState))
                    emitter.onComplete()
                },
                 onError = { errorMsg->
                    emitter.onError(Throwable(errorMsg))
                })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<Boolean>>(this) {
                // The view receives the all-finished flag on the main thread.
                override fun _onNext(data: List<Boolean>) {
                    view?.saveResult(data)
                }

                // Stops the loading state itself before toasting the message passed to onError.
                override fun onError(e: Throwable) {
                    stopLoading()
                    CommonToast.getInstance(e.message).show()
                }
            })
    }

    /**
     *保存巡检点，网络时间保存，下面的方法废弃不用！
     */
    private fun savePoint(mPoint: NormalInspectionPoint, mPhotoPaths: List<FileBean>, memo: String,
        latitude: String, longitude: String, onSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        // Every database write happens inside this callback, so nothing is stored when the network
        // time comes back empty.
        InspectionTimeUtils.getTime(BaseApplication.getApplication().applicationContext) { currentTime ->
            if (currentTime.isNotEmpty()) {
                val taskList = mPoint.standard.taskList
                // Existing photo records for the point are deleted first and then recreated from
                // the current lists, so removed attachments disappear and nothing is stored twice.
                val photos = NormalInspectionDbHelper.getInstance().getAllPhotosByPointId(mPoint.beanId)
                if (photos != null && photos.size > 0) {
                    for (docs in photos) docs.delete()
                }
                for (bean in mPhotoPaths) {
                    saveFile(mPoint, bean, "")
                }
                // Task attachments are saved with the task id; each task row is then updated so
                // its abnormal flag, option and input are stored.
                for (bean in taskList) {
                    if (bean.fileBeans != null && bean.fileBeans.size > 0) {
                        for (b in bean.fileBeans) {
                            saveFile(mPoint, b, bean.id.toString())
                        }
                    }
                    bean.update(bean.id)
                }
                // The network time becomes the finish date; the executor name is set only when
                // user info is available.
                mPoint.finishDate = currentTime
                UserInfoUtil.getInstance()?.let { mPoint.executorName = it.name }
                mPoint.setBillstate("已完成")
                mPoint.setMemo(memo)
                mPoint.latitude = latitude
                mPoint.longitude = longitude
                mPoint.update(mPoint.id)

                // The bill is reloaded after mPoint.update, so this point's new finish date counts
                // in the all-finished test.
                val model =
                    NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.taskbillId)
                // The bill is closed with the same time only when every point has a finish date.
                val isAllFinish = model.taskbillObj.all { !TextUtils.isEmpty(it.finishDate) }
                if (isAllFinish) {
                    model.endtime = currentTime
                    model.setBillstatus("已完成")
                    model.update(model.id)
                }
                onSuccess(isAllFinish)
            } else {
                onError("获取网络时间失败，请稍后再试")
            }
        }
    }

    /**
     * 保存巡检点，本地时间保存
     */
    private fun savePoint(mPoint: NormalInspectionPoint, mPhotoPaths: List<FileBean>, memo: String,
        latitude: String, longitude: String
    ): Boolean {
        val taskList = mPoint.standard.taskList
        val photos = NormalInspectionDbHelper.getInstance().getAllPhotosByPointId(mPoint.beanId)
        if (photos != null && photos.size > 0) {
            for (docs in photos) docs.delete()
        }
        for (bean in mPhotoPaths) {
            saveFile(mPoint, bean, "")
        }
        for (bean in taskList) {
            if (bean.fileBeans != null && bean.fileBeans.size > 0) {
                for (b in bean.fileBeans) {
                    saveFile(mPoint, b, bean.id.toString())
                }
            }
            bean.update(bean.id)
        }
        val currentTime = Utils.getCurrentTime()
        mPoint.finishDate = currentTime
        UserInfoUtil.getInstance()?.let { mPoint.executorName = it.name }
        mPoint.setBillstate("已完成")
        mPoint.setMemo(memo)
        mPoint.latitude = latitude
        mPoint.longitude = longitude
        mPoint.update(mPoint.id)

        val model =
            NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.taskbillId)
        val isAllFinish = model.taskbillObj.all { !TextUtils.isEmpty(it.finishDate) }
        if (isAllFinish) {
            model.endtime = currentTime
            model.setBillstatus("已完成")
            model.update(model.id)
        }
        return isAllFinish
    }

    /**
     * 批量保存扫码打点中未完成的点检点
     */
    fun saveEquipmentPoints(mPoints: List<NormalInspectionPoint>, mLatitude: String, mLongitude: String) {
        // Saves unfinished points of a batch together; the source emits on the IO scheduler and
        // results arrive on the main thread.
        Observable.create<SaveEquipmentPointResult> { emitter ->
            val localPoints = mPoints.filter { it.billstate == "未完成" }
            // With no "未完成" points there is nothing to check, so success is emitted with an empty
            // list and no tip.
            if (localPoints.isEmpty()) {// 如果未完成的点为0，直接回调成功
                emitter.onNext(SaveEquipmentPointResult(ArrayList(), ""))
                emitter.onComplete()
            } else {
                // Each point is reloaded from the database with local task ids, so the checks see
                // stored results rather than the objects passed in.
                val points = localPoints.map { queryPointDataById(it.id, true) }
                val checkTip = checkEquipmentPoints(points, mLatitude, mLongitude)
                // Only app_adpc lets the batch continue; any other message fails the whole batch
                // and saves nothing.
                if (checkTip.isNotBlank() && checkTip != I18Utils.getString(null, R.string.app_adpc)) {
                    emitter.onError(ErrorResponse(checkTip))
                } else {
                    // Points are saved in list order, so the last flag reflects whether the bill
                    // ended up fully finished.
                    val isAllFinish = points.map { saveEquipmentPoint(it, mLatitude, mLongitude) }
                    emitter.onNext(SaveEquipmentPointResult(isAllFinish, checkTip))
                    emitter.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<SaveEquipmentPointResult>(this) {
                // The saved flags go to the view first; a pending app_adpc tip is toasted 500 ms
                // later on the main looper.
                override fun _onNext(data: SaveEquipmentPointResult) {
                    view?.saveResult(data.data)
                    if (data.tip.isNotBlank()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { CommonToast.getInstance(data.tip).show() }, 500
                        )
                    }
                }

                // Error messages containing "重新定位" go to the view's relocation handling; all
                // others use the default display.
                override fun showMessage(msg: String?) {
                    if (msg?.contains("重新定位") == true) {
                        view?.resetLocation(msg)
                    } else {
                        super.showMessage(msg)
                    }
                }
            })
    }

    /**
     * Stops at the first failing point; the repair-order message does not block the save, so the
     * points after it are still checked, and it is returned unchanged when none of them fails.
     * Other problems become a summary: app_adpi for a missing standard, app_adpj for anything else.
     */
    private fun checkEquipmentPoints(
        localPoints: List<NormalInspectionPoint>, latitude: String, longitude: String
    ): String {
        var resultMsg = ""
        for (point in localPoints) {
            val list = NormalInspectionDbHelper.getInstance()
                .getPhotosByPointId(point.beanId) ?: ArrayList()
            // A location failure is returned as is, without the summary mapping applied to data
            // problems below.
            val locationMsg = checkLocation(point, latitude, longitude)
            if (locationMsg.isNotBlank()) return locationMsg
            // Checks use the point's stored photos and memo, since no form input exists for a
            // batch.
            val dataMsg = checkPointData(point, list, point.memo ?: "")
            if (dataMsg.isNotBlank()) {
                resultMsg = dataMsg
                if (dataMsg != I18Utils.getString(null, R.string.app_adpc)) break
            }
        }
        return if (resultMsg.isBlank() || resultMsg == I18Utils.getString(null, R.string.app_adpc)) {
            resultMsg
        } else if (resultMsg.contains(I18Utils.getString(null, R.string.app_adoz))) {
            I18Utils.getString(null, R.string.app_adpi)
        } else I18Utils.getString(null, R.string.app_adpj)
    }

    /**
     * Batch save stamps network time and keeps the stored memo; attachments and task results are
     * left as stored.
     */
    private fun saveEquipmentPoint(mPoint: NormalInspectionPoint, latitude: String, longitude: String): Boolean {
        // Each point gets its own network time from getTimeRxjava, so finish dates within one
        // batch can differ.
        val currentTime = InspectionTimeUtils.getTimeRxjava(BaseApplication.getApplication().applicationContext)
        mPoint.finishDate = currentTime
        UserInfoUtil.getInstance()?.let { mPoint.executorName = it.name }
        mPoint.setBillstate("已完成")
        // Writes the stored memo back, with null becoming "".
        mPoint.setMemo(mPoint.memo ?: "")
        mPoint.latitude = latitude
        mPoint.longitude = longitude
        mPoint.update(mPoint.id)

        val model =
            NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.taskbillId)
        // Same bill-closing rule as the single save: every point must have a finish date.
        val isAllFinish = model.taskbillObj.all { !TextUtils.isEmpty(it.finishDate) }
        if (isAllFinish) {
            model.endtime = currentTime
            model.setBillstatus("已完成")
            model.update(model.id)
        }
        return isAllFinish
    }

    /**
     * Rebuilds a point with its standard and every task content loaded eagerly from LitePal, then
     * overlays the stored abnormal results.
     */
    fun queryPointDataById(pointId: Long, isLocal: Boolean): NormalInspectionPoint {
        val mPoint: NormalInspectionPoint =
            LitePal.find(NormalInspectionPoint::class.java, pointId, true)
        mPoint.standard?.let { standard ->
            val mStandard = LitePal.find(NormalInspectionStandard::class.java, standard.id, true)
            val mTaskList = ArrayList<NormalInspectionStandardTaskContent>()
            for (mInspectionStandardTaskContent in mStandard.taskList) {
                val content = LitePal.find(
                    NormalInspectionStandardTaskContent::class.java,
                    mInspectionStandardTaskContent.getId().toLong(), true
                )
                // Each task content is reset to isCheckView false when loaded.
                content.isCheckView = false
                mTaskList.add(content)
            }
            mStandard.taskList = mTaskList
            mPoint.standard = mStandard
        }

        putAbnormalResultToContent(mPoint, isLocal)
        return mPoint
    }

    /**
     * Copies each stored result onto the task content with the matching task id; if several
     * results match, the last one wins.
     */
    fun putAbnormalResultToContent(mPoint: NormalInspectionPoint, isLocal: Boolean) {
        val mAbnormalResults = mPoint.result ?: return
        val mStandard = mPoint.standard ?: return
        val mTaskList = mStandard.taskList ?: return
        if (mAbnormalResults.isEmpty() || mTaskList.isEmpty()) return

        for (content in mTaskList) {
            for (abContent in mAbnormalResults) {
                // Local data matches on the content's beanId, otherwise on its numeric id as text.
                val taskId = if (isLocal) content.getBeanId() else content.getId().toString() + ""
                if (TextUtils.equals(abContent.getTaskId(), taskId)) {
                    content.isChoiceAbnormal = abContent.isAbnormal
                    val checkType = content.checkResult
                    // "选择" tasks get the chosen option id and "手输" tasks get the entered value;
                    // other types receive only the abnormal flag.
                    if (TextUtils.equals(checkType, "选择")) {
                        content.setChoiceCheckOptionId(abContent.getTaskOptionId())
                    } else if (TextUtils.equals(checkType, "手输")) {
                        content.inputValue = abContent.getTestResults()
                    }
                }
            }
        }
    }

    /**
     * Holds one all-finished flag per saved point, plus the tip toasted after saving (empty or
     * app_adpc).
     */
    class SaveEquipmentPointResult(val data: List<Boolean>, val tip: String)
}
