// Stand-in for Baidu's MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) { return new MapStatusUpdate(status.target, status.zoom); }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) { return new MapStatusUpdate(latLng, zoom); }
}
