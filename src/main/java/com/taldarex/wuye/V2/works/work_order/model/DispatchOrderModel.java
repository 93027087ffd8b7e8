/*
 * Posts two bill operations: dispatching a bill and changing its work type. Each result comes back
 * through dataOrErrorOnUi, typed as the String payload.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DispatchOrderModel extends IBaseModel{
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);



    /**
     * 工单操作-调度派单
     * @param json
     * @return
     */
    public Observable<String> dispatchBill(String json){
        // The caller builds the dispatch JSON, and it is sent as-is as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.dispatchBill(body));
    }
    /**
     * 工单操作-修改工种
     * @param billId
     * @param billWorkType
     * @param billWorkTypeName
     * @param billSecondWorkType
     * @param billSecondWorkTypeName
     * @return
     */
    public Observable<String> updateWorkType(String billId, String billWorkType, String billWorkTypeName, String billSecondWorkType, String billSecondWorkTypeName){
        // Unlike dispatchBill, this call takes a flat string map. All five keys are always put, so
        // a null argument is stored as a null value rather than left out. The first-level pair
        // goes under workTypeId and workTypeName, the second-level pair under workTypeSecondId and
        // workTypeSecondName.
        HashMap<String,String> params = new HashMap<>();
        params.put("billId",billId);
        params.put("workTypeId",billWorkType);
        params.put("workTypeName",billWorkTypeName);
        params.put("workTypeSecondId",billSecondWorkType);
        params.put("workTypeSecondName",billSecondWorkTypeName);
        return ObservableUtil.dataOrErrorOnUi(saasService.updateWorkType(params));
    }
}
