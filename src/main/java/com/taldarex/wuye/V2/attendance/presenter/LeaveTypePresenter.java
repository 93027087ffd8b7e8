/*
 * Loads the holiday rules from LeaveTypeModel and passes them to LeaveTypeView, with no filtering
 * or state of its own.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;
import com.taldarex.wuye.V2.attendance.model.LeaveTypeModel;
import com.taldarex.wuye.V2.attendance.view.LeaveTypeView;

import java.util.List;

public class LeaveTypePresenter extends BasePresenter<LeaveTypeModel, LeaveTypeView> {


    /**
     * Each call makes a fresh request; the list is not cached between calls.
     */
    public void appList() {
        model.appList()
                .subscribe(new ResultObserver<List<HolidayRulesBean>>(this) {
                    @Override
                    public void _onNext(List<HolidayRulesBean> holidayRulesBean) {
                        getView().appList(holidayRulesBean);
                    }
                });
    }
}
