/*
 * Collects an overtime application: the user picks a start and an end time, chooses one of two
 * settlement options, types a reason, attaches files, then submits. Each pick is cut to whole
 * minutes and stored in startDate or endDate. Once both are set and in order, the presenter
 * computes a local duration and a remote duration is requested, and the reply fills the duration
 * field. Submit validates times, duration and settlement option, then sends the times with ":00"
 * appended, the duration text and the ids of all attached files. Attaching asks for storage
 * permission, opens a chooser, uploads the chosen file through a second presenter and appends the
 * first returned record to the file list.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.V2.attendance.adapter.ApplyOvertimeFileAdapter;
import com.taldarex.wuye.V2.attendance.model.ApplyOvertimeModel;
import com.taldarex.wuye.V2.attendance.presenter.ApplyOvertimePresenter;
import com.taldarex.wuye.V2.attendance.util.AttendanceFileUtil;
import com.taldarex.wuye.V2.attendance.view.ApplyOvertimeView;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FileDocPresenter;
import com.taldarex.wuye.V2.works.work_order.view.FileDocView;
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ApplyOvertimeActivity extends BaseActivity<ApplyOvertimePresenter> implements ApplyOvertimeView, FileDocView {
    private TextView btn_submit;
    private TextView user_name_tv;
    private TextView start_time_tv;
    private TextView end_time_tv;
    private EditText time_duration_tv;
    private TextView settleWay_tv;
    private EditText input_reason_tv;
    private RecyclerView file_recyclerview;

    private View mBtnStartTime;
    private View mBtnEndTime;
    private View mBtnSelectType;
    private View mBtnAddFile;
    private View mBtnSubmit;

    /**
     * Both dates hold only whole minutes, as produced by putTime. A pick that would put start
     * after end sets its own date back to null, and submit checks these dates as well as the field
     * text.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Computed by the presenter from startDate and endDate each time a valid pair exists, and
     * compared with remoteDuration and the duration field at submit.
     */
    private double localDuration = 0.00d;
    /**
     * Emptied before every remote request and filled by calculateDuration(String), so an empty
     * value means no reply has arrived for the current pair of times.
     */
    private String remoteDuration = "";
    private OptionsPickerView<String> typePickerView;

    private FileDocPresenter fileDocPresenter;
    /**
     * Formats picker dates as "yyyy-MM-dd HH:mm". parse(String) reads only that leading part, so
     * parsing a value with ":00" appended yields the picked minute with zero seconds.
     */
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_apply;
    }

    @Override
    public void initView() {
        // Must run first: initTypeDialog and the file adapter both use views that bindView looks
        // up.
        bindView(getWindow().getDecorView());
        typePickerView = initTypeDialog(settleWay_tv);

        // The adapter's data list holds the attachments: uploadFile appends to it and submit reads
        // ids from it.
        fileAdapter = AttendanceFileUtil.initFileRecyclerView(file_recyclerview, true);
    }

    @Override
    public void initData() {
        user_name_tv.setText(UserInfoUtil.getInstance().getName());
    }

    @Override
    public void initPresenter() {
        // This activity is the view for both presenters. Only fileDocPresenter is released here,
        // in onDestroy.
        mPresenter = new ApplyOvertimePresenter();
        mPresenter.initPresenter(new ApplyOvertimeModel(), this);
        fileDocPresenter = new FileDocPresenter();
        fileDocPresenter.initPresenter(new FileDocModel(), this);
    }

    @Override
    public void rightOnClick() {
        Intent intent = new Intent(this, ApplyRecordActivity.class);
        // ApplyRecordActivity uses this value, leading space included, as its list filter and as
        // the prefix of its title.
        intent.putExtra("businessType", " 加班");
        startActivity(intent);
    }

    @Override
    public void overtimeApply(String msg) {
        // Reached when the presenter reports a successful application. The screen closes after the
        // toast.
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczf)).show();
        finish();
    }

    /**
     * 远程计算时间
     */
    private void calculateDuration() {
        String startTime = start_time_tv.getText().toString();
        String endTime = end_time_tv.getText().toString();
        // The fields show minutes only, so seconds are added for the request. For example, a value
        // ending in 18:30 is sent ending in 18:30:00.
        startTime += ":00";
        endTime += ":00";

        HashMap<String, String> param = new HashMap<>();
        param.put("startDt", startTime);
        param.put("endDt", endTime);

        resetToFirstLoad();

        // Cleared so that a reply for an earlier pair of times cannot pass checkTimeDuration while
        // this request is pending.
        remoteDuration = "";
        mPresenter.calculateDuration(param);
    }

    @Override
    public void calculateDuration(String duration) {
        // The duration field is an EditText, so the user can change this value later. Submit sends
        // the field text, not remoteDuration.
        remoteDuration = duration;
        time_duration_tv.setText(duration);
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start_time:
                choiceTime(start_time_tv);
                break;
            case R.id.btn_end_time:
                choiceTime(end_time_tv);
                break;
            case R.id.btn_select_type:
                typePickerView.show();
                break;
            case R.id.btn_add_file:
                //选择文件
                mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE());
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;

        }
    }

    @Override
    public void onPermissionsAllow(String permission) {
        // The chosen file comes back through onActivityResult, which acts only on
        // Constants.ACTIVITY_RESULT_FILE.
        AttendanceFileUtil.selectFile(this);
    }

    @Override
    public void onPermissionsRefused(String permission) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczb)).show();
    }

    @SuppressLint("SetTextI18n")
    private void choiceTime(final TextView timeView) {
        // The picker always opens at the current time, not at the value already chosen for that
        // field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                try {
                    // If parsing fails, the stack trace is printed and neither the field nor the
                    // stored date changes.
                    putTime(date, timeView);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(false)
                .setLabel("年", "月", "日", "时", "分", "秒").build();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    private OptionsPickerView<String> initTypeDialog(final TextView view) {
        final List<String> settleWays = new ArrayList<>();
        // The localized display text of the chosen option is written to the view, and submit sends
        // that text as settleWay.
        settleWays.add(I18Utils.INSTANCE.getString(this, R.string.app_aczg));
        settleWays.add(I18Utils.INSTANCE.getString(this, R.string.app_aczh));
        OptionsPickerView<String> optionsPickerView = SelectDialogUtil.initOptionDialog(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into settleWays. Only one column is set, so the other
                // indexes are not used.
                String selected = settleWays.get(options1);
                view.setText(selected);
            }
        });
        optionsPickerView.setPicker(settleWays);
        return optionsPickerView;
    }

    private void putTime(Date date, TextView time_tv) throws ParseException {
        String time = simpleDateFormat.format(date);
        // Round-tripping through the formatter drops seconds and milliseconds. This lets submit
        // compare start and end by minute, and treat the same minute as equal.
        Date setDate = simpleDateFormat.parse(time + ":00");
        // Identity comparison tells which field the picker was opened for.
        if (time_tv == start_time_tv) {
            startDate = setDate;
        } else {
            endDate = setDate;
        }
        if (startDate != null && endDate != null) {
            // Only the value just picked is discarded, and the other field keeps its value. Equal
            // times pass here; submit rejects them.
            if (startDate.after(endDate)) {
                if (time_tv == start_time_tv) {
                    startDate = null;
                } else {
                    endDate = null;
                }
                time_tv.setText("");
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczi)).show();
                return;
            } else {
                time_tv.setText(time);
            }

            // The local duration is computed before the remote request, so it is ready even if the
            // reply never comes.
            localDuration = mPresenter.calculationDuration(startDate, endDate);

            //远程计算
            calculateDuration();

        } else {
            // With only one end set there is no pair yet, so any earlier duration text is cleared.
            time_tv.setText(time);
            time_duration_tv.setText("");
        }
    }

    private void submit() {
        String startTime = start_time_tv.getText().toString();
        String endTime = end_time_tv.getText().toString();
        String settleWay = settleWay_tv.getText().toString();
        String reason = input_reason_tv.getText().toString().trim();

        // Both the text and the parsed date must be present.
        if (TextUtils.isEmpty(startTime) || startDate == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.choice_start_time)).show();
            return;
        }

        if (TextUtils.isEmpty(endTime) || endDate == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acqp)).show();
            return;
        }

        if (startDate.after(endDate)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczi)).show();
            return;
        }

        // Equal start and end are rejected separately from reversed ones, each with its own
        // message.
        if (startDate.equals(endDate)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczl)).show();
            return;
        }

        // The presenter receives the field itself plus both durations. A non-empty return is an
        // error message to show, and submission stops.
        String error = mPresenter.checkTimeDuration(time_duration_tv, localDuration, remoteDuration);
        if (!TextUtils.isEmpty(error)) {
            CommonToast.getInstance(error).show();
            return;
        }

        if (TextUtils.isEmpty(settleWay)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_aczm)).show();
            return;
        }
        // The duration sent is whatever the field holds at submit: the remote reply or the user's
        // edit.
        String duration = time_duration_tv.getText().toString();
        List<String> docIds = new ArrayList<>();
        List<FileDocBean> fileDocBeans = fileAdapter.getData();
        // Ids are collected in the order the files were attached.
        for(FileDocBean bean : fileDocBeans){
            docIds.add(bean.getId());
        }
        // Seconds are added in the same way as in calculateDuration.
        startTime += ":00";
        endTime += ":00";
        resetToFirstLoad();
        // On success the presenter calls overtimeApply(String), which closes the screen.
        mPresenter.overtimeApply(startTime, endTime, duration, settleWay, reason, docIds);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a result with no intent is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == Constants.ACTIVITY_RESULT_FILE && uri != null) {
            // The path is resolved from the content uri. An empty path shows an error toast and
            // nothing is uploaded.
            String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
            if (!TextUtils.isEmpty(path)) {
                File uploadFile = new File(path);
                // A missing or zero-length file is rejected before any upload request is made.
                if (!uploadFile.exists() || uploadFile.length() <= 0) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyt)).show();
                    return;
                }
                resetToFirstLoad();
                // The upload result arrives in uploadFile(List).
                fileDocPresenter.uploadFile(path);
            } else {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acyu)).show();
                return;
            }
        }
    }

    @Override
    public void uploadFile(List<FileDocBean> fileList) {
        //附件上传成功
        if (fileList != null && fileList.size() > 0) {
            FileDocBean bean = fileList.get(0);
            fileAdapter.getData().add(bean);
            fileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fileDocPresenter.onDestroy();
    }

    private void bindView(View rootView) {
        btn_submit = rootView.findViewById(R.id.btn_submit);
        user_name_tv = rootView.findViewById(R.id.user_name_tv);
        start_time_tv = rootView.findViewById(R.id.start_time_tv);
        end_time_tv = rootView.findViewById(R.id.end_time_tv);
        time_duration_tv = rootView.findViewById(R.id.time_duration_tv);
        settleWay_tv = rootView.findViewById(R.id.settleway_tv);
        input_reason_tv = rootView.findViewById(R.id.input_reason_tv);
        file_recyclerview = rootView.findViewById(R.id.file_recyclerview);

        mBtnStartTime = rootView.findViewById(R.id.btn_start_time);
        mBtnEndTime = rootView.findViewById(R.id.btn_end_time);
        mBtnSelectType = rootView.findViewById(R.id.btn_select_type);
        mBtnAddFile = rootView.findViewById(R.id.btn_add_file);
        mBtnSubmit = rootView.findViewById(R.id.btn_submit);

        // All five buttons share onClick, which switches on the view id.
        mBtnStartTime.setOnClickListener(this::onClick);
        mBtnEndTime.setOnClickListener(this::onClick);
        mBtnSelectType.setOnClickListener(this::onClick);
        mBtnAddFile.setOnClickListener(this::onClick);
        mBtnSubmit.setOnClickListener(this::onClick);
    }

    /**
     * Created in initView by AttendanceFileUtil.
     */
    private ApplyOvertimeFileAdapter fileAdapter;
}
