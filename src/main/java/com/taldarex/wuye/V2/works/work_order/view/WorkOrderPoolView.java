/*
 * Extends BaseView with one callback that receives a PagingBean of WorkOrderPoolBean, the same
 * paged type that MyToDoBillView.getBillList receives.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;

public interface WorkOrderPoolView extends BaseView {


    void getPoolBillList(PagingBean<WorkOrderPoolBean> workOrderPoolBeans);
}
