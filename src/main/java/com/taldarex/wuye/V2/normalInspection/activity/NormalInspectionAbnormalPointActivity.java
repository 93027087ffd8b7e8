/*
 * Records an abnormal result for one inspection point. The user picks an abnormal event from a
 * list and the result is stamped with network time and the first location fix. initView shows the
 * bill and point details, pre-selects the point's earlier event if it was already abnormal, and
 * starts location updates. On submit, choiceView requires a chosen event and a network time no
 * earlier than any recorded bill time. It then saves the point as "异常" and completes the bill if
 * no other point is unfinished. Finally it posts an InspectionOperationInfo on EventBus, returns
 * RESULT_OK and finishes.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.InspectionTimeUtils;
import com.taldarex.wuye.Utils.LocationUtil;
import com.taldarex.wuye.V2.normalInspection.adpter.NormalInspectionAbnormalAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalEvent;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NormalInspectionAbnormalPointActivity extends BaseActivity {
    private TextView mStdName;
    private TextView mTaskbilllName;
    private TextView mAbnormalType;
    private TextView mPlanstarttime;
    private TextView mPlanendtime;
    private TextView mAbnormalNum;
    private TextView mAbnormalName;
    private TextView mAbnormalPosition;
    private RecyclerView recyclerView;
    private View mNewInspectionAbnormalDissmiss;
    private View mNewInspectionAbnormalSubmit;
    private NormalInspectionAbnormalAdapter mAbnormalAdapter;
    /**
     * Point from the "pointBean" intent extra. Submit writes its abnormal result and saves it by
     * its id.
     */
    private NormalInspectionPoint mPoint;
    /**
     * Latitude and longitude stay empty strings until the first location callback, so a submit
     * before any fix stores empty coordinates.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Cleared by the first non-null location, so later location updates never overwrite the stored
     * coordinates.
     */
    private boolean mFirstShow = true;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        startLoading();
        // Location starts before the point is read, giving the fix as much time as possible before
        // the user submits.
        startLocation();
        mPoint = (NormalInspectionPoint) getIntent().getSerializableExtra("pointBean");
        int position = getIntent().getIntExtra("choicePointPosition", 0);
        // The list position is zero-based and the label is one-based: position 2 shows "3", and a
        // missing extra (default 0) shows "1".
        int ponitNum = position + 1;
        String taskbillId = mPoint.getTaskbillId();
        NormalInspectionDetail inspectionDetailByDb = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(taskbillId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<AbnormalEvent> abnormalEvents = NormalInspectionDbHelper.getInstance().getAbnormalEvents();
        mAbnormalAdapter = new NormalInspectionAbnormalAdapter(R.layout.new_inspection_abnormal_item);
        // A point already saved as "异常" opens with its earlier abnormal event pre-selected in the
        // adapter.
        if (TextUtils.equals(mPoint.getBillstate(), "异常")) {
            mAbnormalAdapter.setHasChoiceId(mPoint.getAbnormalId());
        }
        recyclerView.setAdapter(mAbnormalAdapter);
        mAbnormalAdapter.setNewData(abnormalEvents);
        // If the bill is not in the database, the bill header fields stay blank, but the point
        // fields below are still filled.
        if (inspectionDetailByDb != null) {
            mStdName.setText(inspectionDetailByDb.getProjectName());
            mTaskbilllName.setText(inspectionDetailByDb.getName());
            mAbnormalType.setText(inspectionDetailByDb.getTypeName());
            mPlanendtime.setText(inspectionDetailByDb.getPlanendtime());
            mPlanstarttime.setText(inspectionDetailByDb.getPlanstarttime());
        }
        mAbnormalNum.setText("" + ponitNum);
        mAbnormalPosition.setText(mPoint.getObjLocaltion());
        mAbnormalName.setText(mPoint.getObjName());
        stopLoading();
    }


    private void startLocation() {
        LocationUtil.getInstance().setInTimeLocation();
        LocationUtil.getInstance().setBDLocationListener(new LocationUtil.BDLocationCallBack() {
            @Override
            public void callBack(BDLocation location) {
                // Only the first non-null location is kept, as strings. mFirstShow then blocks any
                // later overwrite.
                if (location != null && mFirstShow) {
                    mLatitude = "" + location.getLatitude();
                    mLongitude = "" + location.getLongitude();
                    mFirstShow = false;
                }
            }
        });
        LocationUtil.getInstance().startInTimeLocation();
    }

    private void choiceView(View v) {
        int id = v.getId();
        if (id == com.czt.saas.R.id.new_inspection_abnormal_dissmiss) {
            finish();
        } else if (id == com.czt.saas.R.id.new_inspection_abnormal_submit) {
            // The adapter's choiceName stays empty until an event is selected, and submitting
            // without one only shows a toast.
            if (TextUtils.isEmpty(mAbnormalAdapter.choiceName)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acgn)).show();
                return;
            }
            // An empty network time shows a toast and leaves the screen open without saving
            // anything.
            InspectionTimeUtils.INSTANCE.getTime(this, networkTimeText -> {
                if (TextUtils.isEmpty(networkTimeText)) {
                    CommonToast.getInstance("获取网络时间失败,请检查网络设置").show();
                } else {
                    //巡检单
                    NormalInspectionDetail inspectionDetailByDb = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(mPoint.getTaskbillId());
                    if (inspectionDetailByDb != null) {
                        //巡检点
                        List<NormalInspectionPoint> normalInspectionPoints = inspectionDetailByDb.getTaskbillObj();
                        //已记录的时间，取最晚的一个与网络时间比对
                        List<String> missPointTimes = new ArrayList<>();
                        // The bill's start time always seeds the list, so missPointTime ends
                        // non-null. This loop, unlike the testers screen, has no null check on the
                        // point list.
                        missPointTimes.add(inspectionDetailByDb.getStarttime());
                        for (NormalInspectionPoint point : normalInspectionPoints) {
                            if (!TextUtils.isEmpty(point.getScanningDate())) {
                                missPointTimes.add(point.getScanningDate());
                            }
                            if (!TextUtils.isEmpty(point.getFinishDate())) {
                                missPointTimes.add(point.getFinishDate());
                            }
                        }
                        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        DateTime missPointTime = null;
                        // Takes the latest recorded time. For example, a start of 08:00:00 and a
                        // finish of 08:35:00 give 08:35:00.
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
                        DateTime beforeTime = DateTime.parse(missPointTime != null ? missPointTime.toString(formatter) : "", formatter);
                        DateTime netWorkTime = DateTime.parse(networkTimeText, formatter);
                        // A network time earlier than that latest time is treated as an
                        // unsynchronised clock and the point is not saved. For example, 08:30:00
                        // is refused against 08:35:00.
                        if (netWorkTime.isBefore(beforeTime)) {
                            stopLoading();
                            CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试").show();
                            return null;
                        } else {
                            startLoading();
                        }
                        // The point gets the network time as its finish time, the abnormal flag,
                        // the current user, the chosen event id and name, the state "异常" and the
                        // first location fix. It is then saved by its id.
                        mPoint.setFinishDate(networkTimeText);
                        mPoint.setResultAbnormal(true);
                        UserInfoUtil userInfoUtil = UserInfoUtil.getInstance();
                        if (userInfoUtil != null) {
                            mPoint.setExecutorName(userInfoUtil.getName());
                        }
                        mPoint.setAbnormalId(mAbnormalAdapter.choiceId);
                        mPoint.setAbnormalName(mAbnormalAdapter.choiceName);
                        mPoint.setBillstate("异常");
                        mPoint.setLatitude(mLatitude);
                        mPoint.setLongitude(mLongitude);
                        mPoint.update(mPoint.getId());
                        boolean allFinished = true;
                        // Reads the bill's point list loaded before mPoint was saved, so the
                        // stale copy of mPoint in that list is counted as finished.
                        for (NormalInspectionPoint normalInspectionPoint : normalInspectionPoints) {
                            // A point blocks completion only when it has no finish time and is not
                            // mPoint. For example, with points A (finished), B (this point,
                            // unfinished in the loaded list) and C, the bill completes only if C
                            // is finished.
                            if (TextUtils.isEmpty(normalInspectionPoint.getFinishDate())
                                    && !Objects.equals(normalInspectionPoint.getId(), mPoint.getId())) {
                                allFinished = false;
                                break;
                            }
                        }
                        // When nothing else is open, the bill gets the network time as its end
                        // time and the status "已完成", is saved, and "巡检单完成" is posted. Otherwise
                        // "巡检点异常" is posted.
                        if (allFinished) {
                            inspectionDetailByDb.setEndtime(networkTimeText);
                            inspectionDetailByDb.setBillstatus("已完成");
                            inspectionDetailByDb.update(inspectionDetailByDb.getId());
                            InspectionOperationInfo info = new InspectionOperationInfo("巡检单完成");
                            EventBus.getDefault().post(info);
                        } else {
                            InspectionOperationInfo info = new InspectionOperationInfo("巡检点异常");
                            EventBus.getDefault().post(info);
                        }
                    } else {
                        // The bill was not found, so the point-abnormal event is posted without
                        // the point being saved.
                        InspectionOperationInfo info = new InspectionOperationInfo("巡检点异常");
                        EventBus.getDefault().post(info);
                    }
                    // Reached whenever a network time was obtained and the time check passed,
                    // whether or not the bill was found.
                    setResult(RESULT_OK);
                    finish();
                }
                return null;
            });
        }
    }

    /**
     * Views are looked up in the window's decor view. The two buttons use ids from com.czt.saas.R
     * and share choiceView as their click handler.
     */
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.new_inspection_abnormal_event_recycler);
        mStdName = view.findViewById(R.id.new_inspection_abnormal_std_name);
        mTaskbilllName = view.findViewById(R.id.new_inspection_abnormal_taskbilll_name);
        mAbnormalType = view.findViewById(R.id.new_inspection_abnormal_type);
        mPlanstarttime = view.findViewById(R.id.new_inspection_abnormal_planstarttime);
        mPlanendtime = view.findViewById(R.id.new_inspection_abnormal_planendtime);
        mAbnormalNum = view.findViewById(R.id.new_inspection_abnormal_num);
        mAbnormalName = view.findViewById(R.id.new_inspection_abnormal_name);
        mAbnormalPosition = view.findViewById(R.id.new_inspection_abnormal_position);
        mNewInspectionAbnormalDissmiss = view.findViewById(com.czt.saas.R.id.new_inspection_abnormal_dissmiss);
        mNewInspectionAbnormalSubmit = view.findViewById(com.czt.saas.R.id.new_inspection_abnormal_submit);
        mNewInspectionAbnormalDissmiss.setOnClickListener(v -> {
            choiceView(v);
        });
        mNewInspectionAbnormalSubmit.setOnClickListener(v -> {
            choiceView(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_inspection_abnormal;
    }
}
