/*
 * Fetches the list of holiday rules, which are the leave types, and unwraps it through
 * ObservableUtil.dataOrErrorOnUi so subscribers get the List directly; no parameters are sent.
 */
package com.taldarex.wuye.V2.attendance.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;

import java.util.List;

public class LeaveTypeModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);
    public Observable<List<HolidayRulesBean>> appList() {
        return ObservableUtil.dataOrErrorOnUi(saasService.appList());
    }
}
