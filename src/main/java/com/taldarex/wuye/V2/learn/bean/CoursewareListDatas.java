package com.taldarex.wuye.V2.learn.bean;

/**
 * Courseware list item. It is not Serializable, so it cannot travel inside the serialized
 * CourseMoreOutBean.
 */
public class CoursewareListDatas {
    public int id;
    public String contentType;
    public String contentTypeValue;
    public String coverLink;
    public String title;
    public String contentPart;
    public HeatRules heatRules;
}
