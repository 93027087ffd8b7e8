/*
 * Holds the full view of one question: id, title, body, a date string, picture URLs, the asker and
 * heat data. Heat is split into two nested parts. One part holds counts that are the same for
 * every viewer (browse, comment, collection, praise). The other holds two flags for the current
 * viewer (collected, praised). Unlike the list beans, this class declares its own heat types
 * instead of extending the shared HeatStatBean.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question's detail: text, pictures, asker and heat.
 */
public class QuestionsAndAnswersDetailBean implements Serializable {
    private String issueId;
    private String title;
    private String content;
    private String dateView;
    private List<QuestionsAndAnswersImageUrlsBean> imageUrls;
    /**
     * The asker and heat objects may be null when absent, so check them before reading their
     * fields.
     */
    private InitiatorUserBean initiatorUser;
    private HeatStatBean heatStat;

    public String getIssueId() {
        return issueId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDateView() {
        return dateView;
    }

    public List<QuestionsAndAnswersImageUrlsBean> getImageUrls() {
        return imageUrls;
    }

    public InitiatorUserBean getInitiatorUser() {
        return initiatorUser;
    }

    public HeatStatBean getHeatStat() {
        return heatStat;
    }

    /**
     * The shared counts and the viewer's own state.
     */
    public static class HeatStatBean implements Serializable {
        /**
         * Either part may be null when absent, so reading a count takes two null checks: first
         * heatStat, then heatRules.
         */
        private HeatRulesBean heatRules;
        private HeatOperationBean heatOperation;

        public HeatRulesBean getHeatRules() {
            return heatRules;
        }

        public HeatOperationBean getHeatOperation() {
            return heatOperation;
        }
        /**
         * Counts shared by all viewers.
         */
        public static class HeatRulesBean implements Serializable {
            /**
             * Int counts, so missing values read as 0.
             */
            private int browseNum;
            private int commentNum;
            private int collectionNum;
            private int praiseNum;

            public int getBrowseNum() {
                return browseNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getCollectionNum() {
                return collectionNum;
            }

            public int getPraiseNum() {
                return praiseNum;
            }
        }
        /**
         * The viewer's own state.
         */
        public static class HeatOperationBean implements Serializable {
            /**
             * Primitive flags, so a missing value reads as false, meaning not collected and not
             * praised.
             */
            private boolean collectionStatus;
            private boolean praiseStatus;

            public boolean isCollectionStatus() {
                return collectionStatus;
            }

            public boolean isPraiseStatus() {
                return praiseStatus;
            }
        }
    }
    /**
     * The asker.
     */
    public static class InitiatorUserBean implements Serializable {
        /**
         * Has the same three fields as an answer's author, but it is a separate type, so one
         * cannot be passed where the other is expected without converting it.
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
