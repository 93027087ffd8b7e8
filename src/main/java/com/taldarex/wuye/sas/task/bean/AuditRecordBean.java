/*
 * Holds one audit record as public string fields, with no logic or checks; codes such as plan
 * type, auditor type and state stay raw strings, so callers read them against the meanings noted
 * on each field.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;

public class AuditRecordBean implements Serializable {


    /**
     * 审核记录ID
     */
    public String id;
    /**
     * 时间
     */
    public String yearmonth;
    /**
     * 计划类型，1月计划 2周计划
     */
    public String planType;

    public String startdate;

    public String enddate;

    /**
     * 审核身份，上级态度 为auditorType 0,最终结果 为null
     */
    public String auditorType;
    /**
     * 状态：0审核未通过1审当前核通过9被打回
     */
    public String localState;

    public String belongweek;

    /**
     * 创建时间
     */
    public String creatdate;

    /**
     * 说明
     */
    public String memo;
    /**
     * 责任人
     */
    public String principalName;
    /**
     * 人员id
     */
    public String principalId;

}
