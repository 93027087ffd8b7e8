/*
 * A dialog anchored to the bottom of the screen collects a date and then one of two option
 * strings, on two pager pages whose tabs show the current picks. The titles list is shared state:
 * slot 0 holds the date text and slot 1 holds the option text. The option wheel's change listener
 * and the date picker's select callback each rewrite their own slot and redraw the tabs. The first
 * press of confirm commits the date and moves to page two. The second press passes the tag and
 * both titles to the listener and closes the dialog.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.attendance.adapter.CustomTimePickerAdapter;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.wheelview.ArrayWheelAdapter;
import com.taldarex.wuye.wheelview.OnWheelChangedListener;
import com.taldarex.wuye.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CustomTimePickerDialog extends AlertDialog {
    private TimeSelectedListener timeSelectedListener;
    /**
     * Returned unchanged to the listener with the result. It is set by setTextDeleteView or
     * show(Object).
     */
    private Object tag;
    private MagicIndicator mMagicIndicator;
    /**
     * Tab titles. Index 0 is the date shown on the first tab and index 1 is the chosen option; the
     * listener receives both.
     */
    private List<String> titles;
    private CommonNavigator commonNavigator;
    private TimePickerView pvCustomTime;
    private FrameLayout mFrame_layout;

    public CustomTimePickerDialog(Context context) {
        super(context);
    }

    public void setTimeSelectedListener(TimeSelectedListener timeSelectedListener) {
        this.timeSelectedListener = timeSelectedListener;
    }

    /**
     * Only stores the object that is handed back as the tag. It changes no view.
     */
    public void setTextDeleteView(Object tag) {
        this.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.custom_time_picker_dialog_layout, null);
        TextView btn_confirm = contentView.findViewById(R.id.btn_confirm);
        mMagicIndicator = contentView.findViewById(R.id.mMagicIndicator);
        // 初始化时间选择器
        View inflate_time = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_time_picker_layout, null);
        mFrame_layout = inflate_time.findViewById(R.id.mFrame_layout);
        // 初始化自定义选择器
        View inflate_options = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_options_layout, null);
        WheelView mWheelView = inflate_options.findViewById(R.id.mWheelView);
        mWheelView.setCyclic(false);
        // Array order matches wheel indices 0 and 1, and the second tab starts out showing the
        // first entry.
        String[] options = new String[]{I18Utils.INSTANCE.getString(getContext(),R.string.app_adaj), I18Utils.INSTANCE.getString(getContext(),R.string.app_adai)};
        mWheelView.setWheelBackground(R.color.white);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(getContext(), options);
        adapter.setTextSize(18);
        mWheelView.setViewAdapter(adapter);
        mWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Copies the selected entry into title 1 and redraws the tabs. This relies on
                // titles and commonNavigator, which are assigned further down in onCreate, before
                // any scroll can happen.
                int currentItem = mWheelView.getCurrentItem();
                titles.set(1,options[currentItem]);
                commonNavigator.notifyDataSetChanged();
            }
        });

        // Page order matters: the confirm switch treats index 0 as the date page and index 1 as
        // the option page.
        List<View> views = new ArrayList<>();
        views.add(inflate_time);
        views.add(inflate_options);
        CustomTimePickerAdapter pagerAdapter = new CustomTimePickerAdapter();
        pagerAdapter.setViews(views);
        ViewPager mViewPager = contentView.findViewById(R.id.mViewPager);
        mViewPager.setAdapter(pagerAdapter);
        titles = new ArrayList<>();
        // The first tab starts as today's date in yyyy-MM-dd form until the picker reports a
        // selection.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        titles.add(dateFormat.format(new Date()));
        titles.add(I18Utils.INSTANCE.getString(getContext(),R.string.app_adaj));
        // The navigator is kept so both callbacks can call notifyDataSetChanged after editing
        // titles.
        commonNavigator = TabUtils.initBlueTab(getContext(), titles, mViewPager, mMagicIndicator);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        // Window attributes make the dialog full width, as tall as its content, and pinned to the
        // bottom.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Must run after mFrame_layout and mMagicIndicator are assigned, because the picker uses
        // them as its container and its show anchor.
        initCustomTimePicker();

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = mViewPager.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        // 处理时间选择
                        pvCustomTime.returnData();
                        mViewPager.setCurrentItem(1);
                        break;
                    case 1:
                        // 处理选项选择
                        if (timeSelectedListener != null)
                            timeSelectedListener.timeSelected(tag, titles.get(0), titles.get(1));
                        // Dismisses even when no listener is set.
                        dismiss();
                        break;
                }
            }
        });

    }

    /**
     * Replaces the tag before each show, so one dialog instance can report for different callers.
     */
    public void show(Object tag) {
        this.tag = tag;
        show();
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.setTime(new Date());
        pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtils.getTime(date);
                titles.set(0,time);
                commonNavigator.notifyDataSetChanged();
            }
        })
                .setLayoutRes(R.layout.item_custom_time_picker_content_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setDecorView(mFrame_layout)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .build();

        pvCustomTime.setKeyBackCancelable(false);

        // Shown at once and without animation, so the date wheels are ready when the dialog opens.
        pvCustomTime.show(mMagicIndicator, false);
    }

    /**
     * date receives title 0 and option receives title 1, exactly as they appear on the tabs.
     */
    public interface TimeSelectedListener {
        void timeSelected(Object tag, String date, String option);
    }
}
