/*
 * Mutable holder for a staff member's experience data: a name, an int total, a string rank, a
 * paged list of DatasBean records and a list of AcquireExpListVOListBean entries. Getters and
 * setters only read and replace fields, with no validation and no derived values. Both nested
 * types implement Serializable, because Java serialization needs every stored list element to be
 * serializable before this bean can be written out.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class MyExpRecordBean implements Serializable {

    /**
     * The records arrive wrapped in PagingBean, and the field stays null until set, like every
     * reference field here.
     */
    private PagingBean<DatasBean> expRecordListVOs;
    private String staffName;
    private int totalExp;
    private List<AcquireExpListVOListBean> acquireExpListVOList;
    /**
     * The rank is kept as a String rather than a number, so a caller that wants to compare ranks
     * numerically has to parse it first.
     */
    private String expRank;
    public PagingBean<DatasBean> getExpRecordListVOs() {
        return expRecordListVOs;
    }

    public void setExpRecordListVOs(PagingBean<DatasBean> expRecordListVOs) {
        this.expRecordListVOs = expRecordListVOs;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public void setTotalExp(int totalExp) {
        this.totalExp = totalExp;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<AcquireExpListVOListBean> getAcquireExpListVOList() {
        return acquireExpListVOList;
    }

    public void setAcquireExpListVOList(List<AcquireExpListVOListBean> acquireExpListVOList) {
        this.acquireExpListVOList = acquireExpListVOList;
    }

    public String getExpRank() {
        return expRank;
    }

    public void setExpRank(String expRank) {
        this.expRank = expRank;
    }

    /**
     * One entry of the acquire list; expValue and dailyLimit are independent ints, and nothing
     * checks that one bounds the other.
     */
    public static class AcquireExpListVOListBean implements Serializable {

        private String behavior;
        private int dailyLimit;
        private String description;
        private String expId;
        private int expValue;
        /**
         * Read through isState rather than getState, following the boolean getter naming rule.
         */
        private boolean state;

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExpId() {
            return expId;
        }

        public void setExpId(String expId) {
            this.expId = expId;
        }

        public int getExpValue() {
            return expValue;
        }

        public void setExpValue(int expValue) {
            this.expValue = expValue;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }

    /**
     * One record in the paged list; createDt is a plain String, so no date parsing or ordering
     * happens here.
     */
    public static class DatasBean implements Serializable {

        private String behavior;
        private String createDt;
        private String expRecordId;
        private int expValue;
        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public String getCreateDt() {
            return createDt;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public String getExpRecordId() {
            return expRecordId;
        }

        public void setExpRecordId(String expRecordId) {
            this.expRecordId = expRecordId;
        }

        public int getExpValue() {
            return expValue;
        }

        public void setExpValue(int expValue) {
            this.expValue = expValue;
        }
    }
}
