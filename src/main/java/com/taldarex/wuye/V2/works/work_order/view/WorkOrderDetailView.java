/*
 * A standalone interface that does not extend BaseView and receives a work order's details as one
 * WorkOrderDetailBean.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

public interface WorkOrderDetailView {

    void queryWorkOrderDetail(WorkOrderDetailBean workOrderDetailBean);

}
