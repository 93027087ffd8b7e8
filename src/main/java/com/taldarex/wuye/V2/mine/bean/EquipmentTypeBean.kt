/*
 * An equipment type tree node that is parsed from JSON, stored with LitePal per user and shown in
 * a selectable tree through TreeBean. Saving walks down the child list, writing each node with the
 * same userId. readChildData rebuilds the children by querying rows whose parentid matches and
 * recurses until a level returns no rows.
 */
package com.taldarex.wuye.V2.mine.bean

import com.google.gson.annotations.SerializedName
import com.taldarex.select.bean.TreeBean
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport
import java.io.Serializable

class EquipmentTypeBean : LitePalSupport(), TreeBean, Serializable, DataOwner {

    override fun saveToDatabase(userId: String) {
        this.userId = userId
        // saveThrows throws instead of returning false, so a failed insert stops the walk before
        // any children are written.
        saveThrows()
        child?.forEach {
            it.saveData(userId)
        }

    }

    fun saveData(userId: String) {
        this.userId = userId
        saveThrows()
        if (child != null) {
            for (e in child!!) {
                e.saveData(userId)
            }
        }
    }

    fun readChildData(userId: String, typeId: String) {
        // Replaces the parsed child list with this user's rows whose parentid is typeId; an empty
        // result ends the recursion.
        child = LitePal.where("userId = ? and parentid=?", userId, typeId)
                .find(EquipmentTypeBean::class.java)
        child?.forEach { it.readChildData(userId, it.typeId) }
    }

    /**
     * JSON "id" maps to typeId, and "dbId" maps to this field, which LitePal uses as the row key.
     */
    @SerializedName("dbId")
    var id: Long = 1L
    @SerializedName("id")
    var typeId: String = ""
    val code: String? = null
    val unit: String? = null
    var name: String = ""
    var level: Int = 1
    val last: Boolean = false//判断是否为最末级
    val tenantId: String? = null
    val parentId: String? = null
    var checked: Boolean = false
    var startUse: Boolean = false//是否使用

    var userId: String = ""

    var child: List<EquipmentTypeBean>? = ArrayList()

    override fun getTreeNodeId(): String {
        return typeId
    }

    override fun setTreeNodeId(id: String) {
        this.typeId = id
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

    override fun getTreeNodeLevel(): Int {
        return level
    }

    override fun setTreeNodeLevel(nodeLevel: Int) {
        this.level = nodeLevel
    }

    override fun isLastStage(): Boolean {
        return last
    }

}
