/*
 * Adapts GdLocationService, an AMap client, to LocationInterface so it can be swapped with the
 * other providers. The constructor builds the service on the application context, registers one
 * internal GDLocationListener with it and logs the switch. The caller's listener is attached to
 * that internal listener, and getCurrentLocation reads from it. setScanSpan translates a
 * millisecond period into AMap's continuous or single-shot mode, while the other methods forward
 * to the service.
 */
package com.taldarex.wuye.LocationService.adpater;

import android.app.Notification;
import android.util.Log;

import com.amap.api.location.AMapLocationClientOption;
import com.taldarex.wuye.LocationService.LocationInterface;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.client.GdLocationService;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.LocationService.listener.GDLocationListener;
import com.taldarex.wuye.V2.app.App;

/**
 * 高德定位服务的适配器类
 */
public class GDLocationClient implements LocationInterface<AMapLocationClientOption> {

    private final GdLocationService locationService;
    private final GDLocationListener gdLocationListener;

    public GDLocationClient(){
        locationService = new GdLocationService(App.getMyApplication());
        gdLocationListener = new GDLocationListener();
        locationService.registerListener(gdLocationListener);
        Log.i("dingwei","开启高德定位");
    }

    @Override
    public void start() {
        locationService.start();;
    }

    @Override
    public void reStart() {
        locationService.reStart();
    }

    @Override
    public void registerListener(AbstractLocationListener listener) {
        gdLocationListener.setLocationListener(listener);
    }

    @Override
    public void setScanSpan(int timeCell) {
        // This edits the service's cached default option object in place, so the chosen mode
        // persists for later callers of getDefaultLocationClientOption. Applying it through
        // setLocationOption stops a running client, so start must be called again. Example: 5000
        // gives continuous fixes every 5000 ms, while 500 gives a single fix.
        AMapLocationClientOption option = locationService.getDefaultLocationClientOption();
        if (timeCell >= 1000) {
            option.setOnceLocation(false);
            option.setOnceLocationLatest(false);
            option.setInterval(timeCell);
        } else {
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
        }
        locationService.setLocationOption(option);
    }

    @Override
    public void enableLocInForeground(int id, Notification notification) {
        locationService.enableLocInForeground(id, notification);
    }

    @Override
    public void setLocationOption(AMapLocationClientOption locationOption) {
        locationService.setLocationOption(locationOption);
    }

    @Override
    public void stop() {
        locationService.stop();
    }

    @Override
    public boolean isStart() {
       return locationService.isStart();
    }

    @Override
    public LocationInfo getCurrentLocation() {
        return gdLocationListener.getCurrentLocation();
    }
}
