/*
 * Retrofit interface for the KPI push-setting endpoints; DailyModel is its only caller shown.
 */
package com.taldarex.wuye.sas.daily;

import com.taldarex.base.base.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 每日kpi
 */

public interface DailyService {
    /**
     * Sent as a POST with no body; the reply is the list of type names.
     */
    @POST("staffmng/reportpushset/typeList")
    Observable<HttpResult<List<String>>> getKPI();

    @FormUrlEncoded
    @POST("staffmng/reportpushset/query")
    Observable<HttpResult<DailyInfo>> getKPIInfo(@Field("type") String type);


    /**
     * Each map entry becomes one form field, built by DailyModel.setKpi.
     */
    @FormUrlEncoded
    @POST("staffmng/reportpushset/save")
    Observable<HttpResult<String>> setKpi(@FieldMap Map<String, String> param);
}
