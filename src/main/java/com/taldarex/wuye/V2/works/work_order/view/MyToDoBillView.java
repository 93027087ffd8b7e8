/*
 * Extends BaseView with three callbacks. The to-do result arrives as a single MyToDoBillBean, and
 * the parent work types for a query arrive as a list. The bill list arrives as a PagingBean of
 * WorkOrderPoolBean, the same paged type that WorkOrderPoolView receives.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.bean.MyToDoBillBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;

import java.util.List;

public interface MyToDoBillView extends BaseView {
    void getMyToDoBillList(MyToDoBillBean myToDoBillBean);

    void queryWorkTypeParentForQuery(List<WorkTypeParentBean> workTypeParentBeans);

    void getBillList(PagingBean<WorkOrderPoolBean> allocationBillBeans);
}
