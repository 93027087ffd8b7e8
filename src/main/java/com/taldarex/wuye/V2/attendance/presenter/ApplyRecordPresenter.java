/*
 * Loads the user's own leave applications page by page, reads their total count for a badge-style
 * number, and submits an application for audit. The presenter is typed with the plain BaseView, so
 * each callback casts the attached view to the interface it needs. That view must implement
 * ApplyRecordView for the two list calls and ApplyDetailView for submitAudit.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.model.ApplyRecordModel;
import com.taldarex.wuye.V2.attendance.view.ApplyDetailView;
import com.taldarex.wuye.V2.attendance.view.ApplyRecordView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyRecordPresenter extends BasePresenter<ApplyRecordModel, BaseView> {

    /**
     * Uses an empty query string to mean no filter.
     */
    public void myApplyRecord(int pageNum, int pageSize) {
        myApplyRecord(pageNum, pageSize, "");
    }

    public void myApplyRecord(int pageNum, int pageSize, String queryString) {
        // Unlike submitAudit, no schedulers are applied here, so threading is whatever the
        // Observable returned by the model already uses.
        model.myApplyRecord(pageNum, pageSize, queryString)
                .subscribe(new ResultObserver<PagingBean<MyLeaveApprovalBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<MyLeaveApprovalBean> pagingBean) {
                        ((ApplyRecordView) (getView())).myApplyRecord(pagingBean);
                    }
                });
    }

    public void getMyApplyNum() {
        // Requests the first page of ten and reads only the total count from the paging wrapper.
        model.myApplyRecord(1, 10, "")
                .subscribe(new ResultObserver<PagingBean<MyLeaveApprovalBean>>(this, false) {
                    @Override
                    public void showMessage(String message) {
                    }

                    @Override
                    public void _onNext(PagingBean<MyLeaveApprovalBean> pagingBean) {
                        ((ApplyRecordView) getView()).getMyApplyNum(pagingBean.getTotal());
                    }
                });
    }

    public void submitAudit(String id) {
        model.submitAudit(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String response) {
                        ((ApplyDetailView) (getView())).submitAudit(response);
                    }
                });
    }
}
