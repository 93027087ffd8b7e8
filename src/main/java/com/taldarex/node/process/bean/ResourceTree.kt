/*
 * Holds one node of a resource tree with the names and ids of its project, build, unit, floor and
 * owning house.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

/**
 * Every field is nullable and defaults to an empty string.
 */
class ResourceTree(
        var id: String? = "",
        var nodeType: String? = "",
        var name: String? = "",
        var resourceType: String? = "",
        var homeName: String? = "",
        var houseState: String? = "",
        var houseStateId: String? = "",
        var houseMemo: String? = "",
        var belongHouseId: String? = "",
        var belongHouseName: String? = "",
        var projectName: String? = "",
        var projectId: String? = "",
        var unitName: String? = "",
        var unitId: String? = "",
        var buildName: String? = "",
        var buildId: String? = "",
        var floorName: String? = "",
        var floorId: String? = "",
) : Serializable {
    /**
     * A null name gives an empty string.
     */
    override fun toString(): String {
        return name ?: ""
    }

    /**
     * Only a node whose nodeType is exactly "house" counts as a leaf; any other value, null
     * included, does not.
     */
    fun isLast() = nodeType == "house"
}
