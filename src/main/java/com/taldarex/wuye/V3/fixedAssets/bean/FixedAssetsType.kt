/*
 * Fixed-asset category node for a checkable tree, exposing its nullable fields through the
 * CheckBean and TreeBean getters and setters, where a null id or name reads as an empty string and
 * a null checked reads as false.
 */
package com.taldarex.wuye.V3.fixedAssets.bean

import com.taldarex.select.bean.CheckBean
import com.taldarex.select.bean.TreeBean
import java.io.Serializable

/**
 * Only checked, id, name and nodeLevel are var, so the tree setters can change them.
 */
data class FixedAssetsType(
        //是否选中
        var checked: Boolean?=null,
        val child:List<FixedAssetsType>?=null,
        val code: String?=null,
        val enabled: Boolean?=null,
        val endFlag: Boolean?=null,
        val groupType: Boolean?=null,
        var id: String?=null,
        val memo: String?=null,
        var name: String?=null,
        val parentId: String?=null,
        var nodeLevel: Int = 1
) :CheckBean,Serializable, TreeBean {
    override fun getTreeNodeId(): String {
        return id?:""
    }

    override fun setTreeNodeId(id: String?) {
        this.id=id
    }

    override fun isTreeNodeChecked(): Boolean {
        return checked?:false
    }

    override fun setTreeNodeChecked(checked: Boolean) {
        this.checked=checked
    }

    override fun getTreeNodeName(): String {
        return name?:""
    }

    override fun setTreeNodeName(name: String?) {
        this.name=name
    }

    /**
     * nodeLevel defaults to 1 when not supplied.
     */
    override fun getTreeNodeLevel(): Int {
        return nodeLevel;
    }

    override fun setTreeNodeLevel(nodeLevel: Int) {
        this.nodeLevel=nodeLevel
    }

    /**
     * An empty child list counts as a leaf, just like a null one.
     */
    override fun isLastStage(): Boolean {
        return child == null || child.isEmpty()
    }
}
