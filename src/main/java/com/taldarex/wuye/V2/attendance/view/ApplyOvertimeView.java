/*
 * View contract with two message callbacks: one for a duration calculation, one for an overtime
 * application.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;

public interface ApplyOvertimeView extends BaseView {
    void calculateDuration(String msg);

    void overtimeApply(String msg);
}
