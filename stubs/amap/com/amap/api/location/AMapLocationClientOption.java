// Stand-in for AMap Location's AMapLocationClientOption: the request settings (kept, not acted on).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000, httpTimeOut = 30000;
    boolean needAddress = true, mockEnable, locationCacheEnable = true, onceLocation, onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }
    public AMapLocationClientOption setMockEnable(boolean enable) { mockEnable = enable; return this; }
    public AMapLocationClientOption setHttpTimeOut(long timeOut) { httpTimeOut = timeOut; return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { locationCacheEnable = enable; return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; return this; }
}
