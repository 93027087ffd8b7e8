package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A page of popular courses.
 */
public class HotCourseBean extends PagingBean<CourseMoreItemBean> implements Serializable {

}
