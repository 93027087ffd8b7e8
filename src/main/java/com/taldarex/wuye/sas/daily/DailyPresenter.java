/*
 * Runs DailyModel's three requests and forwards each successful payload to the attached DailyView.
 * Types go to getLPITypes, one type's settings go to getDailyInfo, and save replies go to
 * onSuccess. Each subscription uses a ResultObserver bound to this presenter, and only _onNext is
 * overridden here.
 */
package com.taldarex.wuye.sas.daily;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;

import java.util.List;

/**
 * 每日kpi
 */

public class DailyPresenter extends BasePresenter<DailyModel, DailyView> {
    void requestKPI() {
        model.getKPITypes().subscribe(new ResultObserver<List<String>>(this) {
            @Override
            public void _onNext(List<String> types) {
                DailyView view = getView();
                // With no view attached, the reply is dropped.
                if (view != null) {
                    view.getLPITypes(types);
                }
            }
        });
    }

    public void getKPIInfo(String type) {
        model.getKPIInfo(type).subscribe(new ResultObserver<DailyInfo>(this) {
            @Override
            public void _onNext(DailyInfo dailyInfo) {
                DailyView view = getView();
                if (view != null) {
                    view.getDailyInfo(dailyInfo);
                }
            }
        });
    }


    /**
     * The arguments pass unchanged to DailyModel.setKpi, which turns them into form fields.
     */
    public void setKpi(String type, String id, boolean isChecked, boolean day, boolean week, boolean month) {
        model.setKpi(type, id, isChecked, day, week, month).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                DailyView view = getView();
                if (view != null) {
                    view.onSuccess(result);
                }
            }
        });
    }
}
