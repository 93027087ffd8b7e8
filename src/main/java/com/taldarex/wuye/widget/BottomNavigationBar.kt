/*
 * Draws a white, shadowed background for a bottom tab row, with a rounded bump raised above the
 * tab at index position. onSizeChanged splits the width into tabNumber equal slots and sizes the
 * bump from one slot. onDraw rebuilds one path from those sizes on each pass, then lets the
 * LinearLayout draw its children on top.
 */
package com.taldarex.wuye.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

import com.taldarex.wuye.Utils.Utils

class BottomNavigationBar(context: Context, attributeSet: AttributeSet) : LinearLayout(context,attributeSet) {

    private val mPaint:Paint = Paint()
    private val path = Path()

    // 底部导航 有多少个tab
    var tabNumber = 5
    /**
     * Index of the tab under the bump; it is not range-checked, so the bump is drawn at position *
     * tabWidth whatever the value.
     */
    var position = 0
    private var tabWidth = 0f

    // 圆弧的宽度
    var arcWidth = 0f
    var shortArcWidth = 0f
    var mainArcWidth = 0f

    // 凸起弧形与图标左右两边的距离
    var distance:Float = 5f
    // 阴影上下偏移
    var offset: Float = 5f

    // 弧形高度
    var bulgeHeight:Float = Utils.dip2px(22f) - offset

    init {
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = Color.WHITE
        // 抗锯齿
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        // 设置阴影
        mPaint.strokeWidth = 5f
        mPaint.setShadowLayer(5f, 0f, 0f, Color.parseColor("#cccccc"))

        // 重写onDraw方 法 需要调用这个方法来清除flag
        setWillNotDraw(false)
    }

    fun resetPosition(position: Int){
        this.position = position
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer division, so tabNumber must not be zero. With w = 1080 and 5 tabs: tabWidth 216,
        // arcWidth 206, shortArcWidth 41.2, mainArcWidth 123.6, and short + main + short adds back
        // up to arcWidth. Changing tabNumber later has no effect until the size changes again.
        tabWidth = (w/tabNumber).toFloat()
        arcWidth = tabWidth - (2 * distance)
        shortArcWidth = arcWidth * 0.2f
        mainArcWidth = arcWidth * 0.6f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(0f,offset)

        // 画一个弧形
        // 获取每一个tab的位置
        val x = position * tabWidth + distance
        path.reset()
        path.moveTo(0f, bulgeHeight)
        path.lineTo(x, bulgeHeight)
        path.quadTo(x + shortArcWidth/2, bulgeHeight, x + shortArcWidth, 0.5f * bulgeHeight);
        // This middle curve starts and ends at half the bump height with its control point at
        // minus half, so its midpoint reaches y = 0, the top of the translated canvas.
        path.quadTo(x + shortArcWidth + mainArcWidth/2, -0.5f * bulgeHeight, x + shortArcWidth + mainArcWidth, 0.5f * bulgeHeight);
        path.quadTo(x + shortArcWidth + mainArcWidth + (shortArcWidth/2), bulgeHeight, x + arcWidth, bulgeHeight);
        path.lineTo(measuredWidth.toFloat(), bulgeHeight)
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight.toFloat())
        path.close()

        canvas.drawPath(path, mPaint)
        canvas.restore()
        super.onDraw(canvas)
    }
}
