/*
 * Serializable course summary holding collection and praise counts with their status flags, a
 * courseware count, the course id, two learn record ids, the source type and learn record state,
 * an exam flag, the cover link and the title. Each private field is reached only through its
 * getter and setter. The fields are declared after all the accessors.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class CourseDetailBean2 implements Serializable {

    private int collectionNum;

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public boolean isCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(boolean collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getCourseCwNum() {
        return courseCwNum;
    }

    public void setCourseCwNum(int courseCwNum) {
        this.courseCwNum = courseCwNum;
    }

    /**
     * The course id is a long here, while CourseCatalogBean, CourseMineListBean and
     * CourseLearnStateBean hold it as a String, so moving it between these beans needs a
     * conversion.
     */
    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /**
     * This record id is a String, while cpLearnRecordId is a long.
     */
    public String getCourseLearnRecordId() {
        return courseLearnRecordId;
    }

    public void setCourseLearnRecordId(String courseLearnRecordId) {
        this.courseLearnRecordId = courseLearnRecordId;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public long getCpLearnRecordId() {
        return cpLearnRecordId;
    }

    /**
     * The setter takes an int, which widens into the long field, so values above 2147483647 cannot
     * be set this way.
     */
    public void setCpLearnRecordId(int cpLearnRecordId) {
        this.cpLearnRecordId = cpLearnRecordId;
    }

    public String getLearnRecordSourceType() {
        return learnRecordSourceType;
    }

    public void setLearnRecordSourceType(String learnRecordSourceType) {
        this.learnRecordSourceType = learnRecordSourceType;
    }

    public String getLearnRecordState() {
        return learnRecordState;
    }

    public void setLearnRecordState(String learnRecordState) {
        this.learnRecordState = learnRecordState;
    }

    /**
     * Boolean getters use the is prefix; their setters keep the set prefix.
     */
    public boolean isNeedExam() {
        return needExam;
    }

    public void setNeedExam(boolean needExam) {
        this.needExam = needExam;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private boolean collectionStatus;
    private int courseCwNum;
    private long courseId;
    private String courseLearnRecordId;
    private String coverLink;
    private long cpLearnRecordId;
    private String learnRecordSourceType;
    private String learnRecordState;
    private boolean needExam;
    private int praiseNum;
    private boolean praiseStatus;
    private String title;


}
