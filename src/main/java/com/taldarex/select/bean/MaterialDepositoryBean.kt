package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

/**
 * checked has no default, so every construction must pass it.
 */
data class MaterialDepositoryBean(
    var code: String = "",
    var name: String = "",//真正的名字
    var storeHouseId: String = "",
    var checked: Boolean,
    var nodeLevel: Int = 0,
) : TreeBean, ICheckedItem {
    override fun getItemId(): String {
       // The store house id serves both as the item id and the tree node id, while code is not
       // used for identity.
       return storeHouseId
    }

    override fun getItemName(): String {
        return name
    }

    override var treeNodeId: String
        get() = storeHouseId
        set(value) {
            storeHouseId = value
        }
    override var isTreeNodeChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }
    override var treeNodeName: String
        get() = name
        set(value) {
            name = value
        }
    override var treeNodeLevel: Int
        get() = nodeLevel
        set(value) {
            nodeLevel = value
        }

    /**
     * Depositories are always leaves.
     */
    override fun isLastStage() = true
}
