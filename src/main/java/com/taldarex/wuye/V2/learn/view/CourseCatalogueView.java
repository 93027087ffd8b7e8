/*
 * Callbacks for the course catalogue screen: the result bean when learning completes, a clicked
 * directory entry together with its id to start playback, and the begin-learning data when a
 * course starts playing.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.CourseBeginLearnBean;
import com.taldarex.wuye.V2.learn.bean.CourseDirectoryVOListBean;
import com.taldarex.wuye.V2.learn.bean.CourseLearnCompleteBean;

public interface CourseCatalogueView extends BaseView {

    /**
     * 学习完成
     *
     * @param durationBean
     */
    void learnComplete(CourseLearnCompleteBean durationBean);

    /**
     * 开始播放列表点击事件
     *
     * @param courseBean
     * @param id
     */
    void startPlay(CourseDirectoryVOListBean courseBean, String id);

    /**
     * 开始学习播放
     *
     * @param beginLearnBean
     */
    void beginLearnFromCourse(CourseBeginLearnBean beginLearnBean);
}
