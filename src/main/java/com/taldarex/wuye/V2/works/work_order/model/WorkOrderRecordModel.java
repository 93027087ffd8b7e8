/*
 * Builds requests for the follow-up, reinforce and return-visit record lists of a work-order bill,
 * and saves a follow-up record. The two list calls that return HttpResult go through
 * ObservableUtil.ui and leave unwrapping to the caller. saveFollowRecord and getVisitRecordList go
 * through ObservableUtil.dataOrErrorOnUi, so their streams carry the payload type directly.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.FollowRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.ReinforceRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.ReturnVisitRecordBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkOrderRecordModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    public Observable<HttpResult<List<FollowRecordBean>>> getFollowRecordList (
            String billDetailId,
            String logType) {
        // The second argument, logType, is sent under the key "billId"; getReinforceRecord builds
        // its map the same way.
        Map<String, String> params = new HashMap<>();
        params.put("billDetailId", billDetailId);
        params.put("billId", logType);
        return ObservableUtil.ui(saasService.getFollowRecordList(params));
    }
    public Observable<HttpResult<List<ReinforceRecordBean>>> getReinforceRecord(String billDetailId,
                                                                                String logType) {
        Map<String, String> params = new HashMap<>();
        params.put("billDetailId", billDetailId);
        params.put("billId", logType);
        return ObservableUtil.ui(saasService.getReinforceRecord(params));
    }
    public Observable<String> saveFollowRecord(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The returned stream's type is String rather than HttpResult<String>, so subscribers
        // receive the payload directly instead of the response wrapper.
        return ObservableUtil.dataOrErrorOnUi(saasService.saveFollowRecord(requestBody));
    }

    public Observable<List<ReturnVisitRecordBean>> getVisitRecordList(String billDetailId, String billId) {
        Map<String, String> param = new HashMap<>();
        param.put("billDetailId", billDetailId);
        param.put("billId", billId);
        // Here both identifiers go out under their own names, billDetailId and billId.
        return ObservableUtil.dataOrErrorOnUi(saasService.getVisitRecordList(param));
    }
}
