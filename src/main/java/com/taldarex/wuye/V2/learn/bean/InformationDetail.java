/*
 * Detail record for one information item. It holds text fields, two boolean flags, a nested heat
 * statistics record and a nested initiator user record, all behind plain getters and setters with
 * no validation or derivation. Inside this class the simple name HeatStatBean refers to the member
 * class InformationDetail.HeatStatBean, which shadows the top-level HeatStatBean of the same
 * package. The two are distinct types, so a value of one cannot be assigned or cast to the other.
 * None of the classes declared here implement Serializable.
 */
package com.taldarex.wuye.V2.learn.bean;

public class InformationDetail {

    /**
     * Every field starts as null, false or 0 until its setter runs, and each getter returns
     * whatever was last stored.
     */
    private String author;
    private String content;
    private String contentPart;
    private String coverLink;
    private String createDt;
    /**
     * Resolves to the nested InformationDetail.HeatStatBean, not the Serializable top-level
     * HeatStatBean that InformationListBean uses.
     */
    private HeatStatBean heatStat;
    private String id;
    private String informationLink;
    private String informationType;
    private InitiatorUserBean initiatorUser;
    /**
     * Primitive booleans, so an unset value reads false rather than null; they are exposed through
     * isLink and isOriginal.
     */
    private boolean link;
    private boolean original;
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentPart() {
        return contentPart;
    }

    public void setContentPart(String contentPart) {
        this.contentPart = contentPart;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public HeatStatBean getHeatStat() {
        return heatStat;
    }

    /**
     * Stores the given reference itself, so later changes to that object show through getHeatStat.
     */
    public void setHeatStat(HeatStatBean heatStat) {
        this.heatStat = heatStat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInformationLink() {
        return informationLink;
    }

    public void setInformationLink(String informationLink) {
        this.informationLink = informationLink;
    }

    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public InitiatorUserBean getInitiatorUser() {
        return initiatorUser;
    }

    public void setInitiatorUser(InitiatorUserBean initiatorUser) {
        this.initiatorUser = initiatorUser;
    }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static member class with the same field layout as the top-level HeatStatBean, but not
     * Serializable and not related to it by type. Moving data between the two means copying
     * values, because neither can be cast to the other.
     */
    public static class HeatStatBean {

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
         * Static, so instances need no enclosing HeatStatBean; collectionDt and lastViewDt stay as
         * unparsed strings.
         */
        public static class HeatOperationBean {

            private String collectionDt;
            private boolean collectionStatus;
            private String ifmId;
            private String lastViewDt;
            private boolean praiseStatus;
            /**
             * An int that stays 0 until set; nothing in this class changes it except setViewCount.
             */
            private int viewCount;
            private String visitorId;

            public String getCollectionDt() {
                return collectionDt;
            }

            public void setCollectionDt(String collectionDt) {
                this.collectionDt = collectionDt;
            }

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

        /**
         * Same four fields as the top-level HeatStatBean.HeatRulesBean; the counts are ints that
         * default to 0.
         */
        public static class HeatRulesBean {

            private int browseNum;
            private int commentNum;
            /**
             * Stored separately from HeatOperationBean's ifmId, and nothing here ties the two
             * values together.
             */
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
    }

    /**
     * Static nested user record with photo, id and name strings; it can be created on its own, and
     * its fields stay null until set.
     */
    public static class InitiatorUserBean {

        private String profilePhoto;
        private String userId;
        private String userName;

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
