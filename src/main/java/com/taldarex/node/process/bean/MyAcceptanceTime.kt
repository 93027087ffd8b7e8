package com.taldarex.node.process.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 接房时间
 */
class MyAcceptanceTime(item: AcceptanceTime? = null) :
        SectionEntity<AcceptanceTime>(item) {
    /** 背景色类型*/
    var backgroundStyleType: Int = 4
    /** 同一时间有几个验收时间*/
    var count: Int = 1
}
