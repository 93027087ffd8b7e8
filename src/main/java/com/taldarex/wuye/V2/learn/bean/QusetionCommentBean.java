/*
 * Holds one answer to a question: its own id, the question's id, a parent id, text and time, three
 * flags, the author and heat. Of the flags, only adopt and concernStatus have setters. Those two
 * can be changed on a loaded answer, while lecturer stays as received.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One answer (reply) to a question, with its author, heat and adopt state.
 */
public class QusetionCommentBean implements Serializable {
    private String replyId;
    private String issueId;
    private String parentId;
    private String content;
    private String createDt;
    /**
     * Primitive flags, so any missing value reads as false.
     */
    private boolean lecturer;
    private boolean adopt;
    private boolean concernStatus;
    /**
     * The author and heat may be null when absent, so check them before reading their fields.
     */
    private ReplyUserBean replyUser;
    private HeatStatBean heatStat;

    public String getReplyId() {
        return replyId;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDt() {
        return createDt;
    }

    public boolean isLecturer() {
        return lecturer;
    }

    public boolean isAdopt() {
        return adopt;
    }

    public void setAdopt(boolean adopt) {
        this.adopt = adopt;
    }

    public boolean isConcernStatus() {
        return concernStatus;
    }

    public void setConcernStatus(boolean concernStatus) {
        this.concernStatus = concernStatus;
    }

    public ReplyUserBean getReplyUser() {
        return replyUser;
    }

    public HeatStatBean getHeatStat() {
        return heatStat;
    }

    /**
     * Heat of the entry: the shared counts and the viewer's own state.
     */
    public static class HeatStatBean extends com.taldarex.wuye.V2.learn.bean.HeatStatBean implements Serializable {

    }
    /**
     * The author of an answer.
     */
    public static class ReplyUserBean implements Serializable {
        /**
         * Has the same fields as the asker type in the question detail bean, but it is a distinct
         * class.
         */
        private String userId;
        private String userName;
        private String profilePhoto;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }
    }
}
