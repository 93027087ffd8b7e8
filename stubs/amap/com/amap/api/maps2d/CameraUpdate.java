// Stand-in for AMap's CameraUpdate: a change of target and/or zoom.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public class CameraUpdate {
    private final CameraPosition position;
    private final Float zoom;

    CameraUpdate(CameraPosition position, Float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) return position;
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
