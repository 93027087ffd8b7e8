/*
 * Models a process type as a tree of child types; getLastIds walks that tree depth-first and
 * collects the id of every leaf, where a leaf is a node whose child list is null or empty.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * 流程类型
 */
class ProcessType : Serializable {
    var id = ""
    var parentId: String? = ""
    var tenantId: String? = ""
    var typeName: String? = ""
    var typeSort = 0
    //子流程
    var child: MutableList<ProcessType>? = null
    //流程类型全称
    var typeNameDetail: String = ""
    //是否最后一级
    var endLevel = false
    var enable: Boolean? = false
    //是否栏选过，适用于筛选时判断使用
    var checked = false

    /**
     * A null typeName gives an empty string rather than the text null.
     */
    override fun toString(): String {
        return typeName ?: ""
    }

    /**
     * 是否最后一级流程
     */
    fun isLast() = child == null || child!!.isEmpty()

    /**
     * 获得所有最后一级流程id
     */
    fun getLastIds(): List<String> {
        val lastIds = ArrayList<String>()
        // A leaf contributes only its own id; otherwise ids come from recursing into each child in
        // list order.
        if (isLast()) {
            lastIds.add(id)
        } else {
            child?.let {
                it.forEach { childType ->
                    lastIds.addAll(childType.getLastIds())
                }
            }
        }
        return lastIds
    }
}
