/*
 * Fetches one page of leave records for approval, filtered by the approve value. The call goes
 * through ObservableUtil.dataOrErrorOnUi, so subscribers get the PagingBean itself rather than an
 * HttpResult wrapper.
 */
package com.taldarex.wuye.V2.attendance.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ApprovalLeaveListModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    public Observable<PagingBean<MyLeaveApprovalBean>> myApprovalRecord(String approve, int pageNum, int pageSize) {
        //根据approve查询对应审批的假期
        Map<String, String> map = new HashMap<>();
        // approve is always put in the map with no empty check, unlike the optional keys in the
        // sibling models.
        map.put("approve", approve);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return ObservableUtil.dataOrErrorOnUi(saasService.myApprovalRecord(map));
    }
}
