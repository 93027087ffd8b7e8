/*
 * Extends WorkTypeTreeBean with the ids and names of a work type setting and its second-level
 * type.
 */
package com.taldarex.wuye.V2.works.work_order.bean

class WorkTypeSearchBean: WorkTypeTreeBean() {
    var workTypeSetId:String="" //工单设置ID

    var workTypeSecondId:String="" //工单类型二级的id

    var workTypeSetName:String="" //工单分类

    var workTypeSecondName:String="" //工单类型二级的名称

    var workTypeParentName :String= "" //工单父名称


    /**
     * The tree node label is the full name from getFullName, not a single stored name.
     */
    override fun getTreeNodeName(): String {
        return getFullName()
    }
}
