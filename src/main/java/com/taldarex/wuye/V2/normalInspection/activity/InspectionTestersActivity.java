/*
 * Closes an inspection bill early, giving a reason for the points that were not inspected.
 * initView reads the bill id from the intent and shows the bill header and its unfinished point
 * count. Tapping save checks that a reason was typed, then fetches network time. The network time
 * must not be earlier than any time already recorded on the bill. If it passes, every point
 * without a finish time is marked missed and the bill is stored as completed, ending with
 * RESULT_OK and finish.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.InspectionTimeUtils;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class InspectionTestersActivity extends BaseActivity {
    private TextView mTvOrderFlag;
    private TextView mTvNormalInspectionType;
    private TextView mTvNormalInspectionProjectName;
    private TextView mTvNormalInspectionLineName;
    private TextView mTvNormalInspectionTime;
    private TextView mTvNormalInspectionPointNum;
    private TextView mTvUnFinishUm;
    private EditText mTestersInput;
    private LinearLayout mLinearLayout;
    private View mTestersCancel;
    private View mTestersSave;

    /**
     * Bill id from the "taskBillId" intent extra. Both the header lookup and the save path load
     * the bill from the database by this id.
     */
    private String taskBillId;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mTvOrderFlag.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.VISIBLE);
        // A missing extra leaves this null, and the lookup below then decides whether the screen
        // stays open.
        taskBillId = getIntent().getStringExtra("taskBillId");
        NormalInspectionDetail order = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(taskBillId);
        if (order != null) {
            mTvNormalInspectionType.setText(order.getTypeName());
            mTvNormalInspectionProjectName.setText(order.getProjectName());
            mTvNormalInspectionLineName.setText(order.getName());
            mTvNormalInspectionType.setText(order.getTypeName());
            String planTime = StringUtil.compare(order.getPlanstarttime(), order.getPlanendtime());
            // Unfinished count is the bill's total minus the finished points counted in the
            // database. For example, a total of 10 with 7 finished shows 3.
            int scanUm = NormalInspectionDbHelper.getInstance().finishInspectionPointNum(taskBillId);
            mTvNormalInspectionTime.setText(planTime);
            int unFishUm = order.getTotalPointNum() - scanUm;
            mTvUnFinishUm.setText("" + unFishUm);
            mTvNormalInspectionPointNum.setText("" + order.getTotalPointNum());
        } else {
            // With no stored bill there is nothing to close, so the screen shows a toast and
            // finishes immediately.
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_admu)).show();
            finish();
        }

    }

    /**
     * Both buttons route here by view id. Cancel only closes the screen. Save goes on only when
     * the trimmed reason is non-empty, and that reason becomes the memo on each missed point and
     * on the bill.
     */
    private void choiceView(View v) {
        int id = v.getId();
        if (id == R.id.testers_cancel) {
            finish();
        } else if (id == R.id.testers_save) {
            String trim = mTestersInput.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acld)).show();
                return;
            }
            errorEnd(taskBillId, trim);
        }
    }

    private void errorEnd(String taskBillId, String trim) {
        // An empty network time means the time could not be fetched, so nothing is written and the
        // screen stays open.
        InspectionTimeUtils.INSTANCE.getTime(this, networkTimeText -> {
            if (TextUtils.isEmpty(networkTimeText)) {
                CommonToast.getInstance("获取网络时间失败,请检查网络设置").show();
                return null;
            }
            //巡检单
            NormalInspectionDetail inspectionDetailByDb = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(taskBillId);
            //巡检点
            List<NormalInspectionPoint> normalInspectionPoints = inspectionDetailByDb.getTaskbillObj();
            UserInfoUtil userInfoUtil = UserInfoUtil.getInstance();
            //已记录的时间，取最晚的一个与网络时间比对
            List<String> missPointTimes = new ArrayList<>();
            // The bill's start time always seeds the list, so the loop below has at least one
            // value and missPointTime ends non-null.
            missPointTimes.add(inspectionDetailByDb.getStarttime());
            if (normalInspectionPoints != null && !normalInspectionPoints.isEmpty()) {
                for (NormalInspectionPoint point : normalInspectionPoints) {
                    if (!TextUtils.isEmpty(point.getScanningDate())) {
                        missPointTimes.add(point.getScanningDate());
                    }
                    if (!TextUtils.isEmpty(point.getFinishDate())) {
                        missPointTimes.add(point.getFinishDate());
                    }
                }
            }
            // Every collected time and the network time must match this pattern. Joda's parse
            // throws IllegalArgumentException on text that does not match.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime missPointTime = null;
            // Keeps the latest of all recorded times. For example, a start of 08:00:00, a scan at
            // 08:20:00 and a finish at 08:35:00 give 08:35:00.
            for (String time : missPointTimes) {
                DateTime timeDateTime = DateTime.parse(time, formatter);
                if (missPointTime == null) {
                    missPointTime = timeDateTime;
                    continue;
                }
                if (timeDateTime.isAfter(missPointTime)) {
                    missPointTime = timeDateTime;
                }
            }
            // The latest time is formatted and parsed again with the same pattern, so beforeTime
            // is the same second-precision instant.
            DateTime beforeTime = DateTime.parse(missPointTime != null ? missPointTime.toString(formatter) : "", formatter);
            DateTime startTime = DateTime.parse(inspectionDetailByDb.getStarttime(), formatter);
            DateTime netWorkTime = DateTime.parse(networkTimeText, formatter);
            // A network time earlier than the latest recorded time is taken as an unsynchronised
            // clock, and the save is refused. With the times above, a network time of 08:30:00 is
            // rejected and 08:40:00 passes.
            if (netWorkTime.isBefore(beforeTime)) {
                stopLoading();
                CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试").show();
                return null;
            }
            if (netWorkTime.isBefore(startTime)) {
                stopLoading();
                CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试").show();
                return null;
            }
            // Only points without a finish time change. Each one gets the current user as
            // executor, the network time as finish time, the missed state "漏检" and the typed
            // reason, and is saved on its own by id.
            if (normalInspectionPoints != null && !normalInspectionPoints.isEmpty()) {
                for (NormalInspectionPoint point : normalInspectionPoints) {
                    if (TextUtils.isEmpty(point.getFinishDate())) {
                        if (userInfoUtil != null) {
                            point.setExecutorName(userInfoUtil.getName());
                        }
                        point.setFinishDate(networkTimeText);
                        point.setBillstate("漏检");
                        point.setMemo(trim);
                        point.update(point.getId());
                    }
                }
            }
            // The bill is flagged as an error finish and given the network time as its end time,
            // the reason as its miss memo and the status "已完成". It is then saved by id.
            inspectionDetailByDb.setTaskbillObj(normalInspectionPoints);
            inspectionDetailByDb.setErrorFinish(true);
            inspectionDetailByDb.setEndtime(networkTimeText);
            inspectionDetailByDb.setMissMemo(trim);
            inspectionDetailByDb.setBillstatus("已完成");
            inspectionDetailByDb.update(inspectionDetailByDb.getId());
            // RESULT_OK tells the caller the bill changed.
            setResult(RESULT_OK);
            finish();
            return null;
        });
    }


    /**
     * Views are looked up in the window's decor view, and both buttons share choiceView as their
     * click handler.
     */
    private void bindView(View view) {
        mTvOrderFlag = view.findViewById(R.id.tv_order_flag);
        mTvNormalInspectionType = view.findViewById(R.id.tv_normal_inspection_type);
        mTvNormalInspectionProjectName = view.findViewById(R.id.tv_normal_inspection_project_name);
        mTvNormalInspectionLineName = view.findViewById(R.id.tv_normal_inspection_line_name);
        mTvNormalInspectionTime = view.findViewById(R.id.tv_normal_inspection_time);
        mTvNormalInspectionPointNum = view.findViewById(R.id.tv_normal_inspection_point_num);
        mTvUnFinishUm = view.findViewById(R.id.tv_normal_inspection_unfinish_num);
        mTestersInput = view.findViewById(R.id.testers_input);
        mLinearLayout = view.findViewById(R.id.ll_un_finish_point_num);
        mTestersCancel = view.findViewById(R.id.testers_cancel);
        mTestersSave = view.findViewById(R.id.testers_save);
        mTestersCancel.setOnClickListener(v -> {
            choiceView(v);
        });
        mTestersSave.setOnClickListener(v -> {
            choiceView(v);
        });
    }

    /**
     * Layout resource that holds the views bindView looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_inspection_testers;
    }
}
