/*
 * Payload bundling the examine results to submit with an id and two counters, examineCount and
 * totalCount. The counts are stored separately from the list and nothing here derives them from
 * it, so callers must keep them consistent.
 */
package com.taldarex.wuye.V2.examine.bean;

import java.util.List;

public class SubmitExamineData {
    private List<ExamineParamResultBean> submitData;
    private int examineCount;
    private int totalCount;

    public int getExamineCount() {
        return examineCount;
    }

    public void setExamineCount(int examineCount) {
        this.examineCount = examineCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ExamineParamResultBean> getSubmitData() {
        return submitData;
    }

    public void setSubmitData(List<ExamineParamResultBean> submitData) {
        this.submitData = submitData;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
