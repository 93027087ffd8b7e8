package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A page of courses of one category.
 */
public class CourseMoreResultBean extends PagingBean<CourseMoreItemBean> implements Serializable {

}
