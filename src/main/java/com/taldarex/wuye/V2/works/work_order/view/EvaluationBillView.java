/*
 * Extends BaseView with one callback, evaluationBill, that receives a fullBillNO string.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface EvaluationBillView extends BaseView {
    void evaluationBill(String fullBillNO);
}
