/*
 * Fetches the pages of leave records awaiting or finished approval and a total count of approved
 * records, passing each result to ApprovalLeaveListView. Neither call applies schedulers, so
 * threading follows the Observables the model returns.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.model.ApprovalLeaveListModel;
import com.taldarex.wuye.V2.attendance.view.ApprovalLeaveListView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public class ApprovalLeaveListPresenter extends BasePresenter<ApprovalLeaveListModel, ApprovalLeaveListView> {

    /**
     * The approved filter is passed through as a string, as getApprovedNum does with "true".
     */
    public void myApprovalRecord(String approved, int pageNum, int pageSize) {
        model.myApprovalRecord(approved, pageNum, pageSize)
                .subscribe(new ResultObserver<PagingBean<MyLeaveApprovalBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<MyLeaveApprovalBean> pagingBean) {
                        getView().myApprove(pagingBean);
                    }
                });
    }

    public void getApprovedNum() {
        // Asks for the first page of ten approved records only to read the total count.
        model.myApprovalRecord("true", 1, 10)
                .subscribe(new ResultObserver<PagingBean<MyLeaveApprovalBean>>(this, false) {
                    @Override
                    public void showMessage(String message) {
                    }

                    @Override
                    public void _onNext(PagingBean<MyLeaveApprovalBean> pagingBean) {
                        int total = pagingBean.getTotal();
                        getView().getApprovedNum(total);
                    }
                });
    }
}
