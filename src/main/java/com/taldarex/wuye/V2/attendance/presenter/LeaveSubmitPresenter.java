/*
 * Relays two leave-form requests from LeaveSubmitModel to LeaveSubmitView: a duration estimate for
 * a chosen period and rule, and the final submission.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.model.LeaveSubmitModel;
import com.taldarex.wuye.V2.attendance.view.LeaveSubmitView;

public class LeaveSubmitPresenter extends BasePresenter<LeaveSubmitModel, LeaveSubmitView> {


    /**
     * The duration comes back as a String and goes to the view as is. The presenter does no date
     * parsing, and it does not check that startDt comes before endDt.
     */
    public void getDuration(String startDt, String endDt, String ruleId) {
        model.getDuration(startDt, endDt, ruleId)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        getView().getDuration(s);
                    }
                });
    }

    /**
     * The parameter model is the serialized request body. The presenter's field of the same name
     * is reached through this.model.
     */
    public void submitHoliday(String model) {
        this.model.submitHoliday(model)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        getView().submitHoliday(s);
                    }
                });
    }
}
