/*
 * Draws a square clock-in button made of an outer circle, a smaller inner circle and two centred
 * lines of text: the status caption above the centre and the time below. Colours and caption come
 * from clockInStatus, so the two setters only store a value and redraw. Measuring fixes the
 * square, onSizeChanged derives the inner radius from padding, and onDraw uses both.
 */
package com.taldarex.wuye.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.app.ActivityCompat

import com.taldarex.wuye.R
import com.taldarex.wuye.V2.attendance.status.ClockInStatus
import com.taldarex.wuye.V2.attendance.status.UnableClockInStatus

class ClockInButton(context: Context, attributeSet: AttributeSet) : View(context,attributeSet){

    private val mPaint = Paint()
    private var minWidth = 600f

    private var textSpacing = 50f
    private var clockInTipTextSize = 60f
    private var timeTextSize = 40f

    private var radius = 0f
    private var clockInTipY = 0f
    private var timeY = 0f

    private var textColor = 0

    init {
        // 避免实心圆出现锯齿   关闭硬件加速，使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE,null)
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        mPaint.style = Paint.Style.FILL_AND_STROKE

        textColor = ActivityCompat.getColor(context, R.color.white)
    }

    var currentTime = "00:00:00"

    var clockInStatus:ClockInStatus = UnableClockInStatus

    fun resetClockInStatus(clockInStatus:ClockInStatus){
        this.clockInStatus = clockInStatus
        invalidate()
    }

    fun refreshTime(time:String){
        currentTime = time
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getSize(widthMeasureSpec)
        val height = getSize(heightMeasureSpec)
        // Both sides take the smaller size; an exact width of 800 with a non-exact height gives
        // 600 x 600.
        val size = if (width > height) height else width
        setMeasuredDimension(size,size)
    }

    fun getSize(measureSpec: Int):Int{
        val specSize = MeasureSpec.getSize(measureSpec)
        return when(MeasureSpec.getMode(measureSpec)){
            MeasureSpec.EXACTLY ->{
                specSize
            }
            else ->{
                // Every mode other than EXACTLY, AT_MOST included, ignores the offered size.
                minWidth.toInt()
            }
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val paddingH = paddingLeft + paddingRight
        val paddingV = paddingTop + paddingBottom
        val width = if (paddingH < paddingV) paddingV else paddingH
        // Only the larger padding sum counts: with 10 px on each side and w = 600, radius is 290,
        // leaving a 10 px ring of the outer circle.
        radius = (w - width)/2f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(width/2f,height/2f)

        // 画圆
        mPaint.color = clockInStatus.bgColor
        canvas.drawCircle(0f, 0f, width/2f, mPaint)

        mPaint.color = clockInStatus.mainColor
        canvas.drawCircle(0f, 0f, radius, mPaint)

        // 画文字  设置文字居中 0，0 是圆心 需要偏移文字的baseline

        mPaint.color = textColor
        mPaint.textAlign = Paint.Align.CENTER

        mPaint.textSize = clockInTipTextSize

        val metricTip = mPaint.fontMetrics
        // 计算文字baseline
        clockInTipY =  -(metricTip.bottom + textSpacing/3)

        canvas.drawText(clockInStatus.mainText,0f,clockInTipY,mPaint)

        mPaint.textSize = timeTextSize
        // The time's top edge lands about 33 px below the centre, so the two lines are textSpacing
        // apart.
        timeY = Math.abs(mPaint.fontMetrics.top) + (2 * textSpacing/3)

        canvas.drawText(currentTime,0f,timeY,mPaint)

        canvas.restore()
    }
}
