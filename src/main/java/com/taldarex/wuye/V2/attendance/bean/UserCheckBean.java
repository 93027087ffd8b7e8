package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

public class UserCheckBean implements Serializable {
    public String attendanceName;//名称
    /**
     * Text flag: "0" counts toward performance statistics, "1" does not.
     */
    public String attendanceStatistics;//  绩效统计标志(0：绩效正常统计、1：绩效不统计)
    public String composeDt;//时间
    public String composeWeek;//星期
    public String state;//考勤状态
    public String dept;//部门
    public String position;//职位
    public String punchDt2;//下班打卡时间(8:45)-
    public String punchDt1;//上班打卡时间(8:45)-
    public String userName;//用户名字
    public String userState;//考勤异常状态
    public String workId;//   -22033333333*202003
    public String workName;//班次名字
    public String workSetString;//工时转换展示(工时为0时)
    /**
     * Null when face clock-in is enabled, so check it before use.
     */
    public PunchDetailVO punchDetailVO;//打卡明细对象-启用人脸打卡不传
    public String workType;//假勤类型:
    public boolean ifAttendanceApproval;//是否考勤审批
}
