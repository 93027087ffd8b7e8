/*
 * Holds a signed-in session's data: login id, account, the current tenant user and a list of
 * tenant users, token, push info, modules, a sign-in flag, an id and a cycle time. Extending
 * LitePalSupport lets instances be stored through LitePal, and Serializable lets the whole object
 * graph be written with Java serialization. That only succeeds if the nested bean objects it holds
 * are serializable as well. The class has only getters and setters, with no logic of its own.
 */
package com.taldarex.login.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LoginInfoBean extends LitePalSupport implements Serializable {

    private String loginId;
    private AccountBean account;
    private TenantUserBean currentTenantUser;
    private TokenBean token;
    private PushInfoBean pushInfo;
    /**
     * List of tenant users, kept separately from the single currentTenantUser.
     */
    private List<TenantUserBean> tenantUser;
    private List<ModulesBean> modules;
    /**
     * Primitive flag, so it reads false until it is set.
     */
    private boolean signInStatus;
    /**
     * Boxed Long, so it stays null until it is assigned.
     */
    private Long id;
    /**
     * Kept as a String; this class does no parsing of it.
     */
    private String cycleTime;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public TenantUserBean getCurrentTenantUser() {
        return currentTenantUser;
    }

    public void setCurrentTenantUser(TenantUserBean currentTenantUser) {
        this.currentTenantUser = currentTenantUser;
    }

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public PushInfoBean getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushInfoBean pushInfo) {
        this.pushInfo = pushInfo;
    }

    public List<TenantUserBean> getTenantUser() {
        return tenantUser;
    }

    public void setTenantUser(List<TenantUserBean> tenantUser) {
        this.tenantUser = tenantUser;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }


    public boolean isSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(boolean signInStatus) {
        this.signInStatus = signInStatus;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }
}
