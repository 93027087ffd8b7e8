/*
 * The four states of an inspection point, each built with a Chinese label.
 */
package com.taldarex.wuye.renovation.bean

enum class RenovationPointStatus(status: String) {
    UN_COMPLETE("未完成"),
    ABNORMAL("异常"),
    MISS_INSPECTION("漏检"),
    COMPLETE("已完成");
}
