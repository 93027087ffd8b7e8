package com.taldarex.wuye.V2.person_location.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

/**
 * 百度地图上的点、线和人员名字标记
 */
object BaiduMapUtil {

    fun addMarker(latLng: LatLng, icon: BitmapDescriptor, baiduMap: BaiduMap): Marker {
        return baiduMap.addOverlay(MarkerOptions().position(latLng).icon(icon)) as Marker
    }

    /**
     * 少于两个点时不画线
     */
    fun addLine(points: List<LatLng>, color: Int, baiduMap: BaiduMap, lineWidth: Int = 8): Overlay? {
        if (points.size < 2) {
            return null
        }
        return baiduMap.addOverlay(PolylineOptions().points(points).color(color).width(lineWidth))
    }

    /**
     * 圆角蓝底白字的名字标签，作为人员当前位置的标记
     */
    fun getBitmapByName(name: String, context: Context): Bitmap {
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 14 * density
        paint.color = Color.WHITE
        val padding = 6 * density
        val width = (paint.measureText(name) + padding * 2).toInt().coerceAtLeast(1)
        val height = (paint.textSize + padding * 2).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = Color.parseColor("#3E9FFE")
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), padding, padding, backgroundPaint)
        canvas.drawText(name, padding, height - padding - paint.descent() / 2, paint)
        return bitmap
    }
}
