// Stand-in for AMap's Marker.
package com.amap.api.maps2d.model;

public class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String snippet;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        snippet = options.snippet;
    }

    public LatLng getPosition() { return position; }

    public String getSnippet() { return snippet; }
}
