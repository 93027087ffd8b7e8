/*
 * Turns location, inspection, work-order and fence data into Baidu map overlays: it drops unusable
 * coordinates, draws polylines and markers through BaiduMapUtil, and can add a heat map. Each
 * marker carries a Bundle under the key "info" holding its source bean, or a StaffCoordinate built
 * from it, so anything reading marker.extraInfo can recover the record. Several drawing methods
 * recentre the map at zoom 18 on the last point, but only when lineType equals a specific label.
 * Markers take their info from a second list by position, so each coordinate list and its bean
 * list must line up index for index.
 */
package com.taldarex.wuye.V2.person_location.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Gradient
import com.baidu.mapapi.map.HeatMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean
import com.taldarex.wuye.V2.person_location.bean.LocationPoint
import com.taldarex.wuye.V2.person_location.bean.StaffCoordinate
import com.taldarex.wuye.V2.person_location.bean.UserFence
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean
import com.taldarex.wuye.widget.CommonToast
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

object PersonLocationUtil {

    /**
     * Shared formatter for drawPersonLine; loc_time is multiplied by 1000 first, so it is read as
     * seconds and formatted in the device time zone.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * 过滤非法的坐标 比如:0，0点。直接删除非法点
     */
    fun filterLocationPointData(list: List<LocationPoint>): MutableList<LocationPoint> {
        // Builds a new list in the original order and leaves the input untouched; a point is
        // dropped only when both coordinates are near zero, so (0.005, 31.2) is kept.
        val filterList = ArrayList<LocationPoint>()
        list.forEach {
            if (!isZeroPoint(it.latitude, it.longitude)) {
                filterList.add(it)
            }
        }
        return filterList
    }

    private fun isEqualToZero(value: Double): Boolean {
        // The tolerance is 0.01 degrees: 0.009 counts as zero, 0.01 does not.
        return abs(value.minus(0F)) < 0.01
    }

    private fun isZeroPoint(
        latitude: Double,
        longitude: Double
    ): Boolean {
        return isEqualToZero(latitude) && isEqualToZero(longitude)
    }

    fun filterWorkBillData(list: List<WorkBillInfoBean>): List<WorkBillInfoBean> {
        val filterList = ArrayList<WorkBillInfoBean>()
        list.forEach {
            // Only checks that both strings are non-null and non-blank; they are not parsed as
            // numbers here.
            if (checkLocationData(it.latitude, it.longitude)) {
                filterList.add(it)
            }
        }
        return filterList
    }

    private fun checkLocationData(lat: String?, lng: String?): Boolean {
        return !(lat.isNullOrBlank() || lng.isNullOrBlank())
    }
    
    /**
     * The bitmap is 2·radius square with the circle centred in it, so radius 15 gives a 30×30
     * image; Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
     */
    fun getColorCircle(color: String, radius: Int): Bitmap {
        val parseColor = Color.parseColor(color)
        val diameter = radius * 2
        val bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = parseColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1F
        val canvas = Canvas(bitmap)
        canvas.drawCircle(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                paint
        )
        return bitmap
    }

    /**
     * 绘制人员轨迹
     */
    fun drawPersonLine(
            normalList: List<LatLng>,
            abnormalList: List<List<LatLng>>,
            mBaiDuMap: BaiduMap,
            lineType: String,
            sourceList: List<LocationPoint>,
            personName: String = ""
    ) {
        // Bitmaps and descriptors are created again on every call.
        val redCircle = getColorCircle("#EB0814", 15)
        val orangeCircle = getColorCircle("#F5A623", 15)
        val startPoint = BitmapDescriptorFactory.fromResource(R.mipmap.start_point_icon)
        val endPoint = BitmapDescriptorFactory.fromResource(R.mipmap.end_point_icon)
        val redMarker = BitmapDescriptorFactory.fromBitmap(redCircle)
        val orangeMarker = BitmapDescriptorFactory.fromBitmap(orangeCircle)

        //画线条
        val normalLineColor = Color.parseColor("#F5A623") // 橙色
        BaiduMapUtil.addLine(normalList, normalLineColor, mBaiDuMap, lineWidth = 10)

        //画线条
        val abnormalLineColor = Color.parseColor("#EB0814") // 红色
        abnormalList.forEach {
            BaiduMapUtil.addLine(it, abnormalLineColor, mBaiDuMap, lineWidth = 5)
        }

        //点
        normalList.forEachIndexed { index, latLng ->

            val locationPoint = sourceList[index]

            // sourceList must be at least as long as normalList and aligned with it, because each
            // point reads its LocationPoint by the same index. A one-point list matches index 0
            // first, so it shows only the start icon.
            val marker = when (index) {
                //起始
                0 -> BaiduMapUtil.addMarker(latLng, startPoint, mBaiDuMap)
                //尾部
                normalList.size.minus(1) -> BaiduMapUtil.addMarker(
                        latLng,
                        endPoint,
                        mBaiDuMap
                )
                //中间
                else -> {
                    val status = locationPoint.status
                    //当状态等于“0”时，使用红色点标记；反之，则使用橙色点标记
                    if (!status.isNullOrBlank() && "0" == status) {
                        BaiduMapUtil.addMarker(latLng, redMarker, mBaiDuMap)
                    } else {
                        BaiduMapUtil.addMarker(latLng, orangeMarker, mBaiDuMap)
                    }
                }
            }
            // The marker's info is a StaffCoordinate holding the formatted time and the given
            // name, which is empty by default.
            putMarkExtraInfo(marker, StaffCoordinate(
                    locationDt = sf.format(locationPoint.loc_time.times(1000L)),
                    userName = personName
            ))
        }
        // Recentring happens only for this label and only when there is at least one point; other
        // labels leave the view unchanged.
        if (lineType == "人员轨迹" && normalList.size > 0) {
            //定位到轨迹的最后一个点
            val latLng = normalList[normalList.size - 1]
            setMapCenter(latLng, mBaiDuMap)
        }
    }

    /**
     * 绘制热力图
     */
    fun drawHeatMap(normalList: List<LatLng>, mBaiDuMap: BaiduMap): HeatMap {
        //构建渐变色
        val colors = intArrayOf(
                Color.rgb(0, 0, 255),
                Color.rgb(0, 255, 255),
                Color.rgb(0, 255, 0),
                Color.rgb(255, 255, 0),
                Color.rgb(255, 0, 0)
        )
        //设置颜色所在位置
        val startPoints = floatArrayOf(0.45f, 0.55f, 0.65f, 0.95f, 1.0f)
        //构建渐变色对象
        val gradient = Gradient(colors, startPoints)
        //创建热力图
        val heatMap = HeatMap.Builder().data(normalList).gradient(gradient).build()
        //向地图添加热力图
        mBaiDuMap.addHeatMap(heatMap)
        // The overlay is returned, so the caller keeps a handle to the heat map it added.
        return heatMap
    }

    //地图点数据映射
    private fun mapInspectionData(inspectionList: List<InspectionInfoBean>): Array<MutableList<LatLng>> {
        // The two lists are filled independently: a bean can add to either, both or neither, so
        // they may differ in length and in which beans they came from.
        val normalList = ArrayList<LatLng>()
        val abnormalList = ArrayList<LatLng>()
        inspectionList.forEach {
            if (checkLocationData(it.latitude, it.longitude)) {
                normalList.add(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
            }
            if (checkLocationData(it.realLatitude, it.realLongitude)) {
                abnormalList.add(LatLng(it.realLatitude.toDouble(), it.realLongitude.toDouble()))
            }
        }
        // Index 0 holds the planned coordinates and index 1 holds the real ones; the callers
        // depend on this order.
        return arrayOf(normalList, abnormalList)
    }

    fun drawInspectionLine(
            inspectionList: List<InspectionInfoBean>?,
            mBaiDuMap: BaiduMap,
            businessDescriptor: BitmapDescriptor,
            actualDescriptor: BitmapDescriptor,
            lineType: String
    ) {
        // Null or empty input draws nothing and shows no toast.
        if (inspectionList.isNullOrEmpty()) {
            return
        }
        val pair = mapInspectionData(inspectionList)
        val businessList = pair[0]
        val actualList = pair[1]

        // "全部" draws both routes without recentring or toasts; any other unmatched label draws
        // nothing.
        when (lineType) {
            "全部" -> {
                drawBusinessInspectionLine(businessList, inspectionList, mBaiDuMap, businessDescriptor)
                drawActualInspectionLine(actualList, inspectionList, mBaiDuMap, actualDescriptor)
            }
            "巡检业务路线" -> {
                drawBusinessInspectionLine(businessList, inspectionList, mBaiDuMap, businessDescriptor)
                if (businessList.size > 0) {
                    // 业务路线显示的是最后一个点的坐标
                    setMapCenter(businessList[businessList.size - 1], mBaiDuMap)
                } else {
                    // Shown when no bean has usable planned coordinates; the map stays where it
                    // was.
                    CommonToast.getInstance(I18Utils.getString(null, R.string.app_adti)).show()
                }

            }
            "巡检实际路线" -> {
                drawActualInspectionLine(actualList, inspectionList, mBaiDuMap, actualDescriptor)
                if (actualList.size > 0) {
                    setMapCenter(actualList[actualList.size - 1], mBaiDuMap)
                } else {
                    CommonToast.getInstance(I18Utils.getString(null, R.string.app_adtj)).show()
                }
            }
        }
    }

    /**
     * 绘制业务线路
     */
    private fun drawBusinessInspectionLine(
            businessList: MutableList<LatLng>,
            inspectionList: List<InspectionInfoBean>,
            mBaiDuMap: BaiduMap,
            businessDescriptor: BitmapDescriptor
    ) {
        val color = Color.parseColor("#3E9FFE") //蓝色
        BaiduMapUtil.addLine(businessList, color, mBaiDuMap)
        // Filters with the same predicate mapInspectionData used, so infoList[i] is the bean whose
        // coordinates produced businessList[i].
        val infoList = inspectionList.filter { checkLocationData(it.latitude, it.longitude) }
        for (i in 0 until businessList.size) {
            val marker = BaiduMapUtil.addMarker(businessList[i], businessDescriptor, mBaiDuMap)
            putMarkExtraInfo(marker, infoList[i])
        }
    }

    /**
     * 绘制实际路径
     */
    private fun drawActualInspectionLine(
            actualList: MutableList<LatLng>,
            inspectionList: List<InspectionInfoBean>,
            mBaiDuMap: BaiduMap,
            actualDescriptor: BitmapDescriptor
    ) {
        val color = Color.parseColor("#09DB94") //绿色
        BaiduMapUtil.addLine(actualList, color, mBaiDuMap)
        // Same pairing as the business route, but on the real coordinates, so actualList[i] and
        // infoList[i] come from the same bean.
        val infoList = inspectionList.filter { checkLocationData(it.realLatitude, it.realLongitude) }
        for (i in 0 until actualList.size) {
            val marker = BaiduMapUtil.addMarker(actualList[i], actualDescriptor, mBaiDuMap)
            putMarkExtraInfo(marker, infoList[i])
        }
    }

    /**
     * 绘制工单点
     */
    fun drawWorkBillPoint(
            workBillInfoList: List<WorkBillInfoBean>?,
            mBaiDuMap: BaiduMap,
            workBillDescriptor: BitmapDescriptor,
            lineType: String
    ) {
        if (workBillInfoList.isNullOrEmpty()) {
            return
        }
        val bean = workBillInfoList[0]
        val latLng = LatLng(bean.latitude.toDouble(), bean.longitude.toDouble())
        val marker = BaiduMapUtil.addMarker(latLng, workBillDescriptor, mBaiDuMap)
        putMarkExtraInfo(marker, bean)
        if (lineType == "工单点位") {
            setMapCenter(latLng, mBaiDuMap)
        }
    }

    /**
     * Replaces any extraInfo the marker already had; readers fetch the value with the key "info".
     */
    private fun putMarkExtraInfo(marker: Marker, info: Serializable) {
        val bundle = Bundle()
        bundle.putSerializable("info", info)
        marker.extraInfo = bundle
    }

    fun getLatLngs(data: List<UserFence>?): MutableList<LatLng> {
        val list = mutableListOf<LatLng>()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                // A fence point with a missing coordinate is skipped, and the remaining points
                // keep their order, so the returned list can be shorter than data.
                if (it.latitude.isNullOrBlank() || it.longitude.isNullOrBlank()) return@forEach
                list.add(LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()))
            }
        }
        return list
    }

    //设置中心点
    private fun setMapCenter(latLng: LatLng, mBaiDuMap: BaiduMap) {
        // Moves straight to the point at a fixed zoom of 18, whatever the current zoom is.
        mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 18.0f))
    }
}
