/*
 * Stamps the current time in red text onto a copy of a bitmap. setBitmap draws the source onto a
 * new blank bitmap of the same size, then writes the time string at a fixed pixel position using
 * the paint built by setPaint. It returns the new bitmap and does not draw into the source.
 */
package com.taldarex.node.process.doodle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.taldarex.base.util.DensityUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object ProcessDoodleUtil {


    @JvmStatic
    fun setBitmap(saveBitmap: Bitmap, context: Context): Bitmap {
        //生成与原图大小相同的空白bitmap
        val bitmap =
            Bitmap.createBitmap(saveBitmap.width, saveBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap) //创建一张画布

        //获取当前时间
        val currentTime = System.currentTimeMillis()
        // A 24-hour pattern with seconds; Locale.CHINA fixes the formatting rules whatever the
        // device locale is.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val timeText = simpleDateFormat.format(Date(currentTime))
        val paint=setPaint(context)

        canvas.drawBitmap(saveBitmap, 0f, 0f, paint)
        //在(100,100)处加上时间文字
        val x: Float = 100f
        val y: Float = 100f
        // The y value is the text baseline, so the glyphs sit just above pixel row 100.
        canvas.drawText(timeText, x, y, paint)
        return bitmap
    }


    @JvmStatic
    private fun setPaint(
        context: Context
    ): Paint {
        val paint = Paint()
        paint.reset()
        paint.isAntiAlias = true//抗锯齿
        paint.color = Color.RED
        //画笔风格
        paint.style = Paint.Style.FILL
        //笔触宽度
        paint.strokeWidth = 4f
        //字体大小
        paint.textSize = DensityUtils.dip2px(context, 20f).toFloat()
        return paint
    }
}
