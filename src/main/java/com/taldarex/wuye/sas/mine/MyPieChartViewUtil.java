/*
 * Turns a list of PieChartBean items into MPAndroidChart PieData and styles a PieChart to show it.
 * Call updatePieChartData first and hand its result to showChart, which binds the data along with
 * hole, center text, legend and animation settings. The stored Context is used only to turn a 5 dp
 * selection shift into pixels.
 */
package com.taldarex.wuye.sas.mine;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.taldarex.wuye.Personal.bean.PieChartBean;

import java.util.ArrayList;

public class MyPieChartViewUtil {

    private Context context;

    public MyPieChartViewUtil(Context context) {

        this.context = context;
    }

    /**
     * Styling is applied before setData, and the legend is fetched after it; the animation starts
     * last, once the data is in place.
     */
    public void showChart(PieChart pieChart, PieData pieData, String centerString) {
        // 饼图中间空洞半径
        pieChart.setHoleRadius(80f);
        // 透明圆半径
        pieChart.setTransparentCircleRadius(30f);
        // 描述信息
        Description description = new Description();
        // An empty description text keeps the chart's default description label from showing.
        description.setText("");
        pieChart.setDescription(description);
        // 饼图中间的圆
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        // 饼图开始的位置角度
        pieChart.setRotationAngle(90);
        // 允许饼图旋转
        pieChart.setRotationEnabled(true);
        // 用百分比代表每个块
        pieChart.setUsePercentValues(true);
        // 标签字号为0，即不显示块标签
        pieChart.setEntryLabelTextSize(0f);
        // 设置中间圆中的文字
        pieChart.setCenterText(centerString);
        // 设置数据
        pieChart.setData(pieData);
        // 设置饼图描述项，也就是备注及颜色块
        Legend mLegend = pieChart.getLegend();
        // 设置显示位置
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置图例项之间的距离，以免太拥挤
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // 设置饼图动画
        pieChart.animateXY(2000, 2000);
    }

    /**
     * Each entry's value is getPercent() times chatScale, for example 0.25 × 100 = 25. Because
     * every slice is scaled alike, the slice angles do not depend on chatScale.
     */
    public PieData updatePieChartData(java.util.List<PieChartBean> pieItem, float chatScale) {
        // Names are gathered first and paired with their values by index.
        String[] PieNameStr = new String[pieItem.size()];
        for (int i = 0; i < pieItem.size(); i++) {
            PieNameStr[i] = pieItem.get(i).getName();
        }
        // 构造数据之entries
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < pieItem.size(); i++) {
            float price = pieItem.get(i).getPercent() * chatScale;
            entries.add(new PieEntry(price, PieNameStr[i]));
        }
        // 构造数据之DataSet
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // 块之间的间隔
        pieDataSet.setSliceSpace(0f);
        // 设置块的颜色

        ArrayList<Integer> mColorsList = new ArrayList<>();

        // Three colours for the slices; a fourth slice wraps back to the grey one, because the
        // data set cycles through its colour list.
        mColorsList.add(Color.rgb(205, 205, 205));

        mColorsList.add(Color.rgb(65, 144, 247));

        mColorsList.add(Color.rgb(114, 188, 223));

        pieDataSet.setColors(mColorsList);
        // 字号
        pieDataSet.setValueTextSize(0f);
        // 效果,突出显示
        float px = 5 * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        return new PieData(pieDataSet);
    }
}
