/*
 * Represents a building as a flat node that serves both as a checkable list item and as a tree
 * node. Both interfaces read and write the same id, name, checked and nodeLevel fields. The
 * location and organisation fields are plain data.
 */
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
     * getItemId and getTreeNodeId both return id, so setTreeNodeId also changes the item id.
     */
    override fun getItemId() = id
    override fun getItemName() = name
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
     * A building is always reported as a leaf, whatever its nodeLevel.
     */
    override fun isLastStage() = true
}
