/*
 * Receives one page of summaries; because it extends BaseView directly, it cannot take getDetail
 * results.
 */
package com.taldarex.wuye.V2.performance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;

public interface PerformanceReviewView extends BaseView {
    void getListSum(PagingBean<AssessmentSumBean> bean);
}
