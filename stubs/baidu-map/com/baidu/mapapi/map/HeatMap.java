// Stand-in for Baidu's HeatMap layer: the points and gradient, added to and removed from a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMap {
    final List<LatLng> data;
    final Gradient gradient;
    BaiduMap map;

    private HeatMap(List<LatLng> data, Gradient gradient) {
        this.data = data;
        this.gradient = gradient;
    }

    public void removeHeatMap() {
        if (map != null && map.heatMap == this) map.heatMap = null;
        map = null;
    }

    public static class Builder {
        private List<LatLng> data = new ArrayList<>();
        private Gradient gradient;

        public Builder data(Collection<LatLng> data) { this.data = new ArrayList<>(data); return this; }

        public Builder gradient(Gradient gradient) { this.gradient = gradient; return this; }

        public HeatMap build() { return new HeatMap(data, gradient); }
    }
}
