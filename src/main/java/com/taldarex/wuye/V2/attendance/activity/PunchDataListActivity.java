/*
 * Lists attendance records of one kind, chosen by the intent's type extra, one month at a time,
 * and hands a tapped record to the screen that handles it. The month lives only as yyyy-MM text in
 * new_date_tv: the arrows parse it, step it one month and write it back, the picker overwrites it,
 * and each change asks PunchDataListPresenter for that year and month. The punchData callback then
 * replaces the adapter's rows. A missing-punch type opens PatchCardActivity and a late type opens
 * ApplyDelayActivity, each given the record id and time.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.adapter.PunchDataListAdapter;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.presenter.PunchDataListPresenter;
import com.taldarex.wuye.V2.attendance.view.PunchDataListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PunchDataListActivity extends BaseActivity<PunchDataListPresenter> implements PunchDataListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Compared with the Chinese labels for a missing punch and for lateness; any other value keeps
     * the default title and makes row taps do nothing, yet is still sent to the presenter.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patch_card_list;
    }

    private PunchDataListAdapter cardListAdapter;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        cardListAdapter = new PunchDataListAdapter(R.layout.item_patch_card_list_layout);
        mRecyclerView.setAdapter(cardListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The activity itself is the listener, so taps arrive in onItemClick with positions into
        // the adapter's current data.
        cardListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new PunchDataListPresenter();
        mPresenter.initPresenter(new ClockInModel(), this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if (type.equals("缺卡")) {
            titleLayout.setContentTitle(I18Utils.INSTANCE.getString(this, R.string.app_aacn));
        } else if (type.equals("迟到")) {
            titleLayout.setContentTitle(I18Utils.INSTANCE.getString(this, R.string.app_aach));
        }
        // Seeds the month text the arrows later parse, so it is formatted with the same sf they
        // parse with.
        new_date_tv.setText(sf.format(new Date()));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added: March is 2 inside Calendar and is sent as
        // "3", unpadded, beside the four-digit year.
        int month = calendar.get(Calendar.MONTH) + 1;
        mPresenter.punchData(type, "", year + "", month + "");
    }

    @Override
    public void punchData(List<PunchTimeBean> data) {
        // Flattens the grouped response into one row list, losing group boundaries; setNewData
        // then replaces all rows.
        List<PunchTimeDetailBean> punchTimeDetailVos = new ArrayList<>();
        for (PunchTimeBean datum : data) {
            List<PunchTimeDetailBean> groupDetails = datum.getPunchTimeDetailVos();
            for (PunchTimeDetailBean punchTimeDetailVo : groupDetails) {
                punchTimeDetailVos.add(punchTimeDetailVo);
            }
        }

        cardListAdapter.setNewData(punchTimeDetailVos);
    }

    /**
     * Month-only pattern with the default locale; parsing yyyy-MM yields the first day of the
     * month, so the arrow steps below never land on a short month's missing day.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.last_month_time:
                try {
                    String newData = new_date_tv.getText().toString();
                    Date parse = sf.parse(newData);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    // The lenient Calendar carries underflow into the year: month index 0 minus 1
                    // becomes 11 of the previous year, so stepping back from January lands on
                    // December.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    // The text is rewritten before the request, so the next arrow press steps from
                    // the new month.
                    new_date_tv.setText(sf.format(calendar.getTime()));

                    //重新刷新列表
                    resetToFirstLoad();
                    mPresenter.punchData(type, "", year + "", month + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.next_month_time:
                try {
                    String newData = new_date_tv.getText().toString();
                    Date parse = sf.parse(newData);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    // Overflow carries the same way: index 11 plus 1 becomes 0 of the next year.
                    // Unlike the picker, this arrow can move past the current month.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    new_date_tv.setText(sf.format(calendar.getTime()));

                    //重新刷新列表
                    resetToFirstLoad();
                    mPresenter.punchData(type, "", year + "", month + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.new_date_tv:
                choiceTime();
                break;
            default:
                break;
        }
    }


    /**
     * Opens a year-month-day wheel bounded by the start of 2000 and the present, opening on today;
     * only the year and month of the choice are used.
     */
    private void choiceTime() {
        Calendar selectedDate = Calendar.getInstance();
        // Month argument 0 is January in Calendar, so this is the lower bound of the range.
        selectedDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // sf drops the picked day, so the text the arrows read holds only year and month.
                new_date_tv.setText(sf.format(date));

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;

                //重新刷新列表
                resetToFirstLoad();
                mPresenter.punchData(type, "", year + "", month + "");

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setRangDate(selectedDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.setDate(endDate);
        pvTime.show();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current list, which punchData rebuilds on each month change, so
        // a position refers to the rows now shown.
        PunchTimeDetailBean entity = (PunchTimeDetailBean) adapter.getData().get(position);
        if (type.equals("缺卡")) {
            Intent intent = new Intent(this, PatchCardActivity.class);
            intent.putExtra("punchRecordId", entity.getRecordId());
            intent.putExtra("time", entity.getAttendanceDt());
            // Both targets use request code 100; onActivityResult below only calls the superclass,
            // so returning from either does not reload this list.
            startActivityForResult(intent, 100);

        } else if (type.equals("迟到")) {
            Intent intent = new Intent(this, ApplyDelayActivity.class);
            intent.putExtra("punchRecordId", entity.getRecordId());
            intent.putExtra("time", entity.getAttendanceDt());
            startActivityForResult(intent, 100);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private RecyclerView mRecyclerView;
    private TextView new_date_tv;
    private View mLastMonthTime;
    private View mNewDateTv;
    private View mNextMonthTime;

    /**
     * new_date_tv and mNewDateTv point at the same view: one is read for its text, the other is
     * the clickable that opens the picker.
     */
    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        new_date_tv = view.findViewById(R.id.new_date_tv);
        mLastMonthTime = view.findViewById(R.id.last_month_time);
        mNewDateTv = view.findViewById(R.id.new_date_tv);
        mNextMonthTime = view.findViewById(R.id.next_month_time);
        mLastMonthTime.setOnClickListener(v -> onClick(v));
        mNewDateTv.setOnClickListener(v -> onClick(v));
        mNextMonthTime.setOnClickListener(v -> onClick(v));
    }
}
