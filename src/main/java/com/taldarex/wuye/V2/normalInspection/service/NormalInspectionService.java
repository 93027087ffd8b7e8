/*
 * A Retrofit interface for the inspection backend. Every method is a POST whose reply is wrapped
 * in HttpResult and returned as an RxJava Observable. Most methods are form-url-encoded and take
 * either a field map or single named fields. uploadNormalInspection sends a JSON array as the
 * request body. getBaseSetting, syncData and requestNotStartPoint send no parameters. Paths are
 * relative, so each one resolves against the base URL of whichever Retrofit instance creates the
 * implementation.
 */
package com.taldarex.wuye.V2.normalInspection.service;

import com.google.gson.JsonArray;
import com.taldarex.base.base.HttpResult;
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
import com.taldarex.wuye.V3.scan.bean.ScanBillNumber;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No method holds state, so the same generated instance can be shared across screens.
 */
public interface NormalInspectionService {

    /**
     * Retrofit form-encodes each map value through its toString, so paging numbers can be put in
     * as Integer, and a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("inspection/equi/appEquiList")
    Observable<HttpResult<PagingBean<EquipmentNFCBean>>> appEquiList(@FieldMap Map<String,Object> params);

    /**
     * 绑定NFC设备
     * @param params （equipmentId = 设备id , nfcCode = NFC码的唯一编码）
     */
    @FormUrlEncoded
    @POST("inspection/equi/equiBindNFC")
    Observable<HttpResult<String>> equiBindNFCCode(@FieldMap Map<String, String> params);

    /**
     * 根据NFC码查询设备
     * @param params （nfcCode = NFC码的唯一编码 ）
     */
    @FormUrlEncoded
    @POST("inspection/equi/existsEquiNFC")
    Observable<HttpResult<EquipmentPointInfo>> queryEquipmentByNFCCode(@FieldMap Map<String, String> params);

    /**
     * Paged like appEquiList, but the items are InspectionPointInfo.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/point/list")
    Observable<HttpResult<PagingBean<InspectionPointInfo>>> getPointList(@FieldMap Map<String,Object> params);

    /**
     * Point counterpart of queryEquipmentByNFCCode; the map takes the same nfcCode key.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/point/existsNFC")
    Observable<HttpResult<InspectionPointInfo>> queryPointByNFCCode(@FieldMap Map<String, String> params);

    /**
     * The boolean is sent as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("inspection/anomal/incident/list")
    Observable<HttpResult<List<AbnormalEvent>>> requestAbnormalEvents(@Field("sealed") boolean sealed);

    /**
     * 修改巡检点位的绑定码
     * @param params (
     *                          id=当前巡检点id,
     *                          nfcCode=nfc唯一识别码
     *                      )
     */
    @FormUrlEncoded
    @POST("inspection/inspection/point/bindNfcCode")
    Observable<HttpResult<String>> bindNfcCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/detail")
    Observable<HttpResult<NormalInspectionDetail>> requestInspectionDetail(@Field("id")String id);

    // 获取设置项

    @POST("inspection/group/other/set/search")
    Observable<HttpResult<InspectionBaseSetting>> getBaseSetting();

    //开始巡检任务

    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/startTaskBill")
    Observable<HttpResult<NormalInspectionDetail>> startBill(@Field("taskBillId") String taskBillId);

    //修改经纬度
    @FormUrlEncoded
    @POST("inspection/inspection/point/updateCoordinates")
    Observable<HttpResult<String>> updateCoordinates(@FieldMap Map<String, String> map);

    /**
     * Both point operations return the whole NormalInspection list, so callers can replace their
     * list instead of patching a single row.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/optInspectionPointOrder")
    Observable<HttpResult<List<NormalInspection>>> optInspectionPointOrder(@FieldMap Map<String, String> map);

    /**
     * Takes the same String-to-String map form as optInspectionPointOrder.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/optInspectionPointComplete")
    Observable<HttpResult<List<NormalInspection>>> optInspectionPointComplete(@FieldMap Map<String, String> map);

    // 离线巡检数据打包上传
    @POST("inspection/inspection/taskbill/uploadTaskBill")
    Observable<HttpResult<String>> uploadNormalInspection(@Body JsonArray jsonElements);

    // 巡检计划离线数据列表
    @POST("inspection/inspection/taskbill/synchronization")
    Observable<HttpResult<List<NormalInspectionDetail>>> syncData();

    /**
     * 巡检员：查询锁数据的上传状态
     * @param ranIds 锁id
     */
    @FormUrlEncoded
    @POST("inspection/ransferstaff/getSuccessId")
    Observable<HttpResult<SyncLockIds>> queryLockDataStatus(@Field("ranIds") String ranIds);

    /***
     * 获取未开始的巡检的点位数量
     */
    @POST("inspection/inspection/taskbill/noStartSumPoint")
    Observable<HttpResult<Integer>> requestNotStartPoint();

    /**
     * Not-started and waiting lists share the NormalInspectionBean reply and Object-valued paging
     * maps.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/noStartList")
    Observable<HttpResult<NormalInspectionBean>> requestNotStartedData(@FieldMap Map<String, Object> params);

    /**
     * Same map convention as requestNotStartedData, which lets paging values be boxed numbers.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/waitList")
    Observable<HttpResult<NormalInspectionBean>> requestWaitForTransferData(@FieldMap Map<String, Object> params);

    /**
     * This and the next two methods declare HashMap rather than Map, so callers must pass a
     * HashMap.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/scrambleBill")
    Observable<HttpResult<String>> scrambleBill(@FieldMap HashMap<String, Object> params);

    /**
     * Posts under the ransferstaff prefix, the same prefix queryLockDataStatus uses.
     */
    @FormUrlEncoded
    @POST("inspection/ransferstaff/save")
    Observable<HttpResult<NormalInspection>> ransferstaff(@FieldMap HashMap<String, Object> params);

    /**
     * The reply is a NormalInspectionDetail, the same type returned by requestInspectionDetail and
     * startBill.
     */
    @FormUrlEncoded
    @POST("inspection/ransferstaff/updateState")
    Observable<HttpResult<NormalInspectionDetail>> updateState(@FieldMap HashMap<String, Object> params);

    /**
     * The only method outside the inspection prefix; it reads a staff record as UserDetail by id.
     */
    @FormUrlEncoded
    @POST("userauth/staff/detail")
    Observable<HttpResult<UserDetail>> getPhoneByUserId(@Field("id") String id);

    /**
     * Unlike the other point operations, it replies with a ScanBillNumber rather than a list.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/optInspectionPointNum")
    Observable<HttpResult<ScanBillNumber>> optInspectionPointNum(@FieldMap Map<String, String> map);

    /**
     * Keyed by taskBillId, like startBill and getMapData.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/getPerformance")
    Observable<HttpResult<NormalInspectionPerformance>> getPerformance(@Field("taskBillId") String taskBillId);

    /**
     * Keyed by routeId rather than by task bill id.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/getStaff")
    Observable<HttpResult<List<ContactPerson>>> requestContacts(@Field("routeId") String routeId);

    /**
     * Returns the list of coordinates for one task bill.
     */
    @FormUrlEncoded
    @POST("inspection/inspection/taskbill/lookMap")
    Observable<HttpResult<List<NormalInspectionLatLng>>> getMapData(@Field("taskBillId") String taskBillId);
}
