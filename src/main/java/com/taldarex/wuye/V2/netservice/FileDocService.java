/*
 * Retrofit interface whose three multipart methods post to one upload path and differ only in the
 * bean type the reply is parsed into; a fourth method downloads by URL.
 */
package com.taldarex.wuye.V2.netservice;

import com.taldarex.base.base.HttpResult;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface FileDocService {

    /**
     * Every part in the list becomes one section of the same multipart request.
     */
    @Multipart
    @POST("filedoc/file/doc/uploadUnused")
    Observable<HttpResult<List<FileDocBean>>> fileUpload(
            @Part List<MultipartBody.Part> params);

    @Multipart
    @POST("filedoc/file/doc/uploadUnused")
    Observable<HttpResult<List<FileInfoBean>>> uploadFile(
            @Part List<MultipartBody.Part> params);

    @Multipart
    @POST("filedoc/file/doc/uploadUnused")
    Observable<HttpResult<List<UploadFileDocs>>> fileUploadUnused(
            @Part List<MultipartBody.Part> params);

    @GET
    Observable<ResponseBody> fileDownLoad(@Url String downPath);
}
