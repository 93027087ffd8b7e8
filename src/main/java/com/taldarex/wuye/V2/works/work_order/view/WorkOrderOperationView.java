/*
 * Extends BaseView with eight callbacks. Five of them (revoke, updateToUrgency,
 * transferReceiveOrNotBill, reinforceReceiveOrNotBill and closeBill) each receive a fullBillNO
 * string, and confirm takes nothing. The last two receive settings beans: a FlowNodeSetBean for a
 * node and a WorkBillOtherSettingBean for the group.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.FlowNodeSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkBillOtherSettingBean;

public interface WorkOrderOperationView extends BaseView {


    void getFlowNodeSetByNode(FlowNodeSetBean flowNodeSetBean);

    void confirm();

    void revoke(String fullBillNO);

    void updateToUrgency(String fullBillNO);

    void transferReceiveOrNotBill(String fullBillNO);

    void reinforceReceiveOrNotBill(String fullBillNO);

    void closeBill(String fullBillNO);

    void getGroupOtherSet(WorkBillOtherSettingBean workBillOtherSettingBeans);
}
