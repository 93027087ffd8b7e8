package com.taldarex.wuye.V2.works.work_order.listener;

import com.taldarex.select.bean.CheckBean;

import java.util.List;

/**
 * Describe:工单筛选监听器
 */
public interface WorkOrderFilterListener {
    /**
     * Filter for bills already handled. The type and ids are passed as strings, as the caller
     * gives them.
     */
    void filterMyHandleBill(String type, String bizTypeId, String bizStateId);
    void search(String keywork);
    /**
     * Filter for to-do bills. Each argument is a list of checked items, one for sources, one for
     * states and one for bill types.
     */
    void filterMyToDoBill(List<CheckBean> billSources, List<CheckBean> bizStatesStr, List<CheckBean> billTypes);
}
