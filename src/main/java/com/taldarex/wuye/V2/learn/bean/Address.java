/*
 * One area of the address picker, holding a name and a numeric code.
 */
package com.taldarex.wuye.V2.learn.bean;

/**
 * A province, city or county of the delivery-address picker.
 */
public class Address {
    private String area_name;
    /**
     * A primitive int, so an unset code reads 0.
     */
    private int area_code;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getArea_code() {
        return area_code;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    @Override
    public String toString() {
        // Returns the name alone, so any widget that labels items by toString shows it; null when
        // unset.
        return area_name;
    }
}
