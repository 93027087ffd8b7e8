/*
 * Requests course lists through CourseModel and passes each bean to a CourseMoreView. Each public
 * method subscribes to one model call. The ResultObserver built with this presenter delivers the
 * bean to _onNext, which forwards it only while a view is attached. No scheduler is set here.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.model.CourseModel;
import com.taldarex.wuye.V2.learn.view.CourseMoreView;

/**
 * 描述 课程更多presenter
 */
public class CourseMorePresenter extends BasePresenter<CourseModel, CourseMoreView> {

    /**
     * Passes its three paging arguments to the model unchanged and in the same order.
     */
    public void learnRecentCourseList(String startUpTime, String currentPage, String pageSize) {
        model.learnRecentCourseList(startUpTime, currentPage, pageSize)
                .subscribe(new ResultObserver<CourseBean>(this) {
                    @Override
                    public void _onNext(final CourseBean courseBean) {
                        if (getView() != null) {
                            getView().learnRecentCourseList(courseBean);
                        }
                    }
                });
    }

    /**
     * The argument order here differs from learnRecentCourseList: currentPage comes first, and it
     * is passed to the model in that position.
     */
    public void learnfindHotCourse(String currentPage, String startUpTime, String pageSize) {
        model.learnfindHotCourse(currentPage,startUpTime, pageSize)
                .subscribe(new ResultObserver<HotCourseBean>(this) {
                    @Override
                    public void _onNext(final HotCourseBean hotCourseBean) {
                        if (getView() != null) {
                            getView().learnfindHotCourse(hotCourseBean);
                        }
                    }
                });
    }
}
