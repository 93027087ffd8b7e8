/*
 * Serializable course detail with public fields: identity, cover, visibility and content data, the
 * author, heat rules, attachments, the learn regulation, the learn state code and epCwId.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class CourseDetailBean implements Serializable {

    public int id;
    public String title;

    public String coverLink;

    public String visibilityCode;
    /**
     * Here needExam is an int and allowDownload a String, while CourseDetailBean2 and
     * CourseCatalogBean hold these as booleans.
     */
    public int needExam;
    public String allowDownload;
    public Author author;
    public HeatRules heatRules;
    public String content;
    public String contentTypeCode;
    public String contentTypeValue;
    public String contentPart;
    public List<ContentAccessorys> contentAccessorys;
    public CwLearnRegulation cwLearnRegulation;
    public int learnStateCode;
    public int epCwId;






}
