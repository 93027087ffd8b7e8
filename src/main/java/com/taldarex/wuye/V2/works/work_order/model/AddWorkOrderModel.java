/*
 * Sends new-bill requests for the general, inspection and maintenance flows, and looks up the
 * contacts of a house. The three add methods work the same way: the caller's JSON string becomes
 * an application/json body posted through the SaasService. Each call passes through
 * ObservableUtil.ui, so callers receive the full HttpResult and read its status and data
 * themselves.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.ContactPersonBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddWorkOrderModel  extends IBaseModel{

    /**
     * Created when each model instance is constructed, so every AddWorkOrderModel holds its own
     * service proxy.
     */
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);


    /**
     * 新增工单--通用
     *
     * @param json
     */
    public Observable<HttpResult<String>> addBill(String json) {
        // The string is sent unchanged and is not parsed or checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.ui(saasService.addBill(body));
    }
    /**
     * 新增工单--巡检
     *
     * @param json
     */
    public Observable<HttpResult<String>> equipmentInspectionAddBill(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.ui(saasService.equipmentInspectionAddBill(body));
    }
    /**
     * 新增工单--保养
     *
     * @param json
     */
    public Observable<HttpResult<String>> equipmentMaintainAddBill(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.ui(saasService.equipmentMaintainAddBill(body));
    }

    /**
     * 通过id查询联系人列表
     * @param houseId
     * @return
     */
    public Observable<HttpResult<List<ContactPersonBean>>> queryContactList(String houseId){
        return ObservableUtil.ui(saasService.queryContactList(houseId));
    }
}
