/*
 * Pairs an optional list of Column values with an optional page of rows, each row a
 * string-to-string map.
 */
package com.taldarex.node.warehouse.bean

import com.taldarex.base.base.PagingBean
import java.util.HashMap

data class StockQuantity(
    val column: List<Column>? = null,
    val pageData: PagingBean<HashMap<String, String>>? = null
)
