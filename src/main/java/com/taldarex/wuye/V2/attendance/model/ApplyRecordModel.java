/*
 * Builds requests for the user's own leave records and application records, and for sending a
 * record to audit. Both list queries send pageNum and pageSize as strings and go through
 * ObservableUtil.ui. submitAudit returns the service observable directly.
 */
package com.taldarex.wuye.V2.attendance.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyRecordModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    /**
     * Paging values are turned into strings for the query map; for example, pageNum 2 and pageSize
     * 20 give {"pageNum":"2","pageSize":"20"}.
     */
    public Observable<HttpResult<PagingBean<MyLeaveApprovalBean>>> myHolidayRecord(int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return ObservableUtil.ui(saasService.myHolidayRecord(map));
    }

    public Observable<HttpResult<PagingBean<MyLeaveApprovalBean>>> myApplyRecord(int pageNum, int pageSize, String businessType) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for both null and "", so either one leaves businessType out of
        // the map instead of sending an empty filter.
        if (!TextUtils.isEmpty(businessType)) {
            map.put("businessType", businessType);
        }
        return ObservableUtil.ui(saasService.myApplyRecord(map));
    }

    public Observable<HttpResult<String>> submitAudit(String recordId) {
        // The single recordId is wrapped as a JSON object, {"recordId": id}, and posted as a UTF-8
        // JSON body rather than as a query map.
        JsonObject object = new JsonObject();
        object.addProperty("recordId", recordId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        return saasService.submitAudit(body);
    }
}
