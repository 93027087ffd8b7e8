package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * A page of popular lecturers.
 */
public class LecturerBean extends PagingBean<CourseAuthorBean> implements Serializable {

}
