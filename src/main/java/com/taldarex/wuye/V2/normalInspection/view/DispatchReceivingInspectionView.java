/*
 * View callback that receives the string result of a work-order dispatch or inspection pickup,
 * plus an int.
 */
package com.taldarex.wuye.V2.normalInspection.view;

import com.taldarex.base.base.BaseView;

/**
 * 工单调度,巡检接单
 */

public interface DispatchReceivingInspectionView extends BaseView {
    void dispatchOrReceivingResult(String result, int i);
}
