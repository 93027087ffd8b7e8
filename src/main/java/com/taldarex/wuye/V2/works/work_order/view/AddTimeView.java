/*
 * Extends BaseView with one callback that receives the String result of addTime.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

public interface AddTimeView extends BaseView {

    void addTime(String addResult);
}
