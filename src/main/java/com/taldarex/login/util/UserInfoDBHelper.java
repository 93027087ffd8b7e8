/*
 * Stores and restores the signed-in session in the LitePal database. saveUserInfo clears the
 * stored session with deleteUserInfo, then writes the token, account, tenant users, flattened
 * menus and buttons, modules and the login row, all inside one LitePal transaction. readUserInfo
 * rebuilds a LoginInfoBean from those tables. It first applies any pending CurrentTenantUserBean
 * choice through handleCurrentTenantUserBean, then reattaches the menus of each module.
 * ZTLoginInfoBean rows are saved and read separately and are never cleared by deleteUserInfo.
 */
package com.taldarex.login.util;

import com.taldarex.base.util.LitePalUtil;
import com.taldarex.login.bean.AccountBean;
import com.taldarex.login.bean.ButtonBean;
import com.taldarex.login.bean.CurrentTenantUserBean;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.bean.ModulesBean;
import com.taldarex.login.bean.TenantUserBean;
import com.taldarex.login.bean.TokenBean;
import com.taldarex.login.bean.ZTLoginInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class UserInfoDBHelper {

    /**
     * Returns true only when every save returns true and the transaction has been marked
     * successful. An exception, such as a NullPointerException from a null token or account, is
     * printed and gives false. endTransaction in finally closes the transaction on each path after
     * it begins.
     */
    public static boolean saveUserInfo(LoginInfoBean loginInfoBean) {
        boolean result = false;
        try{
            TokenBean token = loginInfoBean.getToken();
            AccountBean account = loginInfoBean.getAccount();
            TenantUserBean currentTenantUser = loginInfoBean.getCurrentTenantUser();
            List<TenantUserBean> tenantUser = loginInfoBean.getTenantUser();
            List<ModulesBean> modules = loginInfoBean.getModules();
            // The old rows are deleted after the transaction begins, so the delete and the saves
            // below run inside the same begin/end span.
            LitePal.beginTransaction();
            deleteUserInfo();
            if(tenantUser == null){
                tenantUser = new ArrayList<TenantUserBean>();
            }
            if(modules == null){
                modules = new ArrayList<ModulesBean>();
            }
            List<MenusBean> menus = new ArrayList<MenusBean>();
            List<ButtonBean> buttons = new ArrayList<ButtonBean>();
            //标记当前tenantUser
            if(tenantUser.size()>0&&currentTenantUser!=null){
                for(TenantUserBean item : tenantUser){
                    if(item.getTenantId().equals(currentTenantUser.getTenantId())){
                        item.setChecked(true);
                    }else {
                        item.setChecked(false);
                    }
                }
            }
            //收集menus、ButtonBean
            if(modules.size()>0){
                // Collects the menus of every module, and the buttons of each menu, into two lists
                // for bulk saving. A module with null or empty menus adds nothing, and a menu
                // without buttons is still collected.
                for(ModulesBean item : modules){
                    List<MenusBean> menusBeans = item.getMenus();
                    if(menusBeans != null && menusBeans.size()>0){
                        for(MenusBean bean:menusBeans){
                            List<ButtonBean> buttonBeans = bean.getButtons();
                            if(buttonBeans !=null && buttonBeans.size()>0){
                                buttons.addAll(buttonBeans);
                            }
                        }
                        menus.addAll(menusBeans);
                    }
                }
            }
            // Each result is kept so that a single false leaves the transaction unmarked, and
            // endTransaction then discards the deletes and the saves together.
            boolean tokenSaved = token.save();
            boolean accountSaved = account.save();
            boolean tenantUsersSaved = LitePal.saveAll(tenantUser);
            boolean buttonsSaved = LitePal.saveAll(buttons);
            boolean menusSaved = LitePal.saveAll(menus);
            boolean modulesSaved = LitePal.saveAll(modules);
            boolean loginInfoSaved = loginInfoBean.save();
            if(tokenSaved && accountSaved && tenantUsersSaved && buttonsSaved && menusSaved && modulesSaved && loginInfoSaved) {
                LitePal.setTransactionSuccessful();
                result = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            LitePal.endTransaction();
        }

        return result;
    }

    /**
     * Loads the newest login row and, if one exists, the newest token and account plus all tenant
     * users and all modules. An empty table yields an empty list instead of null.
     */
    public static LoginInfoBean readUserInfo(){
        // Returns null if no login row exists.
        LoginInfoBean loginInfoBean = LitePal.findLast(LoginInfoBean.class);
        if(loginInfoBean == null){
            return null;
        }
        TokenBean tokenBean = LitePal.findLast(TokenBean.class);
        AccountBean accountBean = LitePal.findLast(AccountBean.class);
        List<TenantUserBean> tenantUsersBean = LitePal.findAll(TenantUserBean.class);
        List<ModulesBean> modulesBeans = LitePal.findAll(ModulesBean.class);
        if(tenantUsersBean == null){
            tenantUsersBean = new ArrayList<>();
        }
        if(modulesBeans == null){
            modulesBeans = new ArrayList<>();
        }

        // This must run before the checked scan below, because it can rewrite the checked flags on
        // these same beans.
        handleCurrentTenantUserBean(tenantUsersBean);
        if(tenantUsersBean.size()>0){
            // The loop has no break, so when several rows are checked the last one in the list
            // becomes current.
            for(TenantUserBean tenantUser : tenantUsersBean){
                if(tenantUser.isChecked()){
                   loginInfoBean.setCurrentTenantUser(tenantUser);
                }
            }
        }
        if(modulesBeans.size()>0){
            for(ModulesBean item:modulesBeans){
                // Menus are queried again for each module by the modulesbean_id column. Passing
                // true loads them eagerly, so their associated rows come back with them.
                List<MenusBean> menus = LitePal.where("modulesbean_id=?", String.valueOf(item.getId())).find(MenusBean.class,true);
                if(menus == null){
                    menus = new ArrayList<>();
                }
                item.setMenus(menus);
            }
        }

        loginInfoBean.setToken(tokenBean);
        loginInfoBean.setAccount(accountBean);
        loginInfoBean.setTenantUser(tenantUsersBean);
        loginInfoBean.setModules(modulesBeans);

        return loginInfoBean;
    }

    /**
     * Applies a pending tenant switch stored as a CurrentTenantUserBean row. Each tenant user is
     * marked checked when its tenantId matches, and is written back by its id. The pending table
     * is then cleared so the switch applies only once. If there is no pending row or there are no
     * tenant users, nothing changes and any pending row stays.
     */
    private static void handleCurrentTenantUserBean(List<TenantUserBean> tenantUsersBean) {
        CurrentTenantUserBean currentTenantUserBean = LitePal.findLast(CurrentTenantUserBean.class);
        if(currentTenantUserBean!=null && tenantUsersBean.size()>0){
            for(TenantUserBean bean : tenantUsersBean){
                if(bean.getTenantId().equals(currentTenantUserBean.getTenantId())){
                    bean.setChecked(true);
                }else {
                    bean.setChecked(false);
                    // LitePal update skips fields that hold the Java default value, so writing
                    // false alone would not reach the database; setToDefault forces the checked
                    // column back to its default.
                    bean.setToDefault("checked");
                }
                bean.update(bean.getId());
            }
            LitePalUtil.deleteAll(CurrentTenantUserBean.class);
        }
    }

    /**
     * Earlier ZT rows are not deleted, so the findLast in readZTUserInfo returns the newest saved
     * row.
     */
    public static boolean saveZTUserInfo(ZTLoginInfoBean loginInfoBean) {
        boolean result = false;
        try{
            LitePal.beginTransaction();
            if(loginInfoBean.save()){
                LitePal.setTransactionSuccessful();
                result = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            LitePal.endTransaction();
        }

        return result;
    }

    public static ZTLoginInfoBean readZTUserInfo(){
        return LitePal.findLast(ZTLoginInfoBean.class);
    }

    public static void deleteUserInfo(){
        LitePalUtil.deleteAll(TokenBean.class);
        LitePalUtil.deleteAll(AccountBean.class);
        LitePalUtil.deleteAll(CurrentTenantUserBean.class);
        LitePalUtil.deleteAll(TenantUserBean.class);
        LitePalUtil.deleteAll(ButtonBean.class);
        LitePalUtil.deleteAll(MenusBean.class);
        LitePalUtil.deleteAll(ModulesBean.class);
        LitePalUtil.deleteAll(LoginInfoBean.class);
    }

    public static void resetToken(TokenBean token){
        // saveOrUpdate with the condition id=1 updates the row whose id is 1 if one exists, and
        // otherwise inserts the token as a new row.
        token.saveOrUpdate("id=1");
    }
}
