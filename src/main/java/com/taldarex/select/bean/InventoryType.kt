/*
 * An inventory category that can nest through child and acts as both a checkable item and a tree
 * node. id, name, checked and nodeLevel are vars so the tree setters can change them in place.
 */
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

    override fun getTreeNodeId() = id
    override fun setTreeNodeId(value: String) {
        id = value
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

    /**
     * A category is a leaf when child is null or empty; for example, child = [] gives true.
     * endFlag is not checked.
     */
    override fun isLastStage() = child.isNullOrEmpty()

}
