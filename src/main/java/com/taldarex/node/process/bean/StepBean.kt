/*
 * Holds one step with its name, roles, enable flag and three light flags.
 */
package com.taldarex.node.process.bean

import java.io.Serializable

data class StepBean(
    var enable: Boolean = false,
    var name: String = "",
    var role: List<String>? = null,
    var steps: String = "",
    var leftLight: Boolean = false,
    var rightLight: Boolean = false,
    var light: Boolean = false
) : Serializable {
    /**
     * Returns only the name, so the step renders as its name.
     */
    override fun toString(): String {
        return name
    }
}
