/*
 * Pairs a paged reply list, held in a QusetionCommentInfo envelope, with a separate unpaged
 * adoptList of the same QusetionCommentBean type. Both start null and are only read or replaced
 * through the accessors.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class QusetionCommentResult implements Serializable {

    private QusetionCommentInfo replyList;
    private List<QusetionCommentBean> adoptList;

    public QusetionCommentInfo getReplyList() {
        return replyList;
    }

    public void setReplyList(QusetionCommentInfo replyList) {
        this.replyList = replyList;
    }

    public List<QusetionCommentBean> getAdoptList() {
        return adoptList;
    }

    public void setAdoptList(List<QusetionCommentBean> adoptList) {
        this.adoptList = adoptList;
    }
}
