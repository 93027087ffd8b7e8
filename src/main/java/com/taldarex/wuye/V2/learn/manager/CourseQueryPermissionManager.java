/*
 * Asks the server for the current tenant's paid status and publishes the result to the observers
 * of the lazily created instance. Observers receive the parsed TenantPaidStatusBean, or whatever
 * object the onNotifyObservers callback supplies.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.TenantPaidStatusBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.request.param.HttpMethods;

import java.util.Observable;

/**
 * description: 查询当前租户的付费状态
 */
public class CourseQueryPermissionManager extends Observable {
    private String TAG = getClass().getSimpleName();
    private static CourseQueryPermissionManager newManager;

    private CourseQueryPermissionManager() {
    }

    public static CourseQueryPermissionManager getInstance() {
        if (newManager == null) {
            newManager = new CourseQueryPermissionManager();
        }
        return newManager;
    }

    public void request() {
        String url = ApiContant.getStaffmngAddress() + "tenant/queryCurrentTenantPaidStatus";
        // No body is passed, so the request carries only the URL and the header map. setChanged
        // precedes each notifyObservers because Observable drops notifications while the changed
        // flag is unset.
        NetWorkCommand.request(url, null, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                Log.i(TAG, "onSuccess: " + resultJson);
                TenantPaidStatusBean bean = GsonUtils.getGsson().fromJson(resultJson, TenantPaidStatusBean.class);
                setChanged();
                notifyObservers(bean);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                setChanged();
                notifyObservers(obj);
            }
        });
    }

}
