/*
 * Home summary pairing household and delivered totals with one page of child entries.
 */
package com.taldarex.wuye.V2.houseInspection.bean

import com.taldarex.wuye.V2.learn.bean.PagingBean

/**
 * pageResult has no default, so it must always be passed in.
 */
data class HouseInspectionHomeBean(
    var houseCountTotal: Int = 0, //总户数
    var deliverCountTotal: Int = 0, //交付户数

    var pageResult: PagingBean<HouseInspectionHomeChildBean>,
)
