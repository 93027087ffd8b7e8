/*
 * Holds one node of an inspection-type tree, with children in child and nullable fields defaulting
 * to empty or false. It exposes itself to the select module through the CheckBean interface.
 */
package com.taldarex.wuye.V3.orderstatistics.bean

import com.taldarex.select.bean.CheckBean

class InspectionTypeByUser(
    var id: String?="",
    var checked:Boolean = false,
    var child: List<InspectionTypeByUser>?=null,
    var createId: String?="",
    var createName: String?="",
    var createTime: String?="",
    var dealType: String?="",
    var engineeringInspection: Boolean?=false,
    var memo: String?="",
    var modifierId: String?="",
    var modifierName: String?="",
    var modifierTime: String?="",
    var name: String?="",
    var parentId: String?="",
    var property: String?="",
    var sealed: Boolean?=false,
    var standardUnify: Boolean?=false,
    var tenantId: String?=""
) : CheckBean {

    /**
     * These CheckBean accessors read and write id, name and checked directly, so any tree id, name
     * or checked change made through the interface alters this object itself.
     */
    override fun getTreeNodeId(): String? {
        return id
    }

    override fun setTreeNodeId(id: String?) {
        this.id=id
    }

    override fun isTreeNodeChecked(): Boolean {
        return checked
    }

    override fun setTreeNodeChecked( checked:Boolean) {
        this.checked = checked
    }

    override fun getTreeNodeName(): String? {
        return name
    }

    override fun setTreeNodeName(name: String?) {
        this.name= name
    }

}
