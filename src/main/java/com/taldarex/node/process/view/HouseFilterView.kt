/*
 * Callback for reacting when the user picks a project or building filter.
 */
package com.taldarex.node.process.view

interface HouseFilterView {

    fun changeProject(projectId : String)

    fun changeBuild(projectId : String, buildId : String)
}
