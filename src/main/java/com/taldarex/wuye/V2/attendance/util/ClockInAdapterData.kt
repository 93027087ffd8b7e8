/*
 * Turns a server-supplied attendance detail into the shift rows, the current punch index and the
 * button states that NewClockInAdapter shows. initAdapterData flattens the shifts, picks the first
 * unpunched row and builds the allowed area from addressListVos, as one polygon or as a set of
 * circles. refreshTime and switchClockInType then recheck the time and the last location from
 * onReceiveLocation against that area. The result goes into the static currentStatus and
 * currentUpdateStatus, which the adapter is told to redraw. A time and a location must both have
 * arrived before anything other than a waiting or blocking prompt is produced.
 */
package com.taldarex.wuye.V2.attendance.util

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.LocationService.bean.LocationInfo
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.V2.attendance.adapter.NewClockInAdapter
import com.taldarex.wuye.V2.attendance.bean.AddressListBean
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean
import com.taldarex.wuye.V2.attendance.status.ClockInStatus
import com.taldarex.wuye.V2.attendance.status.HideUpdateButtonStatus
import com.taldarex.wuye.V2.attendance.status.UnableClockInStatus
import com.taldarex.wuye.V2.attendance.status.UpdateClockInStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the state between server data, clock ticks and location updates for one adapter, while the
 * two status fields live in the companion and are shared by every instance.
 */
class ClockInAdapterData(val adapter: NewClockInAdapter) {

    /**
     * 设置了多边形时的点
     */
    private var polygonPoints: List<LatLng>? = null

    /**
     * 设置了圆形时的点和半径
     */
    private var centerPoints: List<CenterPoint>? = null

    /**
     * 当前全局时间戳
     */
    var currentTime = 0L

    /**
     * 控制是否有班次
     */
    private var isHasClockInList = false

    /**
     * 控制是否有范围
     */
    private var isHasClockInRange = false

    /**
     * 控制是否有多边形
     */
    private var isPolygonRange = false

    /**
     * 后台返回的打卡详情数据
     */
    var detailBean: ClockInDetailBean? = null

    /**
     * 班次数据
     */
    var clockInList = mutableListOf<PunchTimeDetailBean>()

    /**
     * 当前定位
     */
    var currentLocation: LocationInfo? = null

    /**
     * 当前时间字符串
     */
    var currentTimeStr = ""


    /**
     * Row in clockInList that the main punch button acts on; it only moves forward, through
     * toNextClockIn, until initAdapterData recomputes it.
     */
    var clockInIndex = 0
    /**
     * Row whose punch may be updated, or -1 when no update button applies; it is always derived
     * from clockInIndex by getUpdateClockInIndex.
     */
    var updateClockInIndex = -1

    /**
     * true:固定范围,自主范围
     */
    var isNormalClockIn = true

    /**
     * Shared by getTimeStr and resetAttendanceTimeData, so server times must use this exact
     * pattern; a single space splits the date part from the time part.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * A null bean clears everything. Otherwise each blocking condition is checked in turn (no
     * shifts, no range, no clock time, no location), and the first that fails sets a prompt and
     * hides the update button.
     */
    fun initAdapterData(clockInDetailBean: ClockInDetailBean?) {
        if (clockInDetailBean == null) {
            resetToEmpty()
            return
        }
        this.detailBean = clockInDetailBean
        isHasClockInList = if (clockInDetailBean.punchTimeVos.isNullOrEmpty()) {
            false
        } else {
            true
        }
        clockInList = initClockInList(clockInDetailBean.punchTimeVos)
        clockInIndex = getClockInIndex(clockInList)
        updateClockInIndex = getUpdateClockInIndex(clockInIndex, clockInList)
        // The exact regionType value selects the polygon test; any other value, including null,
        // selects the circle test.
        isPolygonRange = clockInDetailBean.regionType == "手动设置区域"
        // Must run before the range check below, because it is what sets isHasClockInRange.
        resetPoints(isPolygonRange, clockInDetailBean)
        if (!isHasClockInList) {
            currentStatus = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.attendanceHasNoShifts))
            currentUpdateStatus = HideUpdateButtonStatus
        } else {
            if (!isHasClockInRange) {
                currentStatus = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.attendanceHasNoScope))
                currentUpdateStatus = HideUpdateButtonStatus
            } else {
                if (currentTime > 0) {
                    // Index 1 is the HH:mm:ss half of the formatted time.
                    currentTimeStr = getTimeStr(currentTime)[1]
                    // A location that exists but failed its locType check leaves both statuses as
                    // they were; refreshTime will retry through switchClockInType.
                    currentLocation?.let {
                        if (LocationClientManager.locationOk(it.locType)) {
                            requestStatus()
                        }
                    } ?: kotlin.run {
                        if (LocationClientManager.checkLocationPermission()) {
                            currentStatus = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.waitLocationResult))
                            currentUpdateStatus = HideUpdateButtonStatus
                        } else {
                            currentStatus = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.locationPermissionIsForbidden))
                            currentUpdateStatus = HideUpdateButtonStatus
                        }
                    }
                } else {
                    currentStatus = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.waitStandardTime))
                    currentUpdateStatus = HideUpdateButtonStatus
                }
            }
        }
        // The adapter receives the same list instance that the index fields refer to, so later
        // index changes only need a refresh call.
        adapter.setNewData(clockInList)
    }

    /**
     * Range presence means at least one address, whichever shape is used; a polygon built from one
     * or two addresses still counts as having a range.
     */
    private fun resetPoints(isPolygonRange: Boolean, clockInDetailBean: ClockInDetailBean) {
        if (isPolygonRange) {
            polygonPoints = getPolygonPoints(clockInDetailBean.addressListVos)
            isHasClockInRange = polygonPoints!!.isNotEmpty()
        } else {
            centerPoints = getCenterPoints(clockInDetailBean.addressListVos)
            isHasClockInRange = centerPoints!!.isNotEmpty()
        }
    }

    private fun resetToEmpty() {
        polygonPoints = null
        currentTime = 0L
        isHasClockInList = false
        isHasClockInRange = false
        detailBean = null
        clockInList.clear()
        currentLocation = null
        currentTimeStr = ""
        currentStatus = UnableClockInStatus.resetPrompt("")
        currentUpdateStatus = HideUpdateButtonStatus.resetPrompt("")
        clockInIndex = 0
        updateClockInIndex = -1
        isNormalClockIn = true
        // Null rather than an empty list is handed to the adapter to clear its rows.
        adapter.setNewData(null)
    }

    /**
     * Flattens every group's detail rows into one ordered list. Each row is modified in place,
     * given its group's number and parsed millisecond times.
     */
    private fun initClockInList(list: MutableList<PunchTimeBean>?): MutableList<PunchTimeDetailBean> {
        val clockInList = mutableListOf<PunchTimeDetailBean>()
        if (list.isNullOrEmpty()) {
            return clockInList
        }
        list.forEach {
            val punchTimeDetailVos = it.punchTimeDetailVos
            val number = it.number
            punchTimeDetailVos.forEach { detail ->
                detail.number = number
                detail.attendanceTime = resetAttendanceTimeData(detail)
                clockInList.add(detail)
            }
        }
        return clockInList
    }

    /**
     * For example, "2023-05-06 08:30:00" splits into the date and the time strings.
     */
    private fun getTimeStr(time: Long): List<String> {
        val format = simpleDateFormat.format(time)
        return format.split(" ")
    }

    private fun resetCurrentStatus(isNormalClockIn: Boolean, isWithInRange: Boolean): ClockInStatus {
        return if (isNormalClockIn) {
            normalClockIn(isWithInRange)
        } else {
            outClockIn(isWithInRange)
        }
    }

    private fun resetCurrentUpdateStatus(isNormalClockIn: Boolean, isWithInRange: Boolean): UpdateClockInStatus {
        return if (isNormalClockIn) {
            updateNormalClockIn(isWithInRange)
        } else {
            updateOutClockIn(isWithInRange)
        }
    }

    /**
     * For example, isIsPunch flags true,true,false,false give 2. If all rows are punched it gives
     * the last index, and an empty list gives 0.
     */
    private fun getClockInIndex(data: MutableList<PunchTimeDetailBean>): Int {
        if (data.isEmpty()) {
            return 0
        }
        data.forEachIndexed { index: Int, punchTimeDetailBean: PunchTimeDetailBean ->
            if (!punchTimeDetailBean.isIsPunch) {
                return index
            }
        }
        return data.size - 1
    }

    /**
     * With four rows: index 0 or 1 gives -1, index 2 gives 1 and index 3 (the last) gives 3. An
     * even index points back to the odd row before it.
     */
    private fun getUpdateClockInIndex(clockInIndex: Int, data: MutableList<PunchTimeDetailBean>): Int {
        if (data.isEmpty()) {
            return -1
        }
        if (clockInIndex == 0) {
            return -1
        }
        if (clockInIndex == data.size - 1) {
            return clockInIndex
        }
        return if (clockInIndex % 2 == 0) {
            clockInIndex - 1
        } else {
            -1
        }
    }

    /**
     * Always returns the date half and always records the time. Rows, auto-advance and statuses
     * are only refreshed once detail data with shifts is loaded.
     */
    fun refreshTime(time: Long): String {
        mTime = time
        val timeStr = getTimeStr(time)
        currentTimeStr = timeStr[1]
        currentTime = time
        if (detailBean == null) {
            return timeStr[0]
        }
        if (!isHasClockInList) {
            return timeStr[0]
        }
        adapter.refreshTime()
        // Advancing before the status is recomputed lets the new status use the updated
        // clockInIndex.
        autoJumpNextClockIn()
        //刷新按钮状态
        switchClockInType(isNormalClockIn)
        return timeStr[0]
    }

    /**
     * Moves at most one row per tick and never past the last row; a row with no attendanceDt
     * blocks advancing.
     */
    private fun autoJumpNextClockIn() {
        //自动跳转到下一个班次打卡
        if (clockInIndex < clockInList.size - 1) {
            //当不是最后一个打卡时
            val attendanceTime = clockInList[clockInIndex].attendanceTime
            if (attendanceTime.attendanceDt == 0L) {
                return
            }
            if (attendanceTime.attendanceEndTime > 0) {
                //班次具有结束时间
                if (currentTime >= attendanceTime.attendanceEndTime) {
                    toNextClockIn()
                }
            } else {
                //班次无结束时间
                val endTimeTemp =
                        (attendanceTime.attendanceDt + clockInList[clockInIndex + 1].attendanceTime.attendanceDt) / 2
                if (currentTime >= endTimeTemp) {
                    toNextClockIn()
                }
            }
        }
    }

    /**
     * Overwrites the skipped row's punchType with a fixed label before advancing, then recomputes
     * the update index so both buttons stay consistent.
     */
    private fun toNextClockIn() {
        clockInList[clockInIndex].punchType = "缺卡"
        ++clockInIndex
        updateClockInIndex = getUpdateClockInIndex(clockInIndex, clockInList)
        adapter.refreshClockInIndex()
    }

    /**
     * Only stores the location; statuses change at the next refreshTime or switchClockInType call.
     */
    fun onReceiveLocation(locationInfo: LocationInfo) {
        currentLocation = locationInfo
    }

    /**
     * 切换打卡模式
     */
    fun switchClockInType(isNormalClockIn: Boolean) {
        // The mode is stored before the guards, so the next refreshTime uses it even when this
        // call returns early.
        this.isNormalClockIn = isNormalClockIn
        if (detailBean == null) {
            return
        }
        if (currentTime == 0L) {
            return
        }
        if (currentLocation == null) {
            return
        }
        if (!isHasClockInList) {
            return
        }
        if (!isHasClockInRange) {
            return
        }
        // The non-null assertion relies on the null check above.
        if (!LocationClientManager.locationOk(currentLocation!!.locType)) {
            currentStatus = if (LocationClientManager.checkLocationPermission()) {
                UnableClockInStatus.resetPrompt("定位失败!")
            } else {
                UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.locationPermissionIsForbidden))
            }
            currentUpdateStatus = HideUpdateButtonStatus
        } else {
            requestStatus()
        }
        // Both redraws happen only after every guard has passed.
        adapter.resetClockInStatus()
        adapter.resetUpdateClockInStatus()
    }

    /**
     * The non-null assertions rely on the callers' guards: range points exist and a valid location
     * has been received.
     */
    private fun requestStatus() {
        val isContains: Boolean = if (isPolygonRange) {
            isIsPolygonContainsPoint(polygonPoints!!, currentLocation!!)
        } else {
            isCircleContainsPoint(centerPoints!!, currentLocation!!)
        }
        currentStatus = resetCurrentStatus(isNormalClockIn, isContains)
        currentUpdateStatus = resetCurrentUpdateStatus(isNormalClockIn, isContains)
        // The address is attached to whatever status was chosen, including prompts saying the user
        // is out of range.
        currentStatus.address = currentLocation!!.address
    }

    private fun normalClockIn(isWithInRange: Boolean): ClockInStatus {
        val currentMode: ClockInStatus
        if (isWithInRange) {
            currentMode = StatusUtil.resetStatus(true, currentTime, clockInIndex, clockInList)
        } else {
            currentMode = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.notInTheNormalPunchInRange))
        }
        return currentMode
    }

    /**
     * Field (outside) clock-in is the inverse of normal: it is offered only outside the range. An
     * attendanceSet that disables it wins over the location.
     */
    private fun outClockIn(isWithInRange: Boolean): ClockInStatus {
        val currentMode: ClockInStatus
        if (detailBean?.attendanceSet != null && !detailBean!!.attendanceSet.isEnableWorkOutside) {
            currentMode = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.theAdministratorHasDisabledFieldWork))
        } else {
            if (isWithInRange) {
                currentMode = UnableClockInStatus.resetPrompt(StringUtil.getStringId(R.string.notInTheFieldWorkInRange))
            } else {
                currentMode = StatusUtil.resetStatus(false, currentTime, clockInIndex, clockInList)
            }
        }
        return currentMode
    }

    /**
     * Mirrors normalClockIn: the update button is only offered inside the range.
     */
    private fun updateNormalClockIn(isWithInRange: Boolean): UpdateClockInStatus {
        return if (isWithInRange) {
            StatusUtil.resetUpdateStatus(currentTime, updateClockInIndex, clockInList);
        } else {
            HideUpdateButtonStatus
        }
    }

    /**
     * Mirrors outClockIn: the update button is only offered outside the range, unless
     * attendanceSet disables field work.
     */
    private fun updateOutClockIn(isWithInRange: Boolean): UpdateClockInStatus {
        return if (detailBean?.attendanceSet != null && !detailBean!!.attendanceSet.isEnableWorkOutside) {
            HideUpdateButtonStatus.resetPrompt(StringUtil.getStringId(R.string.theAdministratorHasDisabledFieldWork))
        } else {
            if (isWithInRange)
                HideUpdateButtonStatus
            else
                StatusUtil.resetUpdateStatus(currentTime, updateClockInIndex, clockInList)
        }
    }

    /**
     * A blank or null time string becomes 0, which the auto-advance logic reads as missing. Any
     * other string must match the shared pattern, or parse throws.
     */
    private fun resetAttendanceTimeData(detailBean: PunchTimeDetailBean): AttendanceTime {
        val leadTime = AttendanceTime()
        leadTime.attendanceDt =
                if (detailBean.attendanceDt.isNullOrBlank()) 0 else simpleDateFormat.parse(
                    detailBean.attendanceDt
                )!!.time
        leadTime.attendanceStartTime =
                if (detailBean.startDt.isNullOrBlank()) 0 else simpleDateFormat.parse(detailBean.startDt)!!.time
        leadTime.attendanceEndTime =
                if (detailBean.endDt.isNullOrBlank()) 0 else simpleDateFormat.parse(detailBean.endDt)!!.time
        leadTime.startDt = detailBean.startDt
        leadTime.endDt = detailBean.endDt
        leadTime.isOnduty = detailBean.isIsOnduty
        return leadTime
    }


    /**
     * The polygon vertices are taken in addressListVos order, so that order defines the polygon's
     * edges.
     */
    private fun isIsPolygonContainsPoint(
        polygonPoints: List<LatLng>,
        location: LocationInfo
    ): Boolean {
        var point = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
        // 定位类型为1时需先转换坐标
        if (LocationClientManager.getLocationType() == 1) {
            point = CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON)
                .coord(point)
                .convert()
        }
        return SpatialRelationUtil.isPolygonContainsPoint(polygonPoints, point)
    }

    /**
     * The point counts as in range if any circle contains it, and an empty list gives false. Each
     * circle's effectiveRange is passed as its radius.
     */
    private fun isCircleContainsPoint(
        points: List<CenterPoint>,
        location: LocationInfo
    ): Boolean {
        points.forEach {
            var point = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
            if (LocationClientManager.getLocationType() == 1) {
                point = CoordinateConverter()
                    .from(CoordinateConverter.CoordType.COMMON)
                    .coord(point)
                    .convert()
            }
            if (SpatialRelationUtil.isCircleContainsPoint(it.center, it.radius, point)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns an empty list for empty input, which makes resetPoints report no range.
     */
    private fun getPolygonPoints(listBeans: List<AddressListBean>): List<LatLng> {
        val polygonPoints = mutableListOf<LatLng>()
        if (listBeans.isNullOrEmpty()) {
            return polygonPoints
        }
        listBeans.forEach {
            val latitude = it.latitude
            val longitude = it.longitude
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            polygonPoints.add(latLng)
        }
        return polygonPoints
    }

    private fun getCenterPoints(listBeans: List<AddressListBean>): List<CenterPoint> {
        val centers = mutableListOf<CenterPoint>()
        if (listBeans.isNullOrEmpty()) {
            return centers
        }
        listBeans.forEach {
            centers.add(
                CenterPoint(
                    LatLng(
                        it.latitude.toDouble(),
                        it.longitude.toDouble()
                    ), it.effectiveRange
                )
            )
        }
        return centers
    }

    /**
     * Center and radius of one allowed circular area, built from one address entry.
     */
    class CenterPoint(var center: LatLng, var radius: Int)

    companion object {
        /**
         * 当前状态
         */
        @JvmStatic
        var currentStatus: ClockInStatus = UnableClockInStatus

        /**
         * 当前状态
         */
        @JvmStatic
        var currentUpdateStatus: UpdateClockInStatus = HideUpdateButtonStatus

        /**
         * Only written here, by refreshTime, holding the latest clock time passed in.
         */
        @JvmStatic
        var mTime = 0L
    }
}
