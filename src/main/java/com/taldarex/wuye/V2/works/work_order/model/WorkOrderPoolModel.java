/*
 * Wraps the work-order list, detail, progress-record and copy-to read endpoints of SaasService,
 * turning the caller's arguments into query maps or JSON request bodies. Every method builds its
 * request and returns the service observable, so nothing is sent until the caller subscribes. Most
 * results pass through ObservableUtil.ui before being returned. getMyHandleTypeDetail and
 * queryWorkTypeSetListByProject return the raw service observable instead. No state is shared
 * between calls except the single service proxy.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.HandleTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.MyToDoBillBean;
import com.taldarex.wuye.V2.works.work_order.bean.TrackRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkOrderPoolModel extends IBaseModel {
    /**
     * One service proxy is created with the model instance and reused by every request method
     * below.
     */
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    // 获取工单列表
    public Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getPoolBillList(boolean isUp, int begin, int limit, String keyword) {
        // All pool-list parameters are sent as strings. For example, isUp=false, begin=2, limit=20
        // and keyword=null produce {asc:"false", page:"2", size:"20"}. The value passed as begin
        // goes out under "page", so the caller decides whether it counts pages or offsets.
        Map<String, String> map = new HashMap<>();
        map.put("asc", isUp + "");
        map.put("page", begin + "");
        map.put("size", limit + "");
        // TextUtils.isEmpty is true for both null and "", so searchText is left out of the map
        // rather than sent blank.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("searchText", keyword);
        }
        return ObservableUtil.ui(saasService.getPoolBillList(map));
    }

    public Observable<HttpResult<MyToDoBillBean>> getMyToDoBillList(String param) {
        // The caller must pass JSON text that is already serialized; it is sent unchanged as an
        // application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
        return ObservableUtil.ui(saasService.getMyToDoBillList(requestBody));
    }

    public Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getMyHandleBillList(JsonObject param) {
        // The JsonObject is serialized with toString() just before the request is built, so later
        // changes to param do not affect this request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return ObservableUtil.ui(saasService.getMyHandleBillList(requestBody));
    }

    public Observable<HttpResult<List<HandleTypeBean>>> getMyHandleTypeDetail(String billStatus) {
        // Returned without the ObservableUtil.ui wrapping that most other methods apply, so
        // scheduling is left to the subscriber.
        return saasService.getMyHandleTypeDetail(billStatus);
    }

    public Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getMyCopyToBillList(JsonObject param) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return ObservableUtil.ui(saasService.getMyCopyToBillList(requestBody));
    }

    public Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getBillList(String para) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), para);
        return ObservableUtil.ui(saasService.getBillList(requestBody));
    }

    public Observable<HttpResult<List<WorkTypeParentBean>>> queryWorkTypeParentForQuery() {
        return ObservableUtil.ui(saasService.queryWorkTypeParentForQuery());
    }

    public Observable<HttpResult<List<WorkTypeParentBean>>> queryWorkTypeSetListByProject() {
        // Like getMyHandleTypeDetail, this returns the service observable as is, without
        // ObservableUtil.ui.
        return saasService.queryWorkTypeSetListByProject();
    }

    public Observable<HttpResult<WorkOrderDetailBean>> queryWorkOrderDetail(String id,String businessSource,boolean fromWorkOrderPool) {
        // The map holds Object values so inPool keeps its boolean type, unlike the pool list's
        // asc, which is sent as the string "true" or "false".
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("businessSource",businessSource);
        map.put("inPool",fromWorkOrderPool);
        return ObservableUtil.ui(saasService.queryWorkOrderDetail(map));
    }

    // 进度记录
    public Observable<HttpResult<List<TrackRecordBean>>> getTrackRecord(String billId) {
        return ObservableUtil.ui(saasService.getTrackRecord(billId));
    }
    
    public Observable<HttpResult<String>> setCopyRecordRead(String BillId){
        return ObservableUtil.ui(saasService.setCopyRecordRead(BillId));
    }
    
    public Observable<HttpResult<String>> setAllCopyRecordRead(){
        return ObservableUtil.ui(saasService.setAllCopyRecordRead());
    }
}
