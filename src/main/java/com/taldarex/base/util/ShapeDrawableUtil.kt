package com.taldarex.base.util

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

object ShapeDrawableUtil {

  /**
   *
   * @param leftTopRadius 左顶角
   * @param rightTopRadius 右顶角
   * @param leftBottomRadius 左底角
   * @param rightBottomRadius 右底角
   * @param startColor 开始颜色
   * @param endColor 结束颜色
   * @param endX x
   * @param endY y
   * @return ShapeDrawable
   */
  fun getLinearGradientShapeDrawable(
    leftTopRadius: Float = 0f,
    rightTopRadius: Float = 0f,
    leftBottomRadius: Float = 0f,
    rightBottomRadius: Float = 0f,
    startColor: Int = Color.WHITE,
    endColor: Int = Color.WHITE,
    endX: Float = 0f,
    endY: Float = 0f
  ):ShapeDrawable {
    // RoundRectShape takes eight values, an x and a y radius per corner, clockwise from top-left.
    // The pairs here go top-left, top-right, then the rightBottomRadius pair on the
    // bottom-right corner and leftBottomRadius on bottom-left.
    val roundRectShape = RoundRectShape(floatArrayOf(leftTopRadius, leftTopRadius,
      rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius), null, null)
    val shapeDrawable = ShapeDrawable(roundRectShape)
    val paint = shapeDrawable.paint
    // Only the shader's gradient shows once it is set, so this colour only matters if the shader
    // is later cleared.
    paint.color = Color.WHITE //色值 用于填充 : shader = null，
    // The gradient runs from (0,0) to (endX, endY) in drawable coordinates. With both left at 0
    // the two points coincide, so CLAMP leaves the area in the edge colours instead of a gradient.
    paint.shader = LinearGradient(0f, 0f, endX, endY, startColor, endColor, Shader.TileMode.CLAMP)
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL_AND_STROKE
    return shapeDrawable
  }

  /**
   *
   * @param leftTopRadius 左顶角
   * @param rightTopRadius 右顶角
   * @param leftBottomRadius 左底角
   * @param rightBottomRadius 右底角
   * @param color 颜色
   * @return ShapeDrawable
   */
  fun getNormalShapeDrawable(
    leftTopRadius: Float = 0f,
    rightTopRadius: Float = 0f,
    leftBottomRadius: Float = 0f,
    rightBottomRadius: Float = 0f,
    color: Int = Color.WHITE
  ):ShapeDrawable {
    // Same eight-value radius order as above, so each bottom corner gets the radius of its
    // name.
    val roundRectShape = RoundRectShape(floatArrayOf(leftTopRadius, leftTopRadius,
      rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius), null, null)
    val shapeDrawable = ShapeDrawable(roundRectShape)
    val paint = shapeDrawable.paint
    paint.color = color //色值 用于填充 : shader = null，
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL_AND_STROKE
    return shapeDrawable
  }

}
