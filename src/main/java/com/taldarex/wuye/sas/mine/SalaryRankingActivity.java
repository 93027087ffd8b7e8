/*
 * Shows one year's salary as a pie chart of performance pay, bonus and other pay, plus three
 * ranking figures per category, with data supplied through SalaryRankingManager as a
 * java.util.Observable. onCreate binds the views, then registers this activity as an observer and
 * requests data for yearSelectNum. update either hands a SalaryRankingBean to initPieView for
 * rendering or shows a String as a toast. Tapping the date opens a bottom popup year wheel: its
 * scroll listener keeps currentYear (wheel index) and yearSelectNum (calendar year) in step, and
 * OK requests the newly chosen year. The performance and bonus rows open
 * SalaryRankingDetailActivity with the category label and the selected year.
 */
package com.taldarex.wuye.sas.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.Personal.bean.PieChartBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.query.wheelview.OnWheelScrollListener;
import com.taldarex.wuye.V2.query.wheelview.WheelView;
import com.taldarex.wuye.V2.query.wheelview.adapter.NumericWheelAdapter;
import com.taldarex.wuye.sas.mine.bean.IntegraRankingBean;
import com.taldarex.wuye.sas.mine.bean.SalaryRankingBean;
import com.taldarex.wuye.sas.mine.manager.SalaryRankingManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 薪资排名
 */
public class SalaryRankingActivity extends TaldarexBaseActivity implements Observer {

    private PieChart mPieChart;
    private SalaryRankingManager manager;
    /**
     * Latest result delivered by update; initPieView reads only this field, so it is assigned
     * before that call.
     */
    private SalaryRankingBean bean;
    private TextView taldarex_title;
    private TextView tv_date;
    private TextView tv_total_wages;
    private TextView tv_synthesize_project;
    private TextView tv_synthesize_company;
    private TextView tv_synthesize_group;
    private LinearLayout ll_performance_ranking;
    private TextView tv_performance_project;
    private TextView tv_performance_company;
    private TextView tv_performance_group;
    private LinearLayout ll_bonus_ranking;
    private TextView tv_bonus_project;
    private TextView tv_bonus_company;
    private TextView tv_bonus_group;
    private View mTaldarexBack;
    private View mTvDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_ranking);
        // Wheel index of this year, because the picker lists years starting at 1970; for example
        // 2024 gives index 54. It must be set before getDataPick, which selects this index.
        currentYear = Calendar.getInstance().get(Calendar.YEAR) - 1970;
        // Views are bound before the request is sent, so the fields that update writes to already
        // exist whenever a result arrives.
        initView();
        initData();
    }

    private void initData() {
        manager = SalaryRankingManager.getInstance();
        manager.addObserver(this);
        // yearSelectNum starts as Utils.getCurrentYear() and is later changed only by the year
        // wheel.
        manager.requestSalaryRanking(String.valueOf(yearSelectNum));
    }

    private void initView() {
        bindView(getWindow().getDecorView());
        taldarex_title.setText(StringUtil.getStringId(R.string.salary_ranking_hint));
        tv_date.setText(String.valueOf(Utils.getCurrentYear()));
        ll_performance_ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetail(StringUtil.getStringId(R.string.performance_pay));
            }
        });
        ll_bonus_ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetail(StringUtil.getStringId(R.string.how_the_bonus));
            }
        });
    }

    /**
     * The localized label text itself is the category; the detail screen displays it and sends it
     * back with the year in its own request.
     */
    private void toDetail(String type) {
        startActivity(new Intent(this, SalaryRankingDetailActivity.class)
                .putExtra("SALARY_RANKING_TYPE", type)
                .putExtra("YEAR", yearSelectNum));
    }

    //初始化饼状图
    private void initPieView() {
        // Any of these three groups may be null; each null group is skipped when the ranking
        // fields are filled below.
        IntegraRankingBean performance = bean.rankingMap.performance;
        IntegraRankingBean synthesize = bean.rankingMap.synthesize;
        IntegraRankingBean varietyBonus = bean.rankingMap.varietyBonus;
        // Each slice is its component over this sum. For example, performance 3000, bonus 1000 and
        // other 1000 give a total of 5000, so the performance slice is 0.6 and its label receives
        // 60.
        float totalNum = bean.other + bean.performance + bean.varietyBonus;
        List<PieChartBean> items = new ArrayList<>();
        items.add(new PieChartBean(StringUtil.getStringId(R.string.performance_ranking_percent, bean.performance / totalNum * 100) + "%", bean.performance / totalNum));
        items.add(new PieChartBean(StringUtil.getStringId(R.string.bonus_ranking_percent, bean.varietyBonus / totalNum * 100) + "%", bean.varietyBonus / totalNum));
        items.add(new PieChartBean(StringUtil.getStringId(R.string.other_percent, bean.other / totalNum * 100) + "%", bean.other / totalNum));
        MyPieChartViewUtil util = new MyPieChartViewUtil(this);
        final PieData data = util.updatePieChartData(items, 100);
        String message = "";
        // Only a zero total replaces the empty message with the app_aamu string before the chart
        // is drawn.
        if (totalNum == 0) {
            message = I18Utils.INSTANCE.getString(this, R.string.app_aamu);
        }
        util.showChart(mPieChart, data, message);
        //总工资
        tv_total_wages.setText(StringUtil.getStringId(R.string.total_wages, totalNum));

        // In each category the company value goes to the project view, region to the company view
        // and tenant to the group view. An exception here is printed and leaves the chart and
        // total already set.
        try {
            //综合
            if (synthesize != null) {
                tv_synthesize_project.setText(String.valueOf(synthesize.company));
                tv_synthesize_company.setText(String.valueOf(synthesize.region));
                tv_synthesize_group.setText(String.valueOf(synthesize.tenant));
            }
            //绩效工资
            if (performance != null) {
                tv_performance_project.setText(String.valueOf(performance.company));
                tv_performance_company.setText(String.valueOf(performance.region));
                tv_performance_group.setText(String.valueOf(performance.tenant));
            }
            //奖金
            if (varietyBonus != null) {
                tv_bonus_project.setText(String.valueOf(varietyBonus.company));
                tv_bonus_company.setText(String.valueOf(varietyBonus.region));
                tv_bonus_group.setText(String.valueOf(varietyBonus.tenant));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // Only notifications from SalaryRankingManager are handled: a bean is rendered, a String
        // is shown as a toast, and any other argument is ignored.
        if (o instanceof SalaryRankingManager) {
            if (arg instanceof SalaryRankingBean) {
                bean = (SalaryRankingBean) arg;
                initPieView();
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }

    }
    /**
     * Single click handler for the back view and the date view, both wired in bindView.
     */
    private void OnViewClick(View v){
        switch (v.getId()){
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case R.id.tv_date:
                showTimePopupWindow();
                break;
        }
    }
    private void showTimePopupWindow() {
        // 获取自定义布局文件wheel_date_picker.xml的视图
        final View timepickerview = View.inflate(this, R.layout.wheel_date_picker, null);
        // The popup spans the full width and is as tall as its content.
        final PopupWindow popupWindow = new PopupWindow(timepickerview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置背景颜色变暗
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
        // The wheels are configured before the popup is shown, so it opens at currentYear.
        getDataPick(timepickerview);
        popupWindow.showAtLocation((View) findViewById(R.id.layout),Gravity.BOTTOM, 0, 0);
        timepickerview.findViewById(R.id.timeOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses yearSelectNum as last set by the scroll listener; pressing OK without
                // scrolling requests the previous year again.
                clickTimeOk();
                popupWindow.dismiss();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        timepickerview.findViewById(R.id.timeCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
    private void clickTimeOk(){
        manager.requestSalaryRanking(String.valueOf(yearSelectNum));
        tv_date.setText(String.valueOf(yearSelectNum));
    }
    /**
     * currentYear is a wheel index and yearSelectNum is a calendar year; the scroll listener keeps
     * index = year − 1970.
     */
    private int currentYear;
    private int yearSelectNum = Utils.getCurrentYear();
    private WheelView  year;
    private void getDataPick(View v) {
        Calendar calendar = Calendar.getInstance();
        int yearNum = calendar.get(Calendar.YEAR);
        WheelView month = v.findViewById(R.id.month);
        WheelView day = v.findViewById(R.id.day);
        WheelView week = v.findViewById(R.id.week);
        year = v.findViewById(R.id.year);
        // Covers 1970 to the current calendar year inclusive, so item i stands for year 1970 + i.
        NumericWheelAdapter numericWheelAdapter=new NumericWheelAdapter(this, 1970, yearNum);
        numericWheelAdapter.setLabel("年");
        year.setViewAdapter(numericWheelAdapter);
        // Cyclic, so scrolling past the newest year wraps around to 1970.
        year.setCyclic(true);
        year.addScrollingListener(scrollListener);
        year.setCurrentItem(currentYear);
        year.setVisibleItems(5);
        // The layout also holds week, day and month wheels; they are hidden so only the year can
        // be picked.
        week.setVisibility(View.GONE);
        day.setVisibility(View.GONE);
        month.setVisibility(View.GONE);
    }
        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Converts the index back to a year: index 54 gives 2024. currentYear is saved
                // too, so the next popup reopens at the chosen year.
                yearSelectNum = year.getCurrentItem() + 1970;
                currentYear = year.getCurrentItem();
            }
        };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the manager from notifying this finished activity and lets it drop its reference.
        manager.deleteObserver(this);
    }
    /**
     * Must run before initView sets any text. tv_date and mTvDate are looked up by the same id, so
     * both refer to one view.
     */
    private void bindView(View rootView){
        mPieChart = rootView.findViewById(R.id.pie_chart);
        taldarex_title = rootView.findViewById(com.czt.saas.R.id.taldarex_title);
        tv_date = rootView.findViewById(R.id.tv_date);
        tv_total_wages = rootView.findViewById(R.id.tv_total_wages);
        tv_synthesize_project = rootView.findViewById(R.id.tv_synthesize_project);
        tv_synthesize_company = rootView.findViewById(R.id.tv_synthesize_company);
        tv_synthesize_group = rootView.findViewById(R.id.tv_synthesize_group);
        ll_performance_ranking = rootView.findViewById(R.id.ll_performance_ranking);
        tv_performance_project = rootView.findViewById(R.id.tv_performance_project);
        tv_performance_company = rootView.findViewById(R.id.tv_performance_company);
        tv_performance_group = rootView.findViewById(R.id.tv_performance_group);
        ll_bonus_ranking = rootView.findViewById(R.id.ll_bonus_ranking);
        tv_bonus_project = rootView.findViewById(R.id.tv_bonus_project);
        tv_bonus_company = rootView.findViewById(R.id.tv_bonus_company);
        tv_bonus_group = rootView.findViewById(R.id.tv_bonus_group);
        mTaldarexBack = rootView.findViewById(com.czt.saas.R.id.taldarex_back);
        mTvDate = rootView.findViewById(R.id.tv_date);
        mTaldarexBack.setOnClickListener(v -> OnViewClick(v));
        mTvDate.setOnClickListener(v -> OnViewClick(v));

    }
}
