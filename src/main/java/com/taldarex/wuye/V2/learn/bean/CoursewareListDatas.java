package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * Courseware list item. It is Serializable, so it can travel inside the serialized
 * CourseMoreOutBean.
 */
public class CoursewareListDatas implements Serializable {
    public int id;
    public String contentType;
    public String contentTypeValue;
    public String coverLink;
    public String title;
    public String contentPart;
    public HeatRules heatRules;
}
