/*
 * Callbacks for the course package detail screen: the package detail bean and the data returned
 * when learning starts from the package.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.CoursePackDetailBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackLearnBean;

public interface CoursePackDetailView extends BaseView {

    /**
     * 课程包详情
     *
     * @param detailBean
     */
    void courePackDetail(CoursePackDetailBean detailBean);


    /**
     * 从课程包开始学习
     *
     * @param beginLearnBean
     */
    void beginLearnFromCoursePackage(CoursePackLearnBean beginLearnBean);
}
