package com.taldarex.wuye.V2.app;

import com.taldarex.base.base.BaseApplication;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.carshhandler.AppCrashHandler;
import com.taldarex.wuye.V2.webView.util.WebViewTools;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.taldarex.base.config.FilePathConfig;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.therouter.TheRouterTrojan;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import org.litepal.LitePal;

import a.RouterMap__TheRouter__1758205349;
import a.RouterMap__TheRouter__1875990164;
import a.RouterMap__TheRouter__2045816324;
import a.ServiceProvider__TheRouter__1222745255;
import a.ServiceProvider__TheRouter__2011498769;
import a.ServiceProvider__TheRouter__2099409906;

/**
 * The application: sets up the local database (LitePal), the key-value store (MMKV), the download
 * client (OkGo), the big-image viewer, the WebView pool, TheRouter's route and service tables and the crash handler; holds the state shared across screens.
 */
public class App extends BaseApplication {
    public static App myApplication;
    /**
     * Whether the last token refresh of the learn module succeeded.
     */
    public static boolean isRefreshTokenSuccess;
    /**
     * Last H5 page opened (url, title, user), reopened by the main screen for the same user.
     */
    public String lastUrl = "";
    public String lastTitle = "";
    public String lastUserId = "";

    public static App getMyApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        LitePal.initialize(this);
        MMKV.initialize(this);
        OkGo.getInstance().init(this);
        OkDownload.getInstance().setFolder(FilePathConfig.downloadFileDirPath);
        initRouter();
        BigImageViewer.initialize(GlideImageLoader.with(this));
        WebViewTools.getInstance().initialize(this);
        AppCrashHandler.getInstance().init(this);
    }

    /**
     * The route map and service providers that TheRouter's build plugin would inject, and the
     * pickers of com.taldarex.select, which the code opens by path but no route table registers.
     * Interceptors go in before init: without them TheRouter scans the dex file, which the JVM lacks.
     */
    private void initRouter() {
        TheRouterTrojan.setContext(this);
        RouterMap__TheRouter__1758205349.addRoute();
        RouterMap__TheRouter__1875990164.addRoute();
        RouterMap__TheRouter__2045816324.addRoute();
        String[] select = {"organizationTree", "OrganizationTreeActivity", "warehouse", "WarehouseActivity",
                "inventoryTypeList", "InventoryTypeListActivity", "orgProjectByRelation", "OrgProjectByRelationActivity",
                "departmentList", "DepartmentListActivity", "customerList", "CustomerListActivity",
                "companyUsers", "CompanyUsersActivity"};
        for (int i = 0; i < select.length; i += 2) {
            RouteMapKt.addRouteItem(new RouteItem("app/saas/select/" + select[i], "com.taldarex.select.activity." + select[i + 1], "", ""));
        }
        RouteMapKt.setRouteMapInitTask(() -> { });
        RouteMapKt.setInitedRouteMap(true);
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__2099409906());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1222745255());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__2011498769());
        TheRouter.init(this);
    }

    /**
     * Id of the logged-in user, "" when logged out.
     */
    public String getLoginUserId() {
        return UserInfoUtil.getInstance().hasLogin() ? UserInfoUtil.getInstance().getUserId() : "";
    }

    /**
     * Account code (the current tenant) sent with the legacy requests, "" when logged out.
     */
    public String getAccountCode() {
        return UserInfoUtil.getInstance().hasLogin() ? UserInfoUtil.getInstance().getTenantId() : "";
    }
}
