/*
 * Wraps one PieChart. Both public methods set whether a centre hole is drawn and then call show,
 * which builds an unlabelled data set from the given entries and colours. show also turns off
 * percent values and rotation, sets the data, and animates it over one second on each axis.
 */
package com.taldarex.wuye.widget;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Chart helpers on MPAndroidChart.
 */
public class MpAndroidView {

    /** Fills a pie chart as a ring (with a hole) or as a solid pie. */
    public static class PieChartManager {
        private final PieChart pieChart;

        public PieChartManager(PieChart pieChart) {
            this.pieChart = pieChart;
        }

        public void showRingPieChart(List<PieEntry> values, List<Integer> colors) {
            pieChart.setDrawHoleEnabled(true);
            // In MPAndroidChart the hole radius is a percent of the pie radius, so the ring fills
            // the outer 40%.
            pieChart.setHoleRadius(60f);
            show(values, colors);
        }

        public void showSolidPieChart(List<PieEntry> values, List<Integer> colors) {
            pieChart.setDrawHoleEnabled(false);
            show(values, colors);
        }

        private void show(List<PieEntry> values, List<Integer> colors) {
            PieDataSet dataSet = new PieDataSet(values, "");
            dataSet.setSliceSpace(0f);
            dataSet.setColors(colors);
            pieChart.setUsePercentValues(false);
            pieChart.setRotationEnabled(false);
            pieChart.setData(new PieData(dataSet));
            pieChart.animateXY(1000, 1000);
        }
    }
}
