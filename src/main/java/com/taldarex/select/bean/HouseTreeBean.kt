package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

/**
 * - 楼宇层级
 */
class HouseTreeBean : ICheckedItem,TreeBean {
    var id:String = ""
    var name:String = ""
    var checked:Boolean = false
    var nodeLevel:Int = 1

    var cityCode:String? = ""
    var cityName:String? = ""
    var code:String? = ""
    var latitude:String? = ""
    var longitude:String? = ""
    var operationOrgId:String? = ""
    var operationOrgName:String? = ""
    var orgId:String? = ""
    var orgName:String? = ""
    var propertyOrgId:String? = ""
    var propertyOrgName:String? = ""
    var propertyRightOrgId:String? = ""
    var propertyRightOrgName:String? = ""
    var provinceCode:String? = ""
    var provinceName:String? = ""
    var regionCode:String? = ""
    var regionName:String? = ""



    /**
     * The checked-item id and the tree node id are both the same id field, so setting treeNodeId
     * also changes getItemId.
     */
    override fun getItemId() = id
    override fun getItemName() = name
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
     * Buildings are always treated as leaves, whatever level they hold.
     */
    override fun isLastStage() = true
}
