/*
 * Retrofit declaration of the document upload call.
 */
package com.taldarex.base.doc.net;

import com.taldarex.base.base.HttpResult;
import com.taldarex.base.doc.bean.FileDoc;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Upload of the documents (photos, videos, files) of a record.
 */
public interface FileDocService {

    /**
     * Sends all parts in one multipart POST. The answer wraps the stored FileDoc entries in an
     * HttpResult.
     */
    @Multipart
    @POST("filedoc/file/doc/uploadUnused")
    Observable<HttpResult<List<FileDoc>>> fileUploadUnused(@Part List<MultipartBody.Part> params);
}
