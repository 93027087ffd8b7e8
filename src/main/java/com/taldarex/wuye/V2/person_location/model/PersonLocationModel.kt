/*
 * Wraps a PersonLocationService created through NewNetApi and exposes each endpoint as an RxJava
 * Observable of HttpResult. Most methods pass their arguments straight through. Only
 * uploadAbnormal turns a JSON string into a request body first. Callers choose the threads and
 * subscribe themselves; this class neither subscribes nor handles results or errors.
 */
package com.taldarex.wuye.V2.person_location.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.netservice.PersonLocationService
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean
import com.taldarex.wuye.V2.person_location.bean.LocationPersonPoint
import com.taldarex.wuye.V2.person_location.bean.UserFence
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

class PersonLocationModel : IBaseModel() {
    /**
     * Created once for each model instance and shared by every method below.
     */
    private val service: PersonLocationService =
        NewNetApi.createService(PersonLocationService::class.java, 1)

    fun uploadAbnormal(json: String): Observable<HttpResult<String>> {
        // The JSON text is sent as given with an application/json media type and is not checked
        // here, so the caller must build a complete document.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return service.uploadAbnormal(requestBody)
    }

    fun getUserLocation(): Observable<HttpResult<List<UserFence>>> {
        return service.getUserLocation()
    }

    fun uploadLocation(map: Map<String, String>): Observable<HttpResult<String>> {
        return service.uploadLocation(map)
    }

    fun queryCycle(): Observable<HttpResult<String>> {
        return service.queryCycle()
    }

    fun queryLocation(userIds: List<String>): Observable<HttpResult<List<LocationPersonPoint>>> {
        return service.queryLocation(userIds)
    }

    /**
     * Same endpoint as the overload above, with a date string added; its format is set by the
     * callers and the service.
     */
    fun queryLocation(userIds: List<String>, date: String): Observable<HttpResult<List<LocationPersonPoint>>> {
        return service.queryLocation(userIds, date)
    }

    fun getInspectionLocation(date: String, staffId: List<String>): Observable<HttpResult<List<InspectionInfoBean>>> {
        return service.getInspectionLocation(date, staffId)
    }

    fun getWorkBillLocation(date: String,staffId: List<String>): Observable<HttpResult<List<WorkBillInfoBean>>> {
        return service.getWorkBillLocation(date, staffId)
    }
}
