/*
 * Key and value pair of nullable strings, both defaulting to null.
 */
package com.taldarex.node.warehouse.bean

data class Column(
        val key:String?=null
        ,val value:String?=null
)
