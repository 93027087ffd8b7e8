/*
 * Loads a course package's details and starts learning from a package through CoursePacksModel,
 * reporting each result to a CoursePackDetailView. Each method makes one model call and relies on
 * a ResultObserver bound to this presenter. Its _onNext hands the bean to the view only when
 * getView() is non-null, so a response that arrives with no view attached is dropped.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.CoursePackDetailBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackLearnBean;
import com.taldarex.wuye.V2.learn.model.CoursePacksModel;
import com.taldarex.wuye.V2.learn.view.CoursePackDetailView;

public class CoursePackDetailPresenter extends BasePresenter<CoursePacksModel, CoursePackDetailView> {

    public void courePackDetail(String packageId) {
        model.courePackDetail(packageId)
                .subscribe(new ResultObserver<CoursePackDetailBean>(this) {
                    @Override
                    public void _onNext(final CoursePackDetailBean coursePackBeanPagingBean) {
                        if (getView() != null) {
                            getView().courePackDetail(coursePackBeanPagingBean);
                        }
                    }
                });
    }

    /**
     * Sends the package id together with lecturerRelationId. The returned CoursePackLearnBean goes
     * to the view's beginLearnFromCoursePackage callback.
     */
    public void beginLearnFromCoursePackage(String packageId, String lecturerRelationId) {
        model.beginLearnFromCoursePackage(packageId, lecturerRelationId)
                .subscribe(new ResultObserver<CoursePackLearnBean>(this) {
                    @Override
                    public void _onNext(final CoursePackLearnBean coursePackLearnBean) {
                        if (getView() != null) {
                            getView().beginLearnFromCoursePackage(coursePackLearnBean);
                        }
                    }
                });
    }

}
