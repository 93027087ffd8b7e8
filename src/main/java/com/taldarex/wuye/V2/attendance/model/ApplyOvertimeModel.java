/*
 * Wraps two overtime endpoints: an application whose JSON string is sent as the request body, and
 * a duration calculation whose map goes to the service unchanged.
 */
package com.taldarex.wuye.V2.attendance.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyOvertimeModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);
    //加班申请
    public Observable<HttpResult<String>> overtimeApply(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Unlike most models here, neither method goes through ObservableUtil, so callers get the
        // service observable exactly as the service returns it.
        return saasService.overtimeApply(body);
    }
    //计算加班时长
    public Observable<HttpResult<String>> calculateDuration(Map<String, String> map){
        return saasService.calculateDuration(map);
    }
}
