package com.taldarex.wuye.sas.plan.bean;

import com.taldarex.wuye.sas.task.bean.TaskFile;

import java.io.Serializable;
import java.util.List;

//计划列表信息
public class PlanListInfo implements Serializable{

    public String id;//计划id
    public String name;//计划名称
    public String type;//计划类型
    public String startDate;//计划起始时间
    public String endDate;//	计划结束时间
    public List<TaskFile> fileDoc;//附件列表
    public String projectId;//项目id
    public String frequency;//巡查频次
    public String cycleTime;//计划周期
    public String deadlineTime;//计划截止时间
    /**
     * Departments come back as Department objects, while plan creation sends them as indexed id
     * and name fields.
     */
    public List<Department> dept;//部门列表
    public String state;//计划状态
    public String planTarget;//计划目的
    public String createSet;//任务清单设置
    public String deptname;//所属部门
}
