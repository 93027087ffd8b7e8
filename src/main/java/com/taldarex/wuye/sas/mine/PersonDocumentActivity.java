/*
 * Shows the current year's document types on a radar chart and in a list, plus project, company
 * and tenant ranking texts. It registers as an Observer on the shared PersonDocumentManager and
 * asks it for the type list and the ranking. update() routes each notification by argument type:
 * an IntegraRankingBean fills the ranking texts, a non-empty List feeds typeList, the chart and
 * the adapter, and a String shows a toast. Tapping a row opens PersonDocumentDetailActivity for
 * that type.
 */
package com.taldarex.wuye.sas.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.sas.mine.adapter.PersonDocumentAdapter;
import com.taldarex.wuye.sas.mine.bean.DocumentTypeBean;
import com.taldarex.wuye.sas.mine.bean.IntegraRankingBean;
import com.taldarex.wuye.sas.mine.manager.PersonDocumentManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 个人业绩
 *
 */
public class PersonDocumentActivity extends TaldarexBaseActivity implements Observer {

    private View mTaldarexBack;
    private TextView taldarex_title;
    private RadarChart mChart;
    private TextView tv_count;
    private TextView tv_project_ranking;
    private TextView tv_company_ranking;
    private TextView tv_tenant_ranking;
    private RecyclerView recyclerView;
    private PersonDocumentAdapter mAdapter;
    /**
     * The same instance is passed to the adapter and read by refreshChartData and the axis
     * formatter. It must be changed in place; replacing it would leave those readers out of step.
     */
    private List<DocumentTypeBean> typeList;
    private PersonDocumentManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_document);
        // initView must run first, because update() writes into typeList and mAdapter, which
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        // The manager is a singleton, so every registered observer gets each notification;
        // update() filters by sender and argument type.
        mManager = PersonDocumentManager.getInstance();
        mManager.addObserver(this);
        // Both requests send the current year as a string. Their results can come back in either
        // order and are handled independently.
        mManager.requestTypeList(String.valueOf(Utils.getCurrentYear()));
        mManager.requestIntegraRanking(String.valueOf(Utils.getCurrentYear()));
    }

    private void initView() {
        bindView(getWindow().getDecorView());
        taldarex_title.setText(StringUtil.getStringId(R.string.person_document));
        initChatView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeList = new ArrayList<>();
        mAdapter = new PersonDocumentAdapter(R.layout.item_document_type_list,typeList);
        // Passes the tapped row's integralTypeId under the key PERSON_DOCUMENT_DETAIL_ID, which
        // the detail screen reads back with the same key.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(PersonDocumentActivity.this,PersonDocumentDetailActivity.class)
                        .putExtra("PERSON_DOCUMENT_DETAIL_ID",typeList.get(position).integralTypeId));
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Sets up style only; until refreshChartData supplies data, the chart shows the app_aamu
     * no-data text.
     */
    private void initChatView() {
        mChart.setBackgroundColor(Color.WHITE);
        mChart.getDescription().setEnabled(false);
        // 设置外部网格
        mChart.setWebLineWidth(1f);
        mChart.setWebColor(Color.LTGRAY);
        mChart.setWebLineWidthInner(1f);
        mChart.setWebColorInner(Color.LTGRAY);
        mChart.setWebAlpha(100);
        mChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);//标签的字号
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setTextColor(Color.BLACK);//标签的颜色
        // 设置坐标轴显示值
        YAxis yAxis = mChart.getYAxis();
        yAxis.setTextSize(9f);//标签的字号
        yAxis.setAxisMinimum(0f); // 坐标最小值为0
        yAxis.setDrawLabels(false);//不显示Y轴上的值
        Legend legend = mChart.getLegend();
        // 设置图例显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);//图例之间横向距离
        legend.setYEntrySpace(5f);
        // White legend text on the white background and a NONE form mean the data set's legend
        // entry is not visibly drawn.
        legend.setTextColor(Color.WHITE);
        legend.setForm(Legend.LegendForm.NONE);
        mChart.setRotationEnabled(false);
        mChart.setNoDataText(I18Utils.INSTANCE.getString(this,R.string.app_aamu));
        mChart.invalidate();
    }

    /**
     * Builds one RadarEntry per type from its sumgrope, in typeList order, so entry i matches row
     * i of the list and label i of the x axis. It is called only after a non-empty list has been
     * added.
     */
    public void refreshChartData() {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            entries.add(new RadarEntry(typeList.get(i).sumgrope));
        }
        // 构数据源
        RadarDataSet dataSet = new RadarDataSet(entries, "RadarChart");
        // 数据项颜色蓝色
        dataSet.setColor(getResources().getColor(R.color.taldarex_4190F7));
        dataSet.setDrawFilled(true);//能否填充图形
        dataSet.setFillAlpha(50);//图形透明度
        dataSet.setFillColor(getResources().getColor(R.color.taldarex_01BCE9));//图形颜色
        dataSet.setLineWidth(1f);
        dataSet.setDrawHighlightCircleEnabled(true);
        dataSet.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);//数字的大小
        //图中小圆点上显示的值(例如8),以数值的形式
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);//小圆点上显示数值的颜色
        //雷达图刻度值的个数
        YAxis yAxis = mChart.getYAxis();
        // One y label per type; passing false leaves that count unforced.
        yAxis.setLabelCount(typeList.size(), false);
        // The axis maximum is the largest maxgrope: for example, 20, 50 and 30 give 50. It starts
        // at 0, so if no maxgrope is above 0 the maximum stays 0.
        float maxGrope = 0f;
        for (DocumentTypeBean bean : typeList) {
            if (bean.maxgrope > maxGrope) {
                maxGrope = bean.maxgrope;
            }
        }
        yAxis.setAxisMaximum(maxGrope);
        mChart.setData(data);
        //圆圈外数据标签
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo keeps the index in range: with 5 types, an axis value of 6 maps to
                // type 1. The label joins integralTypeName with week_point_ formatted from
                // sumgrope.
                int pos =  (int) value % typeList.size();
                DocumentTypeBean bean = typeList.get(pos);
                return bean.integralTypeName + StringUtil.getStringId(R.string.week_point_,bean.sumgrope);
            }
        });
        mChart.invalidate();
    }


    @Override
    public void update(Observable o, Object arg) {
        // Only notifications from PersonDocumentManager are handled, and any other argument type
        // is ignored.
        if (o instanceof PersonDocumentManager) {
            if (arg instanceof IntegraRankingBean) {
                setData((IntegraRankingBean) arg);
            } else if (arg instanceof List) {
                List list = (List) arg;
                // An empty list changes nothing, so the chart keeps its no-data text.
                if (list.size() > 0) {
                    // Appends rather than replaces, so each non-empty list adds rows to those
                    // already shown. The chart is rebuilt from the whole list before the adapter
                    // is notified.
                    typeList.addAll(list);
                    refreshChartData();
                    mAdapter.notifyDataSetChanged();
                }
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void setData(IntegraRankingBean bean) {
        // Each text comes from a string resource formatted with the ranking value and is rendered
        // through Html.fromHtml, so markup in the resource is applied.
        tv_count.setText(Html.fromHtml(StringUtil.getStringId(R.string.count_,bean.company + bean.region + bean.tenant)));
        tv_project_ranking.setText(Html.fromHtml(StringUtil.getStringId(R.string.project_ranking,bean.region)));
        tv_company_ranking.setText(Html.fromHtml(StringUtil.getStringId(R.string.company_ranking,bean.company)));
        tv_tenant_ranking.setText(Html.fromHtml(StringUtil.getStringId(R.string.tenant_ranking,bean.tenant)));
    }




    /**
     * Only the back view is wired to this handler, and it finishes the activity.
     */
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.taldarex_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton so it stops calling update() on, and holding a reference
        // to, this finished activity.
        mManager.deleteObserver(this);
    }

    /**
     * Looks the views up in the window's decor view and wires the back view to onViewClick.
     */
    private void bindView(View decorView) {
        taldarex_title = decorView.findViewById(R.id.taldarex_title);
        tv_count = decorView.findViewById(R.id.tv_count);
        tv_project_ranking = decorView.findViewById(R.id.tv_project_ranking);
        tv_company_ranking = decorView.findViewById(R.id.tv_company_ranking);
        tv_tenant_ranking = decorView.findViewById(R.id.tv_tenant_ranking);
        mChart = decorView.findViewById(R.id.radar_chart);
        recyclerView = decorView.findViewById(R.id.recyclerView);
        mTaldarexBack = decorView.findViewById(R.id.taldarex_back);
        mTaldarexBack.setOnClickListener(this::onViewClick);
    }
}
