// Stand-in for AMap's CoordinateConverter: converts Baidu BD-09 coordinates to AMap's GCJ-02.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public class CoordinateConverter {
    /**
     * Only BAIDU exists here, while AMap's CoordType also lists GPS and other sources.
     */
    public enum CoordType { BAIDU }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) { this.from = from; return this; }

    public CoordinateConverter coord(LatLng coord) { this.coord = coord; return this; }

    public LatLng convert() {
        if (coord == null || from == null) return null;
        double x = coord.longitude - 0.0065, y = coord.latitude - 0.006, k = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * k);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * k);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
