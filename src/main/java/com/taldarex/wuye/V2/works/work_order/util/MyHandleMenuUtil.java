/*
 * Drives the "my handled" work-order filter menu: a two-column grid of states, a grid of time
 * ranges, two date fields and a confirm button. Picking a time range makes handleTime write
 * yyyy-MM-dd start and end dates into the fields, and tapping a field opens a date picker that
 * overwrites it. On confirm the checked state name and the two field texts are checked by
 * checkFilterDate and, unless the start is after the end, passed to the listener's
 * filterMyHandleBill. The selection lives in the checked flags of the beans in stateSourceList and
 * timeSourceList.
 */
package com.taldarex.wuye.V2.works.work_order.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderFilterAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderStateBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderFilterListener;
import com.taldarex.wuye.widget.CommonToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyHandleMenuUtil extends IMenuUtil implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private RecyclerView state_list;
    private RecyclerView time_list;
    /**
     * The state adapter's list holds these same bean objects (only the first six while collapsed),
     * so flags set here show after notifyDataSetChanged.
     */
    private List<CheckBean> stateSourceList;
    private List<CheckBean> timeSourceList;

    private WorkOrderFilterAdapter stateFilterAdapter;
    private WorkOrderFilterAdapter timeFilterAdapter;

    private TextView start_time_tv;
    private TextView end_time_tv;
    private TextView btn_state_open;
    private SimpleDateFormat sf;
    protected WorkOrderFilterListener workOrderFilterListener;

    /**
     * 设置筛选结果的监听
     */
    public void setWorkOrderFilterListener(WorkOrderFilterListener workOrderFilterListener) {
        this.workOrderFilterListener = workOrderFilterListener;
    }

    public MyHandleMenuUtil(View contentView) {
        super(contentView);
    }

    @Override
    public void initMenu() {
        // Must exist before setTimeData runs below, because handleTime and getStartTime format
        // with it.
        sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        stateSourceList = new ArrayList<>();
        timeSourceList = new ArrayList<>();

        state_list = contentView.findViewById(R.id.state_list);
        time_list = contentView.findViewById(R.id.time_list);

        // These three views and the confirm button use ids from com.czt.saas.R, while the lists
        // and open button use this module's R; onClick matches against the same classes.
        start_time_tv = contentView.findViewById(com.czt.saas.R.id.start_time_tv);
        end_time_tv = contentView.findViewById(com.czt.saas.R.id.end_time_tv);
        btn_state_open = contentView.findViewById(R.id.btn_state_open);


        View btn_confirm = contentView.findViewById(com.czt.saas.R.id.btn_confirm);
        stateFilterAdapter = new WorkOrderFilterAdapter(R.layout.item_work_order_filter_layout);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        state_list.setLayoutManager(layoutManager);
        state_list.setAdapter(stateFilterAdapter);
        stateFilterAdapter.setOnItemClickListener(this);
        // Runs after the adapter is attached because it pushes its list straight into
        // stateFilterAdapter.
        setSateData();

        timeFilterAdapter = new WorkOrderFilterAdapter(R.layout.item_work_order_filter_layout);

        GridLayoutManager timeLayoutManager = new GridLayoutManager(context, 2);
        time_list.setLayoutManager(timeLayoutManager);
        time_list.setAdapter(timeFilterAdapter);
        timeFilterAdapter.setOnItemClickListener(this);
        setTimeData();

        btn_state_open.setOnClickListener(this);
        start_time_tv.setOnClickListener(this);
        end_time_tv.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    private void setSateData(){
        stateSourceList.clear();
        // "全部" starts checked so confirm reports it until another state is picked; the list has
        // eleven entries, so only the first six show until expanded.
        WorkOrderStateBean allState = new WorkOrderStateBean("全部");
        allState.setTreeNodeChecked(true);
        stateSourceList.add(allState);
        stateSourceList.add(new WorkOrderStateBean("我创建"));
        stateSourceList.add(new WorkOrderStateBean("我确认"));
        stateSourceList.add(new WorkOrderStateBean("我派单"));
        stateSourceList.add(new WorkOrderStateBean("我开始"));
        stateSourceList.add(new WorkOrderStateBean("我完成"));
        stateSourceList.add(new WorkOrderStateBean("我审核"));
        stateSourceList.add(new WorkOrderStateBean("我评价"));
        stateSourceList.add(new WorkOrderStateBean("我回访"));
        stateSourceList.add(new WorkOrderStateBean("我关闭"));
        stateSourceList.add(new WorkOrderStateBean("我督办"));

        List<CheckBean> list = getMenuData(stateSourceList,false);
        stateFilterAdapter.setNewData(list);
    }

    private void setTimeData() {
        timeSourceList.clear();
        WorkOrderStateBean lastMonth = new WorkOrderStateBean("近一月");
        // The month range is preselected, and handleTime below fills the date fields to match, so
        // the menu opens with a 30-day range.
        lastMonth.setTreeNodeChecked(true);
        timeSourceList.add(new WorkOrderStateBean("当日"));
        timeSourceList.add(new WorkOrderStateBean("近一周"));
        timeSourceList.add(lastMonth);
        timeSourceList.add(new WorkOrderStateBean("近一年"));

        // All four time items fit within six, so the full list is shown without getMenuData.
        timeFilterAdapter.setNewData(timeSourceList);
        handleTime("近一月");
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == stateFilterAdapter) {
            // position indexes stateSourceList directly because the adapter shows a prefix of it;
            // afterwards exactly one state bean is checked.
            checkItemByPosition(stateSourceList, position);
            stateFilterAdapter.notifyDataSetChanged();
        } else if (adapter == timeFilterAdapter) {
            checkItemByPosition(timeSourceList, position);
            timeFilterAdapter.notifyDataSetChanged();
            String treeNodeName = timeSourceList.get(position).getTreeNodeName();
            // The clicked item's name picks the range, and both fields are overwritten, replacing
            // any date chosen by hand.
            handleTime(treeNodeName);
        }
    }

    private void handleTime(String time) {
        Date date = new Date();
        String currentTime = sf.format(date);
        String strStartTime = "";
        String strEndTime = "";
        // Every range ends today; for example, with today the 10th, "近一周" starts on the 4th, seven
        // calendar days counting today.
        switch (time) {
            case "当日":
                strStartTime = currentTime;
                strEndTime = currentTime;
                break;
            case "近一周":
                strStartTime = getStartTime(date,-24*6);
                strEndTime = currentTime;
                break;
            case "近一月":
                strStartTime = getStartTime(date,-24*30);
                strEndTime = currentTime;
                break;
            case "近一年":
                strStartTime = getStartTime(date,-24*364);
                strEndTime = currentTime;
                break;
            // Any other name leaves both fields blank, which checkFilterDate accepts, so confirm
            // then sends two empty strings.
            default:
                //“全部”及其它选项不限日期
                break;
        }
        start_time_tv.setText(strStartTime);
        end_time_tv.setText(strEndTime);
    }
    /**
     * Calendar is lenient by default, so a negative HOUR_OF_DAY rolls back from today's midnight:
     * -144 hours is six days back, -720 is thirty days, -8736 is 364 days; only the date part is
     * formatted, so the time of day is dropped.
     */
    public String getStartTime(Date date,int amount) {
        //实例化一个日历
        Calendar calendar = Calendar.getInstance();
        //把当前时间赋值给日历
        calendar.setTime(date);
        //把当天的小时数设为给定值（负数即往前推）
        calendar.set(Calendar.HOUR_OF_DAY, amount);
        return sf.format(calendar.getTime());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_state_open:
                // isOpen flips the button label first, and its result decides whether the full
                // list or the first six states is shown.
                List<CheckBean> list = getMenuData(stateSourceList,isOpen(btn_state_open));
                stateFilterAdapter.setNewData(list);
                break;
            case com.czt.saas.R.id.start_time_tv:
                choiceTime(start_time_tv);
                break;
            case com.czt.saas.R.id.end_time_tv:
                choiceTime(end_time_tv);
                break;
            case com.czt.saas.R.id.btn_confirm:
                // With no listener set, confirm does nothing, not even the date check.
                if (workOrderFilterListener != null) {
                    String state = "全部";
                    // Keeps the last checked name and falls back to "全部" when none is checked;
                    // item clicks leave exactly one checked.
                    for (CheckBean checkBean : stateSourceList) {
                        if (checkBean.isTreeNodeChecked()) {
                            state = checkBean.getTreeNodeName();
                        }
                    }
                    String startTime = start_time_tv.getText().toString();
                    String endTime = end_time_tv.getText().toString();
                    // An empty message means valid; otherwise it is shown as a toast and the
                    // listener is not called.
                    String error = checkFilterDate(startTime, endTime);
                    if (!TextUtils.isEmpty(error)) {
                        CommonToast.getInstance(error).show();
                    } else {
                        workOrderFilterListener.filterMyHandleBill(state, startTime, endTime);
                    }
                }
                break;
        }
    }

    private String checkFilterDate(String startText, String endText) {
        String msg = "";
        try {
            // A blank field skips the comparison, so a range with only one end set passes.
            if (!TextUtils.isEmpty(startText) && !TextUtils.isEmpty(endText)) {
                //日期转换成毫秒进行比较
                SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

                Date startDate= sf.parse(startText);
                Date endDate= sf.parse(endText);
                if (startDate != null && endDate != null) {
                    //两个时间的毫秒数的差
                    long startTimes=startDate.getTime();
                    long endTime=endDate.getTime();
                    long maxTime=endTime-startTimes;

                    // Equal dates give 0 and pass; only a start later than the end sets the
                    // message from app_aego.
                    if(maxTime<0){
                        msg = I18Utils.INSTANCE.getString(null,R.string.app_aego);
                    }
                }
            }
        } catch (ParseException e) {
        }

        // When either text fails to parse, msg is still empty here, so confirm goes ahead with
        // those strings.
        return msg;
    }

    /**
     * Opens a date picker preset to today that shows only year, month and day columns and cannot
     * be dismissed by an outside tap; the picked date is written into the given field through
     * TimeUtils.getTime.
     */
    private void choiceTime(final TextView textView) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.getTime(date);
                textView.setText(time);
            }
        }).setType(new boolean[]{true,true,true,false,false,false})
                .setOutSideCancelable(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        timePickerView.setDate(now);
        timePickerView.show();
    }
}
