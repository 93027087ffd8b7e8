// Stand-in for Baidu's BaiduMap: keeps the overlays, heat map, info window, camera status and my-location data the code sets (nothing is rendered).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
        void onMapPoiClick(MapPoi mapPoi);
    }

    final List<Overlay> overlays = new ArrayList<>();
    HeatMap heatMap;
    private InfoWindow infoWindow;
    private MapStatus mapStatus = new MapStatus(null, 12f);
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        infoWindow = null;
    }

    public void addHeatMap(HeatMap heatMap) {
        this.heatMap = heatMap;
        heatMap.map = this;
    }

    public void showInfoWindow(InfoWindow infoWindow) { this.infoWindow = infoWindow; }

    public void hideInfoWindow() { infoWindow = null; }

    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.apply(mapStatus); }

    /**
     * Jumps to the new status at once, where the SDK animates the camera change.
     */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public MapStatus getMapStatus() { return mapStatus; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { myLocationConfiguration = configuration; }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; }

    public MyLocationData getLocationData() { return myLocationData; }

    /**
     * Both click listeners are stored but never called here; the SDK calls them when the user taps
     * a marker or the map.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
}
