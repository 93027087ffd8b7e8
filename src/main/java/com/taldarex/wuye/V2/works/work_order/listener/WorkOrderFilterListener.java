package com.taldarex.wuye.V2.works.work_order.listener;

import com.taldarex.select.bean.CheckBean;

import java.util.List;

/**
 * Describe:工单筛选监听器
 */
public interface WorkOrderFilterListener {
    /**
     * Filter for bills already handled. The type and dates are passed as strings, as the caller
     * gives them.
     */
    void filterMyHandleBill(String type, String beginDate, String endDate);
    void search(String keywork);
    /**
     * Filter for to-do bills. Each argument is a list of checked items, one for states, one for
     * projects and one for bill categories.
     */
    void filterMyToDoBill(List<CheckBean> statusList, List<CheckBean> projectList, List<CheckBean> categoryList);
}
