/*
 * Builds the request for each performance endpoint of SaasService and returns that call passed
 * through ObservableUtil.dataOrErrorOnUi. The query methods put string fields in a HashMap and
 * leave out optional filters that are empty or set to the 全部 placeholder. grade sends a ready-made
 * JSON body, and signature sends multipart parts that include a file read from a path. The only
 * state is the service built in the constructor, which every method shares.
 */
package com.taldarex.wuye.V2.performance.model;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentItemBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;
import com.taldarex.wuye.V2.performance.bean.PerformanceSetBean;
import com.taldarex.wuye.V2.performance.bean.UserInfoVOBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PerformanceModel extends IBaseModel {
    private SaasService saasService;
    public PerformanceModel(){
        // The service is created once per model, and every request method below goes through this
        // instance.
        saasService = NewNetApi.createService(SaasService.class,1);
    }

    /***
     * 绩效考核设置
     */
    public Observable<PerformanceSetBean> getDetail() {
        return ObservableUtil.dataOrErrorOnUi(saasService.getDetail());
    }

    /***
     * 确定绩效
     */
    public Observable<String> affirm(String id , String reson , String source) {
        Map<String, String> map = new HashMap<>();
        // id is already a String, so String.valueOf changes only a null, which becomes the text
        // "null" instead of a missing key.
        map.put("id", String.valueOf(id));
        // TextUtils.isEmpty is true for both null and "", so either leaves reson out of the map.
        // source is always put, even when null.
        if (!TextUtils.isEmpty(reson)){
            map.put("reson", reson);
        }
        map.put("source", source);
        return ObservableUtil.dataOrErrorOnUi(saasService.affirm(map));
    }

    /***
     * 过滤列表数据
     */
    public Observable<PagingBean<AssessmentItemBean>> getAppList(String state, int size, int page) {
        Map<String, String> map = new HashMap<>();
        // The 全部 value means no state filter, so assessBillStateEnum is omitted. A null state
        // throws NullPointerException here, because equals is called on it.
        if (!state.equals("全部")){
            map.put("assessBillStateEnum", state);
        }
        // Paging numbers are sent as decimal strings; for example, size 10 and page 2 become "10"
        // and "2".
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        return ObservableUtil.dataOrErrorOnUi(saasService.getAppList(map));
    }

    /***
     * 考核汇总列表
     */
    public Observable<PagingBean<AssessmentSumBean>> getListSum(String date,int size,int page) {
        Map<String, String> map = new HashMap<>();
        // date is optional; null or empty leaves the key out, so the request carries only paging.
        if (!TextUtils.isEmpty(date)){
            map.put("date", date);
        }
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        return ObservableUtil.dataOrErrorOnUi(saasService.getListSum(map));
    }

    public Observable<PagingBean<UserInfoVOBean>> getList(String state, String sumId, int size, int page) {
        Map<String, String> map = new HashMap<>();
        if (!state.equals("全部")){
            map.put("assessBillStateEnum", state);
        }
        // sum_id is put without any check, unlike the optional filters.
        map.put("sum_id", sumId);
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        return ObservableUtil.dataOrErrorOnUi(saasService.getList(map));
    }

    /***
     * 考核项详情
     */
    public Observable<AssessmentDetailBean> getDetails(String id) {
        return ObservableUtil.dataOrErrorOnUi(saasService.getDetails(id));
    }


    /***
     * 绩效系数
     */
    public Observable<String> getSysgrate(String totalScoreNum) {
        return ObservableUtil.dataOrErrorOnUi(saasService.getSysgrate(totalScoreNum));
    }

    /***
     * 提交评分（JSON 请求体）
     */
    public Observable<String> grade(String gson) {
        // The string is used as the body exactly as given, with a JSON content type, so the caller
        // must pass JSON that is already serialized.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson);
        return ObservableUtil.dataOrErrorOnUi(saasService.grade(requestBody));
    }

    /***
     * 上传签名
     */
    public Observable<String> signature(String id , String source , String file) {
        // Parts are added in the order id, source, file.
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part partid = MultipartBody.Part.createFormData("id", id);
        MultipartBody.Part partsource = MultipartBody.Part.createFormData("source", source);
        parts.add(partid);
        parts.add(partsource);
        // The path is wrapped without an existence check. The part's filename is the last path
        // segment; for example, a path ending in sign.png sends sign.png.
        File signFile = new File(file);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), signFile);
        parts.add(MultipartBody.Part.createFormData("file", signFile.getName(), fileBody));
        return ObservableUtil.dataOrErrorOnUi(saasService.signature(parts));
    }
}
