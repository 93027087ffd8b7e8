// Stand-in for Baidu's LocationClient (no GPS, no location server): start() delivers a fix at the position set by the
// system properties stub.location.lat / stub.location.lng (default 31.2304, 121.4737) and stub.location.address, on the main
// thread, and again every scan span when the option's span is 1000 ms or more, as the SDK does.
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static boolean agreePrivacy;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private int runs;

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) throw new Exception("LocationClient.setAgreePrivacy(true) must be called first");
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public LocationClientOption getLocOption() { return option; }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }

    public boolean isStarted() { return started; }

    /**
     * Empty here, whereas the SDK's enableLocInForeground runs location in a foreground service
     * that shows the given notification.
     */
    public void enableLocInForeground(int id, Notification notification) { }

    public void start() {
        started = true;
        final int run = ++runs;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override public void run() {
                if (!started || run != runs) return;
                BDLocation location = currentFix();
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
                if (option.getScanSpan() >= 1000) main.postDelayed(this, option.getScanSpan());
            }
        });
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() { started = false; }

    private static BDLocation currentFix() {
        BDLocation l = new BDLocation();
        l.latitude = Double.parseDouble(System.getProperty("stub.location.lat", "31.2304"));
        l.longitude = Double.parseDouble(System.getProperty("stub.location.lng", "121.4737"));
        l.locType = BDLocation.TypeGpsLocation;
        l.radius = 10f;
        l.gpsAccuracyStatus = BDLocation.GPS_ACCURACY_GOOD;
        l.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // The address fields are filled whatever the option says, and no POI list is ever set; the
        // SDK gives an address only after setIsNeedAddress(true) and POIs only after
        // setIsNeedLocationPoiList(true).
        l.province = "Shanghai";
        l.city = "Shanghai";
        l.district = "Huangpu";
        l.town = "";
        l.street = "Renmin Avenue";
        l.addrStr = System.getProperty("stub.location.address", "Shanghai Huangpu Renmin Avenue");
        return l;
    }
}
