// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.ColorTemplate: ready-made colour sets for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * These shades differ slightly from MPAndroidChart's own set.
     */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 90, 140), Color.rgb(250, 150, 20), Color.rgb(250, 230, 110), Color.rgb(100, 170, 130), Color.rgb(60, 190, 210)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 80), Color.rgb(250, 100, 10), Color.rgb(240, 200, 10), Color.rgb(100, 150, 30), Color.rgb(180, 100, 50)};
}
