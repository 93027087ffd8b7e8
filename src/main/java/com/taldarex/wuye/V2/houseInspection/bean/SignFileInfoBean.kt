/*
 * A plain holder for a signed file's key, name and path string.
 */
package com.taldarex.wuye.V2.houseInspection.bean

data class SignFileInfoBean(var key: String = "", var name: String = "", var path: String = "")
