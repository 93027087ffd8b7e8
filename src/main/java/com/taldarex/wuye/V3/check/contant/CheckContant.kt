/*
 * Builds rounded solid-colour backgrounds for labels and buttons, and picks one of them for a risk
 * level by matching keywords in its name.
 */
package com.taldarex.wuye.V3.check.contant

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

/**
 * 圆角纯色背景(状态标签、按钮)
 */
fun initShape(color: String): ShapeDrawable {
    // The radius is 4 dp turned into pixels with the system display density, so a density of 3.0
    // gives 12 px.
    val radius = 4 * Resources.getSystem().displayMetrics.density
    val radii = FloatArray(8) { radius }
    return ShapeDrawable(RoundRectShape(radii, null, null)).apply {
        paint.color = Color.parseColor(color)
    }
}

/**
 * 风险程度标签背景:重大/高 红,较大/中 橙,一般/低 蓝,其他 灰
 */
fun getRiskLevelBackground(riskLevelName: String): ShapeDrawable =
    when {
        // Keywords are tested top to bottom, so a name containing both "高" and "低" gets the first
        // colour.
        riskLevelName.contains("重大") || riskLevelName.contains("高") -> initShape("#f56c6c")
        riskLevelName.contains("较大") || riskLevelName.contains("中") -> initShape("#e6a23c")
        riskLevelName.contains("一般") || riskLevelName.contains("低") -> initShape("#409eff")
        else -> initShape("#909399")
    }
