/*
 * Builds filled rounded-rectangle ShapeDrawables, either with a linear gradient or with one solid
 * color. Each corner takes its own radius, and all radii default to 0, which gives a plain
 * rectangle.
 */
package com.taldarex.wuye.Utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

object ShapeDrawableUtil {


    /**
     * RoundRectShape takes an x and y radius per corner, clockwise from top-left, so the array
     * puts right-bottom before left-bottom. The gradient runs from (0,0) to (endX, endY) in
     * pixels, so endX equal to the width with endY of 0 gives a left-to-right fade.
     */
    fun getLinearGradientShapeDrawable(
            leftTopRadius: Float = 0f, rightTopRadius: Float = 0f,
            leftBottomRadius: Float = 0f, rightBottomRadius: Float = 0f,
            startColor: Int = Color.WHITE, endColor: Int = Color.WHITE,
            endX: Float = 0f, endY: Float = 0f) =
            RoundRectShape(
                    floatArrayOf(leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                            rightBottomRadius, rightBottomRadius, leftBottomRadius,
                            leftBottomRadius), null, null
            ).run {
                ShapeDrawable(this).apply {
                    paint.apply {
                        // The shader supplies the fill colors, and opaque white keeps the paint
                        // alpha at 255 so the gradient is not faded. CLAMP extends the end colors
                        // past the gradient line.
                        color = Color.WHITE
                        shader = LinearGradient(0f, 0f, endX, endY,
                                startColor, endColor,
                                Shader.TileMode.CLAMP)
                        isAntiAlias = true
                        style = Paint.Style.FILL_AND_STROKE
                    }
                }
            }

    fun getNormalShapeDrawable(
            leftTopRadius: Float = 0f, rightTopRadius: Float = 0f,
            leftBottomRadius: Float = 0f, rightBottomRadius: Float = 0f,
            color: Int = Color.WHITE
    ): ShapeDrawable {
        val outerRadii = floatArrayOf(leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius,
                leftBottomRadius)
        val roundRectShape = RoundRectShape(
                outerRadii, null, null
        )
        return ShapeDrawable(roundRectShape).apply {
            paint.apply {
                // Here "this" is the Paint, so the color parameter is copied onto it.
                this.color = color
                isAntiAlias = true
                style = Paint.Style.FILL_AND_STROKE
            }
        }
    }

}
