/*
 * Public flat data for a tree node: a public flag, an int id and parentId, a code, a name and an
 * organization id.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class QuestionsAndAnswersTypeTreeListData implements Serializable {
    public boolean isPublic;
    public int id;
    public String code;
    public String name;
    public int organizationId;
    public int parentId;
}
