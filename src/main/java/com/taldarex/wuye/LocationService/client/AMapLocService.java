/*
 * Owns one AMap location client per instance, built in the constructor with a default
 * high-accuracy option, and exposes start, stop, status and option changes around it. The
 * client-facing methods check that the client exists, so if construction failed they become no-ops
 * and the boolean-returning ones report false. Options set by the caller are remembered in
 * diyOption, while mOption caches the default. start and stop hold objLock, so they cannot
 * interleave with construction on that instance.
 */
package com.taldarex.wuye.LocationService.client;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德的定位服务类
 */
public class AMapLocService {

    public AMapLocationClient client = null;

    public AMapLocationClientOption mOption = null;

    public AMapLocationClientOption diyOption = null;

    private final Object objLock = new Object();

    public AMapLocService(Context locationContext) {
        synchronized (objLock) {
            try {
                if (client == null) {
                    // The AMap SDK refuses to construct a client until the privacy display and
                    // consent have been reported, so they are reported first.
                    AMapLocationClient.updatePrivacyShow(locationContext, true, true);
                    AMapLocationClient.updatePrivacyAgree(locationContext, true);
                    client = new AMapLocationClient(locationContext);
                    client.setLocationOption(getDefaultLocationClientOption());
                }
            }catch (Exception e){
            }
        }
    }

    /**
     * 注册定位监听
     *
     * @param listener 定位信息监听器
     */
    public boolean registerListener(AMapLocationListener listener) {

        boolean isSuccess = false;
        if (listener != null && client != null) {
            client.setLocationListener(listener);
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * 开始定位
     */
    public void start() {
        synchronized (objLock) {
            if (client != null) {
                client.startLocation();
            }
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stopLocation();
            }
        }
    }

    public boolean isStart() {
        boolean bStart = false;
        if (client != null) {
            bStart = client.isStarted();
        }
        return bStart;
    }

    /**
     * 设置定位参数
     *
     * @param option 定位参数
     */
    public boolean setLocationOption(AMapLocationClientOption option) {
        boolean isSuccess = false;
        if (option != null && client != null) {
            // The client is stopped before the new option is applied and is not restarted here, so
            // the caller must call start again to resume with the new settings.
            if (client.isStarted()) {
                client.stopLocation();
            }
            diyOption = option;
            client.setLocationOption(option);
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * Returns the last option passed to setLocationOption. If none was set, it creates and keeps
     * an empty option, which is not applied to the client.
     */
    public AMapLocationClientOption getOption() {
        if (diyOption == null) {
            diyOption = new AMapLocationClientOption();
        }
        return diyOption;
    }

    /**
     * 返回默认的定位参数
     *
     * @return 定位参数类
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);          //可选，设置定位模式为高精度
            mOption.setInterval(1000);                                                //可选，设置定位间隔
            mOption.setNeedAddress(true);                                              //可选，设置是否返回逆地理地址信息
            mOption.setHttpTimeOut(20000);                                   //可选，设置网络请求超时时间
            mOption.setLocationCacheEnable(false);                                     //可选，设置是否使用缓存定位
        }
        return mOption;
    }
}
