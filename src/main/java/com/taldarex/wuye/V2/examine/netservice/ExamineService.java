/*
 * Retrofit declaration of the examine endpoints, each a POST returning an RxJava Observable of
 * HttpResult. Paths are relative to the base URL of the Retrofit instance that creates it.
 */
package com.taldarex.wuye.V2.examine.netservice;

import com.taldarex.base.base.HttpResult;
import com.taldarex.wuye.V2.examine.bean.ExamineBillBean;
import com.taldarex.wuye.V2.examine.bean.ExamineDetailBean;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ExamineService {


    /**
     * JSON endpoints send the caller-built RequestBody unchanged with fixed JSON headers; the
     * response is a page of ExamineBillBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("examine/examine/app/new/appExamineList")
    Observable<HttpResult<PagingBean<ExamineBillBean>>> appExamineList(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("examine/examine/app/new/noFrequencyList")
    Observable<HttpResult<PagingBean<ExamineBillBean>>> noFrequencyList(@Body RequestBody requestBody);


    @FormUrlEncoded
    @POST("examine/examine/app/new/examineDetail")
    Observable<HttpResult<ExamineDetailBean>> examineDetail(@Field("examinePlanDId") String examinePlanDId);


    @FormUrlEncoded
    @POST("examine/examine/app/new/noFrequencyDetail")
    Observable<HttpResult<ExamineDetailBean>> noFrequencyDetail(@Field("examineId") String examineId);

    /**
     * Sends two fields and expects a list of records rather than a page.
     */
    @FormUrlEncoded
    @POST("examine/examine/app/new/unqualifiedRecord")
    Observable<HttpResult<List<UnqualifiedRecordBean>>> unqualifiedRecord(@Field("examineId") String examineId, @Field("paramId") String paramId);


    /**
     * The submission paths differ: this one nests a second examine/app segment, while
     * submitNoFrequency sits directly under app/new.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("examine/examine/app/new/examine/app/submit")
    Observable<HttpResult<String>> submit(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("examine/examine/app/new/submitNoFrequency")
    Observable<HttpResult<String>> submitNoFrequency(@Body RequestBody requestBody);


}
