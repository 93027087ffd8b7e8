/*
 * Binds to views handed over by an activity and drives a patrol-inspection screen from that state:
 * which bottom buttons show for a status and role, the detail texts, and a live countdown to a
 * route's deadline. It also builds the JSON upload payload by reading the locally stored points,
 * filled standards, task contents and photo records through LitePal and the database helper. The
 * setter methods only store references, so they must run before the display methods, which
 * dereference those fields without null checks. The one running countdown timer is held in a
 * field; it is replaced on each countdown setup and ended by stopCountDownTime.
 */
package com.taldarex.wuye.V2.normalInspection.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dd.ShadowLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.wuye.MaintainWork.util.MaintainUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;

import org.litepal.LitePal;

/**
 * 巡检页面UI显示
 */
public class NormalInspectionUiHelper {
    /**
     * View references stay null until the matching setter runs; each display method reads only the
     * group of fields that its own setter fills.
     */
    private TextView mTvMintime,mTvMaxTime;
    private TextView mOrderDealWith, mOrderStart, mOrderMissedEnd, mOrderEdit, mOrderCancel, mRefuse, mAgree, mUpload,mOrderReceive;
    private LinearLayout bottom_btn_layout;
    private LinearLayout finishCountLayout;
    /**
     * Holds at most one countdown at a time; setHeadTimeLayout cancels any earlier one before
     * creating a new one, and stopCountDownTime cancels it when the screen goes away.
     */
    private CountDownTimer mCountDownTimer;
    private TextView mCountdownDay, mCountdownHours, mCountdownMin, mCountdownSecond, mTimeEndHint;
    private LinearLayout mLlCountdownTime, mLlTimeContent, mLlExecutorLayout, mLlWaitPerson;
    private TextView mTvPhone, mTvWaitPerson;
    private TextView mCountPointsFinish;
    private TextView mTvDetailTime,mTvLineName, mTvDetailExecutor, mTVDetailType, mTvDetailProject, mTvDetailPoints;
    private ShadowLayout mShadowLayout;


    /**
     * Returns a new object on every call, not a shared one, so a caller must keep the returned
     * instance and use it for both the setters and the display calls.
     */
    public static NormalInspectionUiHelper getInstance(){
        return new NormalInspectionUiHelper();
    }

    /**
     * 初始化待处理人顶部显示控件
     * @param mLlWaitPerson
     * @param mTvWaitPerson
     * @param mTvPhone
     */
    public void setHeadPersonView(LinearLayout mLlWaitPerson, TextView mTvWaitPerson, TextView mTvPhone) {
        this.mLlWaitPerson = mLlWaitPerson;
        this.mTvWaitPerson = mTvWaitPerson;
        this.mTvPhone = mTvPhone;
    }


    /**
     * 初始化底部按钮显示控件
     * @param bottom_btn_layout
     * @param mOrderDealWith
     * @param mOrderReceive
     * @param mOrderStart
     * @param mOrderMissedEnd
     * @param mOrderEdit
     * @param mOrderCancel
     * @param mRefuse
     * @param mAgree
     * @param mUpload
     * @param mTimeEndHint
     * @param mLlTimeContent
     */
    public void setBottomButtonView(LinearLayout bottom_btn_layout,
                                     TextView mOrderDealWith, TextView mOrderReceive, TextView mOrderStart,
                                     TextView mOrderMissedEnd, TextView mOrderEdit, TextView mOrderCancel,
                                     TextView mRefuse, TextView mAgree, TextView mUpload,
                                     TextView mTimeEndHint, LinearLayout mLlTimeContent) {
        this.bottom_btn_layout = bottom_btn_layout;
        this.mOrderDealWith = mOrderDealWith;
        this.mOrderStart = mOrderStart;
        this.mOrderMissedEnd = mOrderMissedEnd;
        this.mOrderEdit = mOrderEdit;
        this.mOrderCancel = mOrderCancel;
        this.mRefuse = mRefuse;
        this.mAgree = mAgree;
        this.mUpload = mUpload;
        this.mOrderReceive = mOrderReceive;
        this.mTimeEndHint = mTimeEndHint;
        this.mLlTimeContent = mLlTimeContent;
    }

    /**
     * 初始化倒计时时间控件
     * @param mCountdownDay
     * @param mCountdownHours
     * @param mCountdownMin
     * @param mCountdownSecond
     * @param mLlCountdownTime
     */
    public void setHeadTimeView(TextView mCountdownDay, TextView mCountdownHours, TextView mCountdownMin, TextView mCountdownSecond, LinearLayout mLlCountdownTime) {
        this.mCountdownDay = mCountdownDay;
        this.mCountdownHours = mCountdownHours;
        this.mCountdownMin = mCountdownMin;
        this.mCountdownSecond = mCountdownSecond;
        this.mLlCountdownTime = mLlCountdownTime;
        // The countdown row starts hidden and is shown only by setHeadTimeLayout, once a finish
        // time and a non-zero maximum time exist.
        mLlCountdownTime.setVisibility(View.GONE);
    }

    /**
     * 初始化详情显示控件
     * @param mShadowLayout
     * @param mTVDetailType
     * @param mTvDetailProject
     * @param mTvLineName
     * @param mTvDetailTime
     * @param mTvMintime
     * @param mTvMaxTime
     * @param mTvDetailExecutor
     * @param mTvDetailPoints
     * @param mCountPointsFinish
     * @param finishCountLayout
     * @param mLlExecutorLayout
     */
    public void setDetailContentView(ShadowLayout mShadowLayout, TextView mTVDetailType, TextView mTvDetailProject,TextView mTvLineName, TextView mTvDetailTime, TextView mTvMintime,
                                     TextView mTvMaxTime,TextView mTvDetailExecutor, TextView mTvDetailPoints, TextView mCountPointsFinish,
                                     LinearLayout finishCountLayout, LinearLayout mLlExecutorLayout) {
        this.mShadowLayout = mShadowLayout;
        this.mTVDetailType = mTVDetailType;
        this.mTvDetailProject = mTvDetailProject;
        this.mTvLineName = mTvLineName;
        this.mTvDetailTime = mTvDetailTime;
        this.mTvMintime = mTvMintime;
        this.mTvMaxTime = mTvMaxTime;
        this.mTvDetailExecutor = mTvDetailExecutor;
        this.mTvDetailPoints = mTvDetailPoints;
        this.mCountPointsFinish = mCountPointsFinish;
        this.finishCountLayout = finishCountLayout;
        this.mLlExecutorLayout = mLlExecutorLayout;
    }

    /**
     * 处理底部按钮的显示隐藏
     *
     * @param isWaiting
     * @param status
     * @param roles radioGroup 这个按钮改到布局中，根据状态显示所有的隐藏，其他的隐藏
     * @param radioGroup
     */
    public void dyShowBottomLayout(boolean isWaiting, int status, String roles, RadioGroup radioGroup,String detailId) {
        // The radio group, the waiting-person bar and the executor row are reset first, so each
        // status branch starts from the same base before it turns views on.
        radioGroup.setVisibility(View.GONE);
        mLlWaitPerson.setVisibility(View.GONE);
        mLlExecutorLayout.setVisibility(View.VISIBLE);
        // Other than the upload button in status 2 and the buttons status 3 hides, buttons are
        // only made visible here, so each one keeps whatever visibility it had before this call.
        // Status values outside 0 to 4 match no case and get only the reset above.
        switch (status) {
            case 0:
                // roles is matched by substring, so a value such as "MANAGE,EXECUTE" shows both
                // the assign and the receive buttons.
                if (roles.contains("MANAGE")) {
                    mOrderDealWith.setVisibility(View.VISIBLE);
                }
                if (roles.contains("EXECUTE")) {
                    mOrderReceive.setVisibility(View.VISIBLE);
                }
                // In status 0 the executor row stays hidden.
                mLlExecutorLayout.setVisibility(View.GONE);
                break;
            case 1:
                // isWaiting picks between the executor's own actions (start, edit) and the waiting
                // view, which shows the pending person and a cancel button.
                if (!isWaiting) {
                    mOrderStart.setVisibility(View.VISIBLE);
                    mOrderEdit.setVisibility(View.VISIBLE);
                } else {
                    mLlWaitPerson.setVisibility(View.VISIBLE);
                    mOrderCancel.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (!isWaiting) {
                    mOrderEdit.setVisibility(View.VISIBLE);
                    mOrderMissedEnd.setVisibility(View.VISIBLE);
                    //判断数据库中是否有该detailId的id已经填写但尚未上传的某个点
                    //存在则显示上传的按钮
                    if(NormalInspectionDbHelper.getInstance().hasFinishAndUnUploadInspectionPoint(detailId)){
                        mUpload.setVisibility(View.VISIBLE);
                    }else {
                        mUpload.setVisibility(View.GONE);
                    }
                } else {
                    mLlWaitPerson.setVisibility(View.VISIBLE);
                    mOrderCancel.setVisibility(View.VISIBLE);
                }
                // The radio group is shown only in statuses 2 and 3.
                radioGroup.setVisibility(View.VISIBLE);
                break;
            case 3:
                radioGroup.setVisibility(View.VISIBLE);
                mUpload.setVisibility(View.GONE);
                mOrderMissedEnd.setVisibility(View.GONE);
                mOrderReceive.setVisibility(View.GONE);
                mOrderEdit.setVisibility(View.GONE);
                break;
            case 4:
                mLlWaitPerson.setVisibility(View.VISIBLE);
                mRefuse.setVisibility(View.VISIBLE);
                mAgree.setVisibility(View.VISIBLE);
                break;
        }
        // Runs last, after every visibility change above, so it works on the final set of visible
        // buttons.
        MaintainUtil.resetBottomButtonStyle(bottom_btn_layout);
    }

    /**
     * 判断网络是否连接
     *
     * @param context
     * @return
     */
    public boolean isNetConnected(Context context) {
        // When there is no connection a toast is shown before false is returned, so callers only
        // need to stop on false.
        boolean isConnected = NetWorkUtils.isNetConnected(context);
        if (!isConnected) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adoi)).show();
        }
        return isConnected;
    }

    /**
     * 将剩余毫秒数显示为天、时、分、秒
     *
     * @param time
     */
    public void showTimeLayout(long time) {
        // Milliseconds become whole seconds by integer division, for example 90,061,999 ms gives
        // 90,061 s, which is 1 day, 1 hour, 1 minute and 1 second.
        time = time / 1000;
        String day = TimeUtils.dayToTime(time);
        // The day view is hidden when TimeUtils gives an empty string for the day part; hours,
        // minutes and seconds are always written.
        if (TextUtils.isEmpty(day)) {
            mCountdownDay.setVisibility(View.GONE);
        } else {
            mCountdownDay.setVisibility(View.VISIBLE);
            mCountdownDay.setText(day + "天");
        }
        mCountdownHours.setText(TimeUtils.hourToTime(time));
        mCountdownMin.setText(TimeUtils.minuteToTime(time));
        mCountdownSecond.setText(TimeUtils.secondToTime(time));
    }

    /**
     * 显示顶部倒计时
     *
     * @param list       巡检点集合
     * @param lineDetail 巡检线路
     */
    public void setHeadTimeLayout(List<NormalInspectionPoint> list, NormalInspectionDetail lineDetail) {
        // A null or empty point list leaves the countdown row as it was and starts no timer.
        if (list != null && list.size() > 0) {
            long finishTime = 0;
            // In ordered mode only the first point's finish date counts; if it is empty,
            // finishTime stays 0 and nothing is shown.
            if (lineDetail.isIfOrder()) {
                //逐个巡检，取第一个点的完成时间
                String finishDate = list.get(0).getFinishDate();
                if (!TextUtils.isEmpty(finishDate)) {
                    finishTime = NormalInspectionPresenterHelper.getInstance().getCurrTime(finishDate);
                }
            } else {
                //非逐个巡检，所有完成时间中最小的时间
                for (NormalInspectionPoint inspectionPoint : list) {
                    String finishDate = inspectionPoint.getFinishDate();
                    long currTime = 0;
                    if (!TextUtils.isEmpty(finishDate)) {
                        currTime = NormalInspectionPresenterHelper.getInstance().getCurrTime(finishDate);
                    }
                    if (currTime != 0) {
                        if (finishTime == 0) {
                            finishTime = currTime;
                        } else {
                            if (finishTime > currTime) {
                                finishTime = currTime;
                            }
                        }
                    }
                }
            }
            if (finishTime != 0) {
                // A route with no maximum time returns here, before any view is shown or any timer
                // starts.
                int maxTime = lineDetail.getMaxtime();
                if (maxTime == 0) {
                    return;
                }
                //倒计时显示
                mLlCountdownTime.setVisibility(View.VISIBLE);
                ((ViewGroup.MarginLayoutParams) mShadowLayout.getLayoutParams()).topMargin = 0;
                mLlTimeContent.setVisibility(View.VISIBLE);
                // finishTime is used as epoch milliseconds and maxTime as minutes. With maxTime 30
                // the deadline is finishTime + 1,800,000; ten minutes after finishTime,
                // countDownTime is 1,200,000 and shows 20:00. The product is worked out in int, so
                // it stays exact only while maxTime is at most 35,791.
                long end = finishTime + ((maxTime * 60) * 1000);
                long currentTimeMillis = System.currentTimeMillis();
                long countDownTime = end - currentTimeMillis;
                // A deadline that has already passed shows the end hint at once instead of
                // starting a timer.
                if (countDownTime > 0) {
                    //还没过期重新开始倒计时
                    showTimeLayout(countDownTime);
                    // Cancels any timer from an earlier call, so repeated refreshes never leave
                    // two timers updating the same views.
                    stopCountDownTime();
                    // Ticks every second and redraws the remaining time. When it reaches zero,
                    // onFinish swaps the time digits for the same end hint used in the
                    // already-expired branch.
                    mCountDownTimer = new CountDownTimer(countDownTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            System.out.println("==========剩余时间：" + millisUntilFinished);
                            showTimeLayout(millisUntilFinished);
                        }

                        @Override
                        public void onFinish() {
                            mLlTimeContent.setVisibility(View.GONE);
                            mTimeEndHint.setText(I18Utils.INSTANCE.getString(null, R.string.app_acru));
                        }
                    };
                    mCountDownTimer.start();
                } else {
                    mLlTimeContent.setVisibility(View.GONE);
                    mTimeEndHint.setText(I18Utils.INSTANCE.getString(null, R.string.app_acru));
                }
            }
        }
    }

    /**
     * 设置线路的详情
     *
     * @param line
     */
    public void setDetailContentValue(NormalInspectionDetail line, int state) {
        // Writes every text field straight from the route, and adds a minutes-style suffix from
        // one string resource to both time limits.
        mTVDetailType.setText(line.getTypeName());
        mTvDetailProject.setText(line.getProjectName());
        mTvLineName.setText(line.getName());
        mTvMintime.setText(line.getMintime() + I18Utils.INSTANCE.getString(null,R.string.app_abgj));
        mTvMaxTime.setText(line.getMaxtime() + I18Utils.INSTANCE.getString(null, R.string.app_abgj));
        mTvDetailExecutor.setText(line.getExecutorName());
        // For states 2 and 3 the point total and the finished count come from the route's own
        // fields and the finished row is shown. For other states the total is the size of the
        // attached point list, and the finished row is hidden.
        if (state == 2 || state == 3) {
            mTvDetailPoints.setText(String.valueOf(line.getTotalPointNum()));
            mCountPointsFinish.setText(String.valueOf(line.getFinishCount()));
            finishCountLayout.setVisibility(View.VISIBLE);
        } else {
            List<NormalInspectionPoint> taskbillObj = line.getTaskbillObj();
            mTvDetailPoints.setText(String.valueOf(taskbillObj.size()));
            finishCountLayout.setVisibility(View.GONE);
        }
        // The plan start and end times are combined into one display string by MaintainUtil.
        String planDateStr = MaintainUtil.getPlanDateStr(line.getPlanstarttime(), line.getPlanendtime());
        mTvDetailTime.setText(planDateStr);
    }

    /**
     * 多个详情
     *
     * @param list
     * @return
     */
    public JsonArray transformJsonArray(List<NormalInspectionDetail> list) {
        JsonArray jsonArray = new JsonArray();
        if (list != null && list.size() > 0) {
            for (NormalInspectionDetail inspectionDetail : list) {
                // Order is kept, one JSON object per route, each built from that route's locally
                // stored points.
                jsonArray.add(transformJson(inspectionDetail, true));
            }
        }
        return jsonArray;
    }

    /**
     * 单个详情
     *
     * @param lineDetail
     * @return
     */
    public JsonArray transformJsonArray(NormalInspectionDetail lineDetail) {
        // The single-route form passes false, so its entry is sent with allfinished false; a null
        // route gives an empty array.
        JsonArray jsonArray = new JsonArray();
        if (lineDetail != null) {
            jsonArray.add(transformJson(lineDetail, false));
        }
        return jsonArray;
    }

    /**
     * 获取上传图片集合
     *
     * @param list
     * @return
     */
    private String getPhotoIds(List<UploadFileDocs> list) {
        String photoIds = "";
        if (list != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                UploadFileDocs uploadFileDocs = list.get(i);
                builder.append(uploadFileDocs.getBeanId());
                // The separator goes only between items, so a single record gives just its id.
                if (i < list.size() - 1) {
                    builder.append(",");
                }
            }
            photoIds = builder.toString();
        }
        return photoIds;
    }

    /**
     * 将上传的数据转化成Json对象
     *
     * @param lineDetail
     * @param isOrder
     * @return
     */
    private JsonObject transformJson(NormalInspectionDetail lineDetail, boolean isOrder) {
        // Builds one route's upload object. It takes only points that are neither still unfinished
        // nor already uploaded, and attaches abnormal details or filled task results according to
        // each point's state.
        JsonObject js = new JsonObject();
        // Points are found by the local LitePal row id of the route (getId), while the server-side
        // id sent below is getBeanId; the two are different values.
        List<NormalInspectionPoint> list = LitePal.where("normalinspectiondetail_id = ?",String.valueOf(lineDetail.getId())).find(NormalInspectionPoint.class);

        //allfinished true 全部上传完成，false 未全部完成
        js.addProperty("allfinished",isOrder);
        js.addProperty("id", lineDetail.getBeanId());
        // Optional fields such as the end time and the missed-inspection memo are added only when
        // non-empty, so the key is left out instead of being sent as an empty string.
        if(!TextUtils.isEmpty(lineDetail.getEndtime())){
            js.addProperty("finishDatetime",lineDetail.getEndtime());
        }

        if(!TextUtils.isEmpty(lineDetail.getMissMemo())){
            js.addProperty("missMeno",lineDetail.getMissMemo());
        }

        JsonArray obj_array = new JsonArray();
        if (list != null && list.size() > 0) {
            for (NormalInspectionPoint inspectionPoint : list) {
                String billstate = inspectionPoint.getBillstate();
                // Points still "未完成" and points already flagged as uploaded are both skipped, so
                // each finished point is sent until it is marked uploaded.
                if(TextUtils.equals(billstate,"未完成") || inspectionPoint.isUploadFinish()){
                    //未完成不上传 上传完成的也不上传
                    continue;
                }

                //拼接obj节点
                JsonObject obj_json = new JsonObject();
                String inspectionPointBillstate = inspectionPoint.getBillstate();
                obj_json.addProperty("billstate", inspectionPointBillstate);
                String scanningDate = inspectionPoint.getScanningDate();
                if (!TextUtils.isEmpty(scanningDate)) {
                    obj_json.addProperty("scanningDate", scanningDate);
                }
                // finishDate, id and coordinates are always written for an included point, even
                // when empty, unlike scanningDate, memo and executorId.
                obj_json.addProperty("finishDate", inspectionPoint.getFinishDate());
                obj_json.addProperty("id", inspectionPoint.getBeanId());
                obj_json.addProperty("latitude", inspectionPoint.getLatitude());
                obj_json.addProperty("longitude", inspectionPoint.getLongitude());
                if (!TextUtils.isEmpty(inspectionPoint.getMemo())) {
                    obj_json.addProperty("memo", inspectionPoint.getMemo());
                }
                if (!TextUtils.isEmpty(inspectionPoint.getExecutorId())) {
                    obj_json.addProperty("executorId", inspectionPoint.getExecutorId());
                }

                //添加巡检点上的上传照片
                List<UploadFileDocs> uploadPhotosByPointId = NormalInspectionDbHelper.getInstance().getUploadPhotosByPointId(inspectionPoint.getBeanId());
                // Photos are linked to the point by its bean id; the photoIds key is left out when
                // there are none.
                String photoIds_point = getPhotoIds(uploadPhotosByPointId);
                if (!TextUtils.isEmpty(photoIds_point)) {
                    obj_json.addProperty("photoIds",photoIds_point);
                }
                //是否有漏检标识
                obj_json.addProperty("ifRepairs",inspectionPoint.isIfRepairs());
                /**
                 * 拼接点对应的项数组
                 */
                switch (inspectionPointBillstate) {
                    case "异常":
                        // Abnormal points carry the chosen abnormal type's id and name, and never
                        // a result array.
                        obj_json.addProperty("abnormalId", inspectionPoint.getAbnormalId());
                        obj_json.addProperty("abnormalName", inspectionPoint.getAbnormalName());
                        break;
                    case "已完成":
                        //查询是否有填写
                        NormalInspectionStandard normalInspectionStandard = LitePal.where("normalinspectionpoint_id = ?",String.valueOf(inspectionPoint.getId())).findLast(NormalInspectionStandard.class);
                        if(normalInspectionStandard != null){
                            //说明填写过
                            List<NormalInspectionStandardTaskContent> contentList = LitePal.where("normalinspectionstandard_id = ?",String.valueOf(normalInspectionStandard.getId())).find(NormalInspectionStandardTaskContent.class);
                            JsonArray result_array = new JsonArray();
                            if (contentList != null && contentList.size() > 0) {
                                for (NormalInspectionStandardTaskContent taskContent : contentList) {
                                    JsonObject fill_item = new JsonObject();
                                    String checkResult = taskContent.getCheckResult();
                                    if(TextUtils.equals(checkResult, "选择")){
                                        //选择 只录入异常项（未完成没有异常项）
                                        boolean choiceAbnormal = taskContent.isChoiceAbnormal();
                                        if (choiceAbnormal){
                                            // A choice item that is not abnormal leaves fill_item
                                            // empty, and it is dropped by the size check below.
                                            fill_item.addProperty("taskId", taskContent.getBeanId());
                                            fill_item.addProperty("abnormal",taskContent.isChoiceAbnormal());
                                            if(!TextUtils.isEmpty(inspectionPoint.getMemo())){
                                                fill_item.addProperty("memo",inspectionPoint.getMemo());
                                            }
                                            // taskObjId is the point's task-bill id, the same for
                                            // every item of this point; the point memo is copied
                                            // into each item that has one.
                                            fill_item.addProperty("taskObjId",inspectionPoint.getTaskbillId());
                                            fill_item.addProperty("taskOptionId",taskContent.getChoiceCheckOptionId());
                                        }
                                    }else if (TextUtils.equals(checkResult, "手输")){
                                        //手输
                                        fill_item.addProperty("taskId", taskContent.getBeanId());
                                        fill_item.addProperty("taskObjId",inspectionPoint.getTaskbillId());
                                        fill_item.addProperty("abnormal",taskContent.isChoiceAbnormal());
                                        if(!TextUtils.isEmpty(inspectionPoint.getMemo())){
                                            fill_item.addProperty("memo",inspectionPoint.getMemo());
                                        }

                                        // A typed value is sent as testResults only when
                                        // non-empty; the abnormal flag is sent either way.
                                        if (!TextUtils.isEmpty(taskContent.getInputValue())){
                                            fill_item.addProperty("testResults", taskContent.getInputValue());
                                        }
                                    }else {
                                        //照片
                                        fill_item.addProperty("taskId", taskContent.getBeanId());
                                        fill_item.addProperty("taskObjId",inspectionPoint.getTaskbillId());
                                        //根据item的itemId去查询，获取照片Ids
                                        List<UploadFileDocs> photosByContentId = NormalInspectionDbHelper.getInstance().getUploadPhotosByContentId(inspectionPoint.getBeanId(),String.valueOf(taskContent.getId()));
                                        String photoIds = getPhotoIds(photosByContentId);
                                        if(!TextUtils.isEmpty(photoIds)){
                                            fill_item.addProperty("photoIds",photoIds);
                                        }
                                    }

                                    // Empty item objects are dropped, so the result array holds
                                    // only abnormal choices, typed entries and photo items.
                                    if(fill_item.size() > 0){
                                        result_array.add(fill_item);
                                    }

                                }
                            }
                            // The result key is added only when at least one item survived, so a
                            // point with no filled data has no result key at all.
                            if (result_array.size() > 0) {
                                obj_json.add("result", result_array);
                            }
                        }

                        break;
                    default:

                        break;
                }

                obj_array.add(obj_json);

            }
        }

        // When every point was skipped, the obj key is left out and the route object carries only
        // its header fields.
        if (obj_array.size() > 0) {
            js.add("obj", obj_array);
        }
        return js;
    }

    /**
     * 停止倒计时
     */
    public void stopCountDownTime() {
        // Does nothing when no timer exists; clearing the field after cancel means a later call to
        // this method or to setHeadTimeLayout finds no old timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
