/*
 * Bundles a banner list, a CourseBean, a HotCourseBean and a LecturerBean into one Serializable
 * object so they can be passed around together. The constructor stores all four references as
 * given, without copying, and each setter later replaces one of them on its own.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class LearnZipBean implements Serializable {
    private List<BannerBean> mBannerBeans;
    private CourseBean mCourseBean;
    private HotCourseBean mHotCourseBean;
    private LecturerBean mLecturerBean;

    /**
     * Nothing checks the arguments, so any part passed as null is simply returned as null by its
     * getter.
     */
    public LearnZipBean(List<BannerBean> bannerBeans, CourseBean courseBean, HotCourseBean hotCourseBean, LecturerBean lecturerBean) {
        mBannerBeans = bannerBeans;
        mCourseBean = courseBean;
        mHotCourseBean = hotCourseBean;
        mLecturerBean = lecturerBean;
    }

    public List<BannerBean> getBannerBeans() {
        return mBannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        mBannerBeans = bannerBeans;
    }

    public CourseBean getCourseBean() {
        return mCourseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        mCourseBean = courseBean;
    }

    public HotCourseBean getHotCourseBean() {
        return mHotCourseBean;
    }

    public void setHotCourseBean(HotCourseBean hotCourseBean) {
        mHotCourseBean = hotCourseBean;
    }

    public LecturerBean getLecturerBean() {
        return mLecturerBean;
    }

    public void setLecturerBean(LecturerBean lecturerBean) {
        mLecturerBean = lecturerBean;
    }
}
