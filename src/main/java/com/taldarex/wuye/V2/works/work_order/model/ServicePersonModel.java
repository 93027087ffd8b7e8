/*
 * Fetches lists of people for bills: copy recipients, service users, receivers and supervisors.
 * Lookups driven by a JSON string post it as an application/json body and return the list through
 * dataOrErrorOnUi. Lookups by bill id build a small query map and keep the HttpResult, either
 * through ObservableUtil.ui or, for getReceiverListByType, straight from the service.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ServicePersonModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    /**
     * 查询抄送人
     *
     * @param json
     * @return
     */
    public Observable<List<ServicePersonBean>> getCopyUserList(String json) {
        // The JSON is neither built nor checked here; its fields are whatever the caller
        // serialised.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.getCopyUserList(body));
    }

    /**
     * 查询负责人或参与人
     *
     * @param json
     * @return
     */
    public Observable<List<ServicePersonBean>> getServiceUserList(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.getServiceUserList(body));
    }


    /**
     * 根据工单id查询抄送人列表
     *
     * @param billId
     * @return
     */
    public Observable<HttpResult<List<ServicePersonBean>>> getCopyToUserList(String billId) {
        // A fresh single-entry map is built on each call, so no query state carries over between
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("billId", billId);
        return ObservableUtil.ui(saasService.getCopyToUserList(params));
    }

    /**
     * 根据工单id查询处理人列表
     *
     * @param billId
     * @return
     */
    public Observable<HttpResult<List<ServicePersonBean>>> getReceiverList(String billId) {
        Map<String, String> params = new HashMap<>();
        params.put("billId", billId);
        return ObservableUtil.ui(saasService.getReceiverList(params));
    }

    /**
     * 根据工单id和工种查询处理人列表
     *
     * @param billId
     * @return
     */
    public Observable<HttpResult<List<ServicePersonBean>>> getReceiverListByType(String billId, String workTypeSecondId) {
        // Adds workTypeSecondId beside billId, and both are put even when null. The result skips
        // ObservableUtil.ui, so the caller gets the service observable as it is.
        Map<String, String> params = new HashMap<>();
        params.put("billId", billId);
        params.put("workTypeSecondId", workTypeSecondId);
        return saasService.getReceiverListByType(params);
    }

    /**
     * 查询督办人列表
     *
     * @param json
     * @return
     */
    public Observable<List<ServicePersonBean>> getSuperviseUserList(String json) {
        // Handles the body the same way as getCopyUserList, but posts to the supervise-user
        // endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.getSuperviseUserList(body));
    }

}
