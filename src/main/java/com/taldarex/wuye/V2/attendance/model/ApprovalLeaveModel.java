/*
 * Sends approval decisions and revocations for leave records. approve builds a query map of result
 * and recordId, adding reason only when it is non-empty. revoke passes the recordId straight to
 * the service. Both go through ObservableUtil.ui.
 */
package com.taldarex.wuye.V2.attendance.model;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ApprovalLeaveModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);
    //审批
    public Observable<HttpResult<String>> approve(String result, String reason, String recordId) {
        Map<String, String> map = new HashMap<>();
        map.put("result", result);
        // A null or empty reason leaves the key out entirely.
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        map.put("recordId", recordId);
        return ObservableUtil.ui(saasService.approve(map));
    }
    //撤销申请
    public Observable<HttpResult<String>> revoke(String recordId) {
        return ObservableUtil.ui(saasService.revoke(recordId));
    }
}
