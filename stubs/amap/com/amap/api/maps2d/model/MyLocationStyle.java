// Stand-in for AMap's MyLocationStyle: how the my-location layer is shown.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    boolean showMyLocation = true;
    long interval = 1000;

    public MyLocationStyle showMyLocation(boolean show) { showMyLocation = show; return this; }

    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }
}
