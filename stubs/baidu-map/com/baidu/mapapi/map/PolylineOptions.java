// Stand-in for Baidu's PolylineOptions (track lines).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int color;
    int width;

    public PolylineOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }

    public PolylineOptions color(int color) { this.color = color; return this; }

    public PolylineOptions width(int width) { this.width = width; return this; }

    /**
     * Gives a plain Overlay where Baidu's gives a Polyline.
     */
    @Override Overlay newOverlay() { return new Overlay(); }
}
