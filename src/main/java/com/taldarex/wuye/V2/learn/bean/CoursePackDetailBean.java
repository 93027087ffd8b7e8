/*
 * Serializable record for one course package: pack-level text fields, a course count, a
 * learn-record id and state, and a directory list of CpDirectoryVOListBean entries, each with its
 * own course id, learn-record id and state. Data goes in only through setters and comes out
 * through getters. No method derives one field from another, so courseNum is not kept in step with
 * the length of the directory list. The pack-level learnRecordState is stored apart from the
 * per-entry states.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class CoursePackDetailBean implements Serializable{

    private int courseNum;
    private String coursePackageId;
    private String coverLink;
    private String cpLearnRecordId;
    private String learnRecordState;
    private String synopsis;
    private String title;
    private List<CpDirectoryVOListBean> cpDirectoryVOList;

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public String getCoursePackageId() {
        return coursePackageId;
    }

    public void setCoursePackageId(String coursePackageId) {
        this.coursePackageId = coursePackageId;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public String getCpLearnRecordId() {
        return cpLearnRecordId;
    }

    public void setCpLearnRecordId(String cpLearnRecordId) {
        this.cpLearnRecordId = cpLearnRecordId;
    }

    public String getLearnRecordState() {
        return learnRecordState;
    }

    public void setLearnRecordState(String learnRecordState) {
        this.learnRecordState = learnRecordState;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
     * bean; it is null if setCpDirectoryVOList was never called.
     */
    public List<CpDirectoryVOListBean> getCpDirectoryVOList() {
        return cpDirectoryVOList;
    }

    public void setCpDirectoryVOList(List<CpDirectoryVOListBean> cpDirectoryVOList) {
        this.cpDirectoryVOList = cpDirectoryVOList;
    }

    /**
     * Static nested, so instances are created without an outer CoursePackDetailBean. It is
     * Serializable because its instances sit in cpDirectoryVOList and are written along with the
     * outer bean when it is serialized.
     */
    public static class CpDirectoryVOListBean implements Serializable{

        private String courseId;
        private String courseLearnRecordId;
        private String id;
        private String learnRecordState;
        private String title;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseLearnRecordId() {
            return courseLearnRecordId;
        }

        public void setCourseLearnRecordId(String courseLearnRecordId) {
            this.courseLearnRecordId = courseLearnRecordId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLearnRecordState() {
            return learnRecordState;
        }

        public void setLearnRecordState(String learnRecordState) {
            this.learnRecordState = learnRecordState;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
