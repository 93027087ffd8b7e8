/*
 * Builds and submits overtime applications, asks the server for a computed duration, and offers
 * two local helpers: one validates the user's hour entry against the server value and an upper
 * limit, and one turns a start and end Date into hours. Both network calls go to the io scheduler,
 * return to the main thread, and pass the raw string reply to the matching ApplyOvertimeView
 * method. The helpers touch no network or view state.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.V2.attendance.model.ApplyOvertimeModel;
import com.taldarex.wuye.V2.attendance.view.ApplyOvertimeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ApplyOvertimePresenter extends BasePresenter<ApplyOvertimeModel, ApplyOvertimeView> {

    /**
     * The body is a flat JSON object of five string properties, serialized to text before it
     * reaches the model.
     */
    public void overtimeApply(String startDt, String endDt, String duration, String settleWay, String reason, List<String> fileIds) {
        JsonObject rqBean = new JsonObject();
        rqBean.addProperty("startDt", startDt);
        rqBean.addProperty("endDt", endDt);
        rqBean.addProperty("duration", duration);
        rqBean.addProperty("settleWay", settleWay);
        rqBean.addProperty("reason", reason);
        // The fileIds key is left out entirely when the list is null or empty, rather than being
        // sent as an empty array.
        if (fileIds != null && fileIds.size() > 0) {
            JsonArray files = new JsonArray();
            for (String s : fileIds) {
                files.add(s);
            }
            rqBean.add("fileIds", files);
        }
        String json = rqBean.toString();
        model.overtimeApply(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        getView().overtimeApply(s);
                    }
                });
    }

    /**
     * The query map goes to the model unchanged, and the string reply is handed to the view as is.
     */
    public void calculateDuration(Map<String, String> queryMap) {
        model.calculateDuration(queryMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        getView().calculateDuration(s);
                    }
                });
    }

    /**
     * 校验加班时长
     *
     * @param timeText  时长输入框
     * @param scs       认定时长
     * @param FinalTime 计算值
     * @return 错误提示，校验通过时为空字符串
     */
    public String checkTimeDuration(EditText timeText, double scs, String FinalTime){
        // The server value FinalTime is checked before the text field, so a missing or bad
        // computed duration is reported even when the user's entry is also wrong.
        if (TextUtils.isEmpty(FinalTime)){
            return I18Utils.INSTANCE.getString(null, R.string.app_adch);
        }
        try {
            Double FinalTimeInt = Double.parseDouble(FinalTime);
            // Only an exact zero is rejected; for example "0.00" parses to 0.0 and returns the
            // app_adcj message.
            if (FinalTimeInt.compareTo(0D) == 0) {
                return I18Utils.INSTANCE.getString(null, R.string.app_adcj);
            }
        } catch (NumberFormatException e) {
            return I18Utils.INSTANCE.getString(null, R.string.app_adci);
        }

        String valueStr = timeText.getText().toString().trim();
        if (TextUtils.isEmpty(valueStr)) {
            return I18Utils.INSTANCE.getString(null, R.string.app_adck);
        }
        Double timeInt;
        try {
            timeInt = Double.parseDouble(valueStr);
            if (timeInt.compareTo(0D) == 0) {
                return I18Utils.INSTANCE.getString(null, R.string.app_adcm);
            }
        } catch (NumberFormatException e) {
            return I18Utils.INSTANCE.getString(null, R.string.app_adcl);
        }
        // The entered value may equal scs but not exceed it: with scs 3.5, an entry of "3.5"
        // passes and "4" returns app_adcn.
        if (timeInt.compareTo(scs) > 0) {
            return I18Utils.INSTANCE.getString(null, R.string.app_adcn);
        }
        // An empty string signals that every check passed; callers test for emptiness rather than
        // null.
        return "";
    }

    /**
     * 根据设定的时间，计算时长
     *
     * @return 小时数，结束时间不晚于开始时间时为0
     */
    public double calculationDuration(Date startDt, Date endDt) {
        //开始时间，结束时间，毫秒
        long currentTime = startDt.getTime();
        // Despite their names, currentTime holds the start instant and overtimeStart holds the end
        // instant, so duration is end minus start in milliseconds.
        long overtimeStart = endDt.getTime();
        long duration = overtimeStart - currentTime;
        // An end time equal to or before the start gives 0 hours instead of a negative value.
        if (duration <= 0) {
            return 0;
        }
        //计算小时
        return calculationDuration(duration);
    }

    /**
     * 从毫秒数计算小时数，保留两位小数
     */
    private double calculationDuration(long duration) {
        // Divides by 3,600,000 ms per hour, so 5,400,000 ms (90 minutes) gives 1.5.
        return ArithUtils.div(duration, 60 * 60 * 1000.0, 2);
    }
}
