/*
 * Network and local-storage model for the inspection screens: most methods build a parameter
 * HashMap and pass it to a NormalInspectionService obtained fresh from getService on every call.
 * Some results are wrapped with ObservableUtil.ui, while the rest return the raw service
 * observable so the caller's chain decides threading. The two scan flows chain several calls. Both
 * first run getBaseSettingObservable, which saves the base setting to LitePal and never fails.
 * scanAndStartBill then starts the bill and saves its detail, while scanAndSyncData skips the
 * network when the code already matches a local point, and otherwise syncs bills and lock status
 * in parallel before resolving the code. throwsError turns any non-200 HttpResult into an
 * ErrorResponse that ends the chain.
 */
package com.taldarex.wuye.V2.normalInspection.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.mine.bean.UserDetail;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalEvent;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentNFCBean;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentPointInfo;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionBaseSetting;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionLatLng;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPerformance;
import com.taldarex.wuye.V2.normalInspection.bean.SyncLockIds;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionPresenterHelper;
import com.taldarex.wuye.V2.normalInspection.service.NormalInspectionService;
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil;
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber;
import com.taldarex.wuye.V3.scan.scancode.ScanCodeHelper;
import com.taldarex.wuye.V3.scan.scancode.bean.NormalInspectionTuple;
import com.taldarex.wuye.widget.TwoButtonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * The class holds no fields, so each call is independent; any lasting state lives in the helper
 * singletons, InspectionSettingUtil and the LitePal tables.
 */
public class NormalInspectionModel extends IBaseModel {
    /**
     * A new service proxy is requested from NewNetApi on every call; nothing is cached in this
     * model.
     */
    private NormalInspectionService getService() {
        return NewNetApi.createService(NormalInspectionService.class, 1);
    }

    /**
     * sortByEnum is always sent after conversion by otherToChinese, but routeName and projectIds
     * are added only when non-empty, so null or "" omits the key rather than sending an empty
     * filter.
     */
    public Observable<HttpResult<NormalInspectionBean>> requestWaitForTransferData(int page, int pageSize, String sortByEnum,String routeName, String projectIds) {
        HashMap<String, Object> map = getMap(page, pageSize);
        map.put("sortByEnum", I18Utils.INSTANCE.otherToChinese(sortByEnum));
        if (!TextUtils.isEmpty(routeName)) map.put("routeName", routeName);
        if (!TextUtils.isEmpty(projectIds)) map.put("projectIds", projectIds);
        return ObservableUtil.ui(getService().requestWaitForTransferData(map));
    }

    /**
     * The three switches startOrRan, expiration and unconfirmed are always put into the map, even
     * when false or zero; only projectIds is optional.
     */
    public Observable<HttpResult<NormalInspectionBean>> requestNotStartedData(int page, int pageSize, int startOrRan, boolean expiration,boolean unconfirmed,String sortByEnum,String projectIds) {
        HashMap<String, Object> map = getMap(page, pageSize);
        map.put("startOrran", startOrRan);
        map.put("expiration", expiration);
        map.put("unconfirmed", unconfirmed);
        map.put("sortByEnum", I18Utils.INSTANCE.otherToChinese(sortByEnum));
        if (!TextUtils.isEmpty(projectIds)) map.put("projectIds", projectIds);
        return ObservableUtil.ui(getService().requestNotStartedData(map));
    }

    private HashMap<String, Object> getMap() {
        return new HashMap<>();
    }

    /**
     * Base map for paged queries, e.g. getMap(2, 20) yields {page=2, size=20}; callers then add
     * their own filters to the returned mutable map.
     */
    private HashMap<String, Object> getMap(int page, int pageSize) {
        HashMap<String, Object> map = getMap();
        map.put("page", page);
        map.put("size", pageSize);
        return map;
    }

    public Observable<HttpResult<List<ContactPerson>>> requestContacts(String owerId) {
        return ObservableUtil.ui(getService().requestContacts(owerId));
    }

    /**
     * dealBillType is first set to the plain value and overwritten with the second value only when
     * toId is non-empty, in which case staffId and staffName are added too; an empty toId sends
     * neither staff key.
     */
    public Observable<HttpResult<String>> scrambleBill(String taskBillId, String toId,String toName) {
        HashMap<String, Object> map = getMap();
        map.put("taskBillId", taskBillId);
        map.put("dealBillType", "接单");
        if (!TextUtils.isEmpty(toId)) {
            map.put("staffId", toId);
            map.put("staffName", toName);
            map.put("dealBillType", "派单");
        }
        return ObservableUtil.ui(getService().scrambleBill(map));
    }

    /**
     * Unlike scrambleBill, the result is not wrapped with ObservableUtil.ui, and the optional
     * scale goes under the lowercase key taskscale only when non-empty.
     */
    public Observable<HttpResult<NormalInspection>> ransferstaff(String taskBillId, String toId,String toName,String taskScale) {
        HashMap<String, Object> map = getMap();
        map.put("taskBillId", taskBillId);
        map.put("toId", toId);
        map.put("toName", toName);
        if (!TextUtils.isEmpty(taskScale)) map.put("taskscale", taskScale);
        return getService().ransferstaff(map);
    }

    public Observable<HttpResult<NormalInspectionPerformance>> getPerformance(String organizationId) {
        return ObservableUtil.ui(getService().getPerformance(organizationId));
    }

    /**
     * Returned unwrapped because scanAndStartBill calls it inside a flatMap, where the outer
     * chain's scheduling applies.
     */
    public Observable<HttpResult<NormalInspectionDetail>> startBill(String taskBillId) {
        return getService().startBill(taskBillId);
    }

    /**
     * All three keys are always put, even when a value is null.
     */
    public Observable<HttpResult<NormalInspectionDetail>> updateState(String ranid,String state,String taskBillId) {
        HashMap<String, Object> map = getMap();
        map.put("ranId", ranid);
        map.put("state", state);
        map.put("taskBillId", taskBillId);
        return getService().updateState(map);
    }


    /**
     * Used by scanAndSyncData, which subscribes to it on Schedulers.io() and unwraps it with
     * throwsError.
     */
    public Observable<HttpResult<List<NormalInspectionDetail>>> syncData() {
        return getService().syncData();
    }


    public Observable<HttpResult<Integer>> requestNotStartPoint() {
        return ObservableUtil.ui(getService().requestNotStartPoint());
    }

    public Observable<HttpResult<NormalInspectionDetail>> requestInspectionDetail(String taskBillId) {
        return ObservableUtil.ui(getService().requestInspectionDetail(taskBillId));
    }

    public Observable<HttpResult<UserDetail>> getPhoneByUserId(String userId) {
        return ObservableUtil.ui(getService().getPhoneByUserId(userId));
    }

    /**
     * 查询锁单的数据状态
     * @param listJson 锁单数据的ID
     */
    public Observable<HttpResult<SyncLockIds>> queryLockDataStatus(String listJson) {
        // In scanAndSyncData this is only reached with the non-empty string from getLockIds; an
        // empty string never gets here.
        return getService().queryLockDataStatus(listJson);
    }

    /**
     * 巡检事件
     */
    public Observable<HttpResult<List<AbnormalEvent>>> requestAbnormalEvents() {
        // The only argument passed to the service is false, fixed here for every caller.
        return getService().requestAbnormalEvents(false);
    }

    public Observable<HttpResult<List<NormalInspectionLatLng>>> getMapData(String taskBillId) {
        return ObservableUtil.ui(getService().getMapData(taskBillId));
    }

    public Observable<HttpResult<String>> uploadNormalInspection(JsonArray array) {
        // The JsonArray is forwarded unchanged; building it is the caller's job.
        return getService().uploadNormalInspection(array);
    }


    /**
     * 获取巡检基础设置
     */
    public Observable<HttpResult<InspectionBaseSetting>> getBaseSetting() {
        // Raw result; getBaseSettingObservable is the path that also saves it locally.
        return getService().getBaseSetting();
    }

    /**
     * 查询巡检点列表
     */
    public Observable<HttpResult<PagingBean<InspectionPointInfo>>> getPointList(Map<String,Object> params){
        // The params maps in this and the following admin and NFC methods are forwarded unchanged,
        // so their keys are entirely the caller's responsibility.
        return getService().getPointList(params);
    }

    /**
     * 查询设备列表
     */
    public Observable<HttpResult<PagingBean<EquipmentNFCBean>>> appEquiList(Map<String,Object> params){
        return getService().appEquiList(params);
    }

    /**
     * 更新位置信息
     */
    public Observable<HttpResult<String>> updateCoordinates(Map<String,String> params){
        return getService().updateCoordinates(params);
    }

    /**
     * 绑定巡检点NFC
     */
    public Observable<HttpResult<String>> bindNfcCode(Map<String,String> params){
        return getService().bindNfcCode(params);
    }

    /**
     * 根据巡检点NFC编号查询巡检点详情
     */
    public Observable<HttpResult<InspectionPointInfo>> queryPointByNFCCode(Map<String,String> params){
        return getService().queryPointByNFCCode(params);
    }

    /**
     * 绑定设备NFC
     */
    public Observable<HttpResult<String>> equiBindNFCCode(Map<String,String> params){
        return getService().equiBindNFCCode(params);
    }

    /**
     * 根据设备NFC编号查询设备详情
     */
    public Observable<HttpResult<EquipmentPointInfo>> queryEquipmentByNFCCode(Map<String,String> params){
        return getService().queryEquipmentByNFCCode(params);
    }

    /**
     * admin模式内单据提交完成接口
     */
    public Observable<HttpResult<List<NormalInspection>>> optInspectionPointComplete(Map<String,String> params){
        return getService().optInspectionPointComplete(params);
    }

    /**
     * admin模式内开始单号
     */
    public Observable<HttpResult<List<NormalInspection>>> optInspectionPointOrder(Map<String,String> params){
        return getService().optInspectionPointOrder(params);
    }

    /**
     * admin模式单据匹配
     */
    public Observable<HttpResult<ScanBillNumber>> optInspectionPointNum(Map<String,String> params){
        return getService().optInspectionPointNum(params);
    }

    /**
     * Order matters: refresh the base setting, reject locked items, start the bill, save its
     * detail, then resolve the scanned code against the task bill.
     */
    public Observable<List<NormalInspectionTuple>> scanAndStartBill(Context context,NormalInspection item, String code){
        return getBaseSettingObservable()
                .flatMap(new Function<String, ObservableSource<HttpResult<NormalInspectionDetail>>>() {
                    @Override
                    public ObservableSource<HttpResult<NormalInspectionDetail>> apply(String o) throws Exception {
                        // The lock check runs after the base setting fetch, so settings refresh
                        // even for a locked item; the exception here becomes onError and startBill
                        // is never called.
                        if (item.isLock()) {
                            throw new ErrorResponse("不能操作锁单状态下的巡检任务");
                        }
                        return startBill(item.getTaskBillId());
                    }
                })
                .doOnNext(new Consumer<HttpResult<NormalInspectionDetail>>() {
                    @Override
                    public void accept(final HttpResult<NormalInspectionDetail> httpResult) throws Exception {
                        // Any non-200 result is thrown here, so the following code == 200 test
                        // always passes when reached.
                        throwsError(httpResult);
                        if (httpResult.getCode() == 200) {
                            // Both branches save the detail the same way; only a positive
                            // minAbnormalNum adds the dialog, e.g. 3 builds a message naming 3.
                            // Both button callbacks are empty, so the dialog only informs and does
                            // not block or alter the chain.
                            final int minAbnormalNum = httpResult.getData().getMinAbnormalNum();//大于0时会有弹框提示
                            if (minAbnormalNum <= 0) {
                                NormalInspectionPresenterHelper.getInstance().checkAndSaveData(httpResult.getData());
                            } else {
                                NormalInspectionPresenterHelper.getInstance().checkAndSaveData(httpResult.getData());
                                String string = "该任务需至少提交"+minAbnormalNum+"个异常数量，请知悉！";
                                new TwoButtonDialog(context, string, new TwoButtonDialog.DialogClickListener() {
                                    @Override
                                    public void sureBtnClick() {
                                    }

                                    @Override
                                    public void negativeClick() {
                                    }
                                }).showDialog();
                            }
                        }
                    }
                })
                .flatMap(new Function<HttpResult<NormalInspectionDetail>, ObservableSource<List<NormalInspectionTuple>>>() {
                    @Override
                    public ObservableSource<List<NormalInspectionTuple>> apply(HttpResult<NormalInspectionDetail> detailHttpResult) throws Exception {
                        // The HttpResult itself is discarded; its arrival only triggers the
                        // ScanCodeHelper lookup for the code and this item's task bill id.
                        return Observable.just(ScanCodeHelper.normalInspectionScanCode(code, item.getTaskBillId()));
                    }
                });
    }

    /**
     * Avoids syncing when possible: a local point count for code and task bill id above zero scans
     * at once; zero runs the full sync before scanning.
     */
    public Observable<List<NormalInspectionTuple>> scanAndSyncData(NormalInspection item, String code) {
        // zip pairs the first emission of the bill sync with the first of the lock-status query,
        // both running on io threads, so they proceed in parallel; an error from either source
        // fails the whole zip.
        Observable<String> syncObservable = Observable.zip(getBaseSettingObservable()
                        .flatMap(new Function<String, ObservableSource<HttpResult<List<NormalInspectionDetail>>>>() {
                            @Override
                            public ObservableSource<HttpResult<List<NormalInspectionDetail>>> apply(String s1) throws Exception {
                                return syncData();
                            }
                        })
                        .map(new Function<HttpResult<List<NormalInspectionDetail>>, List<NormalInspectionDetail>>() {
                            @Override
                            public List<NormalInspectionDetail> apply(HttpResult<List<NormalInspectionDetail>> listHttpResult) throws Exception {
                                // A non-200 sync result is thrown here, which fails the zip before
                                // compareData can run.
                                throwsError(listHttpResult);
                                return listHttpResult.getData();
                            }
                        })
                        .subscribeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext(NormalInspectionDbHelper.getInstance().getLockIds());
                        emitter.onComplete();
                    }
                })
                        .flatMap(new Function<String, ObservableSource<SyncLockIds>>() {
                            @Override
                            public ObservableSource<SyncLockIds> apply(String lockIds) throws Exception {
                                // With no local lock ids a SyncLockIds with empty success and fail
                                // lists is built instead of calling the server, so syncLockData
                                // still receives non-null lists.
                                if (TextUtils.isEmpty(lockIds)) {
                                    SyncLockIds bean = new SyncLockIds();
                                    bean.setSuccessList(new ArrayList<>());
                                    bean.setFailList(new ArrayList<>());
                                    return Observable.just(bean);
                                } else {
                                    return queryLockDataStatus(lockIds)
                                            .map(new Function<HttpResult<SyncLockIds>, SyncLockIds>() {
                                                @Override
                                                public SyncLockIds apply(HttpResult<SyncLockIds> httpResult) throws Exception {
                                                    throwsError(httpResult);
                                                    return httpResult.getData();
                                                }
                                            });
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io()),
                new BiFunction<List<NormalInspectionDetail>, SyncLockIds, String>() {
                    @Override
                    public String apply(List<NormalInspectionDetail> normalInspectionDetails, SyncLockIds syncLockIds) throws Exception {
                        // Runs only after both sources have emitted: the server bill list is
                        // compared against local data first, then lock data is synced; the
                        // returned text is only a signal for the next step.
                        NormalInspectionPresenterHelper.getInstance().compareData(normalInspectionDetails);
                        NormalInspectionDbHelper.getInstance().syncLockData(syncLockIds);
                        return "保存成功";
                    }
                });

        // This observable is cold: building it starts nothing, and the sync runs only if the
        // branch below returns it and it is subscribed.
        Observable<List<NormalInspectionTuple>> resultObservable = syncObservable.flatMap(new Function<String, ObservableSource<List<NormalInspectionTuple>>>() {
            @Override
            public ObservableSource<List<NormalInspectionTuple>> apply(String s) throws Exception {
                return Observable.just(ScanCodeHelper.normalInspectionScanCode(code, item.getTaskBillId()));
            }
        });

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // A local query decides the branch, e.g. a count of 2 returns the scan result
                // directly, while 0 falls through to resultObservable.
                boolean existInPoint = NormalInspectionDbHelper.getInstance().getPointCountByCodeAndTaskBillId(code,item.getTaskBillId()) > 0;
                emitter.onNext(existInPoint);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<Boolean, ObservableSource<List<NormalInspectionTuple>>>() {
                    @Override
                    public ObservableSource<List<NormalInspectionTuple>> apply(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            //本地巡检单点中含有该nfc，直接去扫码
                            return Observable.just(ScanCodeHelper.normalInspectionScanCode(code, item.getTaskBillId()));
                        } else {
                            return resultObservable;
                        }
                    }
                });
    }

    /**
     * Refreshes and saves the base setting but always emits a constant string, so callers use it
     * as a "settings done" step whose value is ignored.
     */
    public Observable<String> getBaseSettingObservable() {
        // The user id is captured when this method is called, not when the observable is
        // subscribed.
        final String userId = UserInfoUtil.getInstance().getUserId();
        return getBaseSetting()
                .map(new Function<HttpResult<InspectionBaseSetting>, String>() {
                    @Override
                    public String apply(HttpResult<InspectionBaseSetting> httpResult) throws Exception {
                        if (httpResult.getCode() == 200){
                            InspectionBaseSetting setting = httpResult.getData();
                            if (setting != null){
                                // Rows for this user are deleted before saving, so this path keeps
                                // at most one saved setting per user; the same object is also
                                // stored in InspectionSettingUtil.
                                LitePal.deleteAll(InspectionBaseSetting.class,"userId = ?",userId);
                                setting.setUserId(userId);
                                setting.save();
                                InspectionSettingUtil.setBaseSetting(setting);
                            }
                        }
                        // A non-200 code or null data skips the save, leaving the earlier setting
                        // in place, yet still emits normally.
                        return "基础设置";
                    }
                }).onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        return "基础设置";
                    }
                });
    }

    /**
     * Generic guard used inside map and doOnNext steps: any code other than 200, including other
     * 2xx values, throws an ErrorResponse built from the whole result.
     */
    public <T> void throwsError(HttpResult<T> httpResult) throws ErrorResponse {
        int code = httpResult.getCode();
        if (code != 200) {
            throw new ErrorResponse(httpResult);
        }
    }
}
