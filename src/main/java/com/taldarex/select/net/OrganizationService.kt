/*
 * Declares the Retrofit endpoints behind OrganizationTreeModel; each returns an Observable of
 * HttpResult. Most are form-encoded POSTs, where @Field and @FieldMap values become URL-encoded
 * body pairs. Two post a raw JSON body with explicit JSON headers, and one is a GET with a query
 * parameter. The paths have no leading slash, so Retrofit resolves them against the base URL's
 * path.
 */
package com.taldarex.select.net

import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.PagingBean
import com.taldarex.select.bean.CustomerInfo
import com.taldarex.select.bean.EquipmentTypeBean
import com.taldarex.select.bean.HouseTreeBean
import com.taldarex.select.bean.InventoryType
import com.taldarex.select.bean.MaterialDepositoryBean
import com.taldarex.select.bean.OrgProjectByRelation
import com.taldarex.select.bean.OrganizationTreeBean
import com.taldarex.select.bean.ReceivingMaterialsPerson
import com.taldarex.select.bean.TenantDictionaryType

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OrganizationService {
    @FormUrlEncoded
    @POST("userauth/organization/tree")
    fun getOrganizationTree(@FieldMap map: Map<String, String>): Observable<HttpResult<MutableList<OrganizationTreeBean>>>

    @FormUrlEncoded
    @POST("userauth/organization/orgDept")
    fun getOrgDept(@Field("orgId") orgId:String): Observable<HttpResult<MutableList<OrganizationTreeBean>>>

    @FormUrlEncoded
    @POST("basicdata/customer/customerlist")
    fun getCustomerList(@FieldMap map: Map<String, String>):Observable<HttpResult<PagingBean<CustomerInfo>>>

    /**
     * This is the only GET here, so orgId travels in the URL query string instead of a body.
     */
    @GET("inventory/store/house/list/visible")
    fun getDepositoryList(@Query("orgId")orgId:String):Observable<HttpResult<MutableList<MaterialDepositoryBean>>>

    @FormUrlEncoded
    @POST("basicdata/project/orgProjectByRelation")
    fun orgProjectByRelation(@Field("orgIds")orgIds:Array<String>, @Field("orgProjectRelations")orgProjectRelations:Array<String>): Observable<HttpResult<MutableList<OrgProjectByRelation>>>

    /**
     * The headers declare JSON, and the body is passed through unchanged, so the caller's
     * RequestBody must already hold the JSON text.
     */
    @Headers(value = ["Content-Type: application/json", "Accept: application/json"])
    @POST("userauth/user/info/queryCompanyUsers")
    fun queryCompanyUsers(@Body requestBody: RequestBody): Observable<HttpResult<MutableList<ReceivingMaterialsPerson>>>

    @FormUrlEncoded
    @POST("basicdata/project/userPro")
    fun getProjectList(@FieldMap map: Map<String, String>): Observable<HttpResult<MutableList<HouseTreeBean>>>

    @FormUrlEncoded
    @POST("userauth/dictionary/loadByTenant")
    fun loadByTenant(@Field("dictType") dictType: String): Observable<HttpResult<MutableList<TenantDictionaryType>>>

    @Headers(value = ["Content-Type: application/json", "Accept: application/json"])
    @POST("inventory/inv/type/treeForm")
    fun getInventoryTypeTreeForm(@Body requestBody: RequestBody): Observable<HttpResult<MutableList<InventoryType>>>

    /**
     * The Boolean is written with toString, so the form carries showUse=true or showUse=false.
     */
    @FormUrlEncoded
    @POST("inspection/equi/type/list")
    fun getEquipmentTypeList(@Field("name")name: String, @Field("showUse")showUse: Boolean): Observable<HttpResult<MutableList<EquipmentTypeBean>>>

}
