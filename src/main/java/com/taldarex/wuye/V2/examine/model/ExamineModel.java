/*
 * Turns string payloads into ExamineService calls and returns the resulting Observables without
 * subscribing, leaving scheduling and subscription to callers. List and submit calls wrap a JSON
 * string as a request body; detail and record calls pass plain strings as form fields.
 */
package com.taldarex.wuye.V2.examine.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.examine.bean.ExamineBillBean;
import com.taldarex.wuye.V2.examine.bean.ExamineDetailBean;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;
import com.taldarex.wuye.V2.examine.netservice.ExamineService;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExamineModel extends IBaseModel {

    /**
     * One service instance per model, built by NewNetApi.createService.
     */
    private ExamineService service = NewNetApi.createService(ExamineService.class, 1);

    public Observable<HttpResult<PagingBean<ExamineBillBean>>> appExamineList(String body) {

        // The body string is sent as-is, so it must already be the JSON the endpoint expects.
        RequestBody requestBody = RequestBody.create(MediaType.parse("appliction/json"), body);
        return service.appExamineList(requestBody);
    }

    public Observable<HttpResult<PagingBean<ExamineBillBean>>> noFrequencyList(String body) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("appliction/json"), body);
        return service.noFrequencyList(requestBody);
    }


    /**
     * The body argument is not JSON here; it becomes the examinePlanDId form field.
     */
    public Observable<HttpResult<ExamineDetailBean>> examineDetail(String body) {

        return service.examineDetail(body);
    }



    /**
     * Sent as the examineId form field.
     */
    public Observable<HttpResult<ExamineDetailBean>> noFrequencyDetail(String body) {

        return service.noFrequencyDetail(body);
    }




    /**
     * Both ids go out as separate form fields, and the response is a list of unqualified records.
     */
    public Observable<HttpResult<List<UnqualifiedRecordBean>>> unqualifiedRecord(String examineId, String paramId) {

        return service.unqualifiedRecord(examineId, paramId);
    }

    public Observable<HttpResult<String>> submit(String body) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("appliction/json"), body);
        return service.submit(requestBody);
    }

    public Observable<HttpResult<String>> submitNoFrequency(String body) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("appliction/json"), body);
        return service.submitNoFrequency(requestBody);
    }




}
