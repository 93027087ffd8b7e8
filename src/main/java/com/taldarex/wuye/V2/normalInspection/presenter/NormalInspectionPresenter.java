/*
 * Drives the routine-inspection screens by turning view requests into RxJava chains over
 * NormalInspectionModel and the local NormalInspectionDbHelper, then handing results to whichever
 * BaseView is attached, after checking that the view implements the matching interface. List
 * screens mostly read bills from the local database after refreshing lock states or bill data from
 * the server. getNormalInspectionLocalData builds a map keyed "normalInspectionBean" and
 * "pointCount", and the list paths unpack that map. Uploading first groups photo files by size and
 * uploads each group. It writes the returned server ids back into the local file rows, then posts
 * the finished bill data as JSON and calls the database helper's deleteFinishInspectionData.
 * Overdue bills, judged against a plan end time, are either filtered out of lists or offered for
 * deletion before a bulk upload.
 */
package com.taldarex.wuye.V2.normalInspection.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.LogoutUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.V2.mine.bean.UserDetail;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalEvent;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.PointCount;
import com.taldarex.wuye.V2.normalInspection.bean.SyncLockIds;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionPresenterHelper;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionUiHelper;
import com.taldarex.wuye.V2.normalInspection.helper.TimeComparator;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil;
import com.taldarex.wuye.V2.normalInspection.view.ContactListView;
import com.taldarex.wuye.V2.normalInspection.view.DispatchReceivingInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionDetailView;
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionListView;
import com.taldarex.wuye.V2.normalInspection.view.ScanNormalInspectionListView;
import com.taldarex.wuye.V2.normalInspection.view.StartInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.UploadInspectionView;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple;
import com.taldarex.wuye.V3.scan.view.NormalInspectionScanCodeView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 类描述：巡检
 */

public class NormalInspectionPresenter
        extends BasePresenter<NormalInspectionModel, BaseView> {
    private static final String TAG = "InspectionPresenter";
    /**
     * Used only by uploadInspectionPhotos, for the fileUploadUnused call that sends a group of
     * photo paths.
     */
    private FileDocModel fileDocModel = new FileDocModel();//通用的上传接口
    /**
     * A single comparator instance is reused by every getNormalInspectionLocalData call. Its sort
     * order is set immediately before each sort, so each sort uses the sortStr of the call that is
     * running.
     */
    private TimeComparator timeComparator;
    private String userId;
    /**
     * Parses planEndaDateTime in isOverdueBill(Date, NormalInspection). A string that does not
     * match "yyyy-MM-dd HH:mm:ss" throws ParseException there, and that method then returns false.
     */
    private SimpleDateFormat dateFormat;
    /**
     * 3145728 bytes is 3 × 1024 × 1024. getFileListGroup closes a photo group once the group's
     * running total reaches this value. Because the check comes after a file is added, one group
     * can hold up to this amount plus one more file.
     */
    private static final long MAX_FILE_SIZE = 3145728L;
    public NormalInspectionPresenter() {
        super();
        this.timeComparator = new TimeComparator();
        // Read once, at construction. uploadInspectionPhotos reads the user id again at call time
        // and does not use this field.
        this.userId = UserInfoUtil.getInstance().getUserId();
        // Locale.CHINA fixes how the date pattern is parsed, whatever the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    }

    /**
     * 获取未开始的巡检任务列表
     */
    public void requestNotStartedData(int pageIndex, int pageSize, int type,
                                      boolean isPrimaryLevel, boolean isTimeOutBill, String group, String date) {
        // All filters go straight to the model. No scheduler is applied here, so the callback runs
        // on whatever thread the model's observable already uses.
        Observable<HttpResult<NormalInspectionBean>> observable =
                model.requestNotStartedData(pageIndex, pageSize, type, isPrimaryLevel
                        , isTimeOutBill, group, date);
        observable.subscribe(new ResultObserver<NormalInspectionBean>(this) {
            @Override
            public void _onNext(NormalInspectionBean normalInspectionBean) {
                BaseView view = getView();
                // The result is dropped unless the attached view implements
                // NormalInspectionListView. The same instanceof guard protects every view callback
                // in this class, so a detached or unrelated view never receives a cast error.
                if (view instanceof NormalInspectionListView) {
                    NormalInspectionListView normalInspectionListView = (NormalInspectionListView) view;
                    normalInspectionListView.getNormalInspectionList(normalInspectionBean);
                }
            }
        });
    }

    /**
     * 获取未开始的巡检点数量
     */
    public void requestNotStartPoint() {
        Observable<HttpResult<Integer>> observable =
                model.requestNotStartPoint();
        observable.subscribe(new ResultObserver<Integer>(this) {
            @Override
            public void _onNext(Integer integer) {
                BaseView view = getView();
                if (view instanceof NormalInspectionListView) {
                    NormalInspectionListView normalInspectionListView = (NormalInspectionListView) view;
                    // The server returns a single count. It is passed as the first argument of a
                    // new PointCount, with 0 as the second, so the list view receives it through
                    // the same getPointNumber callback that the local-data paths use.
                    normalInspectionListView.
                            getPointNumber(new PointCount(integer, 0));
                }
            }
        });
    }

    /**
     * 分两种情况
     * <p>
     * 1.当前用户下的巡检任务列表
     * 2.公共组下的巡检任务
     *
     * @param pageIndex
     * @param pageSize
     * @param condition 1.当前用户下的巡检任务列表,这个参数传入的就是用户id
     *                  2.公共组下的巡检任务,这个参数传入的就是公共组id
     * @param keyWord   关键字搜索
     */
    public void requestWaitingListData(int pageIndex, int pageSize,
                                       String type, String condition, String keyWord) {

        // The condition is a user id or a public group id, per the javadoc. Both kinds of result
        // reach the same getNormalInspectionList callback that the not-started list uses.
        Observable<HttpResult<NormalInspectionBean>> observable =
                model.requestWaitForTransferData(pageIndex, pageSize, type,
                        condition, keyWord);
        observable.subscribe(new ResultObserver<NormalInspectionBean>(this) {
            @Override
            public void _onNext(NormalInspectionBean normalInspectionBean) {
                BaseView view = getView();
                if (view instanceof NormalInspectionListView) {
                    NormalInspectionListView normalInspectionListView =
                            (NormalInspectionListView) view;
                    normalInspectionListView.getNormalInspectionList(normalInspectionBean);
                }
            }
        });
    }

    /**
     * 获取联系人列表
     *
     * @param keyWord 关键字搜索
     */
    public void requestContacts(String keyWord) {
        Observable<HttpResult<List<ContactPerson>>> observable =
                model.requestContacts(keyWord);
        // The contact list goes only to a ContactListView. The keyword is passed to the model
        // unchanged.
        observable.subscribe(new ResultObserver<List<ContactPerson>>(this) {
            @Override
            public void _onNext(List<ContactPerson> contactPeople) {
                BaseView view = getView();
                if (view instanceof ContactListView) {
                    ContactListView contactListView =
                            (ContactListView) view;
                    contactListView.contactList(contactPeople);
                }
            }
        });

    }

    /**
     * 接单或者派单请求
     *
     * @param orderId    订单ID
     * @param userId     派单人的ID
     * @param surplusStr 剩余内容
     * @param position   操作的位置
     */
    public void ordersDispatch(String orderId, String userId, String surplusStr, int position) {
        // The userId parameter shadows the field of the same name. The value sent with the request
        // is this parameter, not the current user captured in the constructor.
        Observable<HttpResult<String>> observable = model
                .scrambleBill(orderId, userId, surplusStr);
        observable.subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String s) {
                BaseView view = getView();
                if (view instanceof DispatchReceivingInspectionView) {
                    DispatchReceivingInspectionView dispatchOrReceivingView =
                            (DispatchReceivingInspectionView) view;
                    // An empty userId reports the "接单成功" (bill accepted) text, and any non-empty
                    // id reports "派单成功" (bill dispatched). position is echoed back so the view can
                    // update that row.
                    if (TextUtils.isEmpty(userId)) {
                        dispatchOrReceivingView.dispatchOrReceivingResult("接单成功", position);
                    } else {
                        dispatchOrReceivingView.dispatchOrReceivingResult("派单成功", position);
                    }

                }
            }
        });
    }


    /**
     * 更新状态
     */
    public void updateState(
            String userId, String status, String taskBillId, String currentStatus) {
        /**
         * 几种情况
         * 1.未开始
         * 直接更新状态
         *
         * 2.进行中
         * 转单取消-解除本地锁定
         * 转单拒绝-保持原状态
         * 转单通过-存储返回的数据
         *
         * 3.已完成
         * 转单拒绝-更新状态
         * 转单通过-仅提示
         */
        Observable<HttpResult<NormalInspectionDetail>> observable = null;
        // currentStatus must be non-null because equals is called on it. An unknown currentStatus,
        // or a status not handled in its branch, leaves observable null, so no request is sent and
        // the view gets no callback.
        if (currentStatus.equals("未开始")) {
            observable = model
                    .updateState(userId, status, taskBillId);
        } else if (currentStatus.equals("进行中")) {
            // Switching on a String requires status to be non-null. Values other than the three
            // cases leave observable null.
            switch (status) {
                case "转单取消":
                    // Transfer cancelled while in progress: the local lock flag for taskBillId is
                    // cleared only after throwsError has run on the response. If throwsError
                    // throws, the lock stays set and the error reaches the observer instead.
                    observable = model.updateState(userId, status, taskBillId)
                            .doOnNext(new Consumer<HttpResult<NormalInspectionDetail>>() {
                                @Override
                                public void accept(
                                        HttpResult<NormalInspectionDetail> normalInspectionDetailHttpResult)
                                        throws Exception {
                                    throwsError(normalInspectionDetailHttpResult);
                                    NormalInspectionDbHelper.getInstance()
                                            .setLockNormalInspectionDetail(taskBillId, false);
                                }
                            });

                    break;
                case "转单拒绝": {
                    // Transfer rejected while in progress: the server state is updated, but
                    // nothing changes locally.
                    observable = model.updateState(userId, status, taskBillId);
                    break;
                }
                case "转单通过":
                    // Transfer approved while in progress: the returned detail goes through
                    // checkAndSaveData inside doOnNext, so it is stored before the view hears of
                    // the result.
                    observable = model.updateState(userId, status, taskBillId)
                            .doOnNext(new Consumer<HttpResult<NormalInspectionDetail>>() {
                                @Override
                                public void accept(HttpResult<NormalInspectionDetail> result) throws
                                        Exception {
                                    throwsError(result);
                                    NormalInspectionPresenterHelper.getInstance()
                                            .checkAndSaveData(result.getData());
                                }
                            });
                    break;
            }
        } else if (currentStatus.equals("已完成")) {
            // For a finished bill, only a rejection sends a request.
            if (status.equals("转单拒绝")) {
                observable = model.updateState(userId, status, taskBillId);
            } else if (status.equals("转单通过")) {
                // An approval on a finished bill shows only a toast. No request is made and
                // observable stays null, so transferResult is never called.
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adpk)).show();
            }
        }
        if (observable != null) {
            // The shared subscription runs the request and any doOnNext database work on the io
            // scheduler, and delivers the result on the main thread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<NormalInspectionDetail>(this) {

                        @Override
                        public void _onNext(NormalInspectionDetail normalInspectionDetail) {
                            BaseView view = getView();
                            if (view instanceof TransferInspectionView) {
                                TransferInspectionView transferInspection = (TransferInspectionView) view;
                                // The view receives both strings joined together. For example,
                                // "进行中" + "转单通过" gives "进行中转单通过", which tells it which branch
                                // succeeded.
                                transferInspection.transferResult(currentStatus + status);
                            }
                        }
                    });
        }
    }

    /**
     * 请求基础参数设置
     */
    private Observable<String> getBaseSettingObservable() {
        // The fetch runs on io and is delivered on main. startBill, syncInspectionData and
        // getBaseSetting each call this and subscribe separately.
        return model.getBaseSettingObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开始巡检
     *
     * @param context
     * @param taskBillId         开始巡检的id
     */
    public void startBill(final Context context, final String taskBillId) {
        // Two streams are merged further down: the bill-start request and the base-settings fetch.
        // The loading indicator starts on subscribe and stops on completion or on error.
        final Observable<String> baseSettingObservable = getBaseSettingObservable();
        Observable<String> detailObservable = model
                .startBill(taskBillId)
                .doOnNext(new Consumer<HttpResult<NormalInspectionDetail>>() {
                    @Override
                    public void accept(HttpResult<NormalInspectionDetail> result) throws
                            Exception {
                        // doOnNext sits above subscribeOn(io), so saving the started bill runs on
                        // the io thread, before the map below switches to the main thread.
                        if (result.getCode() == 200) {
                            NormalInspectionPresenterHelper.getInstance()
                                    .checkAndSaveData(result.getData());
                        }
                    }
                })
                .onErrorReturn(
                        new Function<Throwable, HttpResult<NormalInspectionDetail>>() {
                            // Every failure of the start request is turned into a synthetic result
                            // with code 406 and message "请求失败!". The detail stream therefore never
                            // errors on network failure, and the map shows that message as a toast
                            // instead of sending it to onError.
                            @Override
                            public HttpResult<NormalInspectionDetail> apply(Throwable throwable)
                                    throws Exception {
                                HttpResult<NormalInspectionDetail> result = new HttpResult<>();
                                result.setCode(406);
                                result.setMessage("请求失败!");
                                return result;
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<NormalInspectionDetail>, String>() {
                    @Override
                    public String apply(HttpResult<NormalInspectionDetail> result) throws
                            Exception {
                        // The map runs on the main thread because of the observeOn above, which
                        // lets it build a dialog. With code 200 and minAbnormalNum 2, the message
                        // reads "该任务需至少提交2个异常数量，请知悉！". Either dialog button then reports the start
                        // to the view in the same way.
                        if (result.getCode() == 200) {
                            int miniNum = result.getData().getMinAbnormalNum();
                            if (miniNum > 0) {
                                String msg = "该任务需至少提交" + miniNum + "个异常数量，请知悉！";
                                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(context, msg, new TwoButtonDialog.DialogClickListener() {
                                    @Override
                                    public void sureBtnClick() {
                                        BaseView view = getView();
                                        if (view instanceof StartInspectionView) {
                                            StartInspectionView startInspectionView = (StartInspectionView) view;
                                            startInspectionView.startInspectionResult("");
                                        }
                                    }

                                    @Override
                                    public void negativeClick() {
                                        BaseView view = getView();
                                        if (view instanceof StartInspectionView) {
                                            StartInspectionView startInspectionView = (StartInspectionView) view;
                                            startInspectionView.startInspectionResult("");
                                        }
                                    }
                                });
                                twoButtonDialog.showDialog();
                            } else {
                                // When the minimum is 0 or less, the start is reported straight
                                // away, with no dialog.
                                BaseView view = getView();
                                if (view instanceof StartInspectionView) {
                                    StartInspectionView startInspectionView = (StartInspectionView) view;
                                    startInspectionView.startInspectionResult("");
                                }
                            }
                        } else if (result.getCode() == 406) {
                            // This branch is reached only through the synthetic 406 from
                            // onErrorReturn above, or through a server that returns 406 itself.
                            CommonToast.getInstance(result.getMessage()).show();
                        } else {
                            // Codes other than 200 and 406 go to throwsError. If it throws inside
                            // map, the detail stream errors and the merged observer's onError
                            // shows the generic toast.
                            throwsError(result);
                        }
                        // The label is only logged by onNext. The view learns of the outcome
                        // through startInspectionResult or the toast above.
                        return "巡检开始";
                    }
                });


        List<Observable<String>> observables = new ArrayList<>();
        observables.add(detailObservable);
        observables.add(baseSettingObservable);
        // mergeDelayError lets the other stream finish before an error is delivered, so a failed
        // settings fetch does not cut the bill start short.
        Observable.mergeDelayError(observables).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                BaseView view = getView();
                if (view != null) {
                    view.startLoading();
                }
            }

            @Override
            public void onNext(String result) {
                LogUtils.d("巡检开始", result);
            }

            @Override
            public void onError(Throwable e) {
                BaseView view = getView();
                if (view != null) {
                    view.stopLoading();
                }
                // If both sources fail, mergeDelayError delivers a CompositeException. Only the
                // last collected inner exception is examined below.
                if (e instanceof CompositeException) {
                    CompositeException compositeException = (CompositeException) e;
                    if (compositeException.getExceptions().size() > 0) {
                        e = compositeException.getExceptions().get(
                                compositeException.getExceptions().size() - 1);
                    }
                }
                if (e instanceof ErrorResponse) {
                    ErrorResponse response = (ErrorResponse) e;
                    // Code 4011 triggers againLogin. Every other error, whether or not it is an
                    // ErrorResponse, shows the same generic toast.
                    if (response.getCode() == 4011) {
                        LogoutUtil.newInstance()
                                .againLogin();
                    } else {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adpn)).show();
                    }
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adpn)).show();
                }

            }

            @Override
            public void onComplete() {
                // Runs only after both merged streams have completed, so the indicator covers the
                // slower one.
                BaseView view = getView();
                if (view != null) {
                    view.stopLoading();
                }
            }
        });

    }

    /**
     * 同步巡检数据
     *
     * @param sortStr 时间排序
     */
    public void syncInspectionData(final String sortStr) {

        // The local lock ids are read inside create, so the database read happens at subscription
        // time. The subscribeOn(io) further down puts it on the io thread.
        Observable<String> localIdsObservable =
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(
                            ObservableEmitter<String> emitter)
                            throws Exception {
                        String ids = NormalInspectionDbHelper.getInstance()
                                .getLockIds();
                        emitter.onNext(ids);
                        emitter.onComplete();
                    }
                });

        // The sync strategy depends on whether any lock ids exist locally; getSyncDataObservable
        // makes that choice.
        Observable<String> inspectionObservable = localIdsObservable
                .flatMap(new Function<String, ObservableSource<Map<String, Object>>>() {
                    @Override
                    public ObservableSource<Map<String, Object>> apply(
                            String s) throws Exception {
                        return
                                getSyncDataObservable(s, sortStr);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Map<String, Object>, String>() {
                    @Override
                    public String apply(Map<String, Object> map) throws Exception {
                        // This map runs on the main thread and pushes both the point count and the
                        // list. The keys must match the ones put by getNormalInspectionLocalData,
                        // or the casts receive null.
                        BaseView view = getView();

                        if (view instanceof NormalInspectionListView) {
                            NormalInspectionListView inspectionListView =
                                    (NormalInspectionListView) view;
                            inspectionListView
                                    .getPointNumber((PointCount) map.get("pointCount"));
                            inspectionListView
                                    .getNormalInspectionList((NormalInspectionBean)
                                            map.get("normalInspectionBean"));
                        }
                        return "巡检数据";
                    }
                });

        // The server request for abnormal events is skipped whenever hasAbnormalEvents reports
        // local data, so the sync downloads the list only while the local store has none.
        Observable<String> abnormalEventObservable =
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        boolean hasData = NormalInspectionDbHelper.getInstance()
                                .hasAbnormalEvents();
                        emitter.onNext(hasData);
                        emitter.onComplete();
                    }
                }).flatMap(new Function<Boolean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Boolean hasData) throws Exception {
                        if (hasData) {
                            return Observable.just("异常事件");
                        } else {
                            return model
                                    .requestAbnormalEvents()
                                    .map(new Function<HttpResult<List<AbnormalEvent>>, String>() {
                                        @Override
                                        public String apply(
                                                HttpResult<List<AbnormalEvent>> result)
                                                throws Exception {
                                            // throwsError runs before saveAbnormalEvents. If it
                                            // throws, nothing is saved and the error joins the
                                            // merged stream.
                                            throwsError(result);
                                            NormalInspectionDbHelper
                                                    .getInstance()
                                                    .saveAbnormalEvents(result
                                                            .getData());
                                            return "异常事件";
                                        }
                                    });
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Observable<String> baseSettingObservable = getBaseSettingObservable();
        // Bill data, abnormal events and base settings are merged with delayed errors. The loading
        // indicator spans all three, and onComplete fires only after every one has completed.
        Observable.mergeDelayError(inspectionObservable, abnormalEventObservable, baseSettingObservable)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BaseView view = getView();
                        if (view != null) {
                            view.startLoading();
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        LogUtils.d("巡检同步", result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseView view = getView();
                        if (view != null) {
                            view.stopLoading();
                        }
                        // The error is unwrapped the same way as in startBill, and code 4011 is
                        // handled the same way; only the toast resource differs.
                        if (e instanceof CompositeException) {
                            CompositeException compositeException = (CompositeException) e;
                            if (compositeException.getExceptions().size() > 0) {
                                e = compositeException.getExceptions().get(
                                        compositeException.getExceptions().size() - 1);
                            }
                        }
                        if (e instanceof ErrorResponse) {
                            ErrorResponse response = (ErrorResponse) e;
                            if (response.getCode() == 4011) {
                                LogoutUtil.newInstance()
                                        .againLogin();
                            } else {
                                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adpq)).show();
                            }
                        } else {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adpq)).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        BaseView view = getView();
                        if (view != null) {
                            view.stopLoading();
                        }
                    }
                });

    }

    /**
     * 返回对应的请求数据
     *
     * @param localIds 本地存储的IDs
     * @param sortStr  排序
     * @return
     */
    private Observable<Map<String, Object>> getSyncDataObservable(
            String localIds, final String sortStr) {

        // With no lock ids, only the bill list is fetched. compareData merges it into local
        // storage, work orders are synced, and the in-progress data is read back with no interval
        // or lock filters and with group "".
        if (TextUtils.isEmpty(localIds)) {
            return model.syncData()
                    .map(new Function<HttpResult<List<NormalInspectionDetail>>, Map<String, Object>>() {
                        @Override
                        public Map<String, Object> apply(
                                HttpResult<List<NormalInspectionDetail>> result) throws Exception {
                            throwsError(result);
                            NormalInspectionPresenterHelper.getInstance()
                                    .compareData(result.getData());
                            syncInspectionOrders();
                            return getNormalInspectionLocalData(
                                    "进行中", false, false,
                                    false, sortStr);
                        }
                    });
        } else {
            // With lock ids, the bill list and the lock statuses are requested together. zip emits
            // only when both have produced a value, so a failure in either fails the whole sync.
            Observable<HttpResult<List<NormalInspectionDetail>>> syncDataObservable =
                    model.syncData();
            Observable<HttpResult<SyncLockIds>> lockStatusObservable =
                    model.queryLockDataStatus(localIds);

            return Observable.zip(syncDataObservable, lockStatusObservable,
                    new BiFunction<HttpResult<List<NormalInspectionDetail>>,
                            HttpResult<SyncLockIds>, Map<String, Object>>() {
                        @Override
                        public Map<String, Object> apply(
                                HttpResult<List<NormalInspectionDetail>> detailsResult,
                                HttpResult<SyncLockIds> lockIdsResult) throws Exception {
                            // Both responses are checked before they are combined. They are stored
                            // under "list" and "ids", and the next map reads them back by those
                            // keys.
                            throwsError(detailsResult);
                            throwsError(lockIdsResult);
                            Map<String, Object> map = new HashMap<>();
                            map.put("list", detailsResult.getData());
                            map.put("ids", lockIdsResult.getData());
                            return map;
                        }
                    }).map(new Function<Map<String, Object>, Map<String, Object>>() {
                @Override
                public Map<String, Object> apply(Map<String, Object> map) throws Exception {
                    List<NormalInspectionDetail> list = (List<NormalInspectionDetail>) map
                            .get(
                                    "list");
                    SyncLockIds syncLockIds = (SyncLockIds) map.get("ids");
                    // The order is: merge the server bill list, apply lock statuses, sync work
                    // orders, then read the local data. The returned map therefore reflects rows
                    // written by both responses.
                    NormalInspectionPresenterHelper.getInstance()
                            .compareData(list);
                    NormalInspectionDbHelper.getInstance().syncLockData(syncLockIds);
                    syncInspectionOrders();
                    return getNormalInspectionLocalData(
                            "进行中", false, false, false,
                            sortStr);
                }


            });
        }
    }

    /**
     * @param context
     * @param choiceHalfHours
     * @param choiceOneHours
     * @param isCurrentNotAccept //仅当前未接
     * @param sortStr            //排序
     * @param group              //组id
     */
    public void getInProgressNormalInspection(final Context context, final boolean
            choiceHalfHours, final boolean choiceOneHours
            , final boolean isCurrentNotAccept, final String sortStr, final String group) {
        // Reads lock ids the same way as syncInspectionData. This path only refreshes lock states
        // and never downloads the full bill list.
        Observable<String> localIdsObservable =
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(
                            ObservableEmitter<String> emitter) throws Exception {
                        String ids = NormalInspectionDbHelper.getInstance()
                                .getLockIds();
                        emitter.onNext(ids);
                        emitter.onComplete();
                    }
                });
        localIdsObservable.flatMap(new Function<String, ObservableSource<Map<String, Object>>>() {
            @Override
            public ObservableSource<Map<String, Object>> apply(String localIds)
                    throws Exception {
                return
                        getInProgressObservable(localIds, context, choiceHalfHours,
                                choiceOneHours, isCurrentNotAccept, sortStr, group);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResultObserver<Map<String, Object>>(this) {
                    @Override
                    public void _onNext(Map<String, Object> stringObjectMap) {
                        BaseView view = getView();
                        if (view instanceof NormalInspectionListView) {
                            NormalInspectionListView inspectionListView =
                                    (NormalInspectionListView) view;
                            inspectionListView
                                    .getPointNumber((PointCount) stringObjectMap
                                            .get(
                                                    "pointCount"));
                            inspectionListView
                                    .getNormalInspectionList
                                            ((NormalInspectionBean)
                                                    stringObjectMap.get("normalInspectionBean"));
                        }
                    }
                });


    }

    /**
     * 返回对应的请求数据
     *
     * @param localIds        本地存储的IDs
     * @param halfHours
     * @param oneHours
     * @param isCurrentNotAccept
     * @param sortStr
     * @return
     */
    private Observable<Map<String, Object>> getInProgressObservable(
            String localIds, Context context, final boolean halfHours, final boolean
            oneHours, final boolean isCurrentNotAccept, final String sortStr,
            final String group) {
        // The server is consulted only when lock ids exist and NetWorkUtils reports a connection.
        // Otherwise the list is built purely from local rows.
        if (!TextUtils.isEmpty(localIds) && NetWorkUtils.isNetConnected(context)) {
            // A failed lock query becomes a 406 result with no data, so the local list is still
            // emitted. The 200 check below keeps syncLockData from running with that empty result.
            return model.queryLockDataStatus(localIds)
                    .onErrorReturn(
                            new Function<Throwable, HttpResult<SyncLockIds>>() {
                                @Override
                                public HttpResult<SyncLockIds> apply(Throwable throwable)
                                        throws Exception {
                                    HttpResult<SyncLockIds> result = new HttpResult<>();
                                    result.setCode(406);
                                    return result;
                                }
                            })
                    .map(new Function<HttpResult<SyncLockIds>, Map<String, Object>>() {
                        @Override
                        public Map<String, Object> apply(
                                HttpResult<SyncLockIds> result) throws Exception {
                            if (result.getCode() == 200) {
                                NormalInspectionDbHelper.getInstance()
                                        .syncLockData(result.getData());
                            }
                            return getNormalInspectionLocalData(
                                    "进行中", halfHours, oneHours,
                                    isCurrentNotAccept, sortStr, group);
                        }
                    });

        } else {
            // Local data is emitted directly. In both callers this runs on the io thread, because
            // the flatMap that calls this method receives its values on the thread set by their
            // subscribeOn(io).
            return Observable.create(
                    new ObservableOnSubscribe<Map<String, Object>>() {
                        @Override
                        public void subscribe(
                                ObservableEmitter<Map<String, Object>> emitter)
                                throws Exception {
                            emitter.onNext(
                                    getNormalInspectionLocalData("进行中", halfHours, oneHours,
                                            isCurrentNotAccept, sortStr, group));
                            emitter.onComplete();
                        }
                    });
        }
    }

    /**
     * 获取已完成的巡检数据
     *
     * @param sortStr 时间排序
     * @param group   组id
     */
    public void getFinishNormalInspection(final String sortStr, final String group) {
        // Finished bills come only from the local database: no server call, and no interval or
        // lock filters.
        Observable.create(
                new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(
                            ObservableEmitter<Map<String, Object>> emitter)
                            throws Exception {
                        emitter.onNext(
                                getNormalInspectionLocalData("已完成", false, false,
                                        false, sortStr, group));
                        emitter.onComplete();
                    }
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResultObserver<Map<String, Object>>(this) {
                    @Override
                    public void _onNext(Map<String, Object> stringObjectMap) {
                        BaseView view = getView();
                        if (view instanceof NormalInspectionListView) {
                            NormalInspectionListView inspectionListView =
                                    (NormalInspectionListView) view;
                            inspectionListView
                                    .getPointNumber((PointCount) stringObjectMap
                                            .get(
                                                    "pointCount"));
                            inspectionListView
                                    .getNormalInspectionList
                                            ((NormalInspectionBean)
                                                    stringObjectMap.get("normalInspectionBean"));
                        }
                    }
                });
    }

    /**
     * 正常显示巡检数据
     *
     * @param inspectionStatus 进行中/已完成
     * @param halfHours        半小时间隔
     * @param oneHours         一小时间隔
     * @param isCurrentNotAccept          //仅未接
     */
    public Map<String, Object> getNormalInspectionLocalData(final String inspectionStatus,
                                                            final boolean halfHours, final boolean
                                                                    oneHours, final boolean
                                                                    isCurrentNotAccept, final String
                                                                    sortStr) {

        // Same as the full overload with group "".
        return this.getNormalInspectionLocalData
                (inspectionStatus, halfHours, oneHours, isCurrentNotAccept, sortStr, "");
    }
    /**
     * 正常显示巡检数据
     * @param inspectionStatus
     * @param halfHours
     * @param oneHours
     * @param isCurrentNotAccept
     * @param sortStr
     * @param group
     * @return
     */
    public Map<String, Object> getNormalInspectionLocalData
    (final String inspectionStatus,
     final boolean halfHours,
     final boolean oneHours,
     final boolean isCurrentNotAccept,
     final String sortStr, final String group) {
        // pointCount is filled in place by setPointNum or by the interval helpers below, then
        // returned in the map next to the list.
        PointCount pointCount = new PointCount();
        NormalInspectionDbHelper dbHelper = NormalInspectionDbHelper.getInstance();
        List<NormalInspectionDetail> details;
        // isCurrentNotAccept takes precedence over both interval flags, and halfHours takes
        // precedence over oneHours when both are true.
        if (isCurrentNotAccept) {
            dbHelper.setPointNum(pointCount, inspectionStatus, true, group);
            // This branch fills the counts with the lock flag set to true, and reads the list
            // through byLock.
            details = dbHelper.byLock(inspectionStatus, group);
        } else {
            if (halfHours) {
                //半小时间隔
                List<NormalInspectionDetail> list = dbHelper.moreTable(inspectionStatus, group);
                details = NormalInspectionPresenterHelper.getInstance()
                        .choiceHalfHours(pointCount, list);
            } else if (oneHours) {
                //一小时间隔
                List<NormalInspectionDetail> list = dbHelper.moreTable(inspectionStatus, group);
                details = NormalInspectionPresenterHelper.getInstance()
                        .choiceOneHours(pointCount, list, inspectionStatus);
            } else {
                // This branch fills the counts with the lock flag set to false, and reads the list
                // through oneTable.
                dbHelper.setPointNum(pointCount, inspectionStatus, false, group);
                details = dbHelper.oneTable(inspectionStatus, group);
            }
        }
        //是否显示逾期的单子
        boolean isOverdue =
                InspectionSettingUtil.isShowOverdueBill(inspectionStatus);

        // Whether overdue bills stay in the list depends on the per-status setting read just
        // above, so the in-progress and finished lists can behave differently.
        details = dbHelper.filterOverdueBill(isOverdue, details);
        NormalInspectionBean normalInspectionBean =
                NormalInspectionPresenterHelper.getInstance()
                        .transform(details);
        // transform may return null, and the data list may be null or empty. Sorting is skipped in
        // those cases, and a null bean is still put into the map.
        if (normalInspectionBean != null) {
            List<NormalInspection> dataList = normalInspectionBean.getDatas();
            if (dataList != null && dataList.size() > 0) {
                //时间排序
                timeComparator.setSortOrder(sortStr);
                Collections.sort(dataList, timeComparator);
            }
        }

        // Callers read the two values back by these exact keys.
        Map<String, Object> map = new HashMap<>();
        map.put("normalInspectionBean", normalInspectionBean);
        map.put("pointCount", pointCount);

        return map;
    }


    /**
     * 巡检详情
     *
     * @param taskBillId 巡检详情id
     */
    public void requestInspectionDetail(String taskBillId) {
        // The server's copy of the detail is fetched, with no local caching in this method.
        Observable<HttpResult<NormalInspectionDetail>> observable =
                model.requestInspectionDetail(taskBillId);
        observable.subscribe(new ResultObserver<NormalInspectionDetail>(this) {
            @Override
            public void _onNext(NormalInspectionDetail inspectionDetail) {
                BaseView view = getView();
                if (view instanceof NormalInspectionDetailView) {
                    NormalInspectionDetailView inspectionDetailView =
                            (NormalInspectionDetailView) view;
                    inspectionDetailView
                            .getNormalInspectionDetail(inspectionDetail);
                }
            }
        });
    }


    /**
     * 根据id查询巡检详情
     *
     * @param taskBillId 巡检详情id
     */
    public void getInspectionDetailByDb(final String taskBillId) {

        Observable.create(new ObservableOnSubscribe<NormalInspectionDetail>() {
            @Override
            public void subscribe(ObservableEmitter<NormalInspectionDetail> emitter)
                    throws Exception {

                // The lookup runs on the io thread, because create is subscribed through
                // subscribeOn(io).
                NormalInspectionDetail inspectionDetail =
                        NormalInspectionDbHelper
                                .getInstance()
                                .getInspectionDetailByDb(taskBillId);
                // A bill that is missing locally becomes an ErrorResponse delivered to the
                // observer, and no detail callback happens.
                if (inspectionDetail == null) {
                    emitter.onError(new ErrorResponse(I18Utils.INSTANCE.getString(null, R.string.app_adpr)));
                } else {
                    // The finish count covers points whose billstate is "已完成", "漏检" or "异常". For
                    // example, states finished, missed, abnormal, not started and not started give
                    // 3. A null point list gives 0.
                    List<NormalInspectionPoint> pointList = inspectionDetail.getTaskbillObj();
                    int finishPointCount = 0;
                    if (pointList != null) {
                        for (NormalInspectionPoint inspectionPoint : pointList) {
                            String status = inspectionPoint.getBillstate();
                            if ("已完成".equals(status) || "漏检".equals(status) || "异常".equals(status)) {
                                finishPointCount++;
                            }
                        }
                    }
                    inspectionDetail.setFinishCount(finishPointCount);
                    emitter.onNext(inspectionDetail);
                    emitter.onComplete();
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<NormalInspectionDetail>(this) {
                    @Override
                    public void _onNext(NormalInspectionDetail inspectionDetail) {
                        BaseView view = getView();
                        if (view instanceof NormalInspectionDetailView) {
                            NormalInspectionDetailView inspectionDetailView =
                                    (NormalInspectionDetailView) view;
                            inspectionDetailView
                                    .getNormalInspectionDetail(inspectionDetail);
                        }
                    }
                });
    }

    /**
     * 获取电话号码
     */
    public void getPhoneByUserId(String userId) {
        // The fetched UserDetail is passed to a NormalInspectionDetailView through getUserDetail.
        Observable<HttpResult<UserDetail>> observable = model.getPhoneByUserId
                (userId);
        observable.subscribe(new ResultObserver<UserDetail>(this, false) {
            @Override
            public void _onNext(UserDetail phoneNumber) {
                BaseView view = getView();
                if (view instanceof NormalInspectionDetailView) {
                    NormalInspectionDetailView normalInspectionDetailView = (NormalInspectionDetailView) view;
                    normalInspectionDetailView.getUserDetail(phoneNumber);
                }
            }
        });
    }

    /**
     * 按照状态查点位
     */
    public void queryPointByStatus(String taskBillId, String pointStatus,
                                   String pointType) {
        // The query runs synchronously on the caller's thread, with no Rx scheduling, and the list
        // goes straight to the detail view.
        List<NormalInspectionPoint> list =
                NormalInspectionDbHelper.getInstance().queryPointByStatus(taskBillId, pointStatus, pointType);
        BaseView view = getView();
        if (view instanceof NormalInspectionDetailView) {
            NormalInspectionDetailView
                    inspectionDetailView = (NormalInspectionDetailView) view;
            inspectionDetailView
                    .getInspectionPointList(list);
        }
    }

    /**
     * 请求异常事件
     */
    public void requestAbnormalEvents() {
        // The local check runs on the caller's thread. The request is made only when no events are
        // stored, and the result is only saved: no view is notified.
        boolean result = NormalInspectionDbHelper.getInstance().hasAbnormalEvents();
        //数据不存在,去请求
        if (!result) {
            model.requestAbnormalEvents()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<List<AbnormalEvent>>(this, false) {
                        @Override
                        public void _onNext(List<AbnormalEvent> abnormalEvents) {
                            NormalInspectionDbHelper
                                    .getInstance()
                                    .saveAbnormalEvents(abnormalEvents);
                        }
                    });
        }
    }


    /**
     * 立即上传巡检数据
     *
     * @param taskBillId
     */
    public void uploadInspectionData(final String taskBillId) {
        // Uploads one bill's photos and data, and reports "巡检单上传完成" to an UploadInspectionView
        // when done.
        uploadInspectionObservable(taskBillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BaseView view = getView();
                        if (view instanceof UploadInspectionView) {
                            UploadInspectionView uploadInspectionView =
                                    (UploadInspectionView) view;
                            uploadInspectionView
                                    .uploadInspectionResult("巡检单上传完成");
                        }
                    }
                });
    }

    /**
     * 上传巡检数据可观察对象
     *
     * @param taskBillId
     * @return
     */
    public Observable<HttpResult<String>> uploadInspectionObservable(final String taskBillId) {


        // The file list is read only when the chain is subscribed. A null or empty taskBillId
        // selects the files of all finished bills.
        return Observable.create(new ObservableOnSubscribe<List<UploadFileDocs>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UploadFileDocs>> emitter)
                    throws Exception {
                emitter.onNext(getUploadFileData(taskBillId));
                emitter.onComplete();
            }

        }).flatMap(
                new Function<List<UploadFileDocs>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(
                            List<UploadFileDocs> list) throws Exception {
                        // If getFileListGroup keeps no file (every path empty, missing or
                        // zero-length), the bill data is uploaded directly. Otherwise the photos
                        // go first.
                        List<List<UploadFileDocs>> fileGroups = getFileListGroup(list);
                        if (fileGroups.size() == 0) {
                            Log.d(TAG, "没有图片数据，直接上传巡检单数据");
                            return uploadFinishPointData(taskBillId);
                        } else {
                            Log.d(TAG, "有图片数据，先上传图片数据");
                            return uploadPhotosAndFinishPointData(
                                    fileGroups, taskBillId);
                        }
                    }
                });
    }

    /**
     * 获取逾期单据
     *
     * @param projectGroupId 项目组id
     * @return 逾期单据
     */
    public List<NormalInspectionDetail> getOverdueBill(String projectGroupId) {

        // projectGroupId must be non-null, because equals is called on it below.
        NormalInspectionDbHelper dbHelper = NormalInspectionDbHelper.getInstance();
        List<NormalInspectionDetail> preData = dbHelper.getLocalInspectionLazy("进行中");
        List<NormalInspectionDetail> finishData = dbHelper
                .getLocalInspectionLazy("已完成");
        List<NormalInspectionDetail> allData = new ArrayList<>();
        if (preData != null) {
            allData.addAll(preData);
        }
        // Finished bills are included only when projectGroupId is "全部"; in-progress bills are
        // always included.
        if (projectGroupId.equals("全部") && finishData != null) {
            allData.addAll(finishData);
        }

        List<NormalInspectionDetail> filtered = new ArrayList<>();
        // One timestamp is used for every comparison, so all bills in the loop are judged against
        // the same instant.
        Date now = new Date();
        if (allData.size() > 0) {
            for (NormalInspectionDetail detail : allData) {
                if (isOverdueBill(now, detail)) {
                    filtered.add(detail);
                }
            }
        }
        return filtered;
    }

    /**
     * This overload delegates to the database helper. The NormalInspection overload at the end of
     * the class parses the end time itself.
     */
    public boolean isOverdueBill(Date now, NormalInspectionDetail detail) {
        return NormalInspectionDbHelper.getInstance().isOverdueBill(now, detail);
    }

    /**
     * A null or empty list does nothing. Each bill is deleted separately through
     * doDeleteInspectionData.
     */
    private void deleteOverdueBill(List<? extends NormalInspectionDetail> details) {
        if (details != null && details.size() > 0) {
            for (NormalInspectionDetail detail : details) {
                NormalInspectionDbHelper.getInstance().doDeleteInspectionData(detail);
            }
        }
    }

    public void showOverdueTip(Context context,
                               final List<NormalInspectionDetail> details) {

        int bills = details.size();
        // The message is the first string, the count, then the second string, separated by spaces.
        // Three bills produce "<first> 3 <second>".
        String msg = I18Utils.INSTANCE.getString(null, R.string.app_adom) + " " + bills + " " +
                I18Utils.INSTANCE.getString(null, R.string.app_adon);
        TwoButtonDialog dialog = new TwoButtonDialog(context, msg, new TwoButtonDialog
                .DialogClickListener() {
            @Override
            public void sureBtnClick() {
                // Confirming deletes the overdue bills and then uploads whatever finished data
                // remains. Cancelling does nothing, so nothing is uploaded either.
                deleteOverdueAndSubmit(details);
            }

            @Override
            public void negativeClick() {

            }

        });


        dialog.showDialog();
    }

    public void showOverdueTip(final Activity activity,
                               final NormalInspectionDetail detail) {
        // Single-bill variant: confirming deletes only this bill and tells the detail view.
        String msg = I18Utils.INSTANCE.getString(null, R.string.app_adpv);
        TwoButtonDialog dialog = new TwoButtonDialog(activity, msg, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                deleteOverdue(detail);

            }

            @Override
            public void negativeClick() {

            }

        });
        dialog.showDialog();
    }

    public void deleteOverdue(final NormalInspectionDetail detail) {
        Observable.just(detail)
                .map(new Function<NormalInspectionDetail, String>() {
                    @Override
                    public String apply(NormalInspectionDetail preData) throws Exception {
                        // The captured detail is deleted. It is the same object passed into just,
                        // so preData and detail refer to the same bill.
                        NormalInspectionDbHelper.getInstance().doDeleteInspectionData(detail);
                        return "删除成功";
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String o) {
                        // Runs on the main thread after the deletion on io, and tells a
                        // NormalInspectionDetailView that the bill is gone.
                        BaseView view = getView();
                        if (view instanceof NormalInspectionDetailView) {
                            NormalInspectionDetailView normalView = (NormalInspectionDetailView) view;
                            normalView.deleteDetail();
                        }
                    }
                });
    }

    /**
     * 查询逾期单据,没有逾期单据时上传
     */

    public void queryOverdueAndSubmit() {
        Observable.create(new ObservableOnSubscribe<List<NormalInspectionDetail>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NormalInspectionDetail>> emitter) throws Exception {
                // Gathers in-progress and finished overdue bills on the io thread, using "全部" so
                // that finished bills are included.
                List<NormalInspectionDetail> details = getOverdueBill("全部");
                emitter.onNext(details);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<NormalInspectionDetail>, Boolean>() {

                    @Override
                    public Boolean apply(List<NormalInspectionDetail> normalInspectionDetails) throws Exception {
                        // This map runs on the main thread so that a non-empty overdue list can be
                        // shown through loadOverdueBill. The boolean passed on tells the next step
                        // whether to upload.
                        boolean isEmpty = normalInspectionDetails.isEmpty();
                        if (!isEmpty) {
                            BaseView view = getView();
                            if (view instanceof UploadInspectionView) {
                                UploadInspectionView uploadInspectionView = (UploadInspectionView) view;
                                uploadInspectionView.
                                        loadOverdueBill(normalInspectionDetails);
                            }
                        }
                        return isEmpty;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(Boolean isEmpty) throws Exception {
                        // All finished data is uploaded (null id) only when nothing is overdue.
                        // The flatMap runs on io because of the observeOn just above.
                        if (isEmpty) {
                            return uploadInspectionObservable(null);
                        } else {
                            // While overdue bills exist, a synthetic 200 result carrying the
                            // marker data "未上传巡检单" replaces the upload.
                            HttpResult<String> result = new HttpResult<>();
                            result.setCode(200);
                            result.setData("未上传巡检单");
                            return Observable.just(result);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        // The marker set above is compared here, so the completion message is
                        // shown only after a real upload.
                        if (!TextUtils.equals(s, "未上传巡检单")) {
                            BaseView view = getView();
                            if (view instanceof UploadInspectionView) {
                                UploadInspectionView normalView = (UploadInspectionView) view;
                                normalView.uploadInspectionResult("巡检单上传完成");
                            }
                        }
                    }
                });
    }


    public void deleteOverdueAndSubmit(final List<NormalInspectionDetail> details) {

        Observable.just(details)
                .map(new Function<List<NormalInspectionDetail>, Integer>() {
                    @Override
                    public Integer apply(List<NormalInspectionDetail> preData) throws Exception {
                        // Deletion happens first, and the remaining finished bills are counted
                        // afterwards. That count decides whether an upload is needed at all.
                        deleteOverdueBill(details);
                        return NormalInspectionDbHelper.getInstance().getFinishInspectionCount();
                    }
                })
                .flatMap(new Function<Integer, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(Integer count) throws Exception {
                        // With no finished bills left, a synthetic 200 result with no data stands
                        // in for the upload.
                        if (count > 0) {
                            return uploadInspectionObservable(null);
                        } else {
                            HttpResult<String> result = new HttpResult<>();
                            result.setCode(200);
                            return Observable.just(result);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BaseView view = getView();
                        if (view instanceof UploadInspectionView) {
                            UploadInspectionView uploadInspectionView
                                    = (UploadInspectionView) view;
                            uploadInspectionView
                                    .uploadInspectionResult("巡检单上传完成");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes through the base observer's own handling first, and is
                        // then logged with Logger.
                        super.onError(e);
                        Logger.e(e, "上传巡检数据异常");
                    }
                });
    }


    /**
     * 分组操作
     *
     * @param list 原始数据
     * @return 分组完成的数据
     */
    private List<List<UploadFileDocs>> getFileListGroup(List<UploadFileDocs> list) {
        // Files with an empty path, a missing file or zero length are skipped, so they never reach
        // an upload call.
        List<List<UploadFileDocs>> groupList = new ArrayList<>();
        List<UploadFileDocs> tempList = null;

        long totalSize = 0;
        for (UploadFileDocs fileDocs : list) {
            String path = fileDocs.getPath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            long fileSize = file.length();
            if (fileSize == 0) {
                continue;
            }
            // A running total of 0 opens a new group. The first kept file always sees 0, so
            // tempList is set before it is first used.
            if (totalSize == 0) {
                tempList = new ArrayList<>();
                groupList.add(tempList);
            }
            totalSize += fileSize;
            tempList.add(fileDocs);
            // Example with files of 2 MiB, 2 MiB and 1 MiB: the first group reaches 4 MiB, which
            // is ≥ 3145728, and the total resets. The 1 MiB file then opens a second group.
            if (totalSize >= MAX_FILE_SIZE) {
                totalSize = 0;
            }
        }
        return groupList;
    }

    /**
     * 上传图片和巡检数据
     *
     * @param groupList  分组数据
     * @param taskBillId 巡检单子id
     * @return 执行结果
     */
    private Observable<HttpResult<String>> uploadPhotosAndFinishPointData(
            List<List<UploadFileDocs>> groupList, final String taskBillId) {

        // flatMap subscribes to every group's upload, and each upload subscribes on its own new
        // thread, so groups can upload at the same time. toList waits for all of them before the
        // bill data is sent.
        return Observable.fromIterable(groupList)
                .flatMap(new Function<List<UploadFileDocs>, ObservableSource<UploadFileDocs>>() {
                    @Override
                    public ObservableSource<UploadFileDocs> apply(List<UploadFileDocs> list) throws Exception {
                        return uploadInspectionPhotos(list);
                    }
                }).toList()
                .flatMapObservable(new Function<List<UploadFileDocs>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(List<UploadFileDocs> normalInspectionDetails) throws Exception {
                        // The collected docs are not used. This step only sequences the data
                        // upload after every photo group has succeeded; an error in any group ends
                        // the chain first.
                        return uploadFinishPointData(taskBillId);
                    }
                });

    }



    /**
     * 上传巡检数据
     *
     * @param taskBillId 上传的巡检单id，如果为空，则上传本地所有的数据，如果不为空，则上传当前单子
     * @return
     */
    private Observable<HttpResult<String>> uploadFinishPointData(final String taskBillId) {
        return Observable.create(new ObservableOnSubscribe<JsonArray>() {
            @Override
            public void subscribe(ObservableEmitter<JsonArray> emitter)
                    throws Exception {
                // A null or empty taskBillId builds JSON for all finished bills. Otherwise it
                // builds JSON for that one bill.
                JsonArray jsonArray = getUploadJsonArrayData(taskBillId);
                // An empty array becomes an ErrorResponse, so nothing is posted.
                if (jsonArray.size() == 0) {
                    emitter.onError(new ErrorResponse(I18Utils.INSTANCE.getString(this, R.string.app_adpy)));
                } else {
                    emitter.onNext(jsonArray);
                    emitter.onComplete();
                }
            }
        })
                .flatMap(new Function<JsonArray, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(JsonArray jsonArray)
                            throws Exception {
                        return model.uploadNormalInspection(jsonArray);
                    }
                })
                .doOnNext(new Consumer<HttpResult<String>>() {
                    @Override
                    public void accept(HttpResult<String> stringHttpResult)
                            throws Exception {
                        // Local finished data is deleted only after throwsError has run on the
                        // response. If it throws, the local rows remain.
                        throwsError(stringHttpResult);
                        //上传成功，删除本地数据
                        NormalInspectionDbHelper
                                .getInstance()
                                .deleteFinishInspectionData(taskBillId);
                    }
                });

    }

    /**
     * 上传巡检图片数据
     *
     * @param list
     * @return
     */
    private Observable<UploadFileDocs> uploadInspectionPhotos(final List<UploadFileDocs> list) {
        // The user id is read again for each upload, rather than taken from the constructor's
        // field.
        final String userId = UserInfoUtil.getInstance().getUserId();
        return Observable.fromIterable(list)
                .map(new Function<UploadFileDocs, String>() {
                    @Override
                    public String apply(UploadFileDocs normalInspectionDetail) throws Exception {
                        // Each doc is reduced to its path, and toList gathers the whole group into
                        // one upload call.
                        return normalInspectionDetail.getPath();
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<List<UploadFileDocs>>>>() {
                    @Override
                    public ObservableSource<HttpResult<List<UploadFileDocs>>> apply(List<String> list) throws Exception {
                        return fileDocModel.fileUploadUnused(list, userId);
                    }
                })
                .flatMap(new Function<HttpResult<List<UploadFileDocs>>, ObservableSource<UploadFileDocs>>() {
                    @Override
                    public ObservableSource<UploadFileDocs> apply(HttpResult<List<UploadFileDocs>> result) throws Exception {
                        // A non-200 upload response raises an error through throwsError. Otherwise
                        // each doc returned by the server is emitted on its own.
                        if (result.getCode() != 200) {
                            throwsError(I18Utils.INSTANCE.getString(null, R.string.app_actr));
                        }
                        return Observable.fromIterable(result.getData());
                    }
                })
                .doOnNext(new Consumer<UploadFileDocs>() {
                    @Override
                    public void accept(UploadFileDocs uploadFileDocs) throws Exception {
                        // Each returned doc is matched back to the local group by file name, so
                        // the local row records the server id.
                        saveFileStatus(uploadFileDocs, list);
                    }
                })
                .subscribeOn(Schedulers.newThread());
    }


    /**
     * 更新本地UploadFileDocs状态
     *
     * @param fileDocs 服务器返回File对象
     * @param list 本地数据
     */
    public void saveFileStatus(UploadFileDocs fileDocs, List<UploadFileDocs> list) {

        // An empty returned name skips the update entirely. Every local item's name is compared,
        // so each item must have a non-null name.
        String name = fileDocs.getName();
        if (!TextUtils.isEmpty(name)) {
            //存在多个重命名文件可能
            //去掉重命名文件名中扩展名前的序号，得到原名
            String oldName = name.replaceAll("\\([0-9]+\\)(?=\\.)", "");
            //遍历本地数据，名称与原名一致的更新beanId
            for (UploadFileDocs item : list) {
                // Every local item with a matching name gets the server id, so duplicate names in
                // one group all receive the same beanId.
                if (item.getName().equals(oldName)) {
                    //更新
                    item.setBeanId(String.valueOf(fileDocs.getId()));
                    // The changed beanId is written back with the item's own id.
                    item.update(item.getId());

                }
            }
        }
    }




    private List<UploadFileDocs> getUploadFileData(String taskBillId) {
        List<UploadFileDocs> list;
        // Empty id means the files of every finished bill, and a non-empty id means only that
        // bill's files. uploadInspectionObservable relies on the same convention.
        if (TextUtils.isEmpty(taskBillId)) {
            list = NormalInspectionDbHelper
                    .getInstance()
                    .getFilesByFinishInspection();
        } else {
            list = NormalInspectionDbHelper
                    .getInstance()
                    .getFilesByPartFinishInspection(taskBillId);
        }
        return list;
    }

    private JsonArray getUploadJsonArrayData(String taskBillId) {
        NormalInspectionUiHelper helper = NormalInspectionUiHelper
                .getInstance();
        JsonArray jsonArray;
        // Mirrors getUploadFileData: empty id means all finished bills, loaded lazily; otherwise a
        // single detail is loaded lazily.
        if (TextUtils.isEmpty(taskBillId)) {
            List<NormalInspectionDetail> list = NormalInspectionDbHelper
                    .getInstance()
                    .getFinishInspectionLazy();

            jsonArray = helper.transformJsonArray(list);
        } else {
            NormalInspectionDetail inspectionDetail =
                    NormalInspectionDbHelper
                            .getInstance()
                            .getInspectionDetailByDbLazy(taskBillId);

            jsonArray = helper.transformJsonArray(inspectionDetail);
        }
        return jsonArray;
    }


    /**
     * 同步工单
     */
    public void syncInspectionOrders() {
        // Called inside both sync maps, after compareData, so it works on the freshly merged
        // bills.
        NormalInspectionDbHelper.getInstance().syncInspectionOrders();


    }



    public void getBaseSetting() {
        // Subscribes with no callbacks, so the fetched settings are not used here.
        getBaseSettingObservable().subscribe();
    }

    public void optInspectionPointComplete(String idOrCode,String inspectionWay) {
        // The scanned id or code and the inspection way are sent as a parameter map under these
        // two keys.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("idOrCode", idOrCode);
        mapParams.put("inspectionWay", inspectionWay);
        model.optInspectionPointComplete(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<NormalInspection>>(this) {
                    @Override
                    public void _onNext(List<NormalInspection> normalInspections) {

                        List<NormalInspection> filtered = new ArrayList<>();
                        boolean isOverdue = InspectionSettingUtil
                                .isShowOverdueBill("进行中");
                        // When the setting hides overdue in-progress bills, each bill is checked
                        // against one instant through the NormalInspection overload of
                        // isOverdueBill. Otherwise all bills pass, and a null list becomes empty.
                        if (!isOverdue) {
                            Date now = new Date();
                            if (normalInspections != null && !normalInspections.isEmpty()) {
                                for (NormalInspection ins : normalInspections) {
                                    if (!isOverdueBill(now, ins)) {
                                        filtered.add(ins);
                                    }
                                }
                            }
                        } else {
                            filtered
                                    .addAll(normalInspections == null ? new ArrayList<NormalInspection>() : normalInspections);
                        }
                        BaseView view = getView();
                        if (view instanceof ScanNormalInspectionListView) {
                            ScanNormalInspectionListView scanView = (ScanNormalInspectionListView) view;
                            scanView.getNormalInspectionList(filtered);
                        }
                    }
                });
    }

    public void optInspectionPointOrder(String idOrCode,String inspectionWay) {
        // Same request shape and the same overdue filtering as optInspectionPointComplete; only
        // the model call differs.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("idOrCode", idOrCode);
        mapParams.put("inspectionWay", inspectionWay);
        model.optInspectionPointOrder(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<NormalInspection>>(this) {
                    @Override
                    public void _onNext(List<NormalInspection> normalInspections) {
                        List<NormalInspection> filtered = new ArrayList<>();
                        boolean isOverdue = InspectionSettingUtil
                                .isShowOverdueBill("进行中");
                        if (!isOverdue) {
                            Date now = new Date();
                            if (normalInspections != null && !normalInspections.isEmpty()) {
                                for (NormalInspection ins : normalInspections) {
                                    if (!isOverdueBill(now, ins)) {
                                        filtered.add(ins);
                                    }
                                }
                            }
                        } else {
                            filtered
                                    .addAll(normalInspections == null ? new ArrayList<NormalInspection>() : normalInspections);
                        }
                        BaseView view = getView();
                        if (view instanceof ScanNormalInspectionListView) {
                            ScanNormalInspectionListView scanView = (ScanNormalInspectionListView) view;
                            scanView.getNormalInspectionList(filtered);
                        }
                    }
                });
    }


    /**
     * 进行巡检操作
     *
     * @param context
     * @param detail   巡检单
     * @param code     编码
     * @param realWay  巡检方式
     */
    public void startInspectionByItem(Context context,
                                      NormalInspection detail,
                                      final String code,
                                      final String realWay) {
        String status = detail.getBillstatus();
        // A "未开始" bill is started and a "进行中" bill is synced. Any other status does nothing.
        if (TextUtils.equals(status, "未开始")) {
            //状态为未开始,开始巡检
            scanAndStartBill(context,detail, code,realWay);
        } else if (TextUtils.equals(status, "进行中")) {
            //同步数据
            scanAndSyncData(detail, code,realWay);
        }
    }


    private void scanAndStartBill(Context context,NormalInspection detail, final String code,final String realWay) {
        // The model call receives the context along with the bill and the scanned code.
        model.scanAndStartBill(context,detail, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<NormalInspectionTuple>>(this) {
                    @Override
                    public void _onNext(List<NormalInspectionTuple> list) {
                        BaseView view = getView();
                        if (view instanceof StartInspectionView) {
                            StartInspectionView startInspectionView =
                                    (StartInspectionView) view;
                            startInspectionView.startInspectionResult("");
                        }
                        // This check is separate from the StartInspectionView one, so a view
                        // implementing both interfaces receives both callbacks.
                        if (view instanceof NormalInspectionScanCodeView) {
                            NormalInspectionScanCodeView scanCodeView = (NormalInspectionScanCodeView) view;
                            scanCodeView.normalInspectionScanCode(code, list, realWay);
                        }
                    }
                });
    }

    private void scanAndSyncData(NormalInspection detail,
                                 final String code, final String realWay) {
        // Unlike scanAndStartBill, only a scan-code view is notified.
        model.scanAndSyncData(detail, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<NormalInspectionTuple>>(this) {
                    @Override
                    public void _onNext(List<NormalInspectionTuple> o) {
                        BaseView view = getView();
                        if (view instanceof NormalInspectionScanCodeView) {
                            NormalInspectionScanCodeView scanCodeView =
                                    (NormalInspectionScanCodeView) view;
                            scanCodeView.normalInspectionScanCode(code, o,realWay);
                        }
                    }
                });
    }

    /**
     * 离线场景
     * @param context
     * @param idOrCode
     * @param inspectionWay
     */
    public void getOffLineNormalInspection(final Context context,
                                           final String idOrCode,
                                           final String inspectionWay,
                                           final boolean halfHours,
                                           final boolean oneHours,
                                           final boolean currentNotAccept, final String sortStr, final String group) {
        // Offline scan lookup: builds the in-progress list through the same lock-id path as
        // getInProgressNormalInspection, then keeps only the bills that contain the scanned point.
        Observable<String> localIdsObservable =
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(
                            ObservableEmitter<String> emitter) throws Exception {
                        String ids = NormalInspectionDbHelper.getInstance()
                                .getLockIds();
                        emitter.onNext(ids);
                        emitter.onComplete();
                    }
                });
        localIdsObservable.flatMap(new Function<String, ObservableSource<Map<String, Object>>>() {
            @Override
            public ObservableSource<Map<String, Object>> apply(String localIds)
                    throws Exception {
                return
                        getInProgressObservable(localIds, context, halfHours,
                                oneHours, currentNotAccept, sortStr, group);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResultObserver<Map<String, Object>>(this) {
                    @Override
                    public void _onNext(Map<String, Object> objectMap) {

                        List<NormalInspection> onveyList = new ArrayList<>();
                        NormalInspectionBean onveyInspectionBean =
                                (NormalInspectionBean) objectMap
                                        .get("normalInspectionBean");
                        if (onveyInspectionBean != null) {
                            List<NormalInspection> onveyInspection = onveyInspectionBean.getDatas();
                            if (onveyInspection != null && onveyInspection.size() != 0) {
                                for (NormalInspection loc : onveyInspection) {
                                    // Each in-progress bill is relabelled "进行中". It is kept only
                                    // if getPointCountByCodeAndTaskBillId finds at least one point
                                    // for idOrCode in that bill.
                                    loc.setBillstatus("进行中");
                                    int onveyCount =
                                            NormalInspectionDbHelper
                                                    .getInstance()
                                                    .getPointCountByCodeAndTaskBillId(idOrCode,
                                                            loc.getTaskBillId());
                                    if (onveyCount > 0) {
                                        onveyList.add(loc);
                                    }
                                }
                            }
                        }


                        // The finished bills are read here, inside _onNext, so this database read
                        // runs on the main thread.
                        Map<String, Object> finishedData =
                                getNormalInspectionLocalData("已完成", false, false,
                                        false, sortStr, group);
                        NormalInspectionBean loc =
                                (NormalInspectionBean) finishedData.get("normalInspectionBean");
                        if (loc != null) {
                            List<NormalInspection> locInspection = loc.getDatas();
                            if (locInspection != null && locInspection.size() != 0) {
                                for (NormalInspection inspection : locInspection) {
                                    // Finished bills are also relabelled "进行中" and filtered by the
                                    // same point count, so both sets reach the view with one
                                    // status.
                                    inspection.setBillstatus("进行中");
                                    int onveyCount =
                                            NormalInspectionDbHelper
                                                    .getInstance()
                                                    .getPointCountByCodeAndTaskBillId(idOrCode,
                                                            inspection.getTaskBillId());
                                    if (onveyCount > 0) {
                                        onveyList.add(inspection);
                                    }
                                }
                            }
                        }

                        List<NormalInspection> filtered = new ArrayList<>();
                        boolean isOverdue = InspectionSettingUtil
                                .isShowOverdueBill("进行中");
                        // When the setting hides overdue in-progress bills, every candidate is
                        // checked against one instant. Otherwise all candidates pass.
                        if (!isOverdue) {
                            Date now = new Date();
                            if (onveyList.size() > 0) {
                                for (NormalInspection ins : onveyList) {
                                    if (!isOverdueBill(now, ins)) {
                                        filtered.add(ins);
                                    }
                                }
                            }
                        } else {
                            filtered
                                    .addAll(onveyList);
                        }

                        BaseView view = getView();
                        if (view instanceof ScanNormalInspectionListView) {
                            ScanNormalInspectionListView scanNormalListView =
                                    (ScanNormalInspectionListView) view;
                            scanNormalListView.getNormalInspectionList(filtered);
                        }

                    }
                });
    }

    public boolean isOverdueBill(Date now, NormalInspection detail) {
        // An empty end time is never overdue.
        String endTime = detail.getPlanEndaDateTime();
        try {
            if (!TextUtils.isEmpty(endTime)) {
                // Parsing uses the shared dateFormat. The bill is overdue only when now is
                // strictly after the end time, so an end time equal to now returns false.
                Date date = dateFormat.parse(endTime);
                if (now.after(date)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (ParseException e) {
            // An unparseable end time counts as not overdue, so such a bill stays in filtered
            // lists.
            return false;
        }
        return false;
    }
}
