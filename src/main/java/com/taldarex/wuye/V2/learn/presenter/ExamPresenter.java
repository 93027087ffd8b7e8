/*
 * Fetches one page of exam entries as LearnEvaluationBean items and hands the PagingBean to an
 * ExamView, guarded against a detached view.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.ExamModel;
import com.taldarex.wuye.V2.learn.view.ExamView;

public class ExamPresenter extends BasePresenter<ExamModel, ExamView> {

    public void getExamList(int currentPage,int pageSize) {
        model.getExamList(currentPage,pageSize)
                .subscribe(new ResultObserver<PagingBean<LearnEvaluationBean>>(this){
                    @Override
                    public void _onNext(final PagingBean<LearnEvaluationBean> examBeanPagingBean) {
                        // getView() is read once into a final local, so the null check and the
                        // call use the same view instead of calling getView() twice.
                        final ExamView view = getView();
                        if(view!=null){
                            view.getExamList(examBeanPagingBean);
                        }
                    }
                });
    }
}
