package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

//存货分类
data class InventoryType(
    val code: String? = null,
    val endFlag: Boolean? = null,
    val groupType: Boolean? = null,
    var id: String = "",
    var name: String = "",
    val parentId: String? = null,
    val child: MutableList<InventoryType>? = null,
    var checked: Boolean = false,
    var nodeLevel: Int = 0,
) : TreeBean, ICheckedItem {
    override fun getItemId(): String {
        return id
    }

    override fun getItemName(): String {
        return name
    }

    override var treeNodeId: String
        get() = id
        set(value) {
            id = value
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
     * A node is a leaf when child is null or empty. The nodeLevel default of 0 differs from the
     * default of 1 used by the building and equipment beans.
     */
    override fun isLastStage() = child.isNullOrEmpty()

}
