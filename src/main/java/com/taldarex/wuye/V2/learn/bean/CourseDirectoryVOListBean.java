/*
 * One courseware entry of a course catalogue. All values are read through getters, except
 * learnRecordState, which is the only field this class lets callers change.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One courseware of a course's catalogue: its kind (video, PDF, image-text), files and learn state.
 */
public class CourseDirectoryVOListBean implements Serializable {
    private String courseWareId;
    private String courseWareName;
    /**
     * The kind is a plain string; this class does not tie it to which of videoUrl, pdfUrl and
     * content is filled.
     */
    private String type;
    private String learnRule;
    private String learnRecordState;
    private String videoUrl;
    private String pdfUrl;
    private String content;
    /**
     * Duration and file size are kept as the text received, not as numbers.
     */
    private String duration;
    private String fileSize;

    public String getCourseWareId() {
        return courseWareId;
    }

    public String getCourseWareName() {
        return courseWareName;
    }

    public String getType() {
        return type;
    }

    public String getLearnRule() {
        return learnRule;
    }

    public String getLearnRecordState() {
        return learnRecordState;
    }

    /**
     * The only setter, so the learn state is the one value a caller can update in place.
     */
    public void setLearnRecordState(String learnRecordState) {
        this.learnRecordState = learnRecordState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileSize() {
        return fileSize;
    }
}
