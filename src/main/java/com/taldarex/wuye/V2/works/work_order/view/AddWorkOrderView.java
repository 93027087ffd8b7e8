/*
 * Extends BaseView with one callback, addBill, that receives a String Result.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface AddWorkOrderView extends BaseView {
    void addBill(String Result);
}
