/*
 * Holds one generated TheRouter route; addRoute wraps a path and an activity class name in a
 * RouteItem and hands it to RouteMapKt.addRouteItem.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表，该代码由 TheRouter "apt" 插件自动生成
 */
public class RouterMap__TheRouter__1758205349 implements IRouterMapAPT {
    public static final String TAG = "Created by routeruser, and APT Version is 1.1.4-rc8.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc8";
    /**
     * Each JSON entry carries path, className, action, description and params keys, with action,
     * description and params left empty.
     */
    public static final String ROUTERMAP = "[{\"path\":\"app/saas/login/updatePassword\",\"className\":\"com.lesoft.login.activity.UpdatePasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("app/saas/login/updatePassword", "com.taldarex.login.activity.UpdatePasswordActivity", "", ""));
    }
}
