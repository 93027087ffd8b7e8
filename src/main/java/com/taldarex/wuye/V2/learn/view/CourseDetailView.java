/*
 * Callbacks that give the course detail screen its three parts, each as its own bean: the course
 * detail itself, the course catalogue and the course introduction.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean2;
import com.taldarex.wuye.V2.learn.bean.CourseIntroduceBean;

public interface CourseDetailView extends BaseView {

    /**
     * 课程列表详情
     *
     * @param detailBean
     */
    void learnCourseDetail(CourseDetailBean2 detailBean);

    /**
     * 课程目录
     *
     * @param catalogListBean
     */
    void learnCourseCatalogBean(CourseCatalogBean catalogListBean);

    /**
     * 课程介绍
     *
     * @param introduceBean
     */
    void learnCourseIntroduce(CourseIntroduceBean introduceBean);

}
