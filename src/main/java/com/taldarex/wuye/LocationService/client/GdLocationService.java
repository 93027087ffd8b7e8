/*
 * Wraps a single AMap location client that every instance shares through static fields. The first
 * successful construction creates the client, and later instances reuse it along with its listener
 * and options. The constructor reports privacy consent, builds the client and applies a
 * single-shot, high-accuracy default option. The other methods check that the client exists and
 * delegate start, stop, restart, listener and option changes to it. Options passed in are kept in
 * the static DIYoption, while mOption caches the default shared by all instances.
 */
package com.taldarex.wuye.LocationService.client;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GdLocationService {

    /**
     * Static, so one client backs every GdLocationService, and construction builds it only while
     * it is still null.
     */
    private static AMapLocationClient        client = null;

    private static AMapLocationClientOption mOption = null;

    private static AMapLocationClientOption DIYoption = null;

    private Object objLock = new Object();

    public GdLocationService(Context context) {
        synchronized (objLock) {
            try {
                if (client == null) {
                    AMapLocationClient.updatePrivacyShow(context, true, true);
                    AMapLocationClient.updatePrivacyAgree(context, true);
                    client = new AMapLocationClient(context);
                    client.setLocationOption(getDefaultLocationClientOption());
                }
            }catch (Exception e){
                // On failure the exception message is logged and client stays null, so a later
                // construction will try again.
                Log.i("dingwei","高德定位初始化异常："+e.getMessage());
            }
        }
    }

    /**
     * 注册定位监听
     * @param listener 定位监听器
     * @return 成功true | 失败false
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
     * 注销定位监听
     * @param listener 定位监听器
     */
    public void unregisterListener(AMapLocationListener listener) {
        if (listener != null && client != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 获取SDK版本
     * @return SDK版本，客户端未初始化时为null
     */
    public String getSDKVersion() {
        String version = null;
        if (client != null) {
            version = client.getVersion();
        }
        return version;
    }

    /**
     * 设置定位参数
     * @param option 定位参数
     * @return 成功true | 失败false
     */
    public boolean setLocationOption(AMapLocationClientOption option) {
        boolean isSuccess = false;
        if (option != null && client != null) {
            // Because the client is stopped first, the new option takes effect on the next start
            // or reStart; this method does not restart the client itself.
            if (client.isStarted()) {
                client.stopLocation();
            }
            DIYoption = option;
            client.setLocationOption(DIYoption);
            isSuccess = true;
        }
        return isSuccess;
    }


    /**
     * Built once and cached in the static mOption. Callers such as GDLocationClient.setScanSpan
     * edit this same object, so their changes become part of the default for every instance.
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);          //可选，设置定位模式为高精度
            mOption.setNeedAddress(true);                                              //可选，设置是否返回逆地理地址信息
            mOption.setMockEnable(true);                                               //可选，设置是否允许模拟位置
            mOption.setHttpTimeOut(30000);                                   //可选，设置网络请求超时时间
            mOption.setLocationCacheEnable(false);                                     //可选，设置是否使用缓存定位
            mOption.setOnceLocation(true);                                    //可选，单次定位模式
            mOption.setOnceLocationLatest(true);                                       //可选，单次定位取最近精度最高的结果
        }
        return mOption;
    }

    /**
     * Returns the last applied custom option. If none was applied, it creates and stores an empty
     * one in the shared DIYoption without applying it to the client.
     */
    public AMapLocationClientOption getOption() {
        if (DIYoption == null) {
            DIYoption = new AMapLocationClientOption();
        }
        return DIYoption;
    }

    public void start() {
        synchronized (objLock) {
            if (client != null) {
                client.startLocation();
            }
        }
    }

    /**
     * Stops and then starts without checking state, which also resumes a client left stopped by
     * setLocationOption.
     */
    public void reStart() {
        synchronized (objLock) {
            if (client != null) {
                client.stopLocation();
                client.startLocation();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null) {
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
     * 前台定位未实现，始终返回false
     */
    public boolean enableLocInForeground(int id, Notification notification) {
        return false;
    }
}
