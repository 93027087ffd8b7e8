/*
 * Extends BaseView with one callback, delayTime, that receives a String result.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface DelayTimeView extends BaseView {


    void delayTime(String result);
}
