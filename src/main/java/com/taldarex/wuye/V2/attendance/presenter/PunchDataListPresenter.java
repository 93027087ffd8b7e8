/*
 * Queries punch groups for a date range through ClockInModel and passes the resulting list to
 * PunchDataListView.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.view.PunchDataListView;

import java.util.List;

public class PunchDataListPresenter extends BasePresenter<ClockInModel, PunchDataListView> {


    /**
     * All four filters are plain Strings passed through unchanged. Their formats and accepted
     * values are defined by the model's request, not checked here.
     */
    public void punchData(String startDate, String endDate, String punchKind, String sort) {
        model.punchData(startDate, endDate, punchKind, sort)
                .subscribe(new ResultObserver<List<PunchTimeBean>>(this) {
                    @Override
                    public void _onNext(List<PunchTimeBean> punchTimeBean) {
                        getView().punchData(punchTimeBean);
                    }
                });
    }
}
