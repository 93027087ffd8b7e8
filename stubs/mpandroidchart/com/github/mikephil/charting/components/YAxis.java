// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.YAxis: the value axis (radar: the web's scale).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
