/*
 * Maps status labels for assets, audits and inventory to ShapeDrawable badges built by initShape,
 * each with its own color string, falling back to a default color for unknown labels.
 */
package com.taldarex.wuye.V3.fixedAssets.util

import android.graphics.drawable.ShapeDrawable
import com.taldarex.wuye.V3.check.contant.initShape

object FixedAssetsUtil {
    /**
     * A null or unrecognized name falls into else and gets the same color as 在用.
     */
    @JvmStatic
    fun getStatusBackground(name: String?): ShapeDrawable =
        when(name){
            "闲置" -> initShape("#98d27b")
            "在用" ->  initShape("#e6a23c")
            "报废" -> initShape("#909399")
            else -> initShape("#e6a23c")
        }

    /**
     * 待提交, 审核通过 and any unknown label share one color, and 已作废 and 已报废 share another.
     */
    @JvmStatic
    fun getAuditStatusBackground(name: String): ShapeDrawable =
        when(name){
            "待提交" -> initShape("#98d27b")
            "审核中" ->  initShape("#409eff")
            "审核拒绝" -> initShape("#f56c6c")
            "审核通过" -> initShape("#98d27b")
            "已作废" -> initShape("#909399")
            "已报废" -> initShape("#909399")
            else -> initShape("#98d27b")
        }

    /**
     * Only 盘点中 gets a distinct color; 未盘点 and every other label yield the same color string.
     */
    @JvmStatic
    fun getInventoryStateBackground(name: String): ShapeDrawable =
        if (name == "未盘点")
            initShape("#909399")
        else if (name == "盘点中")
            initShape("#98d27b")
        else
            initShape("#909399")
}
