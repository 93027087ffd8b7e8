/*
 * Serializable tree node; nodeType decides whether it is a leaf, and toString returns only name.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * 功    能：询查房屋树
 */
data class HouseTree(

    var buildName: String? = "",
    var floorName: String? = "",
    var homeName: String? = "",
    var id: String = "",
    var name: String = "",
    var nodeType: String = "",
    var projectName: String? = "",
    var projectId: String = "",

    var unitName: String? = "",
    var checked: Boolean = false

) : Serializable {
    override fun toString(): String {
        return name
    }

    /**
     * True only when nodeType equals "house" exactly, case-sensitive; any other value, including
     * empty, gives false.
     */
    fun isLast(): Boolean {
        return nodeType == "house"
    }
}
