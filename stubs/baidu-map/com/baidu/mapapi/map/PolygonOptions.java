// Stand-in for Baidu's PolygonOptions (fence outlines).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int fillColor;
    Stroke stroke;

    public PolygonOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }

    public PolygonOptions fillColor(int color) { fillColor = color; return this; }

    public PolygonOptions stroke(Stroke stroke) { this.stroke = stroke; return this; }

    /**
     * Gives a plain Overlay where Baidu's gives a Polygon.
     */
    @Override Overlay newOverlay() { return new Overlay(); }
}
