/*
 * Base detail-screen view; gets the parsed bean from AssessmentDetailPresenter.getDetails.
 */
package com.taldarex.wuye.V2.performance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;

public interface AssessmentDetailView extends BaseView {
    void getDetails(AssessmentDetailBean bean);
}
