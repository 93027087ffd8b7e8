/*
 * Loads a course's detail, introduction and directory as three parallel requests and combines them
 * with Observable.zip. The view is updated only when all three return code 200, and then each part
 * goes to its own CourseDetailView method.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean2;
import com.taldarex.wuye.V2.learn.bean.CourseDetailZipBean;
import com.taldarex.wuye.V2.learn.bean.CourseIntroduceBean;
import com.taldarex.wuye.V2.learn.model.CourseModel;
import com.taldarex.wuye.V2.learn.view.CourseDetailView;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

public class CourseDetailPresenter extends BasePresenter<CourseModel, CourseDetailView> {

    public void learnCourseDetail(String courseId, String lecturerId, String type) {
        // zip waits for one result from each of the three model calls before apply runs.
        // lecturerId and type are passed only to the detail and directory calls.
        Observable.zip(model.learnCourseDetailZip(courseId, lecturerId, type),
                model.learnCourseIntroductionZip(courseId),
                model.learnCourseDirectoryZip(courseId, lecturerId, type), new Function3<HttpResult<CourseDetailBean2>, HttpResult<CourseIntroduceBean>, HttpResult<CourseCatalogBean>, CourseDetailZipBean>() {
                    @Override
                    public CourseDetailZipBean apply(HttpResult<CourseDetailBean2> courseDetailBean2Result, HttpResult<CourseIntroduceBean> courseIntroduceBeanResult, HttpResult<CourseCatalogBean> courseCatalogBeanResult) throws Exception {

                        // Any code other than 200 throws ErrorResponse wrapping that result, which
                        // sends the stream to its error path instead of _onNext. The checks run in
                        // order, detail first: if the introduction returns 500 and the other two
                        // return 200, the error carries the introduction result and the view gets
                        // nothing.
                        if (courseDetailBean2Result.getCode() != 200) {
                            throw new ErrorResponse(courseDetailBean2Result);
                        }

                        if (courseIntroduceBeanResult.getCode() != 200) {
                            throw new ErrorResponse(courseIntroduceBeanResult);
                        }

                        if (courseCatalogBeanResult.getCode() != 200) {
                            throw new ErrorResponse(courseCatalogBeanResult);
                        }

                        CourseDetailBean2 courseDetailBean2 = courseDetailBean2Result.getData();
                        CourseIntroduceBean courseIntroduceBean = courseIntroduceBeanResult.getData();
                        CourseCatalogBean courseCatalogBean = courseCatalogBeanResult.getData();

                        // The three data parts are bundled into one object, so the observer
                        // receives a single item.
                        CourseDetailZipBean courseDetailZipBean = new CourseDetailZipBean(courseDetailBean2, courseIntroduceBean, courseCatalogBean);

                        return courseDetailZipBean;
                    }
                }).subscribe(new ResultObserver<CourseDetailZipBean>(this) {
            @Override
            public void _onNext(CourseDetailZipBean result) {
                // All three view updates are skipped if the view detached while the requests were
                // running. When it is attached, they run in the order detail, introduction,
                // catalogue.
                CourseDetailView view = getView();
                if (view != null) {
                    view.learnCourseDetail(result.getCourseDetailBean2());
                    view.learnCourseIntroduce(result.getCourseIntroduceBean());
                    view.learnCourseCatalogBean(result.getCourseCatalogBean());
                }
            }
        });
    }


}
