/*
 * Receives the settings bean from getDetail; parent of two list views.
 */
package com.taldarex.wuye.V2.performance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.performance.bean.PerformanceSetBean;

public interface PerformanceSetView extends BaseView {
    void getDetail(PerformanceSetBean bean);
}
