/*
 * Fetches attendance statistics through ClockInModel, either for a date and key or for a
 * start-to-end range. Both paths deliver a StatisticsBean to the same statistic callback of
 * StatisticsView.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.view.StatisticsView;

public class StatisticsPresenter extends BasePresenter<ClockInModel, StatisticsView> {


    /**
     * getView is checked for null before use, so a response that arrives after the view has
     * detached is dropped instead of causing a crash.
     */
    public void statistic(String date, String key) {
        model.statistic(date, key)
                .subscribe(new ResultObserver<StatisticsBean>(this) {
                    @Override
                    public void _onNext(StatisticsBean statisticsBean) {
                        StatisticsView view = getView();
                        if (view != null)
                            view.statistic(statisticsBean);
                    }
                });
    }

    /**
     * This method shares the statistic callback with the date query, so the view cannot tell from
     * the callback alone which query produced the bean.
     */
    public void statisticByRange(String startDate, String endDate) {
        model.statisticByRange(startDate, endDate)
                .subscribe(new ResultObserver<StatisticsBean>(this) {
                    @Override
                    public void _onNext(StatisticsBean statisticsBean) {
                        StatisticsView view = getView();
                        if (view != null)
                            view.statistic(statisticsBean);
                    }
                });
    }
}
