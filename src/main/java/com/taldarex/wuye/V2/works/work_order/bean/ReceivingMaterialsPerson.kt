/*
 * Adapts a person entry to TreeBean as a checkable tree leaf; only the checked flag and the name
 * are backed by fields.
 */
package com.taldarex.wuye.V2.works.work_order.bean

import com.taldarex.select.bean.TreeBean

class ReceivingMaterialsPerson(
    var profilePhoto: String = "",
    var userId : String = "",
    var userName : String = "",
    var checked: Boolean = false
) : TreeBean {

    /**
     * The level and id setters ignore their input, so the fixed values below always stand.
     */
    override fun setTreeNodeLevel(nodeLevel: Int) {
    }

    override fun setTreeNodeId(id: String) {
    }

    override fun getTreeNodeLevel(): Int {
        return 1
    }

    override fun isLastStage(): Boolean {
        return true
    }

    override fun getTreeNodeId(): String {
        return ""
    }
    override fun isTreeNodeChecked(): Boolean {
        return checked
    }

    override fun setTreeNodeChecked(checked: Boolean) {
        this.checked=checked
    }

    override fun getTreeNodeName(): String {
        return userName
    }

    /**
     * Renaming the node overwrites userName, which getTreeNodeName also reads.
     */
    override fun setTreeNodeName(name: String) {
        userName=name
    }

}
