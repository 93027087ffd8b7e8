/*
 * A standalone interface that does not extend BaseView, with one auditBill method taking a
 * fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

public interface AuditBillView {

    void auditBill(String fullBillNO);

}
