package com.taldarex.login.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/**
 * Account of the logged-in user.
 */
public class AccountBean extends LitePalSupport implements Serializable {
    private long id;
    private String accountId;
    private String nickname;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
