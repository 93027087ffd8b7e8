package com.taldarex.wuye.V2.works.work_order.view

/**
 * 工单统计获取数据
 *
 */
class OrderStatisticsListView
