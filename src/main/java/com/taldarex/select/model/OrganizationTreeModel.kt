/*
 * Builds request parameters for the selection screens and forwards them to OrganizationService,
 * returning each call's Observable unchanged so the caller chooses threading and subscription.
 * Most methods pass their arguments straight through. getOrganizationTree assembles a form map.
 * The two JSON methods wrap their input in an application/json RequestBody before delegating.
 */
package com.taldarex.select.model

import android.text.TextUtils

import com.google.gson.JsonObject
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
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
import com.taldarex.select.net.OrganizationService

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

class OrganizationTreeModel : IBaseModel() {
    /**
     * The service proxy is created once per model instance and shared by every method below.
     */
    private val service = NewNetApi.createService(OrganizationService::class.java,1)
    /**
     * Booleans are turned into "true"/"false" strings because the map is sent as form fields. For
     * example, includeSealed=false, uiNode="" and withDepartment=true send only
     * includeSealed=false and withDepartment=true. A null or empty uiNode drops that key.
     */
    fun getOrganizationTree(includeSealed:Boolean, uiNode: String,withDepartment:Boolean): Observable<HttpResult<MutableList<OrganizationTreeBean>>> {
        var map =HashMap<String,String>()
        map.put("includeSealed",includeSealed.toString())
        // uiNode is only sent when it is not empty
        if (!TextUtils.isEmpty(uiNode)) {
            map.put("uiNode",uiNode)
        }
        map.put("withDepartment",withDepartment.toString())

        return service.getOrganizationTree(map)
    }

    /**
     * Sent as a GET query parameter rather than a form field.
     */
    fun getDepositoryList(orgId:String):Observable<HttpResult<MutableList<MaterialDepositoryBean>>>{
        return service.getDepositoryList(orgId)
    }

    /**
     * Each array is posted as a repeated form field, one pair per element. An empty array sends no
     * pair for that key.
     */
    fun orgProjectByRelation(orgIds:Array<String>,orgProjectRelations:Array<String>): Observable<HttpResult<MutableList<OrgProjectByRelation>>>{
      return service.orgProjectByRelation(orgIds,orgProjectRelations)
    }

    fun getOrgDept(orgId: String): Observable<HttpResult<MutableList<OrganizationTreeBean>>> {
        return service.getOrgDept(orgId)
    }

    /**
     * The caller supplies every form key, including any paging keys. The result is wrapped in
     * PagingBean rather than a plain list.
     */
    fun getCustomerList(map:Map<String,String>):Observable<HttpResult<PagingBean<CustomerInfo>>>{
        return service.getCustomerList(map)
    }

    fun queryCompanyUsers(json:String): Observable<HttpResult<MutableList<ReceivingMaterialsPerson>>> {
        // The string is sent as-is without validation, so the caller must pass well-formed JSON.
        var body: RequestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.queryCompanyUsers(body)
    }

    fun getInventoryTypeTreeForm(jsonObject: JsonObject): Observable<HttpResult<MutableList<InventoryType>>> {
        // Gson's toString serialises the object to a compact JSON string, which becomes the raw
        // request body.
        var body: RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        return service.getInventoryTypeTreeForm(body)
    }





    fun getProjectList(map: Map<String, String>): Observable<HttpResult<MutableList<HouseTreeBean>>> {
        return service.getProjectList(map)
    }

    fun loadByTenant(dictType: String): Observable<HttpResult<MutableList<TenantDictionaryType>>> {
        return service.loadByTenant(dictType)
    }

    /**
     * With the defaults, an empty name is still posted as an empty field, and showUse is sent as
     * "true".
     */
    fun getEquipmentTypeList(name:String="",showUse:Boolean=true): Observable<HttpResult<MutableList<EquipmentTypeBean>>> {
        return service.getEquipmentTypeList(name,showUse)
    }
}
