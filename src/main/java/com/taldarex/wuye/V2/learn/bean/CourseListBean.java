/*
 * Serializable course category: its type id and name, an isCompany string, and its courseware
 * entries.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class CourseListBean implements Serializable {

    public int typeId;
    public String typeName;
    public String isCompany;
    public List<CoursewareListDatas> coursewareListDatas;


}
