/*
 * Serializable template holding an id, a name and a taskDetails list of TaskTemplateBean entries.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位模板信息
 */
public class JobsTemplateBean implements Serializable {
    public String id;
    public String name;
    public List<TaskTemplateBean> taskDetails;
}
