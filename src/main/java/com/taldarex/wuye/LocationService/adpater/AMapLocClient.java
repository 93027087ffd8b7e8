/*
 * Adapts the AMap location service to the app's LocationInterface so callers can drive it through
 * the same methods as the other providers. Construction builds an AMapLocService on the
 * application context and wires one internal AMapLocListener into it. A caller's listener is then
 * attached to that internal listener, and getCurrentLocation reads back from it. Start, stop,
 * option and status calls pass straight to the service.
 */
package com.taldarex.wuye.LocationService.adpater;

import android.app.Notification;

import com.amap.api.location.AMapLocationClientOption;
import com.taldarex.wuye.LocationService.LocationInterface;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.client.AMapLocService;
import com.taldarex.wuye.LocationService.listener.AMapLocListener;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.V2.app.App;

/**
 * 高德定位服务的适配器类
 */
public class AMapLocClient implements LocationInterface<AMapLocationClientOption> {
    private final AMapLocService aMapLocService;
    /**
     * Created once per adapter and registered with the service in the constructor, so
     * registerListener swaps only the caller's listener held inside it and never touches the
     * service's listener slot.
     */
    private final AMapLocListener aMapLocListener;

    public AMapLocClient(){
        aMapLocService = new AMapLocService(App.getMyApplication());
        aMapLocListener = new AMapLocListener();
        aMapLocService.registerListener(aMapLocListener);
    }

    @Override
    public void start() {
        aMapLocService.start();
    }

    @Override
    public void registerListener(AbstractLocationListener listener) {
        aMapLocListener.setLocationListener(listener);

    }

    @Override
    public void setLocationOption(AMapLocationClientOption locationOption) {
        aMapLocService.setLocationOption(locationOption);
    }

    @Override
    public void stop() {
        aMapLocService.stop();
    }

    @Override
    public boolean isStart() {
        return aMapLocService.isStart();
    }

    @Override
    public LocationInfo getCurrentLocation() {
        return aMapLocListener.getCurrentLocation();
    }

    @Override
    public void enableLocInForeground(int id, Notification notification) {

    }

    @Override
    public void reStart() {

    }

    @Override
    public void setScanSpan(int timeCell) {

    }
}
