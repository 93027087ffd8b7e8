/*
 * Extends BaseView with one callback, addFollowUp, that receives a String Data result.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface AddFollowUpView extends BaseView{
    void addFollowUp(String Data);
}
