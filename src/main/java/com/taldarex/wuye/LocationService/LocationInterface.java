/*
 * Defines the operations that every location client adapter exposes, so the manager can drive any
 * of them the same way; T is the adapter's own option type, taken by setLocationOption.
 */
package com.taldarex.wuye.LocationService;

import android.app.Notification;

import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;

/**
 * description:定位的接口
 */
public interface LocationInterface<T> {

    void setScanSpan(int milliseconds);

    void setLocationOption(T baiduLocOption);

    void registerListener(AbstractLocationListener listener);

    void start();

    void stop();

    boolean isStart();

    void reStart();

    LocationInfo getCurrentLocation();

    void enableLocInForeground(int notificationId, Notification notification);


}
