/*
 * Passes each request to PerformanceModel and subscribes with a ResultObserver bound to this
 * presenter, which hands successful results to the attached view. Any AssessmentDetailView gets
 * the getDetails result. Results of affirm, getSysgrate, grade and signature reach the view only
 * if it also implements AssessmentConfirmView, SelfEvaluationView or AssessmentSignView, so one
 * presenter can serve several detail screens. A result that arrives while no view, or a view of
 * another kind, is attached is dropped.
 */
package com.taldarex.wuye.V2.performance.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;
import com.taldarex.wuye.V2.performance.model.PerformanceModel;
import com.taldarex.wuye.V2.performance.view.AssessmentConfirmView;
import com.taldarex.wuye.V2.performance.view.AssessmentDetailView;
import com.taldarex.wuye.V2.performance.view.AssessmentSignView;
import com.taldarex.wuye.V2.performance.view.SelfEvaluationView;

public class AssessmentDetailPresenter extends BasePresenter<PerformanceModel, AssessmentDetailView> {
    public void getDetails(String id) {
        model.getDetails(id).subscribe(new ResultObserver<AssessmentDetailBean>(this){
            @Override
            public void _onNext(AssessmentDetailBean bean) {
                AssessmentDetailView view = getView();
                // The view can be gone by the time the response arrives, so a null view skips
                // delivery.
                if (view != null) {
                    view.getDetails(bean);
                }
            }
        });
    }

    public void affirm(String id , String reson , String source) {
        model.affirm(id,reson,source).subscribe(new ResultObserver<String>(this){
            @Override
            public void _onNext(String bean) {
                BaseView view = getView();
                // instanceof is false for null, so this single check covers both a detached view
                // and a screen that does not confirm.
                if (view instanceof AssessmentConfirmView) {
                    ((AssessmentConfirmView)view).affirm(bean);
                }
            }
        });
    }

    public void getSysgrate(String totalScoreNum) {
        model.getSysgrate(totalScoreNum).subscribe(new ResultObserver<String>(this){
            @Override
            public void _onNext(String bean) {
                BaseView view = getView();
                if (view instanceof SelfEvaluationView) {
                    ((SelfEvaluationView)view).getSysgrate(bean);
                }
            }
        });
    }

    public void grade(String gson) {
        model.grade(gson).subscribe(new ResultObserver<String>(this){
            @Override
            public void _onNext(String bean) {
                // Because SelfEvaluationView extends AssessmentDetailView, the same
                // self-evaluation screen can also receive getDetails and getSysgrate results.
                if(getView() instanceof SelfEvaluationView){
                    ((SelfEvaluationView)getView()).grade(bean);
                }
            }
        });
    }

    public void signature(String id, String source, String file) {
        model.signature(id,source,file).subscribe(new ResultObserver<String>(this){
            @Override
            public void _onNext(String bean) {
                if(getView() instanceof AssessmentSignView){
                    ((AssessmentSignView)getView()).signature(bean);
                }
            }
        });
    }

}
