package com.taldarex.wuye.V2.works.work_order.bean

import java.io.Serializable

/**
 * 工单统计数据
 */
data class OrderStatisticsBean(
    //关闭
    var closed_count:Int=0,
    //完成
    var complete_count:Int=0,
    var prepare_audit_count:Int=0,
    var prepare_begin_count:Int=0,
    //结束服务
    var prepare_close_count:Int=0,
    var prepare_confirm_count:Int=0,
    //派送
    var prepare_dispatch_count:Int=0,
    var prepare_evaluate_count:Int=0,
    //待接单
    var prepare_receive_count:Int=0,
    var prepare_visit_count:Int=0,
    var processing_count:Int=0,
    var suspend_count:Int=0,
    var uncomplete_count:Int=0
):Serializable
