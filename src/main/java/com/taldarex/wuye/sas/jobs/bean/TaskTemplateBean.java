/*
 * Serializable task entry: content text, a study flag and taskgrade as a string.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

/**
 * TaskDetails实体
 */
public class TaskTemplateBean implements Serializable {
    public String content;//内容
    public boolean study;
    public String taskgrade;//分数
}
