/*
 * Holds one attendance location as plain fields with getters and setters and no logic of its own;
 * coordinates stay as text, so any caller doing distance checks must parse them first.
 */
package com.taldarex.wuye.V2.attendance.bean;

import java.io.Serializable;

/**
 * 考勤地址：围栏的一个点（圆心或多边形顶点，百度坐标）和有效范围（米）
 */
public class AddressListBean implements Serializable {
    private String address;
    /**
     * Latitude and longitude are kept as the strings received; an unset value is null rather than
     * zero, so a numeric parse without a null check fails.
     */
    private String latitude;
    private String longitude;
    /**
     * A primitive int, so a location whose range was never set reads 0 and cannot be told apart
     * from a real zero range.
     */
    private int effectiveRange;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getEffectiveRange() {
        return effectiveRange;
    }

    public void setEffectiveRange(int effectiveRange) {
        this.effectiveRange = effectiveRange;
    }
}
