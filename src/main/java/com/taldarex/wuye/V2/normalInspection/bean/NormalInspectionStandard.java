/*
 * Holds one inspection standard, stored through LitePal: an id, the list of check items and a list
 * of file docs. clone builds new lists and calls clone on each element, so the copy does not share
 * list objects with the original.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 普通巡检的点标准
 */

public class NormalInspectionStandard extends LitePalSupport implements Serializable, Cloneable {
    private long id;
    private String beanId;  //巡检标准id
    private List<NormalInspectionStandardTaskContent> taskList;  //巡检标准内容
    private List<FileDocs> filedocs;  //巡检图片
    /**
     * Set from UserInfoUtil at construction; this class has no accessor for it and toString leaves
     * it out.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();  //登陆人

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<NormalInspectionStandardTaskContent> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<NormalInspectionStandardTaskContent> taskList) {
        this.taskList = taskList;
    }

    public List<FileDocs> getFiledocs() {
        return filedocs;
    }

    public void setFiledocs(List<FileDocs> filedocs) {
        this.filedocs = filedocs;
    }

    @Override
    public String toString() {
        return "NormalInspectionStandard{" +
                "beanId='" + beanId + '\'' +
                ", taskList=" + taskList +
                ", filedocs=" + filedocs +
                '}';
    }

    @Override
    public NormalInspectionStandard clone() {
        NormalInspectionStandard copy = null;
        try {
            // super.clone makes a field-by-field copy, so copy.taskList and copy.filedocs still
            // point at the original lists until the lines below replace them.
            copy = (NormalInspectionStandard) super.clone();
            List<NormalInspectionStandardTaskContent> taskContents = new ArrayList<>();
            // A standard without taskList or filedocs keeps those lists null in the copy.
            if (copy.taskList != null) {
                for (NormalInspectionStandardTaskContent content : copy.taskList) {
                    taskContents.add(content.clone());
                }
            }
            List<FileDocs> docs = new ArrayList<>();
            if (filedocs != null) {
                for (FileDocs doc : filedocs) {
                    docs.add(doc.clone());
                }
            }
            // Checking copy.taskList works because it is still the original's list at this point;
            // an empty source yields a new empty list, and a taskList of 3 items yields a new list
            // of 3 clones.
            copy.taskList = copy.taskList == null ? null : taskContents;
            copy.filedocs = filedocs == null ? null : docs;
        } catch (CloneNotSupportedException e) {
            // On CloneNotSupportedException the trace is printed and null is returned, so callers
            // get null rather than an exception.
            e.printStackTrace();
        }
        return copy;
    }
}
