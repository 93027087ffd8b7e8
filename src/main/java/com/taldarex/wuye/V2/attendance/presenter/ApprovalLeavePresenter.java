package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.model.ApprovalLeaveModel;
import com.taldarex.wuye.V2.attendance.view.ApprovalLeaveView;

/**
 * Sends an approval decision or a revocation for one record through ApprovalLeaveModel and passes
 * the server's string reply to the matching ApprovalLeaveView method.
 */
public class ApprovalLeavePresenter extends BasePresenter<ApprovalLeaveModel, ApprovalLeaveView> {

    public void approve(String id, String result, String refuse) {
        // The result and refuse values go to the model unchanged, and no schedulers are applied
        // here.
        model.approve(id, result, refuse).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String response) {
                getView().approve(response);
            }
        });
    }

    public void revoke(String id) {
        // Revocation needs only the record id, and the view receives the raw server reply.
        model.revoke(id).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String response) {
                getView().revoke(response);
            }
        });
    }
}
