/*
 * Backs the certificate photo screens: each public method builds an RxJava chain that makes
 * network calls on the IO scheduler, switches to the main thread, and passes the result to the
 * attached view only if that view implements the matching interface (cast with as?, so other views
 * get nothing). Errors go to the ResultObserver created with this presenter. Adding a certificate
 * uploads all local images first and then sends the record. Updating splits images into
 * already-uploaded and local ones, uploads only the local ones, and writes every id into a
 * "fileDocVOS" array on the caller's JsonObject, which is changed in place. The location-based
 * list first resolves a house from the current coordinates, then queries by that house id.
 */
package com.taldarex.wuye.V3.certificatephoto.presenter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoParamBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateTypeBean
import com.taldarex.wuye.V3.certificatephoto.model.CertificatePhotoModel
import com.taldarex.wuye.V3.certificatephoto.view.AddCertificatePhotoView
import com.taldarex.wuye.V3.certificatephoto.view.CancelCertificatePhotoView
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoDetailView
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoListView
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoTypeView
import com.taldarex.wuye.widget.CommonToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class CertificatePhotoPresenter : BasePresenter<CertificatePhotoModel, BaseView>() {

    /**
     * Used only by the location-based getCertificatePhotoList to look up houses from coordinates.
     */
    private val houseThreeModel by lazy { HouseTreeModel() }

    /**
     * Shared by both upload helpers to send image files to the attachment service.
     */
    private val fileDocModel by lazy { FileDocModel() }

    /**
     * 获取证照驾驶舱列表
     */
    fun getCertificatePhotoList(status: String, page: Int, size: Int) {

        // The location is read once, when the method is called, not when the chain emits.
        val location = LocationClientManager.getInstance().currentLocation

        houseThreeModel.userPro(location.latitude, location.longitude)
                .map {
                    // throwsError rejects a failed response; an empty house list is turned into an
                    // ErrorResponse, so the chain ends in the observer's error path and no list
                    // request is made.
                    throwsError(it)
                    if (it.data.isNullOrEmpty()) {
                        throw ErrorResponse(I18Utils.getString(null, R.string.app_adhd))
                    }
                    // The house list is handed to a HouseTreeView as a side effect before the list
                    // query runs.
                    if (view is HouseTreeView) {
                        (view as HouseTreeView).userPro(it.data)
                    }
                    // Only the first house is used; if three houses come back, the list is fetched
                    // for it.data[0].id alone.
                    it.data[0]
                }.observeOn(Schedulers.io())
                .flatMap {
                    val houseIds = ArrayList<String>()
                    houseIds.add(it.id)
                    val bean = CertificatePhotoParamBean(page, size, status, houseIds)
                    model.getCertificatePhotoList(bean)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<CertificatePhotoBean>(this) {
                    override fun _onNext(data: CertificatePhotoBean) {
                        (view as? CertificatePhotoListView)?.getCertificatePhotoList(data)
                    }
                })

    }

    /**
     * 获取证照驾驶舱列表
     */
    fun getCertificatePhotoList(paramBean: CertificatePhotoParamBean) {

        // Overload for callers that build the paging and filter bean themselves; it skips the
        // location and house lookup.
        model.getCertificatePhotoList(paramBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<CertificatePhotoBean>(this) {
                    override fun _onNext(data: CertificatePhotoBean) {
                        (view as? CertificatePhotoListView)?.getCertificatePhotoList(data)
                    }
                })

    }

    /**
     * 获取证照种类列表
     */
    fun getCertificateTypeList(name: String = "", showUse: Boolean? = null) {
        // The defaults, an empty name and a null showUse, are passed to the model unchanged.
        model.getCertificateTypeList(name, showUse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<List<CertificateTypeBean>>(this) {
                    override fun _onNext(data: List<CertificateTypeBean>) {
                        (view as? CertificatePhotoTypeView)?.getCertificateTypeList(data)
                    }
                })
    }

    /**
     * 上传新的图片到附件文档
     */
    private fun uploadNewFileInfoObservable(jsonObject: JsonObject, files: List<FileInfoBean>)
            : Observable<JsonObject> = fileDocModel.fileUploadPic(files)
            .map {
                throwsError(it)
                // Unlike uploadFileInfoObservable, an upload that returns no file data is treated
                // as an error here.
                if (it.data.isNullOrEmpty()) {
                    throw ErrorResponse(I18Utils.getString(null, R.string.app_aehv))
                }
                // 图片的文档id
                val jsonArray = JsonArray()
                // Each uploaded file becomes {"id": fileId}, in the order the server returns them.
                it.data.forEach { fileInfo ->
                    val fileJsonObject = JsonObject()
                    fileJsonObject.addProperty("id", fileInfo.fileId)
                    jsonArray.add(fileJsonObject)
                }
                // JsonObject.add replaces any existing "fileDocVOS", and the same object is
                // returned.
                jsonObject.add("fileDocVOS", jsonArray)
                jsonObject
            }

    /**
     * 上传新的图片到附件文档
     */
    private fun uploadFileInfoObservable(jsonObject: JsonObject, uploadFiles: List<FileInfoBean>,
                                         remoteFiles: MutableList<FileInfoBean>): Observable<JsonObject>
            = fileDocModel.fileUploadPic(uploadFiles).map {
        throwsError(it)
        // 图片的文档id
        it.data?.let { uploadedFiles -> remoteFiles.addAll(uploadedFiles) }
        assembleFileId(jsonObject, remoteFiles)
    }

    /**
     * 组装文档id
     */
    private fun assembleFileId(jsonObject: JsonObject, files: List<FileInfoBean>): JsonObject {
        // Builds the same {"id": fileId} array as uploadNewFileInfoObservable, but from a list the
        // caller supplies.
        val jsonArray = JsonArray()
        files.forEach { fileInfo ->
            val fileJsonObject = JsonObject()
            fileJsonObject.addProperty("id", fileInfo.fileId)
            jsonArray.add(fileJsonObject)
        }
        jsonObject.add("fileDocVOS", jsonArray)
        return jsonObject
    }

    /**
     * 新增证照
     */
    fun addCertificatePhoto(jsonObject: JsonObject, files: List<FileInfoBean>) {
        // Any missing or zero-length file stops the whole add with a toast and no request; the
        // return inside the inline forEach exits addCertificatePhoto, not just the loop.
        files.forEach {
            val file = File(it.path)
            if (!file.exists() || file.length() == 0.toLong()) {
                // 文件不存在或为空时提示
                CommonToast.getInstance(I18Utils.getString(null, R.string.app_aehw)).show()
                return
            }
        }
        // The add request is only made after the upload succeeds; an upload error skips it.
        uploadNewFileInfoObservable(jsonObject, files)
                .flatMap { model.addCertificatePhoto(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? AddCertificatePhotoView)?.addCertificatePhoto(data)
                    }
                })
    }

    /**
     * 作废证照
     */
    fun cancelCertificatePhoto(cancelId: String, cancelDate: String, cancelExplain: String) {
        val userInfoUtil = UserInfoUtil.getInstance()
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", cancelId)
        // The state value is fixed, and the cancelling person and id come from the logged-in user.
        jsonObject.addProperty("state", "注销")
        jsonObject.addProperty("cancelDate", cancelDate)
        jsonObject.addProperty("cancelExplain", cancelExplain)
        jsonObject.addProperty("cancelPerson", userInfoUtil.name)
        jsonObject.addProperty("cancelId", userInfoUtil.userId)

        model.cancelCertificatePhoto(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<String>(this) {
                    override fun _onNext(data: String) {
                        (view as? CancelCertificatePhotoView)?.cancelCertificatePhoto(cancelId)
                    }
                })
    }

    /**
     * 更新证照
     */
    fun updateCertificatePhoto(jsonObject: JsonObject, files: List<FileInfoBean>) {

        // 本地文件，需要上传到附件
        val uploadList = ArrayList<FileInfoBean>()
        // 远程文件，直接返回fileDocId即可
        val remoteList = ArrayList<FileInfoBean>()

        files.forEach {
            // A non-blank fileId marks a file as already uploaded, even if a path is also set.
            // Local files that are missing or empty are dropped silently; e.g. [remote A, missing
            // local B] updates with A only.
            if (it.fileId.isNotBlank()) {
                remoteList.add(it)
            } else if (it.path.isNotBlank()) {
                val file =  File(it.path)
                if (file.exists() && file.length() > 0) {
                    uploadList.add(it)
                }
            }
        }

        // 如果两个集合都为空，则新增的图片没有找到或为空
        if (uploadList.size == 0 && remoteList.size == 0) {
            // The toast and early return happen only when no usable file of either kind remains.
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aehw)).show()
            return
        }

        // The if-expression picks the source Observable that the update call is chained onto.
        if (uploadList.size > 0) {
            // 本地文件需要上传，成功返回才调用更新接口
            uploadFileInfoObservable(jsonObject, uploadList, remoteList)
        } else {
            // 只有远程文件，则直接返回fileDocId
            Observable.just(assembleFileId(jsonObject, remoteList))
        }.flatMap {
            model.updateCertificatePhoto(it)
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ResultObserver<String>(this) {
            override fun _onNext(data: String) {
                (view as? AddCertificatePhotoView)?.updateCertificatePhoto(data)
            }
        })
    }

    // 获取证照详情
    fun getCertificateDetail(id: String) {
        // Loads one certificate by id and passes it to a CertificatePhotoDetailView.
        model.getCertificateDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultObserver<CertificatePhotoItemBean>(this) {
                    override fun _onNext(data: CertificatePhotoItemBean) {
                        (view as? CertificatePhotoDetailView)?.getCertificatePhotoDetail(data)
                    }
                })
    }
}
