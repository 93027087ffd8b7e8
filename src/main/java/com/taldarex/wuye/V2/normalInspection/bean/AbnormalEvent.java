/*
 * LitePal-stored abnormal event type that an inspector can pick at a point: id, beanId, name and a
 * choice flag. Each instance is tagged with the current authorization when it is created.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 异常事件: an abnormal event type the inspector can report at a point (kept offline).
 */
public class AbnormalEvent extends LitePalSupport implements Serializable {
    private long id;
    private String beanId;
    private String name;
    private boolean choice;
    /**
     * Set from the signed-in user's authorization when each instance is created, and it has no
     * getter or setter. It therefore keeps whoever was signed in at creation, even if the user
     * changes later.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
