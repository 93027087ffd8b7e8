// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.XAxis: the category axis (radar: labels round the web).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
