/*
 * Material category node that serves the TreeBean interface by reading and writing its own id,
 * name and checked fields; subcategories nest in child.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import com.taldarex.select.bean.TreeBean

class InventoryTypeBean(
    var checked: Boolean = false,
    var child: List<InventoryTypeBean>? = null,
    var code: String = "",
    var endFlag: Boolean = false,
    var groupType: Boolean = false,
    var id: String = "",
    var name: String = "",
    var parentId: String = ""
) : TreeBean {
    override fun getTreeNodeId(): String {
        return id
    }

    override fun setTreeNodeId(id: String) {
        this.id = id
    }

    override fun isTreeNodeChecked(): Boolean {
        return checked
    }

    override fun setTreeNodeChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun getTreeNodeName(): String {
        return name
    }

    override fun setTreeNodeName(name: String) {
        this.name = name
    }

    /**
     * A node counts as a leaf when child is null or empty, whatever endFlag says.
     */
    override fun isLastStage(): Boolean {
        return child == null || child!!.isEmpty()
    }

    /**
     * Level is fixed at 1 and the setter discards its argument, so nesting depth is never stored.
     */
    override fun getTreeNodeLevel(): Int {
        return 1
    }

    override fun setTreeNodeLevel(nodeLevel: Int) {}
}
