/*
 * Callbacks for the "more courses" screen, carrying recent-course and hot-course beans, the same
 * kinds the home page receives.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;

public interface CourseMoreView extends BaseView {

    /**
     * 最近学习
     *
     * @param courseList
     */
    void learnRecentCourseList(CourseBean courseList);

    /**
     * 热门课程
     *
     * @param hotCourseList
     */
    void learnfindHotCourse(HotCourseBean hotCourseList);

}
