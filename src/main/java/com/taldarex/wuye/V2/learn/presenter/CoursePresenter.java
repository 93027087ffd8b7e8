/*
 * Loads the learning home screen by issuing four model requests (banners, recent courses, hot
 * courses and popular lecturers) and merging them with Observable.zip into one LearnZipBean. The
 * combiner checks each HttpResult's code before unwrapping, so the view is updated with all four
 * sections together or not at all. A ResultObserver bound to this presenter receives the merged
 * result and fans its four parts out to separate CourseHomeView callbacks.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.BannerBean;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.bean.LearnZipBean;
import com.taldarex.wuye.V2.learn.bean.LecturerBean;
import com.taldarex.wuye.V2.learn.model.CourseModel;
import com.taldarex.wuye.V2.learn.view.CourseHomeView;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

import java.util.List;

public class CoursePresenter extends BasePresenter<CourseModel, CourseHomeView> {


    /**
     * 总课程
     *
     * @param startUpTime
     * @param currentPage
     * @param pageSize
     */
    public void loadCourseDataRequest(String startUpTime, String currentPage, String pageSize) {
        // zip waits until each of the four sources has emitted once, then calls apply with those
        // items. If any source errors, the whole zip errors and apply is not called.
        Observable.zip(model.learnBannerListZip(startUpTime),
                model.learnRecentCourseListZip(startUpTime, currentPage, pageSize),
                model.learnfindHotCourseZip(startUpTime, currentPage, pageSize),
                model.learnPopularLecturerZip(startUpTime, currentPage, pageSize),
                new Function4<HttpResult<List<BannerBean>>, HttpResult<CourseBean>, HttpResult<HotCourseBean>, HttpResult<LecturerBean>, LearnZipBean>() {
                    @Override
                    public LearnZipBean apply(HttpResult<List<BannerBean>> bannerBeanHttpResult, HttpResult<CourseBean> courseBeanHttpResult, HttpResult<HotCourseBean> hotCourseBeanHttpResult, HttpResult<LecturerBean> lecturerBeanHttpResult) throws Exception {
                        // Codes are checked in the order banner, course, hot course, lecturer. The
                        // first code other than 200 throws ErrorResponse carrying that result, and
                        // RxJava turns it into onError for the observer below. For example, a 500
                        // from the lecturer call discards the three successful responses too.
                        if (bannerBeanHttpResult.getCode() != 200) {
                            throw new ErrorResponse(bannerBeanHttpResult);
                        }
                        if (courseBeanHttpResult.getCode() != 200) {
                            throw new ErrorResponse(courseBeanHttpResult);
                        }
                        if (hotCourseBeanHttpResult.getCode() != 200) {
                            throw new ErrorResponse(hotCourseBeanHttpResult);
                        }
                        if (lecturerBeanHttpResult.getCode() != 200) {
                            throw new ErrorResponse(lecturerBeanHttpResult);
                        }
                        return new LearnZipBean(bannerBeanHttpResult.getData(), courseBeanHttpResult.getData(), hotCourseBeanHttpResult.getData(), lecturerBeanHttpResult.getData());
                    }
                }).subscribe(new ResultObserver<LearnZipBean>(this) {
            @Override
            public void _onNext(LearnZipBean learnZipBean) {
                // The view is read once into a local, so the null check and the four calls use the
                // same reference. The callbacks run in the order banners, recent, hot, lecturers.
                CourseHomeView view = getView();
                if (view != null) {
                    view.learnBannerList(learnZipBean.getBannerBeans());
                    view.learnRecentCourseList(learnZipBean.getCourseBean());
                    view.learnfindHotCourse(learnZipBean.getHotCourseBean());
                    view.learnPopularLecturer(learnZipBean.getLecturerBean());
                }
            }
        });
    }
}
