/*
 * Drives the attendance clock-in screens. Each request method calls ClockInModel and, on success,
 * casts the shared BaseView to the screen interface that call serves: ClockInView, NewClockInView,
 * ClockInActionView or ApplyGoOutView. The attached view must therefore implement the interface a
 * method casts to. Several methods chain a write request into a fresh clockInDetail fetch with
 * flatMap, so the screen is refreshed only after the write step. Photo clock-ins upload the image
 * through FileDocModel first and add the returned file ids to the request map before signing. The
 * remaining methods are local helpers: confirmation dialogs, a go-out window check, and
 * assemblePunchTime, which pads the day's punch groups with unpunched placeholder rows.
 */
package com.taldarex.wuye.V2.attendance.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.EquipmentUtil;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.attendance.activity.ApplyGoOutActivity;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.GoOutTime;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;
import com.taldarex.wuye.V2.attendance.bean.WorkTimeBean;
import com.taldarex.wuye.V2.attendance.exception.TimeErrorException;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData;
import com.taldarex.wuye.V2.attendance.view.ApplyGoOutView;
import com.taldarex.wuye.V2.attendance.view.ClockInActionView;
import com.taldarex.wuye.V2.attendance.view.ClockInView;
import com.taldarex.wuye.V2.attendance.view.NewClockInView;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ClockInPresenter extends BasePresenter<ClockInModel, BaseView> {

    /**
     * Sends an already serialized clock-in body and reports the reply to a ClockInView. newSign
     * sends the same request but reports to a ClockInActionView.
     */
    public void sign(String model) {
        this.model.sign(model)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((ClockInView) getView()).sign(s);
                    }
                });
    }

    public void newSign(String model) {
        this.model.sign(model)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((ClockInActionView) getView()).sign(s);
                    }
                });
    }

    public void clockInDetail() {
        this.model.clockInDetail()
                .subscribe(new ResultObserver<ClockInDetailBean>(this) {
                    @Override
                    public void _onNext(ClockInDetailBean clockInDetailBean) {
                        ((ClockInView) getView()).clockInDetail(clockInDetailBean);
                    }
                });
    }

    /**
     * The optional clockInMsg is shown only after the detail has been handed to the view, and only
     * when it is non-empty, so a success message follows the refreshed data.
     */
    public void getClockInDetail(String clockInMsg) {
        this.model.clockInDetail()
                .subscribe(new ResultObserver<ClockInDetailBean>(this) {
                    @Override
                    public void _onNext(ClockInDetailBean clockInDetailBean) {
                        ((NewClockInView) getView()).clockInDetail(clockInDetailBean);
                        if (!TextUtils.isEmpty(clockInMsg)) {
                            getView().showMessage(clockInMsg);
                        }
                    }

                    // Overriding showMessage sends messages from this subscription to
                    // getClockInDetailError instead of the generic view message, so the screen can
                    // treat a failed detail load separately.
                    @Override
                    public void showMessage(String msg) {
                        ((NewClockInView) getView()).getClockInDetailError(msg);
                    }
                });
    }

    /**
     * Two-step time sync: the first request yields a server time, and the second combines it with
     * the device's elapsed-realtime clock read at the moment that value arrives.
     */
    public void getNetTime() {
        model.getNetTime()
                .flatMap(new Function<Long, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Long aLong) throws Exception {
                        // elapsedRealtime is read inside flatMap, right after the server time is
                        // emitted, so the pair is captured as close together as the chain allows;
                        // reading it earlier would skew the offset by the request latency.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        return model.getNetTime(aLong, elapsedRealtime);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored in mRxManage, because this chain uses a plain
                        // Observer rather than ResultObserver and so has no other place where the
                        // presenter tracks it.
                        mRxManage.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        BaseView view = getView();
                        if (view != null)
                            ((NewClockInView) view).refreshTime(aLong);
                    }

                    // Only TimeErrorException reaches the view; any other error ends the chain
                    // without a callback to the view, and a detached view gets nothing either.
                    @Override
                    public void onError(Throwable e) {
                        BaseView view = getView();
                        if (view != null && e instanceof TimeErrorException)
                            ((NewClockInView) view).onTimeError((TimeErrorException) e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Update first, then refresh: flatMap starts clockInDetail only after the update response has
     * passed throwsError. The view's updateSign("") callback fires between the two requests.
     */
    public void updateSignAndRefresh(String model) {
        this.model.updateSign(model)
                .flatMap(new Function<HttpResult<String>, ObservableSource<HttpResult<ClockInDetailBean>>>() {
                    @Override
                    public ObservableSource<HttpResult<ClockInDetailBean>> apply(HttpResult<String> stringHttpResult) throws Exception {
                        throwsError(stringHttpResult);
                        ((ClockInView) getView()).updateSign("");
                        return ClockInPresenter.this.model.clockInDetail();
                    }
                })
                .subscribe(new ResultObserver<ClockInDetailBean>(this) {
                    @Override
                    public void _onNext(ClockInDetailBean clockInDetailBean) {
                        ((ClockInView) getView()).clockInDetail(clockInDetailBean);
                    }
                });
    }

    /**
     * 更新指定位置的打卡记录
     *
     * @param data   打卡数据
     * @param isFace 是否人脸打卡
     */
    public void updateClockIn(ClockInAdapterData data, boolean isFace) {
        // A missing location stops the update before any request is made; the user only sees a
        // toast.
        LocationInfo currentLocation = data.getCurrentLocation();
        if (currentLocation == null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adco)).show();
            return;
        }
        // The entry at getUpdateClockInIndex is read as a PunchTimeDetailBean, so that index must
        // point at a detail row in the adapter list.
        PunchTimeDetailBean punchTimeDetailBean = data.getClockInList().get(data.getUpdateClockInIndex());
        // The device model and Android ID are sent as phoneModel and mac with every update.
        String phoneModel = EquipmentUtil.getPhoneModel();
        String mac = EquipmentUtil.getAndroidId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", currentLocation.getAddress());
        map.put("latitude", currentLocation.getLatitude());
        map.put("longitude", currentLocation.getLongitude());
        map.put("isOnDuty", punchTimeDetailBean.isIsOnduty());
        map.put("punchNum", punchTimeDetailBean.getNumber());
        map.put("composeId", punchTimeDetailBean.getComposeId());
        map.put("punchRecordId", punchTimeDetailBean.getRecordId());
        map.put("phoneModel", phoneModel);
        map.put("mac", mac);
        // workOutside is the inverse of isNormalClockIn, so a clock-in outside the normal mode is
        // flagged as out-of-office work.
        map.put("workOutside", !data.isNormalClockIn());
        if (isFace) {
            map.put("attendanceMode", "APP人脸");
        } else {
            map.put("attendanceMode", "APP");
        }
        updateClockInAndRefresh(GsonUtils.getGsson().toJson(map));
    }

    /**
     * Same update-then-refresh sequence as updateSignAndRefresh, but aimed at NewClockInView. Its
     * success text is passed only after the refreshed detail has been delivered.
     */
    public void updateClockInAndRefresh(String model) {
        this.model.updateSign(model)
                .flatMap(new Function<HttpResult<String>, ObservableSource<HttpResult<ClockInDetailBean>>>() {
                    @Override
                    public ObservableSource<HttpResult<ClockInDetailBean>> apply(HttpResult<String> stringHttpResult) throws Exception {
                        throwsError(stringHttpResult);
                        return ClockInPresenter.this.model.clockInDetail();
                    }
                })
                .subscribe(new ResultObserver<ClockInDetailBean>(this) {
                    @Override
                    public void _onNext(ClockInDetailBean clockInDetailBean) {
                        ((NewClockInView) getView()).clockInDetail(clockInDetailBean);
                        ((NewClockInView) getView()).updateClockIn("更新打卡成功");
                    }
                });
    }

    /**
     * Without a photo path the map is serialized and sent through sign at once. With one path, the
     * image is uploaded first, and the caller's map is modified by adding workPictures.
     */
    public void clockIn(String imgPath, Map<String, Object> model) {
        if (TextUtils.isEmpty(imgPath)) {
            String json = GsonUtils.getGsson().toJson(model);
            sign(json);
            return;
        }
        List<String> fileList = new ArrayList<>();
        fileList.add(imgPath);
        // observeOn is placed before flatMap, so the apply functions below run on the main thread.
        // Only the upload itself is moved to the io scheduler here.
        new FileDocModel()
                .fileUpload(fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<HttpResult<List<FileDocBean>>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(HttpResult<List<FileDocBean>> listHttpResult) throws Exception {
                        throwsError(listHttpResult);
                        // Each returned FileDocBean becomes its own emission, so several uploaded
                        // files would each contribute an id.
                        return Observable.fromIterable(listHttpResult.getData());
                    }
                })
                .map(new Function<FileDocBean, Long>() {
                    @Override
                    public Long apply(FileDocBean fileDocBean) {
                        return Long.valueOf(fileDocBean.getId());
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Long>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(List<Long> picIds) {
                        model.put("workPictures", picIds);
                        String json = GsonUtils.getGsson().toJson(model);
                        return ClockInPresenter.this.model.sign(json);
                    }
                })
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((ClockInView) getView()).sign(s);
                    }
                });
    }

    /**
     * Same photo-then-sign flow as clockIn, but results go to ClockInActionView, and the no-photo
     * branch goes through newSign.
     */
    public void clockInAction(String imgPath, Map<String, Object> model) {
        if (TextUtils.isEmpty(imgPath)) {
            String json = GsonUtils.getGsson().toJson(model);
            newSign(json);
            return;
        }
        List<String> fileList = new ArrayList<>();
        fileList.add(imgPath);
        new FileDocModel()
                .fileUpload(fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<HttpResult<List<FileDocBean>>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(HttpResult<List<FileDocBean>> listHttpResult) throws Exception {
                        throwsError(listHttpResult);
                        return Observable.fromIterable(listHttpResult.getData());
                    }
                })
                .map(new Function<FileDocBean, Long>() {
                    @Override
                    public Long apply(FileDocBean fileDocBean) {
                        return Long.valueOf(fileDocBean.getId());
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Long>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(List<Long> picIds) {
                        model.put("workPictures", picIds);
                        String json = GsonUtils.getGsson().toJson(model);
                        return ClockInPresenter.this.model.sign(json);
                    }
                })
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((ClockInActionView) getView()).sign(s);
                    }
                });
    }

    public void goOutApply(Map<String, String> params) {
        this.model.goOutApply(params)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((ApplyGoOutView) getView()).goOutApply(s);
                    }
                });
    }

    /**
     * Unlike the Map overload, this one sets its own schedulers: the request subscribes on io and
     * results are observed on the main thread.
     */
    public void goOutApply(JsonObject params) {
        this.model.goOutApply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((ApplyGoOutView) getView()).goOutApply(s);
                    }
                });
    }

    /**
     * isDialog is passed both to ResultObserver and back to the view, so the screen knows whether
     * the go-out check was user-triggered.
     */
    public void recentApplyGoOut(boolean isDialog) {
        this.model.recentApplyGoOut()
                .subscribe(new ResultObserver<GoOutTime>(this, isDialog) {
                    @Override
                    public void _onNext(GoOutTime goOutTime) {
                        ((NewClockInView) getView()).recentApplyGoOut(goOutTime, isDialog);
                    }

                    @Override
                    public void showMessage(String msg) {
                        // Messages are suppressed unless isDialog is true, so a background check
                        // of the latest go-out application stays silent.
                        if (isDialog) {
                            getView().showMessage(msg);
                        }
                    }
                });
    }

    public void showLocationPermissionTip(Activity activity) {
        // The prompt text is built from three parts, with the app name between two localized
        // fragments.
        String betweenPermissions = I18Utils.INSTANCE.getString(null, R.string.app_adcp)
                + StringUtil.getStringId(R.string.app_name)
                + I18Utils.INSTANCE.getString(null, R.string.app_adcq);
        new TwoButtonDialog(activity, betweenPermissions, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // The permission result comes back to the activity with request code 1001, so the
                // activity's result handler must check for that same code.
                LocationClientManager.requestLocationPermission(activity, 1001);
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    /**
     * On confirm the go-out application screen is opened; when isFinish is true the calling
     * activity is also finished after the new one has been started.
     */
    public void applyGoOutTip(Activity t, boolean isFinish) {
        new TwoButtonDialog(t, StringUtil.getStringId(R.string.applyGoOutTip), new TwoButtonDialog.DialogClickListener() {

            @Override
            public void sureBtnClick() {
                t.startActivity(new Intent(t, ApplyGoOutActivity.class));
                if (isFinish) {
                    t.finish();
                }
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    /**
     * Returns true only when nowTime lies within the application's start and end times, both
     * bounds inclusive. A null application or an unparsable date string gives false.
     */
    public boolean verifyGoOutTime(GoOutTime goOutTime, Long nowTime) {
        if (goOutTime == null) {
            return false;
        }
        try {
            // The strings are parsed in the device's default time zone; Locale.CHINA affects only
            // locale-dependent text. For example, with a window from 09:00:00 to 18:00:00 on the
            // same day, a nowTime of exactly 18:00:00 passes because the end bound is inclusive.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String startDt = goOutTime.getStartDt();
            String endDt = goOutTime.getEndDt();
            Date startDate = simpleDateFormat.parse(startDt);
            Date endDate = simpleDateFormat.parse(endDt);
            long startTime = startDate.getTime();
            long endTime = endDate.getTime();
            long nowDateTime = nowTime;
            return nowDateTime >= startTime && nowDateTime <= endTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void getMyWork() {
        model.getMyWork()
                .subscribe(new ResultObserver<List<WorkTimeBean>>(this, false) {
                    @Override
                    public void _onNext(List<WorkTimeBean> workTimeBean) {
                        ((NewClockInView) getView()).getMyWork(workTimeBean);
                    }
                });
    }

    public void selfCompose(Long composeId) {
        model.selfCompose(composeId)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((NewClockInView) getView()).selfCompose(s);
                    }
                });
    }

    /**
     * Switches the chosen schedule, then reloads the clock-in detail once the switch response has
     * passed throwsError. selfCompose, by contrast, only reports the switch result.
     */
    public void selfComposeAndRefreshDetail(Long composeId) {
        model.selfCompose(composeId)
                .flatMap(new Function<HttpResult<String>, ObservableSource<HttpResult<ClockInDetailBean>>>() {
                    @Override
                    public ObservableSource<HttpResult<ClockInDetailBean>> apply(HttpResult<String> stringHttpResult) throws Exception {
                        throwsError(stringHttpResult);
                        return model.clockInDetail();
                    }
                })
                .subscribe(new ResultObserver<ClockInDetailBean>(this) {
                    @Override
                    public void _onNext(ClockInDetailBean clockInDetailBean) {
                        ((NewClockInView) getView()).clockInDetail(clockInDetailBean);
                    }
                });
    }

    /**
     * Mutates the bean in place so the view always has a next punch slot. A null group list is
     * replaced with an empty one stored back on the bean, and an empty list gets group 1 with an
     * on-duty and an off-duty placeholder. Otherwise every real detail is flagged as punched
     * before any placeholder is added, so placeholders keep isPunch false.
     */
    public void assemblePunchTime(ClockInDetailBean clockInDetailBean) {
        List<PunchTimeBean> punchTimeVos = clockInDetailBean.getPunchTimeVos();
        if (punchTimeVos == null) {
            punchTimeVos = new ArrayList<>();
            clockInDetailBean.setPunchTimeVos(punchTimeVos);
        }
        if (punchTimeVos.isEmpty()) {
            generatePunchTime(punchTimeVos);
            return;
        }
        for (PunchTimeBean punchTimeVo : punchTimeVos) {
            List<PunchTimeDetailBean> punchTimeDetailVos = punchTimeVo.getPunchTimeDetailVos();
            if (punchTimeDetailVos != null && punchTimeDetailVos.size() > 0) {
                for (PunchTimeDetailBean punchTimeDetailBean : punchTimeDetailVos) {
                    punchTimeDetailBean.setIsPunch(true);
                }
            }
        }
        // Only the last group is padded, and the list size is used as the placeholder number. With
        // no details, on- and off-duty placeholders are added. A single detail gets an off-duty
        // placeholder after it. Two details start a new group: with three groups whose last is
        // complete, group 4 is appended. More than two details add nothing.
        int size = punchTimeVos.size();
        PunchTimeBean lastPunchTimeBean = punchTimeVos.get(size - 1);
        List<PunchTimeDetailBean> punchTimeDetailVos = lastPunchTimeBean.getPunchTimeDetailVos();
        if (punchTimeDetailVos == null) {
            punchTimeDetailVos = new ArrayList<>();
            lastPunchTimeBean.setPunchTimeDetailVos(punchTimeDetailVos);
        }
        int punchTimeDetailSize = punchTimeDetailVos.size();
        if (punchTimeDetailSize == 0) {
            PunchTimeDetailBean onDutyDetail = generatePunchTimeDetail(true, size);
            PunchTimeDetailBean offDutyDetail = generatePunchTimeDetail(false, size);
            punchTimeDetailVos.add(onDutyDetail);
            punchTimeDetailVos.add(offDutyDetail);
        } else if (punchTimeDetailSize == 1) {
            punchTimeDetailVos.add(generatePunchTimeDetail(false, size));
        } else if (punchTimeDetailSize == 2) {
            generatePunchTime(punchTimeVos);
        }

    }

    /**
     * The new group's number is one past the current count, so an empty list yields group 1. The
     * group always holds an on-duty placeholder followed by an off-duty one.
     */
    private void generatePunchTime(List<PunchTimeBean> punchTimeVos) {
        int size = punchTimeVos.size();
        int assemblePunchNum = size + 1;
        PunchTimeBean punchTimeBean = new PunchTimeBean();
        List<PunchTimeDetailBean> punchTimeDetailVos = new ArrayList<>();
        PunchTimeDetailBean onDutyPunchTimeDetailBean = generatePunchTimeDetail(true, assemblePunchNum);
        PunchTimeDetailBean offDutyPunchTimeDetailBean = generatePunchTimeDetail(false, assemblePunchNum);
        punchTimeDetailVos.add(onDutyPunchTimeDetailBean);
        punchTimeDetailVos.add(offDutyPunchTimeDetailBean);
        punchTimeBean.setNumber(assemblePunchNum);
        punchTimeBean.setPunchTimeDetailVos(punchTimeDetailVos);
        punchTimeVos.add(punchTimeBean);
    }

    /**
     * Text fields are set to empty strings rather than left null, and isPunch is false. This is
     * how the rest of the code tells a placeholder from a real punch.
     */
    private PunchTimeDetailBean generatePunchTimeDetail(boolean isOnDuty, int assemblePunchNum) {
        PunchTimeDetailBean punchTimeDetailBean = new PunchTimeDetailBean();
        punchTimeDetailBean.setIsOnduty(isOnDuty);
        punchTimeDetailBean.setNumber(assemblePunchNum);
        punchTimeDetailBean.setTime("");
        punchTimeDetailBean.setAttendanceDt("");
        punchTimeDetailBean.setStartTime("");
        punchTimeDetailBean.setEndTime("");
        punchTimeDetailBean.setComposeId("");
        punchTimeDetailBean.setIsPunch(false);
        return punchTimeDetailBean;
    }
}
