/*
 * Runs a leave application form. It receives the list of leave types and a chosen index from the
 * launching screen, shows that type's balance, and lets the user pick start, end and application
 * times, enter a reason and attach files. The selected type's minHolidayUnit decides which picker
 * and date format the start and end fields use. When start and end form a valid range,
 * LeaveSubmitPresenter is asked for the duration, which comes back through getDuration.
 * Attachments pass through a storage permission request, the file chooser result and
 * FileDocPresenter; on confirm, submitData validates, serialises to JSON and submits, and
 * submitHoliday closes with RESULT_OK.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.V2.attendance.adapter.ApplyOvertimeFileAdapter;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;
import com.taldarex.wuye.V2.attendance.model.LeaveSubmitModel;
import com.taldarex.wuye.V2.attendance.presenter.LeaveSubmitPresenter;
import com.taldarex.wuye.V2.attendance.util.AttendanceFileUtil;
import com.taldarex.wuye.V2.attendance.view.LeaveSubmitView;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FileDocPresenter;
import com.taldarex.wuye.V2.works.work_order.view.FileDocView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.CustomTimePickerDialog;
import com.taldarex.wuye.widget.HolidayTypeDialog;
import com.taldarex.wuye.widget.TextDeleteView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LeaveSubmitActivity extends BaseActivity<LeaveSubmitPresenter>
        implements BaseQuickAdapter.OnItemClickListener, LeaveSubmitView, TextDeleteView.CustomClickListener, CustomTimePickerDialog.TimeSelectedListener, FileDocView {

    private RecyclerView file_recyclerview;

    private TextDeleteView start_time_tv;
    private TextDeleteView end_time_tv;
    private TextDeleteView apply_time_tv;
    private EditText leave_reason_tv;
    private TextDeleteView holiday_name_tv;
    private TextView duration_tv;
    private View view_bg;
    private TextView holiday_num_tv;



    private HolidayTypeDialog holidayTypeDialog;

    /**
     * Leave types from the launching Intent, shared with holidayTypeDialog; their checked flags
     * are cleared and set here, then the dialog is refreshed to show them.
     */
    private List<HolidayRulesBean> mdatas;
    /**
     * Currently selected leave type; its id goes into every duration request and the submission,
     * and its surplus day count caps the duration when isHolidayBalanceSet is true.
     */
    private HolidayRulesBean holidayRulesBean;
    /**
     * Unit of the selected type: "天" gives a date-only picker and format, "半天" the custom half-day
     * dialog with date-only comparison, and any other value date plus hour and minute.
     */
    private String minHolidayUnit;
    private FileDocPresenter fileDocPresenter;
    private ApplyOvertimeFileAdapter fileAdapter;

    private CustomTimePickerDialog customTimePickerDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_submit;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        Intent intent = getIntent();
        // The list and index come from LeaveTypeActivity; the index defaults to 0 when the extra
        // is absent and must be inside the list, since it is used directly with get.
        mdatas = (List<HolidayRulesBean>) intent.getSerializableExtra("LeaveType");
        int position = intent.getIntExtra("Position",0);//选中项
        holidayRulesBean = mdatas.get(position);
        // Runs after bindView because it writes to holiday_name_tv, holiday_num_tv and view_bg.
        resetLeaveType(holidayRulesBean);
        holidayTypeDialog = new HolidayTypeDialog(this);
        holidayTypeDialog.setOnItemClickListener(this);
        holidayTypeDialog.setList(mdatas);

        customTimePickerDialog = new CustomTimePickerDialog(this);
        customTimePickerDialog.setTimeSelectedListener(this);

        holiday_name_tv.setTextClickListener(this);
        start_time_tv.setTextClickListener(this);
        end_time_tv.setTextClickListener(this);
        apply_time_tv.setTextClickListener(this);

        // The returned adapter's data list is the single store of attachments: uploadFile appends
        // to it and submitData reads the ids from it.
        this.fileAdapter = AttendanceFileUtil.initFileRecyclerView(file_recyclerview, true);
    }

    @Override
    public void initPresenter() {
        mPresenter = new LeaveSubmitPresenter();
        mPresenter.initPresenter(new LeaveSubmitModel(), this);
        this.fileDocPresenter = new FileDocPresenter();
        this.fileDocPresenter.initPresenter(new FileDocModel(), this);
    }


    @Override
    public void onClick(TextDeleteView textDeleteView) {
        // Start and end share one rule set by the unit; the application time always uses a
        // date-only picker.
        if (textDeleteView == holiday_name_tv) {//假期类型
            holidayTypeDialog.show();
        } else if (textDeleteView == start_time_tv) {//开始时间
            if (minHolidayUnit.equals("天")) {
                choiceTime(textDeleteView, false);
            } else if (minHolidayUnit.equals("半天")) {
                customTimePickerDialog.show(textDeleteView);
            } else {
                choiceTime(textDeleteView, true);
            }
        } else if (textDeleteView == end_time_tv) {//结束时间
            if (minHolidayUnit.equals("天")) {
                choiceTime(textDeleteView, false);
            } else if (minHolidayUnit.equals("半天")) {
                customTimePickerDialog.show(textDeleteView);
            } else {
                choiceTime(textDeleteView, true);
            }
        } else if (textDeleteView == apply_time_tv) {//申请时间
            choiceTime(textDeleteView, false);
        }
    }

    @Override
    public void onDeleteText(TextDeleteView textDeleteView) {
        if (textDeleteView == holiday_name_tv) {
            for (HolidayRulesBean bean : mdatas) {//之前假期类型选中状态重置
                bean.setChecked(false);
            }
            holidayTypeDialog.refreshData();
            view_bg.setVisibility(View.VISIBLE);
            start_time_tv.setTextStr("");
            end_time_tv.setTextStr("");
            duration_tv.setText("");
        } else if (textDeleteView == start_time_tv) {
            duration_tv.setText("");
        } else if (textDeleteView == end_time_tv) {
            duration_tv.setText("");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (HolidayRulesBean bean : mdatas) {//之前假期类型选中状态重置
            bean.setChecked(false);
        }
        holidayRulesBean = mdatas.get(position);
        holidayRulesBean.setChecked(true);
        holidayTypeDialog.refreshData();
        holidayTypeDialog.dismiss();
        resetLeaveType(holidayRulesBean);

    }

    /**
     * With a balance set, the label joins the name, a string resource, the surplus and the unit
     * with "半天" shown as "天". For example, surplus 2.5 with unit "半天" ends in "2.5天". Without a
     * balance the unit sits between two string resources.
     */
    private void resetLeaveType(HolidayRulesBean holidayRulesBean) {
        minHolidayUnit = holidayRulesBean.getMinHolidayUnit();
        String holidayName = holidayRulesBean.getHolidayName();
        float surplusDay = holidayRulesBean.getSurplusDay();
        holiday_name_tv.setTextStr(holidayName);
        //如果不设置其实就不限制
        if (holidayRulesBean.isHolidayBalanceSet()) {
            String replace = minHolidayUnit.replace("半天", "天");
            holiday_num_tv.setText(holidayName + I18Utils.INSTANCE.getString(this, R.string.app_adag) + surplusDay + replace);//剩余天数
        } else {
            holiday_num_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_adah) + minHolidayUnit+I18Utils.INSTANCE.getString(this, R.string.app_aaus));
        }
        view_bg.setVisibility(View.GONE);
        view_bg.setClickable(true);
    }

    /**
     * Opens a picker starting at the current moment. The hours flag switches both the hour and
     * minute columns and the output format between "yyyy-MM-dd HH:mm" and "yyyy-MM-dd"; seconds
     * are never shown. For apply_time_tv, processingTime matches neither branch, so only the text
     * is set.
     */
    private void choiceTime(final TextDeleteView view, final boolean hours) {
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        selectedDate.setTime(date);
        final TimePickerView pickerView = new TimePickerBuilder(LeaveSubmitActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat(hours ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
                String dateStr = sdf.format(date);
                view.setTextStr(dateStr);
                processingTime(view, dateStr);
            }
        })
                .setType(new boolean[]{true, true, true, hours, hours, false})
                .setOutSideCancelable(false)
                .setLabel("年", "月", "日", "时", "分", "秒").build();
        pickerView.setDate(selectedDate);
        pickerView.show();
    }

    @Override
    public void getDuration(String s) {
        duration_tv.setText(s);
    }

    @Override
    public void submitHoliday(String bean) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.commit_success)).show();
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void timeSelected(Object view, String date, String time) {
        String timeNew = date + " " + time;
        processingTime(view, timeNew);
    }

    /**
     * Writes the new value, then requests a duration only when the other end is filled and the
     * range passes comparisonTime. For a reversed range the other end is cleared instead: with the
     * end at 2024-05-03, picking a start of 2024-05-05 empties the end and sends no request.
     */
    public void processingTime(Object view, String timeNew) {
        if (view == start_time_tv) {//开始时间
            start_time_tv.setTextStr(timeNew);
            String endTime = end_time_tv.getTextStr();
            if (TextUtils.isEmpty(endTime)) {
                return;
            }
            if (comparisonTime(timeNew, endTime)) {
                //请求工时
                resetToFirstLoad();
                mPresenter.getDuration(timeNew, endTime, holidayRulesBean.getHolidayId());
            } else {
                end_time_tv.setTextStr("");
            }
        } else if (view == end_time_tv) {//结束时间
            String startTime = start_time_tv.getTextStr();
            end_time_tv.setTextStr(timeNew);
            if (TextUtils.isEmpty(startTime)) {
                return;
            }
            if (comparisonTime(startTime, timeNew)) {
                //请求工时
                resetToFirstLoad();
                mPresenter.getDuration(startTime, timeNew, holidayRulesBean.getHolidayId());
            } else {
                start_time_tv.setTextStr("");
            }

        }
    }

    /**
     * For "天" and "半天" only the date is compared, because SimpleDateFormat.parse(String) reads
     * from the start and ignores trailing text, so "2024-05-01 下午" parses as that day. Equal
     * instants return true. A parse failure returns false, which makes processingTime clear the
     * other end.
     */
    public boolean comparisonTime(String start_time, String end_time) {
        try {
            SimpleDateFormat sdf = null;
            if (minHolidayUnit.equals("天") || minHolidayUnit.equals("半天")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            Date startDate = sdf.parse(start_time);
            Date endDate = sdf.parse(end_time);
            if (startDate.after(endDate)) {
                return false;
            }
            // On the same date, a start in the afternoon ("下午") with an end in the morning
            // ("上午") is rejected. For example, "05-01 下午" to "05-01 上午" returns false.
            if (minHolidayUnit.equals("半天") && startDate.equals(endDate)) {
                String[] start_time_strs = start_time.split(" ");
                String[] end_time_strs = end_time.split(" ");
                if (start_time_strs.length > 1 && end_time_strs.length > 1
                        && start_time_strs[1].equals("下午") && end_time_strs[1].equals("上午")) {
                    return false;
                }
            }
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        switch (requestCode) {
            case Constants.ACTIVITY_RESULT_FILE://获取文件
                if (uri == null) {
                    return;
                }
                String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists() && file.length() > 0) {
                        //上传文件
                        resetToFirstLoad();
                        this.fileDocPresenter.uploadFile(path);
                    } else {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyt)).show();
                    }
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyu)).show();
                }
                break;
        }
    }


    @Override
    public void onPermissionsAllow(String permission) {
        AttendanceFileUtil.selectFile(this);
    }

    @Override
    public void onPermissionsRefused(String permission) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczb)).show();
    }

    private View mBtnAddFile;
    private View mBtnConfirm;

    @SuppressLint("NonConstantResourceId")
    private void btn_confirm(View view) {
        switch (view.getId()) {
            case R.id.btn_add_file://添加文件
                mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE());
                break;
            case R.id.btn_confirm://确定
                submitData();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops: start, end,
     * non-empty numeric duration, non-zero duration, duration within the surplus when a balance is
     * set, application time, then trimmed reason. For example, with surplus 1.5 and a balance set,
     * a duration of "2" is rejected; without a balance it passes.
     */
    private void submitData() {
        //开始时间
        String startTime = start_time_tv.getTextStr();
        //结束时间
        String endTime = end_time_tv.getTextStr();
        String durationStr = duration_tv.getText().toString();
        //申请时间
        String timeValue = apply_time_tv.getTextStr();
        //原因
        String reason = leave_reason_tv.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.choice_start_time)).show();
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acqp)).show();
            return;
        }
        if (TextUtils.isEmpty(durationStr)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adak)).show();
            return;
        }
        try {
            // duration_tv holds the presenter's text as received, so text that is not a plain
            // number falls to the NumberFormatException branch and gets the same toast as an empty
            // duration.
            Double duration = Double.parseDouble(durationStr);
            double maxValue = holidayRulesBean.getSurplusDay();
            if (duration.compareTo(0d) == 0) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adal)).show();
                return;
            }
            if (duration.compareTo(maxValue) > 0 && holidayRulesBean.isHolidayBalanceSet()) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adam)).show();
                return;
            }

        } catch (NumberFormatException e) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adak)).show();
            return;
        }
        if (TextUtils.isEmpty(timeValue)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adan)).show();
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aauu)).show();
            return;
        }

        String holidayId = holidayRulesBean.getHolidayId();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("startDt", startTime);
        paramMap.put("endDt", endTime);
        paramMap.put("submitDt", timeValue);
        paramMap.put("holidayId", holidayId);
        paramMap.put("holidayReason", reason);
        // The fileIds key is added only when at least one attachment exists, so a submission
        // without files carries just the five fixed keys.
        List<FileDocBean> datas = this.fileAdapter.getData();
        if (datas.size() > 0) {
            List<String> fileIds = new ArrayList<>();
            for (FileDocBean bean : datas) {
                fileIds.add(bean.getId());
            }
            paramMap.put("fileIds", fileIds);
        }
        Gson gson = GsonUtils.getGsson();
        String data = gson.toJson(paramMap);
        resetToFirstLoad();
        // On success the presenter calls submitHoliday, which returns RESULT_OK so the list screen
        // reloads.
        mPresenter.submitHoliday(data);
    }

    @Override
    public void uploadFile(List<FileDocBean> fileDocs) {
        if (fileDocs != null && fileDocs.size() > 0) {
            FileDocBean fileDocBean = fileDocs.get(0);
            this.fileAdapter.getData().add(fileDocBean);
            this.fileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fileDocPresenter is created in initPresenter alongside mPresenter, so it is released
        // here.
        this.fileDocPresenter.onDestroy();
    }

    /**
     * Fills every view field that initView and the callbacks use, so it must run first in
     * initView.
     */
    private void bindView(View view) {
        holiday_name_tv = view.findViewById(R.id.holiday_name_tv);
        start_time_tv = view.findViewById(R.id.start_time_tv);
        end_time_tv = view.findViewById(R.id.end_time_tv);
        apply_time_tv = view.findViewById(R.id.apply_time_tv);
        duration_tv = view.findViewById(R.id.duration_tv);
        leave_reason_tv = view.findViewById(R.id.leave_reason_tv);
        view_bg = view.findViewById(R.id.view_bg);
        holiday_num_tv = view.findViewById(R.id.holiday_num_tv);
        file_recyclerview = view.findViewById(R.id.file_recyclerview);
        mBtnAddFile = view.findViewById(R.id.btn_add_file);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnAddFile.setOnClickListener(it -> btn_confirm(it));
        mBtnConfirm.setOnClickListener(it -> btn_confirm(it));
    }
}
