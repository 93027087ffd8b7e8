package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：打卡记录详情对象
 */

public class PunchDetailVO implements Serializable {

    /**
     * Public fields with no accessors; these top-level flags repeat ones also found inside
     * attendanceSet.
     */
    public boolean enableWorkOutside;
    public boolean needMemo;
    public boolean needPictures;
    public String workName;
    public String holidayDetail;
    public String regionType;
    public boolean enableOptWork;//是否启用自定义排班（已经启用人脸识别 ，这里就显示为false.）

    public AttendanceSetDTO attendanceSet;
    public List<AddressListVosDTO> addressListVos;
    public List<PunchTimeVosDTO> punchTimeVos;

    public static class AttendanceSetDTO {
        /**
         * enableFace : true
         * enableNormalWork : true
         * enableWorkOutside : true
         * needMemo : true
         * needPictures : true
         * outsideNeedAudit : true
         * workNeedMemo : true
         * workNeedPictures : true
         * enableDayOff//是否启用假勤管理(其实已经废弃了，只显示false)
         */

        public boolean enableFace;//是否人脸识别（其实已经废弃了，会传错误数据）
        public boolean enableNormalWork;//是否启用普通考勤
        public boolean enableWorkOutside;//是否启用外勤考勤
        public boolean needMemo;//普通-上下班原因
        public boolean needPictures;//普通-上下班照片
        public boolean outsideNeedAudit;//外勤是否需要审批
        public boolean workNeedMemo;//外勤-上下班原因
        public boolean workNeedPictures;//外勤-上下班照片
        public boolean enableNotScheduled;//普通考勤下是否可以未定位成功可以申请考勤
        /**
         * Per the note the field holds false; its comment here describes holiday clock-in.
         */
        public boolean enableDayOff;//节假日期下是否可以打卡
    }

    public static class AddressListVosDTO {
        /**
         * effectiveRange : 50
         * number : 1
         */

        public String address;
        /**
         * Range number, e.g. 50 in the sample; primitive, so a missing value reads as 0.
         */
        public int effectiveRange;//有效范围
        public double latitude;
        public double longitude;
        public int number;
    }

    public static class PunchTimeVosDTO {
        /**
         * number : 1
         * punchTimeDetailVos
         */

        public int number;//第几次，顺次排列即可
        public List<PunchTimeDetailVosDTO> punchTimeDetailVos;

        public static class PunchTimeDetailVosDTO {
            public String punchType;//打卡类型
            public String startTime;//上班打卡开始时间
            public String endTime;//下班打卡结束时间
            public String recordId;//recordId
            public boolean workOutside;//是否外勤
            public String punchAddress;//打卡地址
            public String punchDt;//打卡时间
            /**
             * composeId : 20200505区别排班
             * composeDt:2020-03-27 区别排班
             * isOnduty  是否上班卡
             * isPunch : 是否是打卡记录。false 表示是自定义时间段  因为有的时候自定义时间段也是需要显示的
             * across//是否跨天
             * startTimeAcross//上班开始时间是否跨天
             * endTimeAcross//下班结束时间是否跨天
             * */
            public String composeId;
            public String composeDt;
            public boolean isOnduty;
            /**
             * false marks a custom time slot that is still shown, not a real punch record.
             */
            public boolean isPunch;
            /**
             * The three across flags tell whether a time belongs to the next day, e.g. a shift
             * ending after midnight.
             */
            public boolean across;
            public boolean startTimeAcross;
            public boolean endTimeAcross;
            public String time;
            public String attendanceDt;
        }
    }
}
