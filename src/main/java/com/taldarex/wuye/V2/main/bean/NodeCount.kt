/*
 * Pairs a non-null nodeType with a count that is held as a String.
 */
package com.taldarex.wuye.V2.main.bean

data class NodeCount(val nodeType: String, val count: String)
