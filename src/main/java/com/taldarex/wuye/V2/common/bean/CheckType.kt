/*
 * Holds a filter option's display name and a mutable checked flag.
 */
package com.taldarex.wuye.V2.common.bean

data class CheckType(val typeName: String, var checked: Boolean = false)
