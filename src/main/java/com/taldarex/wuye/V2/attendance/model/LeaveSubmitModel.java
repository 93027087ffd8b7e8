/*
 * Builds leave-submission requests: a duration query keyed by start, end and holiday id, and a
 * submission that posts the caller's JSON string. Both go through ObservableUtil.dataOrErrorOnUi,
 * so subscribers get the plain String data instead of an HttpResult.
 */
package com.taldarex.wuye.V2.attendance.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LeaveSubmitModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    public Observable<String> getDuration(String startDt, String endDt, String holidayId) {
        Map<String, String> map = new HashMap<>();
        map.put("startDt", startDt);
        map.put("endDt", endDt);
        // All three keys are always put in the map, with no empty checks, so the caller must
        // supply each value.
        map.put("holidayId", holidayId);
        return ObservableUtil.dataOrErrorOnUi(saasService.getDuration(map));
    }

    public Observable<String> submitHoliday(String json) {
        // The JSON is posted unchanged as a UTF-8 body; building and checking it is left to the
        // caller.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.submitHoliday(body));
    }
}
