/*
 * Single shared entry point for location. It picks one of two client adapters from the app's
 * package name, builds that client again on every start, and forwards stop, restart and
 * current-location queries to it. Callers get it through getInstance, call startLocation with a
 * listener, and later call stopLocation. Static helpers check result codes for each adapter type
 * and request or check the fine and coarse location permissions.
 */
package com.taldarex.wuye.LocationService;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocationClientOption;
import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.util.PermissionUtils;
import com.taldarex.wuye.LocationService.adpater.AMapLocClient;
import com.taldarex.wuye.LocationService.adpater.BDLocationClient;
import com.taldarex.wuye.LocationService.adpater.GDLocationClient;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.V2.app.App;

/**
 * description: 定位客户端管理器
 */
public class LocationClientManager {


    /**
     * 获取定位类型
     * 0 百度地图
     * 1 高德地图
     */
    public static int getLocationType() {
        // Returns type 1 only when the package name equals the one hard-coded value; every other
        // build gets type 0.
        String pkgName = BaseApplication.application.getPackageName();
        if ("com.czt.saas".equals(pkgName)) {
            //使用高德地图
            return 1;
        }
        //使用百度地图
        return 0;
    }

    /**
     * Result codes differ between adapters, so the accepted set follows getLocationType; for
     * example, code 4 passes under type 1 but fails under type 0.
     */
    public static boolean locationOk(int code) {
        if (LocationClientManager.getLocationType() == 0) {
            //百度：GPS定位或网络定位
            if (code == 61 || code == 161) {
                return true;
            }
        } else {
            int[] codes = new int[]{
                    1
                    , 2
                    , 4
                    , 5
                    , 6
                    , 8
                    , 9
                    , 11
            };
            for (int innerCode : codes) {
                if (innerCode == code) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Client used until the first start; beforeStartLocation replaces it.
     */
    private LocationInterface<AMapLocationClientOption> locationInterface = new AMapLocClient();

    /**
     * Stops and drops the current client, then builds a fresh one, so listeners and options from
     * an earlier start do not carry over.
     */
    private void beforeStartLocation() {
        if (locationInterface != null) {
            locationInterface.stop();
            locationInterface = null;
        }
        // Any value other than 0 or 1 would leave locationInterface null.
        int locationType = getLocationType();
        if (0 == locationType) {
            //百度
            setLocationInterface(new BDLocationClient());
            Log.i("dingwei", "使用百度进行定位");

        } else if (1 == locationType) {
            //高德
            setLocationInterface(new GDLocationClient());
            Log.i("dingwei", "使用高德进行定位");
        }
    }

    /**
     * Unlike beforeStartLocation, this replaces the client without stopping the old one.
     */
    public void setLocationInterface(LocationInterface locationInterface) {
        this.locationInterface = locationInterface;
    }


    /**
     * Order matters: the span and the listener are set on the fresh client before start begins
     * delivering results.
     */
    public void startLocation(int rateSeconds, AbstractLocationListener listener) {
        beforeStartLocation();
        locationInterface.setScanSpan(rateSeconds);
        locationInterface.registerListener(listener);
        locationInterface.start();
    }

    public void startLocation(int rateSeconds, int notificationId, Notification notification, AbstractLocationListener listener) {
        beforeStartLocation();
        locationInterface.setScanSpan(rateSeconds);
        // Foreground mode is enabled before start, using the caller's notification and id.
        locationInterface.enableLocInForeground(notificationId, notification);
        locationInterface.registerListener(listener);
        locationInterface.start();
    }

    /**
     * 仅仅获取一次定位信息
     */
    public void startLocation(AbstractLocationListener listener) {
        beforeStartLocation();
        startLocation(0, listener);
    }

    /**
     * Same as the listener variant, but registers a null listener.
     */
    public void startLocation() {
        beforeStartLocation();
        startLocation(0, null);
    }

    /**
     * Acts on whichever client the last start built, or on the initial one if no start has run.
     */
    public void stopLocation() {
        locationInterface.stop();
    }

    public boolean isStart() {
        return locationInterface.isStart();
    }

    public void reStart() {
        locationInterface.reStart();
    }

    public LocationInfo getCurrentLocation() {
        return locationInterface.getCurrentLocation();
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that happen only once across threads.
     */
    private static class LocationHolder {
        private static final LocationClientManager locationManager = new LocationClientManager();
    }

    public static LocationClientManager getInstance() {
        return LocationHolder.locationManager;
    }

    /**
     * 请求定位权限
     */
    public static void requestLocationPermission(Activity activity, int requestCode) {

        // The result arrives later in the activity's permission-result callback, carrying this
        // requestCode.
        ActivityCompat.requestPermissions(activity,

                new String[]{

                        Manifest.permission.ACCESS_FINE_LOCATION,

                        Manifest.permission.ACCESS_COARSE_LOCATION},
                requestCode);
    }

    /**
     * 检查定位权限
     */
    public static boolean checkLocationPermission() {
        if (PermissionUtils.hasSelfPermissions(App.getMyApplication(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return true;
        }
        return false;
    }


}
