/*
 * View contract extending BaseView that receives a StatisticsBean with attendance statistics.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean;

public interface StatisticsView extends BaseView {
    void statistic(StatisticsBean statisticsBean);
}
