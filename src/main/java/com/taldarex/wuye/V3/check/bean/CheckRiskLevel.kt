/*
 * Exposes a risk level record as a TreeBean node that can be checked and has a level. The node id
 * is read from and written to id, and the node name to riskName, which toString also returns.
 * Every instance reports itself as a last stage.
 */
package com.taldarex.wuye.V3.check.bean

import com.taldarex.select.bean.TreeBean

import java.io.Serializable

data class CheckRiskLevel(
    var enable:Boolean = false,
    var id:String? = null,
    var levelName:String? = null,
    var orderNumber:Int? = null,
    var riskName:String? = null,
    var tenantId:String? = null,
    var checked : Boolean = false,
    var nodeLevel:Int = 0
) : TreeBean , Serializable {

    /**
     * A null id is returned as an empty string, while setTreeNodeId stores null as it is.
     */
    override fun getTreeNodeId(): String {
        return id ?: ""
    }

    override fun setTreeNodeId(treeNodeId: String?) {
        this.id = treeNodeId
    }

    override fun isTreeNodeChecked(): Boolean {
        return checked
    }

    override fun setTreeNodeChecked(isChecked: Boolean) {
        checked = isChecked
    }

    /**
     * A null riskName is returned as an empty string.
     */
    override fun getTreeNodeName(): String {
        return riskName ?: ""
    }

    override fun setTreeNodeName(treeNodeName: String?) {
        this.riskName = treeNodeName
    }

    override fun getTreeNodeLevel(): Int {
        return nodeLevel
    }

    override fun setTreeNodeLevel(treeNodeLevel: Int) {
        this.nodeLevel = treeNodeLevel
    }

    override fun toString(): String {
        return riskName ?: ""
    }

    /**
     * This is true whatever nodeLevel holds.
     */
    override fun isLastStage(): Boolean {
        return true
    }
}
