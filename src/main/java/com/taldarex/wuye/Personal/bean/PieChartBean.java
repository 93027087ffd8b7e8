package com.taldarex.wuye.Personal.bean;

/** One pie slice: its label and its share (0 to 1). */
public class PieChartBean {
    private final String name;
    private final float percent;

    /**
     * Immutable. percent is not checked against the 0 to 1 range.
     */
    public PieChartBean(String name, float percent) {
        this.name = name;
        this.percent = percent;
    }

    public String getName() { return name; }
    public float getPercent() { return percent; }
}
