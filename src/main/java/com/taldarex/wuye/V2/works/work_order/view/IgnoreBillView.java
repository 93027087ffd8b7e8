/*
 * Extends BaseView with one callback, ignoreBill, that receives a String result.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface IgnoreBillView extends BaseView {


    void ignoreBill(String result);
}
