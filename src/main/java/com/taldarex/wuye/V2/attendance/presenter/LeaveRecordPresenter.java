/*
 * Fetches one page of the user's leave records from ApplyRecordModel and hands the PagingBean to
 * LeaveRecordView. It keeps no paging state, so the caller tracks the page position.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.model.ApplyRecordModel;
import com.taldarex.wuye.V2.attendance.view.LeaveRecordView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public class LeaveRecordPresenter extends BasePresenter<ApplyRecordModel, LeaveRecordView> {


    /**
     * pageNum and pageSize are passed to the model unchanged. Their base and limits are whatever
     * the model's request expects.
     */
    public void myHolidayRecord(int pageNum, int pageSize) {
        model.myHolidayRecord(pageNum, pageSize)
                .subscribe(new ResultObserver<PagingBean<MyLeaveApprovalBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<MyLeaveApprovalBean> approvalBeanPagingBean) {
                        getView().myHolidayRecord(approvalBeanPagingBean);
                    }
                });
    }
}
