/*
 * Builds the KPI requests on DailyService: the type list, one type's settings, and a save. Each
 * service stream passes through ObservableUtil.dataOrErrorOnUi, which yields the payload type
 * instead of HttpResult.
 */
package com.taldarex.wuye.sas.daily;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日kpi
 */

public class DailyModel extends IBaseModel {
    private DailyService mDailyService;

    public DailyModel() {
        mDailyService = NewNetApi.createService(DailyService.class,1);
    }

    Observable<List<String>> getKPITypes() {
        return ObservableUtil.dataOrErrorOnUi(mDailyService.getKPI());
    }

    public Observable<DailyInfo> getKPIInfo(String type) {
        return ObservableUtil.dataOrErrorOnUi(mDailyService.getKPIInfo(type));
    }


    public Observable<String> setKpi(String type, String id, boolean isChecked, boolean day, boolean week, boolean month) {
        Map<String, String> param = new HashMap<>();
        param.put("type",type);
        // The id is sent only when non-empty, so a type with no stored setting is saved without
        // one.
        if (!TextUtils.isEmpty(id)){
            param.put("id",id);
        }
        // Booleans become "true" or "false" strings; for example day=false gives pushDay="false".
        param.put("pushOpen" , ""+isChecked);
        param.put("pushDay" , ""+day);
        param.put("pushWeek" , ""+week);
        param.put("pushMonth" , ""+month);
        return ObservableUtil.dataOrErrorOnUi(mDailyService.setKpi(param));
    }
}
