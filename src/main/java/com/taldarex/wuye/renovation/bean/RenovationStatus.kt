/*
 * Four bill states; each Chinese label is a constructor argument only and is not stored.
 */
package com.taldarex.wuye.renovation.bean

enum class RenovationStatus(status: String) {
    MISS_ORDER("待接单"),
    UN_START("未开始"),
    RUNNING("进行中"),
    COMPLETED("已完成")
}
