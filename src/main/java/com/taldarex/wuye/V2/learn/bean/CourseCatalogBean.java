/*
 * Serializable course catalog: the download permission, course id, parent learn record id, a state
 * string and the list of directory entries, each with a getter and setter.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class CourseCatalogBean implements Serializable {

    private boolean allowDownload;
    private String courseId;
    /**
     * The field is held as a long, but its setter takes an int.
     */
    private long parentLearnRecordId;
    private String state;
    private List<CourseDirectoryVOListBean> courseDirectoryVOList;

    public boolean isAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(boolean allowDownload) {
        this.allowDownload = allowDownload;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public long getParentLearnRecordId() {
        return parentLearnRecordId;
    }

    /**
     * The int argument is widened to long, so through this setter the field can hold at most
     * 2147483647.
     */
    public void setParentLearnRecordId(int parentLearnRecordId) {
        this.parentLearnRecordId = parentLearnRecordId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<CourseDirectoryVOListBean> getCourseDirectoryVOList() {
        return courseDirectoryVOList;
    }

    public void setCourseDirectoryVOList(List<CourseDirectoryVOListBean> courseDirectoryVOList) {
        this.courseDirectoryVOList = courseDirectoryVOList;
    }
}
