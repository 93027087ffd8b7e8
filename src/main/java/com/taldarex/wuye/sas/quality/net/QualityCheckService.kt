/*
 * Declares the Retrofit endpoints behind the quality module: check standard packages, check bills
 * and their results, rectification (abarbeitung) orders, supervision records, and lookups of
 * users, dictionaries, projects and time limits. Every method returns an RxJava Observable
 * wrapping HttpResult, so with Retrofit's RxJava adapter a request is sent only when the
 * Observable is subscribed. Requests use one of three encodings: form fields, multipart parts, or
 * a raw JSON body. All paths are relative and resolve against the base URL of whichever Retrofit
 * instance creates this interface.
 */
package com.taldarex.wuye.sas.quality.net

import com.google.gson.JsonArray
import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.sas.plan.bean.CompanyUserBean
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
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

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface QualityCheckService {

    //查询标准包列表
    @FormUrlEncoded
    @POST("quality/quality/checkpackage/appList")
    fun getCheckPagesList(@Field("name") keyword:String,
                          @Field("page") page: Int,
                          @Field("size") pageSize: Int): Observable<HttpResult<QualityPageBean>>
    //获取检查标准
    @FormUrlEncoded@POST("quality/quality/checkstd/project/list")
    fun getCheckStandardList(@Field("code") keyword:String,
                             @Field("page") page: Int,
                             @Field("size") pageSize: Int,
                             @Field("projectId") projectId:String): Observable<HttpResult<QualityStandardBean>>


    /**
     * Looks up the documents attached to one check standard by its id. The result is a bare list
     * of FileDocs rather than a paging wrapper.
     */
    @FormUrlEncoded
    @POST("quality/quality/checkstd/queryFilDoc")
    fun getCheckStandardFile(@Field("id") id:String): Observable<HttpResult<List<FileDocs>>>

    /**
     * Lists the caller's check bills, filtered by the integer dealState and paged by page and
     * size. It shares its PagingBean of QualityCheckData result type with getReceiveList, so both
     * lists can be shown with the same item model.
     */
    @FormUrlEncoded
    @POST("quality/quality/checkpackage/bill/getDealList")
    fun getCheckUnFinishData(@Field("dealState") dealState:Int,
                             @Field("page") page:Int,
                             @Field("size") pageSize:Int
                             ): Observable<HttpResult<PagingBean<QualityCheckData>>>

    /**
     * Loads the contents of one package bill, narrowed by a name keyword and paged. The keyword
     * goes out in the "name" field, and the packageBillId is presumably one taken from
     * getCheckUnFinishData results.
     */
    @FormUrlEncoded
    @POST("quality/quality/checkpackage/bill/dealbill")
    fun getCheckUnFinishDataDetails(@Field("packageBillId") packageBillId:String,
                                    @Field("name") keyword:String,
                                    @Field("page") page:Int,
                                    @Field("size") pageSize:Int
                                    ): Observable<HttpResult<QualityCheckDetailBean>>

    //查询标准包详情列表
    @FormUrlEncoded@POST("quality/quality/checkpackage/std/list")
    fun getCheckPackageDetailList(@Field("packageId") packageId:String): Observable<HttpResult<List<CheckPageDetail>>>
    //上报签名及检查结果
    @Multipart
    @POST("quality/quality/checkpackage/bill/checkPackageBillStd")
    fun uploadCheckData(@Part parts:List<MultipartBody.Part>): Observable<HttpResult<String>>

    //QPI整改上报
    @Multipart
    @POST("quality/quality/abarbeitung/qpiSave")
    fun uploadQPIRectifyData(@Part parts:List<MultipartBody.Part>): Observable<HttpResult<String>>
    //获得整改包异常类型
    @FormUrlEncoded
    @POST("userauth/dictionary/list")
    fun getDictionaryList(@Field("dictType") type: String): Observable<HttpResult<List<DictionaryType>>>
    //异常列表查询
    @FormUrlEncoded@POST("quality/quality/checkpackage/bill/getReceiveList")
    fun getReceiveList(@FieldMap map:Map<String,String>): Observable<HttpResult<PagingBean<QualityCheckData>>>
    //查询安全质量检查标准包数量
    @POST("quality/quality/checkpackage/bill/qualityPageNum")
    fun qualityPageNum(): Observable<HttpResult<QualityPageNum>>
    //管理方案查询
    @FormUrlEncoded@POST("userauth/role/users")
    fun getUsers(@Field("id") roleId:String,@Field("orgId") orgId:String): Observable<HttpResult<List<UserInfoBean>>>

    //解单
    @FormUrlEncoded@POST("quality/quality/checkpackage/bill/jieDan")
    fun jieDan(@FieldMap  map:Map<String,String>): Observable<HttpResult<String>>
    //开单
    //根据接单上报结果发起接口
    @FormUrlEncoded@POST("quality/quality/checkpackage/creatPackageBill")
    fun createQualityTask(@FieldMap hashMap: HashMap<String, String>): Observable<HttpResult<String>>

    //根据packageStdId删除接单已完成的记录
    @FormUrlEncoded@POST("quality/quality/checkpackage/bill/deleteFinishResult")
    fun deleteCheckResult(@Field("packageBillStdId") packageBillStdId:String): Observable<HttpResult<String>>

    //////////查询安全质量检查标准包详情未完成列表
    @FormUrlEncoded@POST("quality/quality/checkpackage/bill/getPackageBillStdList")
    fun getPackageBillStdList(@Field("packageBillId") packageBillId:String,
                              @Field("packageStdId") packageStdId:String): Observable<HttpResult<List<QualityCheckListData>>>

    /**
     * Uploads files as multipart parts to the filedoc service instead of the quality paths. The
     * returned QualityFile list is what callers can reference from later quality submissions.
     */
    @Multipart
    @POST("filedoc/file/doc/uploadUnused")
    fun uploadQualityFile(@Part list:List<MultipartBody.Part>): Observable<HttpResult<List<QualityFile>>>

    /**
     * Sends a prebuilt JSON RequestBody, so the caller must serialize the query itself; the
     * headers declare JSON for both the request and the response.
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("userauth/user/info/queryCompanyUsers")
    //查询机构下合作公司列表
    fun queryCompanyUsers(@Body body: RequestBody): Observable<HttpResult<List<CompanyUserBean>>>
    /**
     * Takes no arguments, so the POST carries no fields. The result is the project tree as a list
     * of ProjectData.
     */
    @POST("basicdata/house/houseTree")
    //查询工程计划上的项目和楼栋
    fun getProjects(): Observable<HttpResult<List<ProjectData>>>
    //获取机构下员工信息 传orgId
    @FormUrlEncoded
    @POST("userauth/user/info/orgUsers")
    fun getOrgUsers(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<UserInfoBean>>>


    /**
     * Posts to the same path as unconfirmedList with form fields built from a map. Here the
     * response is parsed as QualityChangeBean, while unconfirmedList reads it as a PagingBean of
     * QualityChange, so the two must stay consistent with whatever shape the server returns for
     * the filters each one sends.
     */
    @FormUrlEncoded@POST("quality/quality/abarbeitung/list")
    fun getAbarbeitungList(@FieldMap hashMap :HashMap<String, String>): Observable<HttpResult<QualityChangeBean>>

//    /整改流程查询配置历史地址
    @POST("quality/quality/setting/query")
    fun  queryQualityBaseSetting(): Observable<HttpResult<QualitySettingBean>>
////    获取详情
    @FormUrlEncoded
    @POST("quality/quality/abarbeitung/detail")
    fun getQualityChangeDetail(@Field("billId") billId :String): Observable<HttpResult<QualityAbarbeitung>>
//分派
    @FormUrlEncoded
    @POST("quality/quality/abarbeitung/dispatch")
    fun dispatchRectify(@FieldMap map : Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<String>>
    //完成上报
    @Multipart
    @POST("quality/quality/abarbeitung/finish")
    fun abarbeitungFinish(@Part request:List<MultipartBody.Part>): Observable<HttpResult<String>>

    //监理审核
    @Multipart
    @POST("quality/quality/abarbeitung/audit")
    fun abarbeitungAudit(@Part request:List<MultipartBody.Part>): Observable<HttpResult<String>>

    //  未确认监理list
    @FormUrlEncoded
    @POST("quality/quality/abarbeitung/list")
    fun unconfirmedList(@FieldMap  hashMap : Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PagingBean<QualityChange>>>
////获取详情 查询包含未确认监理整改单详情
//    /abarbeitung/detail/unconfirmed
    @FormUrlEncoded
    @POST("quality/quality/abarbeitung/detail/unconfirmed")
    fun queryRectifyDetail(@Field("id") id : String): Observable<HttpResult<QualityRectifyDetailBean>>

    /**
     * The boolean is sent under the form field "ifExpire"; Retrofit writes it as the text true or
     * false.
     */
    @FormUrlEncoded@POST("quality/quality/check/bill/downloadBill")
    fun downloadBill(@Field("ifExpire") notExpire : Boolean): Observable<HttpResult<QualityDownBean>>

    /**
     * Confirms rectification orders with a caller-built JSON body. Only a String result comes
     * back, so callers must reload any lists that depend on the change.
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("quality/quality/abarbeitung/confirm")
    fun qualityConfirm(@Body body: RequestBody) : Observable<HttpResult<String>>

//    //   编辑未确认quality/quality/abarbeitung/update
    @Headers("Content-Type:application/json","Accept:application/json")
    @POST("quality/quality/abarbeitung/update")
    fun updateFinishRectifyData(@Body requestBody: RequestBody): Observable<HttpResult<String>>

    /**
     * Sends a JSON body and returns the same CompanyUserBean list type as queryCompanyUsers, so
     * both user pickers can share one item model.
     */
    @Headers("Content-Type: application/json","Accept: application/json")
    @POST("userauth/role/users/more")
    fun roleUsersMore(@Body body: RequestBody) : Observable<HttpResult<List<CompanyUserBean>>>
 //上报单项工程工项
    @POST("quality/quality/check/bill/uploadProCheckBillVO")
    fun updateFinishProjectData(@Body  uploadProCheckBillVO: JsonArray) :
            Observable<HttpResult<String>>

//    查询整改单时限
@POST("quality/quality/timeset/list")
fun getTimeset(): Observable<HttpResult<TimeLimit>>
//根据质量Id包含标段信息删除quality/quality/abarbeitung/deleteUnconfirmed
@FormUrlEncoded
@POST("quality/quality/abarbeitung/deleteUnconfirmed")
fun  deleteQualityBill(@Field("id") id : String): Observable<HttpResult<String>>

    /**
     * Closes out a whole package bill in one call, keyed only by its packageBillId.
     */
    @FormUrlEncoded
    @POST("quality/quality/checkpackage/bill/allFinishPackageBill")
    fun allFinishPackageBill(@Field("packageBillId") packageBillId: String): Observable<HttpResult<String>>

    /**
     * Pages the supervision records of one rectification order; the order id goes out under the
     * field name "abarbeiungId" exactly as written.
     */
    @FormUrlEncoded
    @POST("quality/quality/supervise/list")
    fun getSuperviseList(@Field("abarbeiungId") abarbeiungId : String, @Field("page") page : Int, @Field("size") pageSize : Int): Observable<HttpResult<SuperviseBean>>

    /**
     * Saves a supervision record from a form map. Because the map is a HashMap of Strings, every
     * value must already be converted to text and none may be null.
     */
    @FormUrlEncoded
    @POST("quality/quality/supervise/save")
    fun supervise(@FieldMap hashMap: HashMap<String, String>): Observable<HttpResult<String>>



}
