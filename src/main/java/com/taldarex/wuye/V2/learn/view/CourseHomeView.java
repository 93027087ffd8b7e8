/*
 * Callbacks that fill the learning home page: the banner list, which comes as a List, then recent
 * courses, hot courses and popular lecturers, each delivered as a single bean.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.BannerBean;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.bean.LecturerBean;

import java.util.List;

public interface CourseHomeView extends BaseView {

    /**
     * 轮播图
     *
     * @param bannerList
     */
    void learnBannerList(List<BannerBean> bannerList);

    /**
     * 最近学习
     *
     * @param courseList
     */
    void learnRecentCourseList(CourseBean courseList);

    /**
     * 热门课程
     *
     * @param hotCourse
     */
    void learnfindHotCourse(HotCourseBean hotCourse);

    /**
     * 人气讲师
     *
     * @param lecturersBean
     */
    void learnPopularLecturer(LecturerBean lecturersBean);
}
