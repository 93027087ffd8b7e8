// Stand-in for AMap's AMapLocationClient (no GPS, no location server): startLocation() delivers one fix at the position set by
// the system properties stub.location.lat / stub.location.lng (default 31.2304, 121.4737) and stub.location.address, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyShown, privacyAgreed;

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { privacyShown = isContains && isShow; }

    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgreed = isAgree; }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("updatePrivacyShow/updatePrivacyAgree must be called first");
    }

    /**
     * The option is stored but never read, so interval, onceLocation and the other settings change
     * nothing in this stub.
     */
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public String getVersion() { return "stub"; }

    public boolean isStarted() { return started; }

    /**
     * Each call delivers one fix, whatever interval is set. AMap keeps sending fixes until
     * stopLocation unless onceLocation is set.
     */
    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                if (started && listener != null) listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() { started = false; }

    private static AMapLocation currentFix() {
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(Double.parseDouble(System.getProperty("stub.location.lat", "31.2304")));
        l.setLongitude(Double.parseDouble(System.getProperty("stub.location.lng", "121.4737")));
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        l.locationType = AMapLocation.LOCATION_TYPE_GPS;
        l.gpsAccuracyStatus = 1;
        l.country = "China";
        l.province = "Shanghai";
        l.city = "Shanghai";
        l.district = "Huangpu";
        l.street = "Renmin Avenue";
        l.address = System.getProperty("stub.location.address", "Shanghai Huangpu Renmin Avenue");
        l.poiName = "";
        return l;
    }
}
