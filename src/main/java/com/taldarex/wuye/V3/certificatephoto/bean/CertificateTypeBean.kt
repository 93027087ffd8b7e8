/*
 * Stores one certificate type as a tree node and maps the TreeBean methods straight onto its
 * fields. As a data class, its equality and hash code include checked, nodeLevel and child, so two
 * otherwise equal nodes differ once one is checked.
 */
package com.taldarex.wuye.V3.certificatephoto.bean

import com.taldarex.select.bean.TreeBean

/**
 *describe: 证照类型(树节点)
 */
data class CertificateTypeBean(
    var id: String? = "",
    var name: String? = "",
    var parentId: String? = null,
    var child: MutableList<CertificateTypeBean>? = null,
    var checked: Boolean = false,
    var nodeLevel: Int = 0,
) : TreeBean {
    override fun getTreeNodeId() = id
    override fun setTreeNodeId(value: String?) {
        id = value
    }
    override fun isTreeNodeChecked() = checked
    override fun setTreeNodeChecked(value: Boolean) {
        checked = value
    }
    override fun getTreeNodeName() = name
    override fun setTreeNodeName(value: String?) {
        name = value
    }
    override fun getTreeNodeLevel() = nodeLevel
    override fun setTreeNodeLevel(value: Int) {
        nodeLevel = value
    }
    /**
     * Null and empty child lists both mark a leaf.
     */
    override fun isLastStage() = child.isNullOrEmpty()
}
