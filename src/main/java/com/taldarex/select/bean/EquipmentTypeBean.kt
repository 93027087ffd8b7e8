/*
 * Holds an equipment-type tree that LitePal stores as one row per node. Rows are linked by
 * parentId matching the parent's typeId. saveData walks down the tree and tags every row with the
 * user before saving it. readChildData rebuilds the tree the same way, one query per node. The
 * TreeBean overrides pass through to typeId, name, checked and level.
 */
package com.taldarex.select.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * - 设备类型层级
 */
class EquipmentTypeBean : LitePalSupport(), TreeBean, Serializable {

    /**
     * The JSON key "dbId" fills the local row id, while the JSON key "id" fills typeId, so tree
     * links and readChildData queries use typeId.
     */
    @SerializedName("dbId")
    var id: Long = 1L

    @SerializedName("id")
    var typeId = ""

    var name = ""
    var checked = false
    var level = 1
    var child: MutableList<EquipmentTypeBean>? = arrayListOf()
    var parentId: String? = null
        private set

    var last = false
        private set
    var tenantId: String? = null
        private set
    var code: String? = null
        private set
    var startUse = false
    var unit: String? = null
        private set
    var userId: String = ""

    /**
     * 保存所有数据
     * */
    fun saveData(userId: String) {
        // userId must be set before saving because readChildData filters rows by it.
        this.userId = userId
        // saveThrows raises an exception instead of returning false, so a failing node stops the
        // walk before any of its children are saved.
        saveThrows()
        child?.forEach {
            it.saveData(userId)
        }
    }

    /**
     * 读取数据
     * */
    fun readChildData(userId: String, typeId: String) {
        // Replaces child with this user's rows whose parentid equals the given typeId; the
        // recursion ends at a node whose query returns an empty list.
        child = LitePal.where("userId = ? and parentid=?", userId, typeId)
            .find(EquipmentTypeBean::class.java)
        child?.forEach {
            it.readChildData(userId, it.typeId)
        }
    }

    override fun getTreeNodeId() = typeId
    override fun setTreeNodeId(value: String) {
        typeId = value
    }
    override fun isTreeNodeChecked() = checked
    override fun setTreeNodeChecked(value: Boolean) {
        checked = value
    }
    override fun getTreeNodeName() = name
    override fun setTreeNodeName(value: String) {
        name = value
    }
    override fun getTreeNodeLevel() = level
    override fun setTreeNodeLevel(value: Int) {
        level = value
    }

    /**
     * Leaf status comes only from the stored last flag, not from whether child is empty.
     */
    override fun isLastStage() = last


}
