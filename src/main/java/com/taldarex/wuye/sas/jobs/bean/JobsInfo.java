/*
 * Serializable record of one position entry: dates, states, names and sumGrade kept as strings,
 * plus a palnTaskd list of WeeksDetail rows.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位详情信息
 */
public class JobsInfo implements Serializable {

    public String begindate;
    public String belongweek;
    public String billstate;
    public String enddate;
    public String fowtypeName;//岗位描述
    public String id;
    public String instructorName;
    public String sumGrade;
    public String userName;
    public List<WeeksDetail> palnTaskd;
}
