/*
 * Groups three required Strings, appId, url and name; none has a default.
 */
package com.taldarex.wuye.V2.main.bean

data class UniappBean(
    val appId: String,
    val url: String,
    val name: String
)
