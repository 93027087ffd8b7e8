/*
 * Holds two generated TheRouter routes, a warehouse home screen and a process management screen;
 * addRoute turns each path and activity class name into a RouteItem for RouteMapKt.addRouteItem,
 * and ROUTERMAP keeps one JSON object per route.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表，该代码由 TheRouter "apt" 插件自动生成
 */
public class RouterMap__TheRouter__1875990164 implements IRouterMapAPT {
    public static final String TAG = "Created by routeruser, and APT Version is 1.1.4-rc8.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc8";
    public static final String ROUTERMAP = "[{\"path\":\"app/saas/warehouse/warehouseHome\",\"className\":\"com.lesoft.node.warehouse.activity.WarehouseHomeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"app/saas/process/processManagement\",\"className\":\"com.lesoft.node.process.activity.ProcessManagementActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Items are added in the listed order, warehouse route first, and every call to addRoute makes
     * both addRouteItem calls again.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("app/saas/warehouse/warehouseHome", "com.taldarex.node.warehouse.activity.WarehouseHomeActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("app/saas/process/processManagement", "com.taldarex.node.process.activity.ProcessManagementActivity", "", ""));
    }
}
