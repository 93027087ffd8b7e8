/*
 * Represents a store house as a checkable item and a tree node that is always a leaf, identified
 * by storeHouseId rather than code.
 */
package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

/**
 * checked has no default value and must be passed in. Because this is a data class, equality and
 * hashCode include checked and nodeLevel, so toggling the selection changes equality.
 */
data class MaterialDepositoryBean(
    var code: String = "",
    var name: String = "",//真正的名字
    var storeHouseId: String = "",
    var checked: Boolean,
    var nodeLevel: Int = 0,
) : TreeBean, ICheckedItem {
    override fun getItemId(): String {
       return storeHouseId
    }

    override fun getItemName(): String {
        return name
    }

    override fun getTreeNodeId() = storeHouseId
    override fun setTreeNodeId(value: String) {
        storeHouseId = value
    }
    override fun isTreeNodeChecked() = checked
    override fun setTreeNodeChecked(value: Boolean) {
        checked = value
    }
    override fun getTreeNodeName() = name
    override fun setTreeNodeName(value: String) {
        name = value
    }
    override fun getTreeNodeLevel() = nodeLevel
    override fun setTreeNodeLevel(value: Int) {
        nodeLevel = value
    }

    override fun isLastStage() = true
}
