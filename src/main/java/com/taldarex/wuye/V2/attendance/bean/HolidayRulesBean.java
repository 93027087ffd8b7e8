/*
 * Describes one leave type and its balance rule: its id, name and type, the smallest unit that can
 * be requested, whether a balance rule is set, and a nested HolidayBalanceRuleVOBean whose
 * QuotasBean list gives a day quota per year. Two more values, checked and surplusDay, do not
 * appear in the sample payload. All three classes are Serializable data holders, and nothing here
 * validates or derives a value.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：假期余额，内含请假规则
 */

public class HolidayRulesBean implements Serializable {

    /**
     * checkHolidayDuration : false
     * holidayBalanceRuleVO : {"actualTime":true,"configRule":"1","day":0,"disbursement":"REVOKE_FUNCTION","grantTime":"2020-01-01","quotas":[{"holidayDay":1,"year":1993},{"holidayDay":2,"year":1994}]}
     * holidayBalanceSet : false
     * holidayId : 1
     * holidayName : 事假
     * holidayType : PAID_LEAVE
     * minHolidayUnit : 0.5
     */

    private String checkHolidayDuration;//是否允许请假时间在系统设置可用核算假期时间之外
    private HolidayBalanceRuleVOBean holidayBalanceRuleVO;//假期规则---要在请假单显示请假规则这个也要,
    private boolean holidayBalanceSet;//是否设置了当前假期的余额设置
    private String holidayId;//假期主键
    private String holidayName;//假期名称
    private String holidayType;//假期类型
    /**
     * Kept as text, so "0.5" must be parsed before any arithmetic; a request of 1.5 days is three
     * units of 0.5 but is not a whole number of units of 1.
     */
    private String minHolidayUnit;//假期时间最小请假单位，0.5=半天，1=全天
    /**
     * Not in the sample payload; it defaults to false.
     */
    private boolean checked;
    /**
     * Defaults to 0.0 until setSurplusDay is called, and no code here ties it to quotas or
     * minHolidayUnit.
     */
    private float surplusDay;

    public String getCheckHolidayDuration() {
        return checkHolidayDuration;
    }

    public void setCheckHolidayDuration(String checkHolidayDuration) {
        this.checkHolidayDuration = checkHolidayDuration;
    }

    public HolidayBalanceRuleVOBean getHolidayBalanceRuleVO() {
        return holidayBalanceRuleVO;
    }

    public void setHolidayBalanceRuleVO(HolidayBalanceRuleVOBean holidayBalanceRuleVO) {
        this.holidayBalanceRuleVO = holidayBalanceRuleVO;
    }

    public boolean isHolidayBalanceSet() {
        return holidayBalanceSet;
    }

    public void setHolidayBalanceSet(boolean holidayBalanceSet) {
        this.holidayBalanceSet = holidayBalanceSet;
    }

    public String getHolidayId() {
        return holidayId;
    }

    public void setHolidayId(String holidayId) {
        this.holidayId = holidayId;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getHolidayType() {
        return holidayType;
    }

    public void setHolidayType(String holidayType) {
        this.holidayType = holidayType;
    }

    public String getMinHolidayUnit() {
        return minHolidayUnit;
    }

    public void setMinHolidayUnit(String minHolidayUnit) {
        this.minHolidayUnit = minHolidayUnit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Static nested, so it can be created without an outer HolidayRulesBean instance, which
     * reflective deserializers need; its per-year quotas sit in the QuotasBean list.
     */
    public static class HolidayBalanceRuleVOBean implements Serializable{
        /**
         * actualTime : true
         * configRule : 1
         * day : 0
         * disbursement : REVOKE_FUNCTION
         * grantTime : 2020-01-01
         * quotas : [{"holidayDay":1,"year":1993},{"holidayDay":2,"year":1994}]
         */

        private boolean actualTime;
        private String configRule;//0不允许负数，允许负数请假规则(如果是[0：按条件]，则不管其他字段如何，直接默认余额不足为0）
        /**
         * An int with no note; the sample value is 0, and no range is checked.
         */
        private int day;
        /**
         * Free text; the sample holds a word constant rather than a number, and nothing here
         * restricts it to one form.
         */
        private String disbursement;//余额抵扣类型 1：只是记录 2：自动抵扣 -1不抵扣，0只是记录、1：自动抵扣(如果是[0：按条件]，则不管其他字段如何，直接默认不抵扣）
        /**
         * A date string in the sample's year-month-day form; it is stored as given and not parsed.
         */
        private String grantTime;
        /**
         * One entry per year; the sample lists two, with quotas of 1 and 2 days for consecutive
         * years.
         */
        private List<QuotasBean> quotas;

        public boolean isActualTime() {
            return actualTime;
        }

        public void setActualTime(boolean actualTime) {
            this.actualTime = actualTime;
        }

        public String getConfigRule() {
            return configRule;
        }

        public void setConfigRule(String configRule) {
            this.configRule = configRule;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getDisbursement() {
            return disbursement;
        }

        public void setDisbursement(String disbursement) {
            this.disbursement = disbursement;
        }

        public String getGrantTime() {
            return grantTime;
        }

        public void setGrantTime(String grantTime) {
            this.grantTime = grantTime;
        }

        public List<QuotasBean> getQuotas() {
            return quotas;
        }

        public void setQuotas(List<QuotasBean> quotas) {
            this.quotas = quotas;
        }

        /**
         * Pairs a year number with an int day quota, so quotas are whole days only, unlike
         * minHolidayUnit, which allows 0.5.
         */
        public static class QuotasBean implements Serializable  {
            /**
             * holidayDay : 1
             * year : 1993
             */

            private int holidayDay;
            private int year;

            public int getHolidayDay() {
                return holidayDay;
            }

            public void setHolidayDay(int holidayDay) {
                this.holidayDay = holidayDay;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }
    }

    public float getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(float surplusDay) {
        this.surplusDay = surplusDay;
    }
}
