/*
 * Serializable pair of nested records about one item. HeatOperationBean holds collection and
 * praise flags, the collectionDt and lastViewDt strings, a view count and a visitor id.
 * HeatRulesBean holds browse, comment and praise counts. Each nested record carries its own ifmId,
 * and nothing here checks that the two agree. All fields are private behind getters and setters,
 * and both nested classes are static and Serializable, so the whole object can be written with
 * Java serialization.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class HeatStatBean implements Serializable {

    /**
     * Null until setHeatOperation is called, so readers need a null check before calling its
     * getters.
     */
    private HeatOperationBean heatOperation;
    private HeatRulesBean heatRules;

    public HeatOperationBean getHeatOperation() {
        return heatOperation;
    }

    public void setHeatOperation(HeatOperationBean heatOperation) {
        this.heatOperation = heatOperation;
    }

    public HeatRulesBean getHeatRules() {
        return heatRules;
    }

    public void setHeatRules(HeatRulesBean heatRules) {
        this.heatRules = heatRules;
    }

    /**
     * Static, so it can be created without an outer HeatStatBean. It is Serializable because a
     * non-serializable field value would make serializing the outer object throw
     * NotSerializableException.
     */
    public static class HeatRulesBean implements Serializable {

        private int browseNum;
        private int commentNum;
        private String ifmId;
        private int praiseNum;

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getIfmId() {
            return ifmId;
        }

        public void setIfmId(String ifmId) {
            this.ifmId = ifmId;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }
    }

    public static class HeatOperationBean implements Serializable {

        /**
         * Kept as raw text; no parsing or formatting happens in this class.
         */
        private String collectionDt;
        private boolean collectionStatus;
        private String ifmId;
        private String lastViewDt;
        private boolean praiseStatus;
        /**
         * An int that stays 0 until set; no method here increments it.
         */
        private int viewCount;
        private String visitorId;

        public String getCollectionDt() {
            return collectionDt;
        }

        public void setCollectionDt(String collectionDt) {
            this.collectionDt = collectionDt;
        }

        /**
         * Boolean getters use the is prefix, which is the JavaBeans naming for boolean properties.
         */
        public boolean isCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(boolean collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public String getIfmId() {
            return ifmId;
        }

        public void setIfmId(String ifmId) {
            this.ifmId = ifmId;
        }

        public String getLastViewDt() {
            return lastViewDt;
        }

        public void setLastViewDt(String lastViewDt) {
            this.lastViewDt = lastViewDt;
        }

        public boolean isPraiseStatus() {
            return praiseStatus;
        }

        public void setPraiseStatus(boolean praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }
    }
}
