/*
 * View callback receiving the string result of binding an inspection point's location.
 */
package com.taldarex.wuye.V2.normalInspection.view;

import com.taldarex.base.base.BaseView;

/**
 * 巡检点绑定位置
 */

public interface PointBindingLocationView extends BaseView {
    void pointBindingResult(String result);
}
