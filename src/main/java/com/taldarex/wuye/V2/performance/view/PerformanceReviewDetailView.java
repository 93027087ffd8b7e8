/*
 * Extends PerformanceSetView, so one screen gets both the settings bean and the paged user list
 * for one summary.
 */
package com.taldarex.wuye.V2.performance.view;

import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.bean.UserInfoVOBean;

public interface PerformanceReviewDetailView extends PerformanceSetView {
    void getList(PagingBean<UserInfoVOBean> bean);
}
