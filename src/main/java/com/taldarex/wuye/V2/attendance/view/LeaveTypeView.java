/*
 * View contract receiving the list of HolidayRulesBean entries offered as leave types.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;

import java.util.List;

public interface LeaveTypeView extends BaseView {
    void appList(List<HolidayRulesBean> list);
}
