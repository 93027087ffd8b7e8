/*
 * Holds three generated TheRouter routes, for a work order detail screen, a normal inspection
 * detail screen and a new main screen. addRoute builds a RouteItem from each path and activity
 * class name and passes it to RouteMapKt.addRouteItem. ROUTERMAP describes the routes as a JSON
 * array, one object per path, with empty action, description and params.
 */
package a;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表，该代码由 TheRouter "apt" 插件自动生成
 */
public class RouterMap__TheRouter__2045816324 implements IRouterMapAPT {
    public static final String TAG = "Created by routeruser, and APT Version is 1.1.4-rc8.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc8";
    public static final String ROUTERMAP = "[{\"path\":\"app/saas/workOrder/workOrderDetail\",\"className\":\"com.lesoft.wuye.V2.works.work_order.activity.WorkOrderDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"app/saas/normalInspection/normalInspectionDetail\",\"className\":\"com.lesoft.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"app/saas/main/newMain\",\"className\":\"com.lesoft.wuye.V2.main.activity.NewMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Routes are registered one after another in the listed order, and this method does not check
     * whether a path is already in the map.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("app/saas/workOrder/workOrderDetail", "com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("app/saas/normalInspection/normalInspectionDetail", "com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("app/saas/main/newMain", "com.taldarex.wuye.V2.main.activity.NewMainActivity", "", ""));
    }
}
