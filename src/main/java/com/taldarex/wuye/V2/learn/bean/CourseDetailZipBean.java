/*
 * Serializable bundle of three separate course parts: the summary (CourseDetailBean2), the
 * introduction and the catalog, so they can be passed as one object. The constructor takes all
 * three in that order, and each part can be replaced later through its setter.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class CourseDetailZipBean implements Serializable {
    private CourseDetailBean2 courseDetailBean2;
    private CourseIntroduceBean courseIntroduceBean;
    private CourseCatalogBean courseCatalogBean;

    /**
     * Each part is stored by reference without copying, so later changes made through the caller's
     * objects show up here; a null part is kept as given.
     */
    public CourseDetailZipBean(CourseDetailBean2 courseDetailBean2, CourseIntroduceBean courseIntroduceBean, CourseCatalogBean courseCatalogBean) {
        this.courseDetailBean2 = courseDetailBean2;
        this.courseIntroduceBean = courseIntroduceBean;
        this.courseCatalogBean = courseCatalogBean;
    }

    public CourseDetailBean2 getCourseDetailBean2() {
        return courseDetailBean2;
    }

    public void setCourseDetailBean2(CourseDetailBean2 courseDetailBean2) {
        this.courseDetailBean2 = courseDetailBean2;
    }

    public CourseIntroduceBean getCourseIntroduceBean() {
        return courseIntroduceBean;
    }

    public void setCourseIntroduceBean(CourseIntroduceBean courseIntroduceBean) {
        this.courseIntroduceBean = courseIntroduceBean;
    }

    public CourseCatalogBean getCourseCatalogBean() {
        return courseCatalogBean;
    }

    public void setCourseCatalogBean(CourseCatalogBean courseCatalogBean) {
        this.courseCatalogBean = courseCatalogBean;
    }
}
