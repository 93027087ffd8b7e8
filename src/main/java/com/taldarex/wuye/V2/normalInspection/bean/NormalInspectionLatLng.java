/*
 * Serializable holder for two coordinate pairs kept as strings, with a nested list of the same
 * type. The list field is datats but its accessors are getData and setData, so anything matching
 * by field name sees datats while bean-style access sees data.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import java.io.Serializable;
import java.util.List;

public class NormalInspectionLatLng implements Serializable {
    private String realLatitude;
    private String realLongitude;
    private String latitude;
    private String longitude;
    /**
     * Can hold further NormalInspectionLatLng instances, each with its own list; it is null until
     * setData is called.
     */
    private List<NormalInspectionLatLng> datats;

    public List<NormalInspectionLatLng> getData() {
        return datats;
    }

    public void setData(List<NormalInspectionLatLng> data) {
        this.datats = data;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRealLatitude() {
        return realLatitude;
    }

    public void setRealLatitude(String realLatitude) {
        this.realLatitude = realLatitude;
    }

    public String getRealLongitude() {
        return realLongitude;
    }

    public void setRealLongitude(String realLongitude) {
        this.realLongitude = realLongitude;
    }
}
