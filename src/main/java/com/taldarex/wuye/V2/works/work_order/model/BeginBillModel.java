/*
 * Posts the start-task action for one bill and returns the result typed as the payload, not as
 * HttpResult.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BeginBillModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);


    /**
     * 工单操作-开始任务
     * @param billId
     * @return
     */
    public Observable<String> beginBill(String billId){
        // The bill id string itself becomes the whole body, labelled as JSON; nothing wraps it in
        // an object here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), billId);
        return ObservableUtil.dataOrErrorOnUi(saasService.beginBill(body));
    }
}
