/*
 * Represents a problem type as a tree node whose nested types sit in child, and exposes its id,
 * name, checked state and level through TreeBean. A null id or name is returned to the tree as an
 * empty string.
 */
package com.taldarex.wuye.V3.check.bean

import com.taldarex.select.bean.TreeBean

import java.io.Serializable

/**
 * 问题类型类
 */
data class CheckProblemType(
        var checked: Boolean = false,
        val child: List<CheckProblemType>? = null,
        val code: String? = null,
        val enable: Boolean? = null,
        var id: String? = null,
        var name: String? = null,
        val parentId: String? = null,
        val parentName: String? = null,
        val tenantId: String? = null,
        var nodeLevel: Int = 0,
) : TreeBean, Serializable {
    override fun getTreeNodeId() = this.id ?: ""
    override fun setTreeNodeId(id: String) {
        this.id = id
    }

    override fun isTreeNodeChecked() = checked
    override fun setTreeNodeChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun getTreeNodeName() = this.name ?: ""
    override fun getTreeNodeLevel() = this.nodeLevel
    override fun setTreeNodeName(name: String) {
        this.name = name
    }

    override fun setTreeNodeLevel(nodeLevel: Int) {
        this.nodeLevel = nodeLevel
    }

    /**
     * A node counts as last stage when child is null or an empty list, so both cases mark a leaf.
     */
    override fun isLastStage() = this.child.isNullOrEmpty()
}
