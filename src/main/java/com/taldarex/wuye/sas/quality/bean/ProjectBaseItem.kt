package com.taldarex.wuye.sas.quality.bean

/**
 * 项目部检查项
 */
data class ProjectBaseItem(var id: String? = "", var name: String? = "") {

}
