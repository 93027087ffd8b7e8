/*
 * Data holder for one selectable filter option and its checked flag.
 */
package com.taldarex.select.dialog

data class CheckType(val typeName: String, var checked: Boolean = false )
