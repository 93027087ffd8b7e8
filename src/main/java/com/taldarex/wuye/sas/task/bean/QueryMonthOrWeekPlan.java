/*
 * Groups the tasks returned by a plan query into four public lists by source: project, month,
 * postponed and self-defined plans. Each list is independent and may be null.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;
import java.util.List;

public class QueryMonthOrWeekPlan implements Serializable {
    /**
     * 指派给我的项目计划
     */
    public List<UploadMonthTask> projectTask;
    /**
     * 指派给我的月计划
     */
    public List<UploadMonthTask> monthTask;
    /**
     * 指派给我的顺延计划
     */
    public List<UploadMonthTask> postponeTask;
    /**
     * 我的自定义计划
     */
    public List<UploadMonthTask> oneself;
}
