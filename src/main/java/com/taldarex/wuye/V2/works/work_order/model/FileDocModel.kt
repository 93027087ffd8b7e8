/*
 * Builds RxJava pipelines that turn local file paths into multipart requests for FileDocService,
 * sends them and handles the replies. Every upload maps each file to a "files" part and collects
 * the parts with toList. It then appends one "uploadUserId" part and only then calls the service,
 * so each batch leaves as a single multipart body. Some variants compress images first, split
 * batches into size-capped groups, or write the returned server ids and paths back into LitePal
 * records. The user id is read once when the model is built and is shared by every upload that
 * does not take it as an argument.
 */
package com.taldarex.wuye.V2.works.work_order.model

import android.text.TextUtils

import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileFormatUtils
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.Utils.compress.CompressFileClient
import com.taldarex.wuye.V2.netservice.FileDocService
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.create
import okhttp3.ResponseBody

import org.litepal.LitePal

@Suppress("NAME_SHADOWING")
class FileDocModel : IBaseModel() {

    /**
     * Captured once at construction, so a model created before the logged-in user changes keeps
     * sending the earlier id.
     */
    private val userId: String = UserInfoUtil.getInstance().userId
    private val service: FileDocService = NewNetApi.createService(FileDocService::class.java, 1)

    fun getFilePaths(files: List<FileBean>): List<String> {
        return if (files.isEmpty())
            ArrayList()
        else files.map { it.filePath }
    }

    /**
     * 上传文件
     * uploadUserId 当前用户id
     */
    fun fileUpload(filePaths: List<String>): Observable<HttpResult<List<FileDocBean>>> {
        // Each path becomes a part whose media type comes from the file name. The user id field is
        // added once, after all file parts, so an empty path list still sends a request holding
        // only that field.
        return Observable.fromIterable(filePaths)
            .map(::getFilePart)
            .toList()
            .flatMapObservable {
                it.add(MultipartBody.Part.createFormData("uploadUserId", userId))

                service.fileUpload(it)
            }
    }

    fun fileUploadIo(
        filePaths: List<FileBean>,
    ): Observable<List<FileDocBean>> {
        return Observable.fromIterable(filePaths)
            .map {
                // Compresses with a fresh client that is told to keep the source file. Every part
                // is labelled image/jpeg whatever the original type was.
                val compressFile = File(compressPicture(it.filePath, false))
                val requestFile: RequestBody =
                    create(MediaType.parse("image/jpeg"), compressFile)

                MultipartBody.Part.createFormData(
                    "files",
                    compressFile.name,
                    requestFile
                )
            }
            .toList()
            .flatMapObservable {
                it.add(MultipartBody.Part.createFormData("uploadUserId", userId))
                ObservableUtil.dataOrErrorOnUi(service.fileUpload(it))
            }
    }

    fun fileUploadIo(filePaths: List<FileBean>,compressFileClient:CompressFileClient): Observable<List<FileDocBean>> {
        return Observable.fromIterable(filePaths)
            .map {
                // All files are compressed before any part is built, so the list of compressed
                // paths stays available for cleanup after the upload.
                compressFileClient.compressedFile(it.filePath)
            }.toList().flatMapObservable { paths ->
                val list = ArrayList<MultipartBody.Part>()
                paths.forEach { path ->
                    val compressFile = File(path)
                    val requestFile: RequestBody = create(MediaType.parse("image/jpeg"), compressFile)
                    list.add(
                        MultipartBody.Part.createFormData(
                            "files",
                            compressFile.name,
                            requestFile
                        )
                    )
                }
                list.add(MultipartBody.Part.createFormData("uploadUserId", userId))
                // The compressed copies are removed only when a result is emitted; if the upload
                // errors, nothing is deleted here.
                ObservableUtil.dataOrErrorOnUi(service.fileUpload(list)).doOnNext {
                    //上传完成删除压缩文件
                    FileUtil.deleteListFile(paths)
                }
            }
    }

    /**
     * 上传文件
     */
    fun fileUploadUnused(
        filePaths: List<String>,
        uploadUserId: String?
    ): Observable<HttpResult<List<UploadFileDocs>>> {
        return Observable.fromIterable(filePaths)
            .map(::getFilePart)
            .toList()
            .flatMapObservable {
                it.add(MultipartBody.Part.createFormData("uploadUserId", uploadUserId))
                service.fileUploadUnused(it)
            }

    }

    fun uploadFileUnused(
        filePaths: List<String>,
        uploadUserId: String
    ): Observable<HttpResult<List<FileInfoBean>>> {
        return Observable.fromIterable(filePaths)
            .map(::getFilePart)
            .toList()
            .flatMapObservable {
                it.add(MultipartBody.Part.createFormData("uploadUserId", uploadUserId))
                service.uploadFile(it)
            }

    }

    /**
     * 下载文件
     */
    fun downLoadFile(url: String): Observable<ResponseBody> {
        return ObservableUtil.ui(service.fileDownLoad(url))
    }

    private fun getFilePart(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        // The media type is derived from the name, unlike fileUploadIo and fileUploadPic, which
        // always label parts image/jpeg.
        val requestFile = create(MediaType.parse(getMediaType(file.name)), file)
        return MultipartBody.Part.createFormData("files", file.name, requestFile)
    }

    @Throws(IOException::class)
    fun saveFile(inputStream: InputStream, savePath: String): File {
        return FileUtil.saveFile(inputStream, savePath)
    }

    fun compressPicture(sourceFilePath: String, deleteSourceFile: Boolean): String {
        val compressFileClient = CompressFileClient()
        // The flag is handed to the client unchanged, and the returned string is the path callers
        // wrap in a File and upload.
        compressFileClient.deleteSourceFile = deleteSourceFile
        return compressFileClient.compressedFile(sourceFilePath)
    }

    fun isPicture(fileName: String): Boolean {
        val mediaType = getMediaType(fileName)
        return !(mediaType == "*/*" || mediaType == "magnus-internal/imagemap") && mediaType.contains(
            "image"
        )
    }

    private fun getMediaType(fileName: String): String {
        return FileFormatUtils.getFileFormat(fileName)
    }

    /**
     * Splits files into consecutive groups by running byte total, keeping input order. With
     * MAX_FILE_SIZE of 3 MiB and files of 2, 2 and 1 MiB, the first file opens group one (total
     * 2). The second joins it (total 4, at least 3, reset). The third opens group two, giving [2,
     * 2] and [1].
     */
    fun getFileListGroup(uploadFileDocs: List<FileBean>): List<List<FileBean>> {

        val uploadFileDocsGroupList = ArrayList<ArrayList<FileBean>>()
        var uploadFileDocsGroup: ArrayList<FileBean>? = null
        var allSize: Long = 0
        for (item: FileBean in uploadFileDocs) {
            if (TextUtils.isEmpty(item.filePath)) {
                continue
            }

            val file = File(item.filePath)
            // Missing or empty files are skipped, so they neither open a group nor count toward
            // its size.
            if (!file.exists() || file.length() == 0L) {
                continue
            }
            // start a new group once the previous one is full
            if (allSize == 0L) {
                uploadFileDocsGroup = ArrayList()
                uploadFileDocsGroupList.add(uploadFileDocsGroup)
            }
            allSize += file.length()
            uploadFileDocsGroup!!.add(item)
            // The limit is checked after the file is added, so a group closes on the file that
            // reaches 3 MiB and may exceed it. A single file above the limit forms a group of its
            // own.
            if (allSize < MAX_FILE_SIZE) {
                continue
            }
            // Resetting to zero is what makes the next kept file open a new group.
            allSize = 0
        }
        return uploadFileDocsGroupList
    }


    /**
     * Same grouping as getFileListGroup but for plain File objects, so there is no empty-path
     * check.
     */
    fun getFileGroup(uploadFileDocs: List<File>): List<List<File>> {

        val uploadFileDocsGroupList = ArrayList<ArrayList<File>>()
        var uploadFileDocsGroup: ArrayList<File>? = null
        var allSize: Long = 0
        for (item: File in uploadFileDocs) {
            val file = item
            if (!file.exists() || file.length() == 0L) {
                continue
            }
            // start a new group once the previous one is full
            if (allSize == 0L) {
                uploadFileDocsGroup = ArrayList()
                uploadFileDocsGroupList.add(uploadFileDocsGroup)
            }
            allSize += file.length()
            uploadFileDocsGroup!!.add(item)
            if (allSize < MAX_FILE_SIZE) {
                continue
            }
            allSize = 0
        }
        return uploadFileDocsGroupList
    }

    fun fileUploadPic(filePaths: List<FileBean>): Observable<HttpResult<List<FileInfoBean>>> {
        return Observable.fromIterable(filePaths)
            .map {
                val file = File(it.filePath)
                val requestFile: RequestBody = create(MediaType.parse("image/jpeg"), file)
                MultipartBody.Part.createFormData("files", file.name, requestFile)
            }
            .toList()
            .flatMapObservable {
                it.add(MultipartBody.Part.createFormData("uploadUserId", userId))
                service.uploadFile(it)
            }
    }

    /**
     * 上传图片信息
     */
    fun uploadFileObservable(files: List<FileBean>): Observable<FileInfoBean> {
        return fileUploadPic(files)
            .flatMap {
                // Any code other than 200 throws inside flatMap, which RxJava turns into an
                // onError carrying a localized ErrorResponse. A 200 reply emits each returned item
                // separately.
                if (it.code == 200) {
                    Observable.fromIterable(it.data)
                } else {
                    throw ErrorResponse(I18Utils.getString(null, R.string.app_acjt))
                }
            }
            .map {
                val name = it.name
                // Finds the latest local row saved for this user under the same name as the
                // uploaded file. The name is what links the server item to the local record.
                val querySync = LitePal.where("uploadUserId = ? and name= ?", userId, name)
                val fileInfoBean = querySync.findLast(
                    FileInfoBean::class.java
                )
                //删除本地文件
                ImageCacheUtils.deleteFile(fileInfoBean.path)
                //保存图片文件id 和线上路径
                fileInfoBean.apply {
                    fileId = it.fileId
                    path = it.path
                    // Updates the row by its own id, so only that record receives the server
                    // fileId and path.
                    update(fileInfoBean.id.toLong())
                }
                it
            }
            .subscribeOn(Schedulers.io())
    }

    fun uploadFileObservableByGroup(files: List<FileInfoBean>): Observable<FileInfoBean> {
        // Each size-capped group becomes its own request subscribed on the io scheduler. Because
        // flatMap subscribes to them together, results from different groups may interleave.
        // Unlike uploadFileObservable, nothing is written back to LitePal here.
        return Observable.fromIterable(getFileListGroup(files)).flatMap {
            fileUploadPic(it).flatMap { it ->
                if (it.code == 200) {
                    Observable.fromIterable(it.data)
                } else {
                    throw ErrorResponse(I18Utils.getString(null, R.string.app_acjt))
                }
            }.subscribeOn(Schedulers.io())
        }
    }



    companion object {
        /**
         * 3 × 1024 × 1024 = 3,145,728 bytes, the running total at which a group is closed.
         */
        const val MAX_FILE_SIZE = 3 * 1024 * 1024L
    }
}
