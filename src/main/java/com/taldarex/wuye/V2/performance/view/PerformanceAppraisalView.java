/*
 * Extends PerformanceSetView, so one screen gets both the settings bean and the filtered paged
 * items.
 */
package com.taldarex.wuye.V2.performance.view;

import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentItemBean;

public interface PerformanceAppraisalView extends PerformanceSetView {
    void getAppList(PagingBean<AssessmentItemBean> bean);
}
