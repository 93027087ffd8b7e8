/*
 * Serializable project record whose string form is its name alone.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class Project(
    val id: String,
    val orgId: String,
    val packageId: String,
    val projectId: String,
    val projectName: String
) : Serializable {
    /**
     * Name-only constructor; every id field is set to an empty string.
     */
    constructor(name: String) : this("", "", "", "", name) {

    }

    override fun toString() = projectName
}
