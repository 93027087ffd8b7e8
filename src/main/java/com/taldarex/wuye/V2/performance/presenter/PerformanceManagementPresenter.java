/*
 * Presenter typed against plain BaseView, so each callback null-checks the view and then casts it
 * to the interface that call needs. getDetail needs PerformanceSetView, getAppList needs
 * PerformanceAppraisalView, getListSum needs PerformanceReviewView, and getList needs
 * PerformanceReviewDetailView. The caller must attach a view that implements the interface for
 * each call it makes, or the cast throws ClassCastException when the result arrives.
 */
package com.taldarex.wuye.V2.performance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentItemBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;
import com.taldarex.wuye.V2.performance.bean.PerformanceSetBean;
import com.taldarex.wuye.V2.performance.bean.UserInfoVOBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.view.PerformanceAppraisalView;
import com.taldarex.wuye.V2.performance.view.PerformanceReviewDetailView;
import com.taldarex.wuye.V2.performance.view.PerformanceReviewView;
import com.taldarex.wuye.V2.performance.view.PerformanceSetView;

public class PerformanceManagementPresenter extends BasePresenter<PerformanceModel,BaseView> {

    public void getDetail() {
        model.getDetail().subscribe(new ResultObserver<PerformanceSetBean>(this){
            @Override
            public void _onNext(PerformanceSetBean bean) {
                // PerformanceAppraisalView and PerformanceReviewDetailView both extend
                // PerformanceSetView, so those screens can also call getDetail. A
                // PerformanceReviewView cannot.
                if (getView() != null) {
                    ((PerformanceSetView)getView()).getDetail(bean);
                }
            }
        });
    }

    public void getAppList(String state, int size, int page) {
        model.getAppList(state,size,page).subscribe(new ResultObserver<PagingBean<AssessmentItemBean>>(this){
            @Override
            public void _onNext(PagingBean<AssessmentItemBean> bean) {
                if (getView() != null) {
                    ((PerformanceAppraisalView)getView()).getAppList(bean);
                }
            }
        });
    }

    public void getListSum(String date,int size,int page) {
        model.getListSum(date,size,page).subscribe(new ResultObserver<PagingBean<AssessmentSumBean>>(this){
            @Override
            public void _onNext(PagingBean<AssessmentSumBean> bean) {
                // Unlike the others, this cast target extends BaseView directly, so a
                // review-summary screen can use only getListSum from this presenter.
                if (getView() != null) {
                    ((PerformanceReviewView)getView()).getListSum(bean);
                }
            }
        });
    }

    public void getList(String state, String sumId, int size, int page) {
        model.getList(state,sumId,size,page).subscribe(new ResultObserver<PagingBean<UserInfoVOBean>>(this){
            @Override
            public void _onNext(PagingBean<UserInfoVOBean> bean) {
                if (getView() != null) {
                    ((PerformanceReviewDetailView)getView()).getList(bean);
                }
            }
        });
    }
}
