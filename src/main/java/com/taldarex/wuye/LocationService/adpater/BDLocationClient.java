/*
 * Adapts the Baidu-backed LocationService to LocationInterface, in the same shape as the AMap
 * adapters. The constructor creates the service on the application context and registers a single
 * internal BDLocationListener with it. registerListener hands the caller's listener to that
 * internal one instead of to the service, so readings flow from the service through
 * BDLocationListener to the caller, and getCurrentLocation is answered from the internal listener.
 * Every other call is forwarded unchanged.
 */
package com.taldarex.wuye.LocationService.adpater;

import android.app.Notification;

import com.baidu.location.LocationClientOption;
import com.taldarex.wuye.LocationService.LocationInterface;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.client.LocationService;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.LocationService.listener.BDLocationListener;
import com.taldarex.wuye.V2.app.App;

/**
 * 百度定位服务的适配器类
 */
public class BDLocationClient implements LocationInterface<LocationClientOption> {

    private final LocationService locationService;
    private final BDLocationListener bdLocationListener;

    public BDLocationClient(){
        locationService = new LocationService(App.getMyApplication());
        bdLocationListener = new BDLocationListener();
        locationService.registerListener(bdLocationListener);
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
        bdLocationListener.setLocationListener(listener);
    }

    @Override
    public void setScanSpan(int timeCell) {
        // Takes the option returned by the service's getDefaultLocationClientOption, not one
        // passed earlier to setLocationOption. It changes only the scan span and applies the
        // option back through the service.
        LocationClientOption option = locationService.getDefaultLocationClientOption();
        option.setScanSpan(timeCell);
        locationService.setLocationOption(option);
    }

    @Override
    public void enableLocInForeground(int id, Notification notification) {
        locationService.enableLocInForeground(id, notification);
    }

    @Override
    public void setLocationOption(LocationClientOption locationOption) {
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
        return bdLocationListener.getCurrentLocation();
    }
}
