/*
 * View contract with two message callbacks: a leave duration result and a holiday submission
 * result.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;

public interface LeaveSubmitView extends BaseView{
    void getDuration(String msg);
    void submitHoliday(String msg);
}
