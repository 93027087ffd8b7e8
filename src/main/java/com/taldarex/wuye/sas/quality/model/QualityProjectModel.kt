/*
 * Wraps the quality-check HTTP service from NewNetApi so screens can load checklists,
 * rectification bills, supervision records, users and settings as RxJava Observables. Most methods
 * pass the service call through ObservableUtil.dataOrErrorOnUi, while some return the raw
 * HttpResult stream and leave the status code to the caller. Requests are built in one of three
 * ways: as String maps from getMap, as JSON text wrapped in an application/json RequestBody, or as
 * multipart parts. The service, the image compressor and the user id are created once per instance
 * and shared by every method.
 */
package com.taldarex.wuye.sas.quality.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileFormatUtils
import com.taldarex.wuye.Utils.compress.CompressFileDefault
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.sas.plan.bean.CompanyUserBean
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.bean.AbarbeitungAndTime
import com.taldarex.wuye.sas.quality.bean.CheckPageDetail
import com.taldarex.wuye.sas.quality.bean.DictionaryType
import com.taldarex.wuye.sas.quality.bean.ProjectData
import com.taldarex.wuye.sas.quality.bean.QualityAbarbeitung
import com.taldarex.wuye.sas.quality.bean.QualityChange
import com.taldarex.wuye.sas.quality.bean.QualityChangeBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckData
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailBean
import com.taldarex.wuye.sas.quality.bean.QualityCheckListData
import com.taldarex.wuye.sas.quality.bean.QualityDownBean
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.taldarex.wuye.sas.quality.bean.QualityPageBean
import com.taldarex.wuye.sas.quality.bean.QualityPageNum
import com.taldarex.wuye.sas.quality.bean.QualityRectifyDetailBean
import com.taldarex.wuye.sas.quality.bean.QualitySettingBean
import com.taldarex.wuye.sas.quality.bean.QualityStandardBean
import com.taldarex.wuye.sas.quality.bean.SuperviseBean
import com.taldarex.wuye.sas.quality.bean.TimeLimit
import com.taldarex.wuye.sas.quality.net.QualityCheckService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Holds no per-request state, so one instance can serve calls in any order; only uploadQualityFile
 * reads the compressor and userId fields.
 */
class QualityProjectModel : IBaseModel() {

    /**
     * Used only by uploadQualityFile, and only for files whose detected format contains "image".
     */
    private val compressedFile = CompressFileDefault()

    /**
     * Created once per model instance; every method below goes through this service.
     */
    private val qualityService = NewNetApi.createService(QualityCheckService::class.java, 1)

    /**
     * Read once when the model is constructed, so uploads send the id that was current at that
     * moment, not one set later.
     */
    private val userId = UserInfoUtil.getInstance().userId

    //下载检查标准 和 无过期时间的数据标准
    fun downloadBill(notExpire: Boolean) = qualityService.downloadBill(notExpire)

    /**
     * Unlike downloadBill, getUsers and getOrgUsers, this call is passed through dataOrErrorOnUi
     * instead of returning the raw service stream.
     */
    fun getDictionaryList(type: String) = ObservableUtil.dataOrErrorOnUi(qualityService.getDictionaryList(type))

    fun getUsers(roleId: String, orgId: String) = qualityService.getUsers(roleId, orgId)

    fun getOrgUsers(map: MutableMap<String, Any>) = qualityService.getOrgUsers(map)

    fun queryCompanyUsers(jsonObject: JsonObject): Observable<HttpResult<List<CompanyUserBean>>> {
        // The JsonObject is sent unchanged as the request body, so the caller's field names must
        // match what the server expects.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        return qualityService.queryCompanyUsers(requestBody)
    }

    /**
     * 按角色查询用户
     *
     * @param ids ArrayList<String>  角色id
     * @param orgId String
     * @return Observable<HttpResult<List<CompanyUserBean>>>
     */
    fun roleUsersMore(ids: ArrayList<String>, orgId: String): Observable<HttpResult<List<CompanyUserBean>>> {
        // Builds a body such as {"rolesIds":["r1","r2"],"orgId":"o1"} for ids ["r1","r2"]. An
        // empty ids list still sends "rolesIds":[].
        val jsonObject = JsonObject()
        val array = JsonArray()
        ids.forEach {
            array.add(it)
        }
        jsonObject.add("rolesIds", array)
        jsonObject.addProperty("orgId", orgId)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        return qualityService.roleUsersMore(requestBody)
    }

    /*
     * 保存检查队单数据
     */
    fun updateFinishProjectData(dataBody: JsonArray) = qualityService.updateFinishProjectData(dataBody)

    //获取未检查列表
    fun getCheckUnFinishData(dealState: Int, page: Int, pageSize: Int) =
        qualityService.getCheckUnFinishData(dealState, page, pageSize)

    //获取待接单
    fun getReceiveList(map: Map<String, String>) = qualityService.getReceiveList(map)

    //接单
    fun jieDan(map: Map<String, String>) = qualityService.jieDan(map)

    //获取检查队明细
    fun getCheckUnFinishDataDetails(packageBillId: String, keyword: String, page: Int, pageSize: Int) = ObservableUtil
        .dataOrErrorOnUi(qualityService.getCheckUnFinishDataDetails(packageBillId, keyword, page, pageSize))

    /**
     * 检查完成提交
     */
    fun uploadCheckData(part: List<MultipartBody.Part>) = ObservableUtil.dataOrErrorOnUi(qualityService.uploadCheckData(part))

    /**
     * 完成队单提交
     */
    fun allFinishPackageBill(packageBillId: String) = ObservableUtil.dataOrErrorOnUi(qualityService.allFinishPackageBill(packageBillId))

    /**
     * 获取检查队的标准列表
     */
    fun getPackageBillStdList(packageBillId: String, packageStdId: String) = ObservableUtil.dataOrErrorOnUi(
        qualityService.getPackageBillStdList(packageBillId, packageStdId))

    /**
     * 重新检查
     */
    fun deleteCheckResult(packageBillStdId: String) = ObservableUtil.dataOrErrorOnUi(
        qualityService.deleteCheckResult(packageBillStdId))

    /**
     * 下载任务列表
     */
    fun getCheckPagesList(keyword: String, page: Int, pageSize: Int) = ObservableUtil.dataOrErrorOnUi(qualityService.getCheckPagesList(keyword, page, pageSize))

    /**
     * 创建检查任务
     */
    fun createQualityTask(projectId: String?, projectName: String?, startTime: String?, endTime: String?, description:
    String, packageId: String?) = getMap().apply {
        // Each !! throws NullPointerException at call time, before any Observable exists, if
        // projectId, projectName, startTime, endTime or packageId is null.
        put("projectId", projectId!!)
        put("projectName", projectName!!)
        put("planStartDate", startTime!!)
        put("planEndDate", endTime!!)
        put("id", packageId!!)
        // The "explain" key is left out entirely when the description is empty, instead of being
        // sent as "".
        if (description.isNotEmpty()) put("explain", description)
    }.run {
        ObservableUtil.dataOrErrorOnUi(qualityService.createQualityTask(this))
    }

    /**
     * 获取检查队信息
     */
    fun getCheckPackageDetailList(packageId: String) = ObservableUtil.dataOrErrorOnUi(qualityService.getCheckPackageDetailList(packageId))

    /**
     * 获取检查(未选择)
     */
    fun getCheckStandardList(keyword: String, page: Int, pageSize: Int, projectId: String) = ObservableUtil
        .dataOrErrorOnUi(qualityService.getCheckStandardList(keyword, page, pageSize, projectId))

    /**
     * 获取项目列表(下载筛选)
     */
    fun getProjects() = ObservableUtil.dataOrErrorOnUi(qualityService.getProjects())

    /**
     * 标准查看文件
     *
     * @param id String 标准id
     * @return Observable<List<FileDocs>>
     */
    fun getCheckStandardFile(id: String) = ObservableUtil.dataOrErrorOnUi(qualityService.getCheckStandardFile(id))

    /**
     * 问题质检单接口
     *
     * @param request List<MultipartBody.Part>
     * @return Observable<String>
     */
    fun uploadQPIRectifyData(request: List<MultipartBody.Part>) = ObservableUtil
        .dataOrErrorOnUi(qualityService.uploadQPIRectifyData(request))


    /**************************************abarbeitung质量整改单******************************************/

    /**
     * getAbarbeitungList
     *
     * @param page Int
     * @param billState String
     * @param pageSize Int
     * @param projectId String?
     * @return Observable<QualityChangeBean>
     */
    fun getAbarbeitungList(page: Int, billState: String, pageSize: Int, projectId: String?, startTime: String?,
                           endTime: String?): Observable<QualityChangeBean> =
        getMap().apply {
            // Page and size are turned into strings because getMap only holds String values.
            put("page", page.toString())
            put("type", billState)
            put("size", pageSize.toString())
            // The project filter is sent only when projectId is not null or blank. Otherwise the
            // key is absent and the request carries no project filter.
            if (!projectId.isNullOrBlank()) put("projectIds", projectId)
            // The date range is added only when startTime is non-empty. endTime is then required:
            // a null endTime throws NullPointerException here even though startTime was valid.
            if (!startTime.isNullOrEmpty()) {
                put("startDate", startTime)
                put("endDate", endTime!!)
            }
        }.run {
            // The filled map becomes the receiver of run, so this passes the finished query
            // parameters to the service.
            ObservableUtil.dataOrErrorOnUi(qualityService.getAbarbeitungList(this))
        }

    /**
     * 获取mapset集合
     *
     * @return HashMap<String, String>
     */
    fun getMap() = HashMap<String, String>()

    /**
     * 获取整改单详情
     *
     * @param billId String
     * @return Observable<QualityAbarbeitung>
     */
    fun getQualityChangeDetail(billId: String) = ObservableUtil.dataOrErrorOnUi(qualityService.getQualityChangeDetail(billId))

    /**
     * 获取整改单详情
     *
     * @param billId String
     * @return Observable<HttpResult<QualityAbarbeitung>>  返回 HttpResult 类型
     */
    fun getQualityChangeDetailZip(billId: String) = ObservableUtil.ui(qualityService.getQualityChangeDetail(billId))

    /**
     * get time limit from server 获取 时间设置
     *
     * @return Observable<TimeLimit>
     */
    fun getTimeset() = ObservableUtil.dataOrErrorOnUi(qualityService.getTimeset())

    /**
     * @return Observable<HttpResult<TimeLimit>> 同 getTimeset
     */
    fun getTimesetZip() = ObservableUtil.ui(qualityService.getTimeset())

    /**
     * 同时返回 整改单详情 和 时间设置
     *
     * @param billId String
     * @return Observable<AbarbeitungAndTime>
     */
    fun zipTimeAndChangeDetail(billId: String) = Observable.zip(getQualityChangeDetailZip(billId),
        getTimesetZip(), BiFunction<HttpResult<QualityAbarbeitung>, HttpResult<TimeLimit>, AbarbeitungAndTime> { t1, t2 ->
            if (t1.code != 200) throw ErrorResponse(t1)
            // Observable.zip calls this only after both streams have emitted. An exception thrown
            // here, such as the ErrorResponse for a non-200 code, ends the zipped stream with
            // onError, so the caller gets either both results or an error. The "Zip" variants are
            // used because ObservableUtil.ui keeps the HttpResult, which makes these code checks
            // possible.
            if (t2.code != 200) throw ErrorResponse(t2)
            // Pairs the bill detail (t1) with the time settings (t2). The data fields are passed
            // as they are, with no null check.
            AbarbeitungAndTime(t1.data, t2.data)
        })

    /**
     * 整改完成
     *
     * @param request List<MultipartBody.Part>
     * @return Observable<String>
     */
    fun abarbeitungFinish(request: List<MultipartBody.Part>) = ObservableUtil
        .dataOrErrorOnUi(qualityService.abarbeitungFinish(request))

    /**
     * 整改审核
     *
     * @param request List<MultipartBody.Part>
     * @return Observable<String>
     */
    fun abarbeitungAudit(request: List<MultipartBody.Part>) = ObservableUtil
        .dataOrErrorOnUi(qualityService.abarbeitungAudit(request))

    /**
     * 督办添加
     *
     * @param itemId String 整改单id
     * @param description String 督办描述
     * @param superviseType String 督办类型
     * @param followId String 被督办人的id
     * @param followName String 被督办人的name
     * @return Observable<String> 返回值为字符串
     */
    fun supervise(itemId: String, description: String, superviseType: String, followId: String, followName: String): Observable<String> {
        // The keys "billId", "concent", "level", "toId" and "toName" are the wire names for the
        // bill id, description, supervise level and target person, in that order of parameters.
        return getMap().apply {
            put("billId", itemId)
            put("concent", description)
            put("level", superviseType)
            put("toId", followId)
            put("toName", followName)
        }.run {
            // The map is sent as the request parameters, and the reply passes through
            // dataOrErrorOnUi like the other supervise calls.
            ObservableUtil.dataOrErrorOnUi(qualityService.supervise(this))
        }
    }

    /**
     * getSuperviseList 获取督办列表
     *
     * @param abarbeiungId String
     * @return Observable<SuperviseBean>
     */
    fun getSuperviseList(abarbeiungId: String, page: Int, pageSize: Int) = ObservableUtil
        .dataOrErrorOnUi(qualityService.getSuperviseList(abarbeiungId, page, pageSize))


    /**
     * 获取质量设置
     *
     * @return Observable<HttpResult<QualitySettingBean>>
     */
    fun queryQualityBaseSetting(): Observable<HttpResult<QualitySettingBean>> {
        // Returns the raw HttpResult stream, so the caller must check the code and pick the thread
        // itself.
        return qualityService.queryQualityBaseSetting()
    }

    /**
     * 立项确认列表查询
     *
     * @param hashMap MutableMap<String, Any>
     * @return Observable<HttpResult<PagingBean<QualityChange>>>
     */
    fun unconfirmedList(hashMap: MutableMap<String, Any>): Observable<HttpResult<PagingBean<QualityChange>>> =
        qualityService.unconfirmedList(hashMap)

    /**
     * 立项确认
     *
     * @param jsonArray JsonArray
     * @return Observable<HttpResult<String>>
     */
    fun qualityConfirm(jsonArray: JsonArray): Observable<HttpResult<String>> =
        qualityService.qualityConfirm(RequestBody.create(MediaType.parse("application/json"), jsonArray.toString()))

    /**
     * 删除质量单据
     *
     * @param id String
     * @return Observable<HttpResult<String>>
     */
    fun deleteQualityBill(id: String): Observable<HttpResult<String>> {
        // Like queryQualityBaseSetting, this applies no ObservableUtil wrapper.
        return qualityService.deleteQualityBill(id)
    }

    /**
     * 问题确认详情
     *
     * @param id String
     * @return Observable<HttpResult<QualityRectifyDetailBean>>
     */
    fun queryRectifyDetail(id: String): Observable<HttpResult<QualityRectifyDetailBean>> {
        // Raw HttpResult stream; the caller inspects the code.
        return qualityService.queryRectifyDetail(id)
    }

    /**
     * 完成问题确认接口
     *
     * @param jsonObject JsonObject
     * @return Observable<HttpResult<String>>
     */
    fun updateFinishRectifyData(jsonObject: JsonObject): Observable<HttpResult<String>> {
        // The JsonObject is serialized as text and sent as the application/json body.
        return qualityService.updateFinishRectifyData(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
    }

    /**
     * 整改单派发
     *
     * @param map MutableMap<String, Any>
     * @return Observable<HttpResult<String>>
     */
    fun dispatchRectify(map: MutableMap<String, Any>): Observable<HttpResult<String>> {
        // The map is passed unchanged to the service, with no keys added here.
        return qualityService.dispatchRectify(map)
    }

    /**
     * 上传文件
     *
     * @param files List<File>
     * @return Observable<List<QualityFile>>
     */
    fun uploadQualityFile(files: List<File>):
            Observable<List<QualityFile>> {

        // Filled with one part per file, followed by one "uploadUserId" part. Compression runs
        // synchronously while this list is built, on the caller's thread, before subscribeOn can
        // take effect.
        val multipartList = ArrayList<MultipartBody.Part>()
        //添加图片
        files.forEach {
            // Starts as the original file and is replaced by the compressed copy for images, so
            // the part below uses the compressed file's name and content.
            var file = it
            // The format string comes from the file name alone and serves both as the MediaType
            // and as the image test.
            val format = FileFormatUtils.getFileFormat(it.name)
            val mediaType = MediaType.parse(format)
            // 图片先压缩再上传
            if (format.contains("image")) {
                // compressedFile returns a path, which is wrapped in a new File. Non-image files
                // are uploaded as they are.
                file = File(compressedFile.compressedFile(it.absolutePath))
            }
            val requestBody = RequestBody.create(mediaType, file)
            // Every file uses the same form field name "files", so the server receives them as one
            // repeated field.
            multipartList.add(MultipartBody.Part.createFormData("files", file.name, requestBody))

        }

        // Added after all file parts. It carries the userId captured when the model was created.
        multipartList.add(MultipartBody.Part.createFormData("uploadUserId", userId))
        // The HttpResult is unwrapped here, not by ObservableUtil. Only a 200 code with a
        // non-empty list is passed on. A failure code, a null list or an empty list all turn into
        // ErrorResponse with the localized R.string.app_actm message.
        return qualityService.uploadQualityFile(multipartList).map {
            if (it.code == 200 && !it.data.isNullOrEmpty()) it.data
            else throw ErrorResponse(I18Utils.getString(null, R.string.app_actm))
        }.subscribeOn(Schedulers.io())
    }


    /**
     * 获取各种状态单据数量
     *
     * @return Observable<HttpResult<QualityPageNum>>
     */
    fun qualityPageNum(): Observable<HttpResult<QualityPageNum>> {
        // Raw HttpResult stream with no thread scheduling applied here.
        return qualityService.qualityPageNum()
    }
}
