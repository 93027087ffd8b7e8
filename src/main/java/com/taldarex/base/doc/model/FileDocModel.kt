/*
 * Uploads FileDoc files in size-bounded batches and copies the server's file ids back onto the
 * caller's objects. uploadFileObservable drives the flow: getFileListGroup splits the list,
 * uploadPic sends each group as one multipart request on the io scheduler, and every returned item
 * is matched to the originals by name. userId and service are fixed when the model is created.
 */
package com.taldarex.base.doc.model

import android.text.TextUtils
import com.taldarex.base.R
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.doc.bean.FileDoc
import com.taldarex.base.doc.net.FileDocService
import com.taldarex.base.serviceProvider.ServiceProvider
import com.taldarex.base.util.I18Utils.getString
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileDocModel : IBaseModel() {
    companion object {
        /**
         * 3 MiB, or 3,145,728 bytes. A group can exceed this, because the file that crosses the
         * limit stays in that group.
         */
        const val MAX_FILE_SIZE = (3 * 1024 * 1024 ).toLong()
    }



    private val userId: String = ServiceProvider.getUserService().getUserId()
    private val service: FileDocService = NewNetApi.createService(FileDocService::class.java, 1)

    // 按累计大小分组，每组达到 MAX_FILE_SIZE 后另起一组
    fun getFileListGroup(uploadFileDocs: List<FileDoc>):List<List<FileDoc>> {
        val list = mutableListOf<List<FileDoc>>()
        var size:Long = 0
        var upList :ArrayList<FileDoc>?= null
        for (fileDoc in uploadFileDocs) {
            val path = fileDoc.path
            if (TextUtils.isEmpty(path)) {
                continue
            }
            // The isEmpty check above has already excluded null. Files with no path, missing files
            // and empty files are skipped, so they never receive a fileId.
            val file = File(path!!)
            if (!file.exists() || file.length() == 0L) {
                continue
            }
            // A size of zero means the previous group was closed. For 2 MiB, 2 MiB and 1 MiB
            // files, the second file raises the total to 4 MiB and resets it, giving [[a, b],
            // [c]].
            if (size == 0L) {
                upList = ArrayList()
                list.add(upList)
            }
            size += file.length()
            // upList is never null here, because the first kept file always finds size at zero and
            // creates a group.
            upList!!.add(fileDoc)
            if (size >= MAX_FILE_SIZE) {
                size = 0
            }
        }
        return list
    }

    /**
     * Every file is sent as a "files" part typed image/jpeg. toList gathers all parts before
     * uploadUserId is appended, so each group becomes exactly one request.
     */
    fun uploadPic(filePaths:List<FileDoc>):Observable<HttpResult<List<FileDoc>>> {
        return Observable.fromIterable(filePaths)
            .map {
                val file = File(it.path)
                val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
                MultipartBody.Part.createFormData("files", file.name, requestBody)
            }.toList().flatMapObservable {
                it.add(MultipartBody.Part.createFormData("uploadUserId", userId))
                service.fileUploadUnused(it)
            }
    }
    /**
     * flatMap runs the groups concurrently on io threads, so results arrive in no fixed order. A
     * non-200 code ends the whole stream with ErrorResponse.
     */
    fun uploadFileObservable(files:List<FileDoc>):Observable<List<FileDoc>> {
        return Observable.fromIterable(getFileListGroup(files))
            .flatMap {
                 uploadPic(it)
                     .flatMap { baseUploadResponse ->
                         if (baseUploadResponse.code != 200) {
                             throw ErrorResponse(getString(this, R.string.library_common_aabg))
                         }
                         Observable.fromIterable(baseUploadResponse.data)
                     }.subscribeOn(Schedulers.io())

            }.map {
                // Every original whose name matches gets the returned fileId. Originals flagged
                // isSaved also have update called with their id.
                for (oldBean in files) {
                    if (oldBean.name == it.name) {
                        oldBean.fileId = it.fileId
                        if (oldBean.isSaved) {
                            oldBean.update(oldBean.id)
                        }
                    }
                }
                it
            }.toList().flatMapObservable {
                Observable.just(it)
            }


    }


}
