/*
 * Process-wide session cache over UserInfoDBHelper, reached through getInstance. The getters first
 * call initLoginInfoBean, which loads the stored LoginInfoBean once using double-checked locking
 * on a volatile field, and then read from that cached object. resetToken and resetCycleTime write
 * both the database and the cache, and logout drops both. A null load result is not cached, so
 * each call queries the database again until a login row exists. The ZT login and its Basic
 * authorization header are handled separately.
 */
package com.taldarex.login.util;

import android.text.TextUtils;
import android.util.Base64;

import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.config.ApiConfig;
import com.taldarex.login.R;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.ModulesBean;
import com.taldarex.login.bean.TokenBean;
import com.taldarex.login.bean.ZTLoginInfoBean;

import java.util.List;

import org.litepal.LitePal;

public class UserInfoUtil {

    /**
     * Because the field is volatile, a bean assigned inside the synchronized block is visible to
     * threads that read it on the fast path outside the lock.
     */
    private volatile LoginInfoBean loginInfoBean;
    private volatile ZTLoginInfoBean ztLoginInfoBean;

    /**
     * Replaces only the in-memory copy; nothing is written to the database.
     */
    public void setLoginInfoBean(LoginInfoBean loginInfoBean) {
        this.loginInfoBean = loginInfoBean;
    }


    public LoginInfoBean getLoginInfoBean() {
        initLoginInfoBean();
        return loginInfoBean;
    }

    private void initLoginInfoBean(){
        if (loginInfoBean == null) {
            synchronized (this) {
                if (loginInfoBean == null) {
                    // readUserInfo returns null when nothing is stored, so call hasLogin first.
                    loginInfoBean = UserInfoDBHelper.readUserInfo();
                }
            }
        }
    }

    public String getNickName(){
        initLoginInfoBean();
        return loginInfoBean.getAccount().getNickname();
    }

    public String getPhone(){
        initLoginInfoBean();
        // Tenant-specific fields are read from the current tenant user that readUserInfo chose,
        // not from the account.
        return loginInfoBean.getCurrentTenantUser().getPhone();
    }

    public String getName(){
        initLoginInfoBean();
        return loginInfoBean.getCurrentTenantUser().getName();
    }

    public String getProfilePhoto(){
        initLoginInfoBean();
        return loginInfoBean.getCurrentTenantUser().getProfilePhoto();
    }

    public String getUserId(){
        initLoginInfoBean();
        return loginInfoBean.getCurrentTenantUser().getUserId();
    }

    public String getCycleTime(){
        initLoginInfoBean();
        String cycleTime = loginInfoBean.getCycleTime();
        // A null or empty cycle time is reported as the string "0".
        if(!TextUtils.isEmpty(cycleTime)){
            return cycleTime;
        }else {
            return "0";
        }
    }

    public String getAuthorization(){
        initLoginInfoBean();
        return loginInfoBean.getToken().getPrincipal();
    }

    public String getTenantId(){
        initLoginInfoBean();
        return loginInfoBean.getCurrentTenantUser().getTenantId();
    }

    public String getToken(){
        initLoginInfoBean();
        return loginInfoBean.getToken().getToken();
    }

    public String getRefreshToken(){
        initLoginInfoBean();
        return loginInfoBean.getToken().getRefreshToken();
    }

    public List<ModulesBean> getModules(){
        initLoginInfoBean();
        return loginInfoBean.getModules();
    }

    public boolean getSignInStatus(){
        initLoginInfoBean();
        return loginInfoBean.isSignInStatus();
    }

    /**
     * Writes the token row first, then puts the same token into the cached bean, so getToken sees
     * it without a reload.
     */
    public void resetToken(TokenBean token){
        initLoginInfoBean();
        UserInfoDBHelper.resetToken(token);
        loginInfoBean.setToken(token);
    }

    public void resetCycleTime(String time){
        initLoginInfoBean();
        loginInfoBean.setCycleTime(time);
        // Updates the stored login row by the cached bean's id, so the new cycle time is also
        // written to the database.
        loginInfoBean.update(loginInfoBean.getId());
    }

    /**
     * Checks the database, not the cache, and returns false whenever
     * ApiConfig.checkClientAppInfo() fails, even if a login row exists.
     */
    public boolean hasLogin(){
        if(!ApiConfig.checkClientAppInfo()) {
            return false;
        }
        return LitePal.isExist(LoginInfoBean.class);
    }

    public boolean saveUserInfo(LoginInfoBean loginInfoBean){
        return UserInfoDBHelper.saveUserInfo(loginInfoBean);
    }

    /**
     * The cache is cleared before the rows are deleted, so a later getter reads the database again
     * and finds nothing.
     */
    public void logout(){
        setLoginInfoBean(null);
        UserInfoDBHelper.deleteUserInfo();
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and JVM
     * class initialization guarantees it is created only once.
     */
    private static class UserInfoHolder{
        public static final UserInfoUtil INSTANCE = new UserInfoUtil();
    }

    public static UserInfoUtil getInstance(){
        return UserInfoHolder.INSTANCE;
    }


    /**
     * Sets the cache and saves a new ZT row; the boolean result of the save is discarded.
     */
    public void setZTLoginInfoBean(ZTLoginInfoBean ztLoginInfoBean) {
        this.ztLoginInfoBean = ztLoginInfoBean;
        UserInfoDBHelper.saveZTUserInfo(ztLoginInfoBean);
    }

    public ZTLoginInfoBean getZTLoginInfoBean() {
        initZTLoginInfoBean();
        return ztLoginInfoBean;
    }

    private void initZTLoginInfoBean(){
        if (ztLoginInfoBean == null) {
            synchronized (this) {
                if (ztLoginInfoBean == null) {
                    ztLoginInfoBean = UserInfoDBHelper.readZTUserInfo();
                }
            }
        }
    }


    public String getZTAuthorization(){
        String authenticationCode = BaseApplication.application.getString(R.string.clientId_zt) + ":"
                + BaseApplication.application.getString(R.string.clientSecret_zt);
        // Base64.DEFAULT wraps its output into lines ending in a newline, so carriage returns and
        // line feeds are removed to keep the header on one line. For example, id a and secret b
        // encode "a:b" to YTpi, giving "Basic YTpi".
        return "Basic " + Base64.encodeToString(authenticationCode.getBytes(), Base64.DEFAULT)
                .replaceAll("\r|\n", "");
    }


}
