// Stand-in for AMap's 2D AMap: keeps the camera, my-location settings and the shapes the code adds (nothing is rendered).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final List<Object> shapes = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(null, 10f, 0f, 0f);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;

    public void moveCamera(CameraUpdate update) { cameraPosition = update.apply(cameraPosition); }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        shapes.add(marker);
        return marker;
    }

    /**
     * These return nothing and keep only the options. AMap's addPolyline, addPolygon, addCircle
     * and addText return the shape they draw.
     */
    public void addPolyline(PolylineOptions options) { shapes.add(options); }

    public void addPolygon(PolygonOptions options) { shapes.add(options); }

    public void addCircle(CircleOptions options) { shapes.add(options); }

    public void addText(TextOptions options) { shapes.add(options); }

    public void clear() { shapes.clear(); }
}
