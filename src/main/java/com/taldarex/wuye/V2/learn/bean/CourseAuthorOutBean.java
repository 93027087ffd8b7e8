/*
 * Serializable paged response: the total count, the paging ints, and this page's CourseAuthorBean
 * entries in datas.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class CourseAuthorOutBean implements Serializable {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public List<CourseAuthorBean> datas;


}
