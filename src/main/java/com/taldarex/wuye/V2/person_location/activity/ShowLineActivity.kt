/*
 * Shows one staff member's location track for a chosen day on a Baidu map, with the fence polygon,
 * a heat-map alternative, inspection and work-order markers, distance, speed and step figures, and
 * reverse-geocoded start and end addresses. initData takes the person from the intent, sets the
 * date to today and asks the presenter for the fence and the track. Results come back through the
 * getUserLocation, getLocationBaiduPoint, getInspectionLocation and getWorkBillLocation callbacks.
 * Changing the date or filter goes through queryLinePoint, which clears the map and every cached
 * list before querying again.
 */
package com.taldarex.wuye.V2.person_location.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.HeatMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.utils.DistanceUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.Utils.MoneyUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean
import com.taldarex.wuye.V2.person_location.bean.LineDistance
import com.taldarex.wuye.V2.person_location.bean.LocationBaiduPoint
import com.taldarex.wuye.V2.person_location.bean.LocationPoint
import com.taldarex.wuye.V2.person_location.bean.StaffCoordinate
import com.taldarex.wuye.V2.person_location.bean.UserFence
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean
import com.taldarex.wuye.V2.person_location.dialog.MyWorkBillDialog
import com.taldarex.wuye.V2.person_location.model.PersonLocationModel
import com.taldarex.wuye.V2.person_location.presenter.QueryLocationPresenter
import com.taldarex.wuye.V2.person_location.util.LineAnimationUtil
import com.taldarex.wuye.V2.person_location.util.PersonLocationUtil
import com.taldarex.wuye.V2.person_location.view.LocationPointView
import com.taldarex.wuye.V2.person_location.view.UserFenceView
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.PointView
import kotlinx.android.synthetic.main.activity_show_line_layout.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 描述:人员定位中人员轨迹画线界面
 *
 */
class ShowLineActivity : BaseActivity<QueryLocationPresenter>(), UserFenceView,
    BaiduMap.OnMarkerClickListener, LocationPointView {

    private val TAG = "ShowLine"

    private lateinit var mBaiDuMap: BaiduMap //百度地图对象
    private lateinit var currentPerson: OrgUserBean //当前选中的人员
    /**
     * Filled once by getUserLocation and not cleared by resetData, so the same fence is reused for
     * every date and filter.
     */
    private var userFenceList: List<UserFence>? = null //地图多边形围栏数据
    /**
     * Kept so drawPolygon can remove the previous fence before drawing a new one;
     * mBaiDuMap.clear() may already have removed it, hence the isRemoved check there.
     */
    private var overlayPolygon: Overlay? = null //围栏区域
    /**
     * Non-null only while the heat map is on screen; it is removed and set back to null before
     * every redraw.
     */
    private var drawHeatMap: HeatMap? = null //热力图层
    /**
     * Filter label set in onActivityResult; compared by exact text ("全部", "人员轨迹", "工单点位"), or by
     * contains for "巡检".
     */
    private var lineType: String = "全部" //全部 巡检 人员轨迹 工单点位
    /**
     * Date string from Utils.ymdLongParseString; reused as the query date when only the filter
     * changes.
     */
    private var selectTime = "" //查询时间
    /**
     * The same list object is given to lineAnimationUtil.locationList, so it is only cleared and
     * refilled in place and never replaced.
     */
    private val locationNormalList = mutableListOf<LatLng>() //轨迹的定位点集合
    /**
     * Replaced by the filtered server points in getLocationBaiduPoint.
     */
    private var trackPointList = mutableListOf<LocationPoint>() //单人的所有定位点
    /**
     * Each entry is a two-point segment: the previous point and a point whose status is "0".
     */
    private val locationAbNormalList = mutableListOf<MutableList<LatLng>>() //轨迹的异常点的多边形数据
    private var isControllerUp = false //是否向上弹出控制器
    /**
     * One entry per segment, so n points give n-1 entries; shared with the animation by reference
     * like locationNormalList.
     */
    private val distanceList = mutableListOf<LineDistance>()//两点之间的距离，先存入集合里，动画里使用
    /**
     * Sum in metres of the segment distances; set back to 0.0 before each query.
     */
    private var totalDistance = 0.0 //轨迹总长度
    private val lineAnimationUtil = LineAnimationUtil()//轨迹动画工具类
    /**
     * loc_time values are in seconds and are multiplied by 1000 before being formatted here.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) //时间转换工具类
    /**
     * Cached with workBillInfoList so switchLineAndHeatMap can redraw markers without querying
     * again; resetData sets both to null.
     */
    private var inspectionInfoList: List<InspectionInfoBean>? = null //巡检数据
    private var workBillInfoList: List<WorkBillInfoBean>? = null //工单数据

    /**
     * Used only for the end address. reverseGeoCode sets the listener on the coder before each
     * request, so a single coder would let the second listener replace the first and send both
     * results to one text view.
     */
    private val mGeoCoder: GeoCoder by lazy {//地理编码
        GeoCoder.newInstance()
    }
    private val mStartGeoCoder: GeoCoder by lazy {//起点地理编码
        GeoCoder.newInstance()
    }
    /**
     * onMarkerClick compares marker.icon by identity with these lazily created instances, so the
     * same objects must be passed to the drawing helpers.
     */
    private val businessDescriptor by lazy {//指定父级用户 业务规定的 巡检点样式
        BitmapDescriptorFactory.fromBitmap((PersonLocationUtil.getColorCircle("#3385FF",15)))
    }
    private val actualDescriptor by lazy {//巡检轨道中点击后的实际巡检点
        BitmapDescriptorFactory.fromBitmap(PersonLocationUtil.getColorCircle("#00DF9B",15))}
    private val workBillDescriptor by lazy {//工单点位的图片
        BitmapDescriptorFactory.fromResource(R.mipmap.group) }

    /**
     * Content view of the InfoWindow for track and inspection markers; a click on it hides the
     * window.
     */
    private val mPointView by lazy {
        PointView(this)
    }
    private val myWorkBillDialog by lazy { MyWorkBillDialog(this) }

    companion object {
        /**
         * Used by setStepInfo: the step count over t seconds is capped at 4.6 × t.
         */
        private const val NORMAL_STEP_FREQUENCY = 4.6 //平常情况下，每秒最大步数
    }

    override fun initPresenter() {
        // The presenter gets this activity as its view, so query results arrive in the override
        // callbacks below.
        mPresenter = QueryLocationPresenter()
        mPresenter.initPresenter(PersonLocationModel(), this)
    }

    override fun initView() {

        // Must be set first, since the map listener and initLineAnimation both use mBaiDuMap.
        mBaiDuMap = mMapView.map
        //返回键
        back_btn.setOnClickListener { finish() }
        //打开筛选轨迹界面
        filter_btn.setOnClickListener {
            // The current filter is passed so the picker can mark it; the chosen value comes back
            // in onActivityResult.
            val intent = Intent(this, FilterLineTypeActivity::class.java)
            intent.putExtra("type", lineType)
            this.startActivityForResult(intent, Constants.REQUEST_LINE_TYPE)
        }
        //动画控制器弹出控制
        arrow_icon.setOnClickListener {
            // Each tap flips the flag, swaps the arrow icon and shows or hides the address group.
            if (isControllerUp) {
                isControllerUp = false
                arrow_icon.setImageResource(R.mipmap.down_arrows)
                address_group.visibility = View.GONE
            } else {
                isControllerUp = true
                arrow_icon.setImageResource(R.mipmap.up_arrows)
                address_group.visibility = View.VISIBLE
            }
        }
        // Toggling the fence only removes or redraws the polygon, while the heat-map switch
        // rebuilds the whole map.
        fence_switch.setOnCheckedChangeListener { _, isChecked -> drawPolygon(isChecked) }
        heat_map_switch.setOnCheckedChangeListener { _, isChecked -> switchLineAndHeatMap(isChecked) }
        mBaiDuMap.setOnMarkerClickListener(this)
        mPointView.setOnClickListener { mBaiDuMap.hideInfoWindow() }

        //初始化轨迹动画
        initLineAnimation()
    }

    /**
     * 描述:画围栏
     * @param isShow 是否显示围栏区域
     */
    private fun drawPolygon(isShow: Boolean) {
        //移除覆盖物
        overlayPolygon?.apply {
            if (!isRemoved) remove()
        }
        if (isShow && userFenceList != null && userFenceList?.isNotEmpty() == true) {
            val latLngList = PersonLocationUtil.getLatLngs(userFenceList!!)
            // A polygon needs at least three vertices, so fewer leaves no fence. Stroke width
            // equals the vertex count; fill alpha is 0x20 and outline alpha is 0xAA.
            if (latLngList.size >= 3) {
                val polygonOptions = PolygonOptions()
                    .points(latLngList)
                    .fillColor(0x2001C1FF)
                    .stroke(Stroke(latLngList.size, 0xAA01C1FF.toInt()))
                overlayPolygon = mBaiDuMap.addOverlay(polygonOptions)
            }
        }
    }

    /**
     * 描述:初始化轨迹动画
     */
    private fun initLineAnimation() {
        // The lists are passed by reference, so later clears and refills reach the animation
        // without setting them again; initView runs last, after every field is assigned.
        lineAnimationUtil.mBaiDuMap = mBaiDuMap
        lineAnimationUtil.locationList = locationNormalList
        lineAnimationUtil.lineDistanceList = distanceList
        lineAnimationUtil.progressBar = progressBar
        lineAnimationUtil.playAnimationBtn = play_animation_btn
        lineAnimationUtil.fastForwardBtn = fast_forward_btn
        lineAnimationUtil.speedDescribeTv = speed_describe_tv
        lineAnimationUtil.initView(this)

    }

    override fun initData() {
        //当前人员
        currentPerson =
            intent.getSerializableExtra("currentPerson") as OrgUserBean
        //时间选择
        title_layout.setOnClickListener { selectTime() }
        //获取当前日期为默认选中日期
        selectTime = Utils.ymdLongParseString(System.currentTimeMillis())
        title_tv.text = selectTime

        // The fence request runs alongside the track query. getUserLocation only stores the fence,
        // so if it arrives after the track it appears on the next redraw.
        mPresenter.getUserLocation()
        queryLinePoint(lineType, selectTime)
    }

    /**
     * 描述:查询轨迹点的位置
     * @param type 查询类型
     * @param time 查询时间
     */
    private fun queryLinePoint(type: String, time: String) {
        //重置数据，地图清理覆盖物
        resetData()
        // clear() removes every overlay, including the fence and markers; the heat map is removed
        // through its own call.
        mBaiDuMap.clear()
        if (drawHeatMap != null) {
            drawHeatMap?.removeHeatMap()
            drawHeatMap = null
        }
        // With no phone the map stays cleared, a toast is shown and no request is sent.
        if (currentPerson.phone.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adrr)).show()
            return
        }
        resetToFirstLoad()
        mPresenter.queryLinePoint(type, currentPerson.id, currentPerson.phone!!, time)
    }

    /**
     * 描述:获取轨迹点数据
     */
    override fun getLocationBaiduPoint(data: LocationBaiduPoint) {
        // The fence is redrawn here because queryLinePoint cleared the map before the request.
        drawPolygon(fence_switch.isChecked)
        if (data.total == 0) {
            showEmptyLocationData()
            showEmptyTip(I18Utils.getString(this, R.string.app_aapi))
        } else {
            //先过滤掉无效定位
            trackPointList = PersonLocationUtil.filterLocationPointData(data.points)
            if (trackPointList.isNotEmpty()) {
                // Must run before drawing, because it fills locationNormalList and
                // locationAbNormalList.
                this.assemblePersonLineData(trackPointList)
                if (heat_map_switch.isChecked) {
                    drawHeatMap = PersonLocationUtil.drawHeatMap(locationNormalList, mBaiDuMap)
                } else {
                    PersonLocationUtil.drawPersonLine(locationNormalList, locationAbNormalList, mBaiDuMap, lineType,trackPointList,currentPerson.realName)
                }
            } else {
                showEmptyLocationData()
                showEmptyTip(I18Utils.getString(this, R.string.app_aapi))
            }
        }
    }

    /**
     * 描述:获取巡检数据成功
     * @param data 巡检数据
     */
    override fun getInspectionLocation(data: List<InspectionInfoBean>?) {
        inspectionInfoList = data
        //画出巡检点
        drawInspectionLine(data)
    }

    /**
     * 描述:获取工单信息成功
     * @param data 工单信息数据
     */
    override fun getWorkBillLocation(data: List<WorkBillInfoBean>?) {
        workBillInfoList = data
        //画出工单
        drawWorkBillPoint(data)
    }

    /**
     * 描述:画巡检点以及实际巡检点
     * @param data 巡检数据
     */
    private fun drawInspectionLine(data: List<InspectionInfoBean>?) {
        // Drawn only for "全部" or a filter containing "巡检"; other filters draw nothing and show no
        // tip.
        if (lineType == "全部" || lineType.contains("巡检")) {
            // Needs a non-empty MutableList; anything else shows the empty tip instead.
            if (data != null && data.isNotEmpty() && data is MutableList) {
                PersonLocationUtil.drawInspectionLine(data, mBaiDuMap, businessDescriptor, actualDescriptor,lineType)
            }else{
                showEmptyTip(I18Utils.getString(this, R.string.app_abty))
            }
        }
    }

    /**
     * 描述:画工单
     * @param data 工单数据
     */
    private fun drawWorkBillPoint(data: List<WorkBillInfoBean>?) {
        // Drawn only for "全部" or exactly "工单点位"; the list goes through filterWorkBillData before
        // drawing.
        if (lineType == "全部" || lineType == "工单点位") {
            if (data != null && data.isNotEmpty() && data is MutableList) {
                val workBillList = PersonLocationUtil.filterWorkBillData(data)
                PersonLocationUtil.drawWorkBillPoint(workBillList, mBaiDuMap, workBillDescriptor,lineType)
            }else{
                showEmptyTip(I18Utils.getString(this, R.string.app_aapl))
            }
        }
    }

    /**
     * 描述:无效数据
     */
    private fun showEmptyLocationData() {
        // Zeroes the statistics and addresses; name_tv is left unchanged.
        position_time_tv.text = ""
        mileage_num_tv.text = "0m"
        speed_tv.text = "0m/s"
        start_time_tv.text = ""
        start_address_tv.text = ""
        end_time_tv.text = ""
        end_address_tv.text = ""
        step_num_tv.text = "0${I18Utils.getString(this, R.string.app_adrt)}"
        step_frequency_tv.text = "0${I18Utils.getString(this, R.string.app_adru)}"
    }

    /**
     * 描述:切换轨迹和热力图
     * @param isDrawHeatMap
     */
    private fun switchLineAndHeatMap(isDrawHeatMap: Boolean) {
        // Everything is redrawn from the cached lists; no new request is sent.
        mBaiDuMap.clear()
        if (drawHeatMap != null) {
            drawHeatMap?.removeHeatMap()
            drawHeatMap = null
        }
        if (isDrawHeatMap) {
            // Heat-map mode draws only the fence and the heat map; inspection and work-order
            // markers are not redrawn.
            if (locationNormalList.isNotEmpty()) {
                if (lineType == "全部" || lineType == "人员轨迹") {
                    drawPolygon(fence_switch.isChecked)
                }
                drawHeatMap = PersonLocationUtil.drawHeatMap(locationNormalList, mBaiDuMap)
            }
        } else {
            if (lineType == "全部" || lineType == "人员轨迹") {
                drawPolygon(fence_switch.isChecked)
                // A line needs at least two points.
                if (locationNormalList.size >= 2) {
                    PersonLocationUtil.drawPersonLine(locationNormalList, locationAbNormalList, mBaiDuMap, lineType,trackPointList,currentPerson.realName)
                }
            }
            drawInspectionLine(inspectionInfoList)
            drawWorkBillPoint(workBillInfoList)
        }
    }

    /**
     * 描述:重置页面数据
     */
    private fun resetData() {
        // Lists are cleared in place so the animation's references stay valid.
        totalDistance = 0.0
        trackPointList.clear()
        locationNormalList.clear()
        locationAbNormalList.clear()
        distanceList.clear()
        lineAnimationUtil.reset()
        inspectionInfoList = null
        workBillInfoList = null
    }

    /**
     * 描述:获取员工围栏信息成功
     * @param data 围栏坐标数据
     */
    override fun getUserLocation(data: List<UserFence>?) {
        // Only stored; the fence is drawn the next time drawPolygon runs.
        userFenceList = data
    }

    /**
     * 描述:有筛选条件但是当前轨迹图为空
     * @param type lineType
     */
    private fun showEmptyTip(type: String) {
        // A toast appears only when the current filter text contains the given label, so a filter
        // shows only tips for the kinds it names.
        if (lineType.contains(type)) {
            CommonToast.getInstance(lineType + " " + I18Utils.getString(this, R.string.app_adrs)).show()
        }
    }

    /**
     * 描述:通过定位点集合 构造想要颜色的轨迹数据
     * @param trackPoints 轨迹定位点集合数据，包含时间，大小步数，定位类型等
     */
    private fun assemblePersonLineData(trackPoints: List<LocationPoint>) {
        //保存两点的位置
        var point: LatLng
        var beforePoint: LatLng
        var distance: Double
        for ((index, position) in trackPoints.withIndex()) {
            point = LatLng(position.latitude, position.longitude)
            if (index > 0) {
                //前一个点的位置
                val beforeLocation = trackPoints[index - 1]
                beforePoint = LatLng(beforeLocation.latitude, beforeLocation.longitude)
                //当定位状态为0时，是异常点的范围段，待后续颜色区分轨迹
                if (!position.status.isNullOrBlank() && position.status == "0") {
                    val list = mutableListOf<LatLng>(
                        beforePoint,
                        point
                    )
                    locationAbNormalList.add(list)
                }

                //计算当前点和前一个点的距离
                distance = DistanceUtil.getDistance(beforePoint, point)
                distanceList.add(LineDistance(distance, point))
                totalDistance += distance
            }

            locationNormalList.add(point)
        }
        //起始点
        val startTime = trackPoints[0]
        //终点
        val endTime = trackPoints[trackPoints.size - 1]
        //起始时间和终点时间毫秒数
        val startMillSeconds = startTime.loc_time * 1000
        val endMillSeconds = endTime.loc_time * 1000
        //起始时间
        val startDate = sf.format(Date(startMillSeconds))
        //终点时间
        val endDate = sf.format(Date(endMillSeconds))

        // Example: 300 m with loc_time 1000 and 1600 gives 600 s and 0.5 m/s; abs keeps the time
        // positive if the order is reversed. A single point shows zeros.
        if (trackPoints.size > 1) {
            mileage_num_tv.text = "${MoneyUtil.round(totalDistance)}m"
            val time = ArithUtils.div(Math.abs(endMillSeconds - startMillSeconds).toDouble(), 1000.0)
            val speed = ArithUtils.div(totalDistance, time)
            speed_tv.text = "${MoneyUtil.round(speed)}m/s"
        } else {
            mileage_num_tv.text = "0m"
            speed_tv.text = "0m/s"
        }
        lineAnimationUtil.totalDistance = totalDistance
        name_tv.text = currentPerson.realName
        position_time_tv.text = endDate
        start_time_tv.text = startDate
        end_time_tv.text = endDate

        // The map is centred on the last point only for "全部" or "人员轨迹"; addresses are looked up
        // for every filter.
        if (locationNormalList.size > 0) {
            val startPoint = locationNormalList.first()
            val endPoint = locationNormalList.last()

            if (lineType == "全部" || lineType == "人员轨迹") {
                //地图居中显示
                setMapCenter(endPoint)
            }
            //点的地图逆地理编码坐标 位置
            reverseGeoCode(startPoint, start_address_tv)
            reverseGeoCode(endPoint, end_address_tv)
        }
        setStepInfo(trackPoints)
    }

    /**
     * 描述:步数、步频
     * @param trackPoints 轨迹的定位点集合
     */
    private fun setStepInfo(trackPoints: List<LocationPoint>) {
        if (trackPoints.isNotEmpty() && trackPoints.size > 1) {
            val startPoint = trackPoints[0]
            val endPoint = trackPoints[trackPoints.size - 1]
            // The step figure is the last step_count minus the first.
            val firstStepCount = startPoint.step_count.toInt()
            val lastStepCount = endPoint.step_count.toInt()
            var stepCount = lastStepCount - firstStepCount//步数
            val time = endPoint.loc_time - startPoint.loc_time //秒数
            //控制最大步数
            if (stepCount > NORMAL_STEP_FREQUENCY * time) {
                stepCount = (NORMAL_STEP_FREQUENCY * time).toInt()
            }
            // A zero or negative difference, or zero elapsed time, shows zeros.
            if (stepCount > 0 && time > 0) {
                val stepFrequency = ArithUtils.div(stepCount.toDouble(), time.toDouble(), 2)
                step_num_tv.text = "$stepCount ${I18Utils.getString(this, R.string.app_adrt)}"
                step_frequency_tv.text = "$stepFrequency ${I18Utils.getString(this, R.string.app_adru)}"
            } else {
                step_num_tv.text = "0 ${I18Utils.getString(this, R.string.app_adrt)}"
                step_frequency_tv.text = "0 ${I18Utils.getString(this, R.string.app_adru)}"
            }
        } else {
            step_num_tv.text = "0 ${I18Utils.getString(this, R.string.app_adrt)}"
            step_frequency_tv.text = "0 ${I18Utils.getString(this, R.string.app_adru)}"
        }
    }

    /**
     * 描述:逆地理位置编码
     * @param latLng 当前点的位置
     * @param textView 要显示地址的控件
     */
    private fun reverseGeoCode(latLng: LatLng, textView: TextView) {
        // Identity with start_address_tv picks the start coder; every other view uses mGeoCoder.
        val geoCoder = if (textView === start_address_tv) mStartGeoCoder else mGeoCoder
        //设置逆地理编码结果回调
        geoCoder.setOnGetGeoCodeResultListener(MyGeoCoderListener(textView))
        val option = ReverseGeoCodeOption()
            .location(latLng)
            //返回新数据
            .newVersion(1)
            //POI召回半径500米
            .radius(500)
        //发起反向地理编码请求(经纬度->地址信息)
        geoCoder.reverseGeoCode(option)
    }

    /**
     * 时间选择器，只取年月日
     */
    private fun selectTime() {
        // Dates run from 1970-01-01 to now, and only the year, month and day columns are shown.
        val startDate = Calendar.getInstance()
        startDate.set(1970, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        val view = TimePickerBuilder(this)
        { date, _ ->
            selectTime = Utils.ymdLongParseString(date.time)
            title_tv.text = selectTime
            queryLinePoint(lineType, selectTime)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        // The picker always opens on today, not on the date last chosen.
        view.setDate(endDate)
        view.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //过滤轨迹类型
        if (requestCode == Constants.REQUEST_LINE_TYPE && resultCode == Activity.RESULT_OK && data != null) {
            // The returned filter replaces lineType, and the track for the selected date is
            // queried again.
            lineType = data.getStringExtra("type")!!
            queryLinePoint(lineType, selectTime)
        }
    }

    /**
     * 描述:地图居中
     * @param latLng 中心点位置
     */
    private fun setMapCenter(latLng: LatLng) {
        // 以该点为中心，缩放级别为18
        val mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 18f)
        // 改变地图状态
        mBaiDuMap.setMapStatus(mMapStatusUpdate)
    }

    /**
     * 描述:给控件显示地址信息
     */
    class MyGeoCoderListener(val textView: TextView) : OnGetGeoCoderResultListener {
        //反地理编码查询结果回调函数
        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            //非正常返回结果
            if (null == result || result.error != SearchResult.ERRORNO.NO_ERROR) {
                // On failure the text view keeps whatever it showed before.
                return
            } else {
                textView.text = result.address
            }
        }

        //地理编码查询结果回调函数
        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

        }
    }

    /*********************************覆写方法***************************************/
    /**
     * 描述:点击某个巡检点或者工单点，需要显示详细信息
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val bundle = marker.extraInfo
        // Returning false lets the map handle clicks on markers that carry no info.
        if(bundle == null) return false
        val info = bundle["info"]
        if(info == null) return false
        // Vertical offset of the InfoWindow above the marker: the point view's height plus 25.
        val margin = mPointView.layoutHeight + 25
        if(info is StaffCoordinate){//轨迹点
            mPointView.showPersonPoint(info)
            val infoWindow = InfoWindow(mPointView, marker.position, margin)
            mBaiDuMap.showInfoWindow(infoWindow)
        }else if(info is InspectionInfoBean){//巡检点
            // Icon identity tells a planned inspection point from an actual one; another icon
            // leaves the view's content as it was.
            if (marker.icon === businessDescriptor) { //点击的不是实际的点，而是业务规定的点
               mPointView.showWorkIpPoint()
            }else if(marker.icon === actualDescriptor){
                mPointView.showWorkAcPoint(info)
            }
            val infoWindow = InfoWindow(mPointView, marker.position, margin)
            mBaiDuMap.showInfoWindow(infoWindow)
        }else if (info is WorkBillInfoBean){//工单信息
            // Work orders open a dialog instead of an InfoWindow.
            myWorkBillDialog.showWorkBillInfo(info)
        }
        // Any marker with info consumes the click, even one of an unmatched type.
        return true
    }


    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle to the map view, as with onResume and onDestroy below.
        mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    /**
     * The animation and geocoders are released before the map view so they stop using it before it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        lineAnimationUtil.onDestroy()
        mGeoCoder.destroy()
        mStartGeoCoder.destroy()
        mMapView.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_show_line_layout
}
