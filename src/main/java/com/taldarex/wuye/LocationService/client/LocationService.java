/*
 * Wraps a single Baidu LocationClient and tracks whether it is running in a started flag guarded
 * by one lock. The constructor builds the client and applies the default options. Callers then
 * register listeners, optionally replace the options, and call start, stop or reStart. If
 * construction fails, client stays null, and the methods that use it do nothing or return false.
 */
package com.taldarex.wuye.LocationService.client;

import android.app.Notification;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Holds one Baidu LocationClient: options, listener, start and stop.
 */
public class LocationService {
    private LocationClient client;
    private LocationClientOption option;
    private boolean started;
    private final Object lock = new Object();

    public LocationService(Context context) {
        synchronized (lock) {
            // Any failure while creating the client or applying the options is caught, and client
            // stays null.
            try {
                client = new LocationClient(context);
                client.setLocOption(getDefaultLocationClientOption());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener != null && client != null) {
            client.registerLocationListener(listener);
            return true;
        }
        return false;
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null || client == null) {
            return false;
        }
        synchronized (lock) {
            // Options are only applied to a stopped client. The client is left stopped afterwards,
            // so the caller must call start again to resume updates.
            if (started) {
                client.stop();
                started = false;
            }
            this.option = option;
            client.setLocOption(option);
        }
        return true;
    }

    /** High accuracy, bd09ll, every 3 s, with address and description. */
    public LocationClientOption getDefaultLocationClientOption() {
        // The default options are built once and cached in option, which the constructor fills
        // through this call. After setLocationOption has run, this returns the caller's option
        // instead of these defaults.
        if (option == null) {
            option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(3000);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setOpenGps(true);
            option.setLocationNotify(false);
            option.setIgnoreKillProcess(false);
        }
        return option;
    }

    public void enableLocInForeground(int id, Notification notification) {
        if (client != null) {
            client.enableLocInForeground(id, notification);
        }
    }

    public void start() {
        synchronized (lock) {
            if (client != null && !started) {
                client.start();
                started = true;
            }
        }
    }

    public void reStart() {
        synchronized (lock) {
            if (client != null) {
                // Stops and then starts regardless of the flag, so this also starts a client that
                // was never started.
                client.stop();
                client.start();
                started = true;
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && started) {
                client.stop();
                started = false;
            }
        }
    }

    public boolean isStart() {
        return started;
    }
}
