/*
 * Builds a slash-separated work location label from project, building, unit, floor and house
 * names. Both overloads apply the same rules: one reads names from a map keyed "project", "build",
 * "unit", "floor" and "house", and the other reads them from a RecordOrderInfo. A level is
 * included when its Chinese label occurs anywhere in the type string, and output always follows
 * the fixed order project, building, unit, floor, house.
 */
package com.taldarex.wuye.V2.works.work_order.worklocation

import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.bean.RecordOrderInfo

object WorkLocationHandler {

    @JvmStatic
    fun getWorkLocationString(type: String?, data: Map<String, HouseTreeBean>): String {
        val typeText = type ?: ""
        // A null or blank type falls back to project and house only, e.g. "A/101". A missing map
        // entry becomes an empty segment, so no project gives "/101".
        return if (typeText.isBlank()) {
            (data["project"]?.name ?: "") + ("/") + (data["house"]?.name ?: "")
        } else {
            val builder = StringBuilder()
            val projectName = data["project"]?.name
            if (typeText.contains("项目名称")) {
                builder.append(projectName ?: "")
                builder.append("/")
            }
            val buildName = data["build"]?.name
            if (typeText.contains("楼栋名称")) {
                builder.append(buildName ?: "")
                builder.append("/")
            }
            val unitName = data["unit"]?.name
            // Unit is the only level skipped when its name is null or blank. Other selected levels
            // still emit "/", so project A, building 3, a nameless floor and house 101 give
            // "A/3//101".
            if (typeText.contains("单元名称") && unitName.isNullOrBlank().not()) {
                builder.append(unitName ?: "")
                builder.append("/")
            }
            val floorName = data["floor"]?.name
            if (typeText.contains("楼层名称")) {
                builder.append(floorName ?: "")
                builder.append("/")
            }
            // House gets no trailing slash, so when its label is absent the result ends in "/":
            // project and building selected give "A/3/".
            if (typeText.contains("房源名称")) {
                builder.append(data["house"]?.name ?: "")
            }
            builder.toString()
        }
    }

    /**
     * 拼接房源名称
     */
    @JvmStatic
    fun getWorkLocationString(type: String?, recordOrderInfo: RecordOrderInfo): String {
        val typeText = type ?: ""
        return if (typeText.isBlank()) {
            (recordOrderInfo.projectName ?: "") + ("/") + recordOrderInfo.house
        } else {
            val builder = StringBuilder()
            val projectName = recordOrderInfo.projectName
            if (typeText.contains("项目名称")) {
                builder.append(projectName ?: "")
                builder.append("/")
            }
            val buildName = recordOrderInfo.buildName
            if (typeText.contains("楼栋名称")) {
                builder.append(buildName ?: "")
                builder.append("/")
            }
            val unitName = recordOrderInfo.unitName
            if (typeText.contains("单元名称") && unitName.isNullOrBlank().not()) {
                builder.append(unitName ?: "")
                builder.append("/")
            }
            val floorName = recordOrderInfo.floorName
            if (typeText.contains("楼层名称")) {
                builder.append(floorName ?: "")
                builder.append("/")
            }
            if (typeText.contains("房源名称")) {
                builder.append(recordOrderInfo.house ?: "")
            }
            builder.toString()
        }
    }
}
