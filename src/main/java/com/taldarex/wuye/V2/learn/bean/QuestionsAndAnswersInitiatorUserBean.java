/*
 * Public user id, user name and profile photo strings describing who started a question.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class QuestionsAndAnswersInitiatorUserBean implements Serializable {
    public String userId;
    public String userName;
    public String profilePhoto;
}
