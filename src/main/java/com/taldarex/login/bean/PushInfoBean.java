package com.taldarex.login.bean;

import java.io.Serializable;

/**
 * Push registration of the user.
 */
public class PushInfoBean implements Serializable {
    private String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
