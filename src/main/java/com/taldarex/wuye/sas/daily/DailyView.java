/*
 * Callbacks DailyPresenter uses to hand save replies, type lists and settings to screens.
 */
package com.taldarex.wuye.sas.daily;

import com.taldarex.base.base.BaseView;

import java.util.List;

/**
 * 每日kpi
 */

public interface DailyView extends BaseView {
    void onSuccess(String result);
    void getLPITypes(List<String> data);
    void getDailyInfo(DailyInfo dailyInfo);
}
