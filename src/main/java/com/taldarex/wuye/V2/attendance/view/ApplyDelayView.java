/*
 * View contract extending BaseView with one callback that receives the message string of a delay
 * request.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;

public interface ApplyDelayView extends BaseView {
    void delay(String msg);
}
