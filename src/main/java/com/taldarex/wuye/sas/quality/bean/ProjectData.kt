/*
 * Serializable node with id, name and nodeType; toString yields only the name.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class ProjectData(
    val id: String,
    val name: String,
    val nodeType: String
) :Serializable{

    override fun toString() = name

}
