package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A page of recent courses.
 */
public class CourseBean extends PagingBean<CourseMoreItemBean> implements Serializable {

}
