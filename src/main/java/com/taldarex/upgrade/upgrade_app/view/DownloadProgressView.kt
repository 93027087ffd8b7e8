/*
 * Draws a circular download indicator: a white disc, a light gray ring and a red arc that sweeps
 * clockwise from the top as progress grows. The numeric progress is centered, with a localized
 * caption below it. Setting progress converts it to degrees and requests a redraw. All drawing
 * reuses one Paint, so the order of style, color and size changes in onDraw decides how each shape
 * looks.
 */
package com.taldarex.upgrade.upgrade_app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.taldarex.base.util.I18Utils
import com.taldarex.upgrade.R

class DownloadProgressView(
    context: Context,
    attributeSet: AttributeSet?,
    private var defaultSize: Int = 500
) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val mPaint = Paint()

    var progress = 0f
        set(value) {
            field = value
            // Progress is read as a percentage: 100 maps to a full 360-degree sweep and 25 to 90
            // degrees.
            sweepAngle = value * 3.6F
            invalidate()
        }

    private var sweepAngle = 0f

    /**
     * Fixed from defaultSize rather than the measured size, so the ring does not scale with the
     * view; with 500 the radius is 150.
     */
    private var radius = (defaultSize - 200) / 2F

    private val rectF = RectF(-radius, -radius, radius, radius)

    private var offsetY = 0f

    init {
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = 60F
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.strokeCap = Paint.Cap.ROUND
        val fontMetrics = mPaint.fontMetrics
        // This baseline offset vertically centers text on y = 0, since top is negative and bottom
        // is positive.
        offsetY = -(fontMetrics.bottom + fontMetrics.top) / 2F
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = measureSize(widthMeasureSpec)
        val measureHeight = measureSize(heightMeasureSpec)
        setMeasuredDimension(
            resolveSize(measureWidth, widthMeasureSpec),
            resolveSize(measureHeight, heightMeasureSpec)
        )
    }

    private fun measureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val result = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            // Any mode other than EXACTLY falls back to defaultSize, and resolveSize then clamps
            // it to an AT_MOST limit.
            MeasureSpec.EXACTLY -> result
            else -> defaultSize
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moving the origin to the view center lets the circles and rectF be placed around 0,0.
        canvas.translate(1F * width / 2L, 1F * height / 2L)
        mPaint.strokeWidth = 20F
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = Color.WHITE
        canvas.drawCircle(0F, 0F, radius, mPaint)
        mPaint.style = Paint.Style.STROKE
        mPaint.color = Color.parseColor("#F0F0F0")
        canvas.drawCircle(0F, 0F, radius, mPaint)
        mPaint.color = Color.parseColor("#D00808")
        // A start angle of -90 puts the arc's start at 12 o'clock.
        canvas.drawArc(rectF, -90F, sweepAngle, false, mPaint)
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.strokeWidth = 1F
        mPaint.textSize = 60F
        canvas.drawText(progress.toString(), 0F, offsetY, mPaint)
        mPaint.color = Color.parseColor("#FFFFFF")
        mPaint.textSize = 30F
        canvas.drawText(I18Utils.getString(this, R.string.upgrade_aaat), 0F, radius + 50 + offsetY, mPaint)
        canvas.restore()
    }
}
