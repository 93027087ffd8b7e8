package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

/**
 * - 组织/部门树节点; child holds the next level, a node without children is a leaf.
 */
class OrganizationTreeBean(
    var id: String = "",
    var name: String = "",
    var child: MutableList<OrganizationTreeBean>? = null,
    var checked: Boolean = false,
    var nodeLevel: Int = 1
) : TreeBean, ICheckedItem {

    override fun isTreeNodeChecked() = checked

    override fun setTreeNodeChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun getTreeNodeName() = name

    override fun setTreeNodeName(name: String) {
        this.name = name
    }

    override fun getTreeNodeId() = id

    override fun setTreeNodeId(id: String) {
        this.id = id
    }

    override fun getTreeNodeLevel() = nodeLevel

    override fun setTreeNodeLevel(nodeLevel: Int) {
        this.nodeLevel = nodeLevel
    }

    override fun isLastStage() = child.isNullOrEmpty()

    override fun getItemId() = id

    override fun getItemName() = name
}
