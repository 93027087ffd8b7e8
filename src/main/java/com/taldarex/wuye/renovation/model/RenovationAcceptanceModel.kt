/*
 * Wraps the renovation acceptance endpoints of RenovationService as RxJava Observables, and turns
 * local image paths into multipart parts before they are sent. The download and bulk-upload calls
 * go through ObservableUtil.ui, and fileUpload goes through ObservableUtil.dataOrErrorOnUi. The
 * scan queries, saveAcceptanceBill and getAcceptanceListByType return the service Observable
 * untouched, so their callers choose the threading themselves. Every image part is declared as
 * image/jpeg, whatever the file's real format.
 */
package com.taldarex.wuye.renovation.model

import com.google.gson.JsonArray
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.renovation.bean.AcceptanceItemBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationBillByCode
import com.taldarex.wuye.renovation.rxservice.RenovationService
import com.taldarex.wuye.sas.bean.NormalFile

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RenovationAcceptanceModel : IBaseModel() {
    private val service: RenovationService = NewNetApi.createService(RenovationService::class.java, 1)
    private val userId = UserInfoUtil.getInstance().userId

    /**
     * 下载数据
     */
    fun downloadAcceptanceData(): Observable<HttpResult<List<RenovationAcceptanceBean>>> =
        ObservableUtil.ui(service.downloadAcceptanceData())

    /**
     * 上传数据
     */
    fun uploadRenovationData(dataBody: JsonArray): Observable<HttpResult<String>> = ObservableUtil.ui(service.uploadAcceptanceData(dataBody))

    /**
     * 上传图片
     */
    fun fileUpload(filePaths: List<FileBean>?): Observable<List<NormalFile>> {
        // Each FileBean becomes a part named "files". toList gathers them into one mutable list,
        // so the uploader id can be appended last and the whole batch goes out in a single
        // request.
        return Observable.fromIterable(filePaths).map {
            val path = it.filePath
            val file = File(path)
            val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
            MultipartBody.Part.createFormData("files", file.name, requestBody)
        }.toList().flatMapObservable {
            // The user id is read here at subscription time, not from the field captured at
            // construction. With an empty list, this is the only part sent.
            it.add(MultipartBody.Part.createFormData("uploadUserId", UserInfoUtil.getInstance().userId))
            ObservableUtil.dataOrErrorOnUi(service.fileUpload(it))
        }
    }

    /***
     * 扫装修验收二维码获取装修验收数据
     */
    fun queryAcceptanceBillByCode(code: String): Observable<HttpResult<List<RenovationAcceptanceBean>>> {
        // No scheduler is applied here, unlike downloadAcceptanceData.
        return service.queryAcceptanceBillByCode(code)
    }

    /***
     * 扫装修二维码
     */
    fun queryRenovationBillByCode(code: String): Observable<HttpResult<RenovationBillByCode>> {
        return service.queryRenovationBillByCode(code)
    }
    /***
     * 提交装修验收数据
     */
    fun saveAcceptanceBill(decorateBillCheckVO: String, files: List<FileBean>): Observable<HttpResult<String>> {
        val fileList: MutableList<MultipartBody.Part> = mutableListOf()
        // The decorateBillCheckVO string always goes first as a plain form field. It is followed
        // by one "file" part per image, so with an empty list only this field is sent.
        val itemBody = MultipartBody.Part.createFormData("decorateBillCheckVO", decorateBillCheckVO)
        fileList.add(itemBody)
        if (files.isNotEmpty()) {
            for (bean in files) {
                val path = bean.filePath
                val file = File(path)
                val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
                val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                fileList.add(part)
            }
        }

        return service.saveAcceptanceBill(fileList)
    }
    /***
     * 获取装修验收配置项
     */
    fun getAcceptanceListByType(checkTypeEnum: String, decorateBillId: String): Observable<HttpResult<List<AcceptanceItemBean>>> {
        return service.getAcceptanceListByType(checkTypeEnum, decorateBillId)
    }

    companion object {
        /**
         * 1024 * 1024 * 3 = 3,145,728 bytes.
         */
        const val MAX_FILE_SIZE: Long = 1024 * 1024 * 3
    }
}
