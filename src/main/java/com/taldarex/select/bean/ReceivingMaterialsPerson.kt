/*
 * Holds one material receiver's photo, user id, name and checked flag, and presents them as a
 * final-stage tree node and a selectable item, with userName as both names.
 */
package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

/**
 * @Description: 领料人
 */

class ReceivingMaterialsPerson(
    var profilePhoto: String = "",
    var userId: String = "",
    var userName: String = "",
    var checked: Boolean = false
) : TreeBean, ICheckedItem {

    override fun isTreeNodeChecked() = checked

    override fun setTreeNodeChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun getTreeNodeName() = userName

    override fun setTreeNodeName(name: String) {
        userName = name
    }

    /**
     * The id and level setters discard their input, so the tree id stays empty and the level stays
     * 1; selection uses userId instead.
     */
    override fun setTreeNodeId(id: String) {
    }

    override fun setTreeNodeLevel(nodeLevel: Int) {
    }

    override fun getTreeNodeId(): String = ""

    override fun getTreeNodeLevel() = 1

    override fun isLastStage() = true

    override fun getItemId() = userId

    override fun getItemName() = userName
}
