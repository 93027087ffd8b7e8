/*
 * Draws one point of a vertical step indicator: a filled circle at offsetY and, when there is more
 * than one point, a vertical line through the circle's center. Callers set index, pointSize and
 * indicatorIndex. Each onDraw recomputes the line's extent from them, so the only ordering need is
 * a redraw after changing them. The circle takes the indicator color only when index equals
 * indicatorIndex.
 */
package com.taldarex.wuye.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.app.ActivityCompat
import com.taldarex.wuye.R

class ProgressIndicatorView(context: Context, attributeSet: AttributeSet):View(context,attributeSet){

    private val mPaint = Paint()

    /**
     * Vertical center of the circle. init replaces it with half of a dimension attribute.
     */
    var offsetY = 30.0f

    // position of this point among pointSize points
    var index = 0

    /**
     * Total number of points; 1 suppresses the line.
     */
    var pointSize = 1

    private var defaultColor = 0

    private var indicatorColor = 0

    private var radius = 15.0f

    private var startX = 0.0f

    private var isDrawLine = false

    private var lineStartY = 0.0f

    private var lineStopY = 0.0f

    /**
     * Index of the highlighted point, compared with index in onDraw.
     */
    var indicatorIndex = 0

    init {
        defaultColor = ActivityCompat.getColor(context,R.color.color_cccccc)
        indicatorColor = ActivityCompat.getColor(context,R.color.color_0076FF)
        startX = radius
        isDrawLine = true
        setLayerType(View.LAYER_TYPE_SOFTWARE,null)
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.strokeWidth = 3.0f
        val attrs = context.obtainStyledAttributes(attributeSet,R.styleable.ProgressIndicatorView)
        val noIndex = 30
        // Half of the first styled attribute's pixel size, or 30 / 2 = 15 when it is absent.
        offsetY = attrs.getDimensionPixelSize(attrs.getIndex(0),noIndex)/2.0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getSize(widthMeasureSpec,true)
        val height = getSize(heightMeasureSpec,false)

        setMeasuredDimension(resolveSize(width,widthMeasureSpec),
                        resolveSize(height,heightMeasureSpec))
    }

    fun getSize(measureSpec:Int, isWidthMeasure:Boolean):Int
    {
        val specSize = MeasureSpec.getSize(measureSpec)
        // EXACTLY keeps the spec size. AT_MOST and UNSPECIFIED both ask for the circle's diameter,
        // plus horizontal padding for the width. With radius 15 that is 30 high, and resolveSize
        // then caps it at an AT_MOST limit.
        return when(MeasureSpec.getMode(measureSpec))
        {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST->{
                if(isWidthMeasure){
                    (paddingLeft+paddingRight+(2* radius)).toInt()
                }else{
                    (2* radius).toInt()
                }
            }
            MeasureSpec.UNSPECIFIED->{
                if(isWidthMeasure){
                    (paddingLeft+paddingRight+(2* radius)).toInt()
                }else{
                    (2* radius).toInt()
                }
            }
            else -> specSize
        }
    }

    /*
     * horizontal center of the point and the line
     * */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Until the first size change, startX stays at radius from init, without left padding.
        startX = paddingLeft+radius
    }

    private fun calculateLineY(height:Float)
    {
        if(pointSize==1)
        {
           isDrawLine = false
        }else
        {
            isDrawLine = true
            // Example with pointSize 3, offsetY 15 and height 100: index 0 draws 15..100, index 2
            // draws 0..15 and index 1 draws 0..100.
            if(index==0)
            {
                lineStartY = offsetY
                lineStopY = height
            }else if(index == pointSize-1)
            {
                lineStartY = 0.0f
                lineStopY = offsetY
            }else{
                lineStartY = 0.0f
                lineStopY = height
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        calculateLineY(height.toFloat())
        if(isDrawLine)
        {
            mPaint.color = defaultColor
            canvas.drawLine(startX, lineStartY, startX, lineStopY, mPaint)
        }

        if(index == indicatorIndex)
        {
            mPaint.color = indicatorColor
        }
        else {
            mPaint.color = defaultColor
        }

        // Drawn after the line so the circle covers where the line ends.
        canvas.drawCircle(startX, offsetY, radius, mPaint)

        canvas.restore()
    }
}
