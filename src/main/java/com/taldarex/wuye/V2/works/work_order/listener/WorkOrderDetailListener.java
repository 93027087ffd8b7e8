/*
 * Callbacks: one receives a loaded work order detail bean, the other an operation type string.
 */
package com.taldarex.wuye.V2.works.work_order.listener;

import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

/**
 * Describe:工单详情监听器
 */
public interface WorkOrderDetailListener{
    void queryWorkOrderDetail(WorkOrderDetailBean detailBean);
    void workOrderOperation(String type);
}
