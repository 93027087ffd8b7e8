/*
 * Callback that delivers the course package list, wrapped in a PagingBean, to the screen.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.CoursePackBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface CoursePacksView extends BaseView {

    /**
     * 课程包列表
     *
     * @param coursePackList
     */
    void courePacklist(PagingBean<CoursePackBean> coursePackList);
}
