/*
 * Read-only message holder with ids for a question, a parent and a reply, plus title, content and
 * message time. The one-line getters return the fields as stored, with no checks.
 */
package com.taldarex.wuye.V2.message.bean;

import java.io.Serializable;

/** A learning message: a question (issue) or a reply to it. */
public class MessageBean implements Serializable {
    private String issueId;
    private String parentId;
    private String replyId;
    private String title;
    private String content;
    private String msgDt;

    public String getIssueId() { return issueId; }
    public String getParentId() { return parentId; }
    public String getReplyId() { return replyId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getMsgDt() { return msgDt; }
}
