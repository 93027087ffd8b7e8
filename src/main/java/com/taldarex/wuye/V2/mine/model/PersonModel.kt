/*
 * A thin model that creates a PersonService client through NewNetApi and hands staff-detail
 * requests straight to it. It adds no scheduling or mapping of its own.
 */
package com.taldarex.wuye.V2.mine.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V2.mine.bean.UserDetail
import com.taldarex.wuye.V2.mine.net.PersonService
import io.reactivex.Observable

class PersonModel : IBaseModel() {
    // 1: SAS service type
    val service = NewNetApi.createService(PersonService::class.java, 1) as PersonService

    fun getStaffDetail(id : String): Observable<HttpResult<UserDetail>> {
        return service.getStaffDetail(id)
    }
}
